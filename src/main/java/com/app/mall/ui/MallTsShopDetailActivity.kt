/*
 * Shows one shop's details. The shop ids arrive as an Intent extra and are copied into a lazily
 * created request parameter in initUIView. The presenter's getShopDetail then answers through
 * localLifeList. That callback keeps the first record in item, fills the logo, category, name and
 * address views from it, and hands a list of picture URLs to the image adapter of a vertical
 * RecyclerView. The directions button does nothing until a non-empty result has arrived, because
 * it reads item.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.contract.MallTsShopDetailContract
import com.app.mall.entity.LocalLifeLisDetialParam
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.presenter.MallTsShopDetailPresenter
import com.app.mall.ui.adapter.MallTsImageAdapter
import com.app.mall.ui.dialog.GotoMapDialogFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.widget.CommonMsgDialog
import com.frame.core.router.RouterManager
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.setFastClickInterceptListeners

class MallTsShopDetailActivity : BaseAppActivity<MallTsShopDetailPresenter>()
    , MallTsShopDetailContract.View {
    /**
     * First record of the latest non-empty result. It stays null until then, and the directions
     * button checks it before opening the map dialog.
     */
    private var item: LocalLifeSecEntity? = null;
    companion object {
        /**
         * Opens the shop detail page for the given shop ids.
         */
        @JvmStatic
        fun actionStart(context: Context, shopIds: String?) {
            // The ids travel as a String extra under the same key that onCreate reads back.
            val intent = Intent(context, MallTsShopDetailActivity::class.java)
            intent.putExtra("shopIds",shopIds)
            context.startActivity(intent)
        }
    }
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_mall_exam_ts_detail
    }

    private var shopIds: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the field is already set when the base class's onCreate
        // runs.
        this.shopIds = intent?.getStringExtra("shopIds");
        super.onCreate(savedInstanceState)
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("详情");
        localLifeListParam.shopIds = shopIds
        // The page size is sent as text, asking for up to 40 records for these shop ids.
        localLifeListParam.pageSize = "40"
        findViewById<RecyclerView>(R.id.rvPic)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvPic)?.adapter = adapters;
        mPresenter?.getShopDetail(localLifeListParam);
        findViewById<TextView>(R.id.tvGo)?.setFastClickInterceptListeners {
            if(item!=null){
                // Only the shop address is handed to the map dialog; the two other arguments are
                // passed as null.
                GotoMapDialogFragment.newInstance(supportFragmentManager,null,null, item?.shopInfo?.address)
            }
        }
        findViewById<TextView>(R.id.tvService)?.setFastClickInterceptListeners {
            CommonMsgDialog(mContext,DisplayUtils.getScreenWidth(this))
                    .fillDatas(2,"有任何问题或者需求，请联系我们。工作时间 9:30-18:30\n添加微信联系客服：\nDemo-Service-Desk"
                            , "联系客服","确定").show()
        }
        findViewById<TextView>(R.id.tvHome)?.setFastClickInterceptListeners {
            RouterManager.Main.routerToMainAct(1)
        }
    }

    val localLifeListParam by lazy { LocalLifeLisDetialParam() }
    private val adapters by lazy { MallTsImageAdapter() }
    override fun localLifeList(records: ArrayList<LocalLifeSecEntity>?) {
        if (!records.isNullOrEmpty()) {
            item = records[0];
            findViewById<ImageView>(R.id.ivLogo)?.let {
                GlideImageUtil.loadCenterCropImage(this,item?.dealBaseInfo?.defaultPic,it)
            }
            findViewById<TextView>(R.id.tvCateName)?.let {
                // The category label is hidden when the category name is null or empty, so no
                // blank badge is left on screen.
                it.visibility = if(item?.shopInfo?.cateName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            findViewById<TextView>(R.id.tvCateName)?.text = item?.shopInfo?.cateName
            findViewById<TextView>(R.id.tvName)?.text = item?.shopInfo?.shopName

            findViewById<TextView>(R.id.tvLocation)?.text = item?.shopInfo?.address
        }


        // Built on every callback, even when records is null; the adapter then gets an empty list.
        val list = ArrayList<String?> ();
       // Pictures of records 1..11 go to the gallery; a single record shows its own picture
       records?.forEachIndexed { index, localLifeSecEntity ->
               if(1<=index&&11>=index){
                 // For example, 13 records give pictures from records 1 to 11, eleven entries in
                 // all. Records 0 and 12 are left out, and record 0's picture then appears only in
                 // the logo view.
                 list.add(localLifeSecEntity.dealBaseInfo?.defaultPic)
               }else{
                 if(  records.size==1)
                 list.add(localLifeSecEntity.dealBaseInfo?.defaultPic)
               }
           }

        adapters.setNewData(list)
    }

    override fun createPresenter() : MallTsShopDetailPresenter{
        return MallTsShopDetailPresenter();
    }



}
