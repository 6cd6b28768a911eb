/*
 * Runs a keyword search over local-life shops and shows the results in a paged list. A category id
 * and a JSON-encoded request parameter come in as extras, and both are read before the base class
 * is created. The search button writes the typed keyword into that parameter and calls refresh.
 * getData fills in the category id and current page index and asks the presenter for the list.
 * Results come back through localLifeList, which passes them on to doLocalLifeSuc; the other
 * contract callbacks are empty. Tapping a row opens the shop detail page with that row's shop id.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.adapter.ExamTsSearchListAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.NotFiltersClearEditText

class MallTsShopSearchListActivity :
    BaseAppListActivity<LocalLifeSecEntity, ExamTsSearchListAdapter, LocalLifePresenter>() ,
     LocalLifeContract.View {

    companion object {
        @JvmStatic
        fun actionStart(context: Context, catId: String?, data: String?) {
            val intent = Intent(context, MallTsShopSearchListActivity::class.java)
            // The second argument is a JSON string, not an id; onCreate parses it into a
            // LocalLifeListParam.
            intent.putExtra("reportId", catId)
            intent.putExtra("isOrigin", data)
            context.startActivity(intent)
        }
    }

    /**
     * Category id, passed in via the "reportId" extra
     */
    private var catId: String? = null;
    /**
     * Parsed from that JSON in onCreate. While it is null, getData sends no request and the search
     * button has nowhere to store the keyword.
     */
    private var localLifeListParam: LocalLifeListParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        catId = intent?.getStringExtra("reportId")
        localLifeListParam = GsonUtils.parseJSON(intent?.getStringExtra("isOrigin"), LocalLifeListParam::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_exam_ts_shop_list_layout
    }

    fun registerEvents() {
    }


    override fun getData() {
        // Copied into a local val so the smart cast to non-null holds for the whole block.
        val localLifeListParam = localLifeListParam
        if (localLifeListParam != null) {
           val search = findViewById<NotFiltersClearEditText>(R.id.tvTopSearch)?.text?.toString();
            // A request goes out only when the search box holds text; with an empty box, getData
            // loads nothing.
            if(!search.isNullOrEmpty()){
                // catId is applied only when present, so an empty extra keeps whatever cat0Id the
                // parsed JSON carried.
                if(!catId.isNullOrEmpty()) {
                    localLifeListParam.cat0Id = catId
                }

                // pageIndex comes from the base list activity and is sent as text.
                localLifeListParam.pageIndex = pageIndex.toString()
                mPresenter.getLocalLifeList(localLifeListParam)
            }

        }
    }

    private fun onClickListener() {
        findViewById<ImageView>(R.id.iv_back)?.let {
            it.setFastClickInterceptListeners {
                finish();
            }
        }

        findViewById<TextView>(R.id.tvSearch)?.let {
            it.setOnClickListener {
                // An empty box shows a toast and sends nothing. Otherwise the keyword is saved
                // before refresh, because getData does not copy it from the box itself.
                if (findViewById<NotFiltersClearEditText>(R.id.tvTopSearch)?.text?.toString().isNullOrEmpty()) {
                    ToastUtil.showShortToast(this, "请输入你想知道的内容")
                } else {
                    localLifeListParam?.keyWords = findViewById<NotFiltersClearEditText>(R.id.tvTopSearch)?.text?.toString()
                    hideInputMethod()
                    refresh()
                }
            }
        }
    }

    override fun initUIView() {
        super.initUIView()
        registerEvents()
        // Only when ShapeUtils asks for a restyle, the search box and button get complementary
        // corner values: 6, 6, 0, 0 and 0, 0, 6, 6.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBacRadisStoke(findViewById<NotFiltersClearEditText>(R.id.tvTopSearch)
                , 6, 6, 0, 0)
            ShapeUtils.changeViewBacRadis(findViewById<TextView>(R.id.tvSearch)
                , 0, 0, 6, 6)
            ShapeUtils.changeTvColorDrawable(findViewById<NotFiltersClearEditText>(R.id.tvTopSearch),R.mipmap.mall_search);
        }
        onClickListener()
        getData()
    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
        hideLoading()
        // A first-page result scrolls the list back to the top, so a new search starts at its
        // first row.
        if (pageIndex == 1) {
            findViewById<RecyclerView>(R.id.rvList)?.scrollToPosition(0)
        }
        // Before the new rows are handed on, the current last row is redrawn, if the list has any
        // rows.
        if (!mAdapter?.data.isNullOrEmpty())
            mAdapter?.notifyItemChanged((mAdapter?.data?.size ?: 0) - 1)

        doLocalLifeSuc(data, 1, mPresenter.isEmpty)
    }

    override fun localLifeTakeAwayList(
        data: ArrayList<LocalLifeSecItemEntity>?,
        nextParams: String?
    ) {
    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {
    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {
    }


    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {
    }


    override fun getShortLink(link: String?) {

    }

    override fun localLifeNearby(datas: ArrayList<LocalLifeNearbyEntity>?) {
    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    override fun getAdapter(): ExamTsSearchListAdapter {
        return ExamTsSearchListAdapter();
    }
    override fun itemClick(
        baseQuickAdapter: ExamTsSearchListAdapter?,
        view: View?,
        position: Int
    ) {
        super.itemClick(baseQuickAdapter, view, position)
        // The shop id is taken from the tapped row; a missing one is passed on as null.
        val shopIds = baseQuickAdapter?.data?.get(position)?.shopInfo?.shopId;

       MallTsShopDetailActivity.actionStart(this,shopIds)
    }
}
