/*
 * Shows one Douyin live room that arrives in the "bean" extra: the anchor's picture and name, a
 * tag for each product category, and a two-column grid of the room's goods loaded by buyin id.
 * initUIView reads the extra and sets up the grid, but fills the header and calls getGoodsList
 * only when the extra is a DYLiveOrginalEntity. The Rx subscription from getGoodsList is kept in
 * goodsDisposable so that onDestroy can cancel it. Tapping the live-room button or any goods item
 * calls goLive, which requires a logged-in user and passes the room's buyin id and author openid
 * to requestDyChain.
 */
package com.app.mall.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dorriro.trade.auth.PermissionRequester
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.http.MallApiService
import com.app.mall.ui.adapter.DYLiveGoodsAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.LoginInfo
import com.frame.common.widget.WarpLinearLayout
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.entity.DYChainUrlParm
import com.frame.core.entity.DYLiveOrginalEntity
import com.frame.core.entity.DyChainData
import com.frame.core.entity.DyNewGoodsListResEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.EmptyTopView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 抖音直播间详情：主播信息和直播间商品
 */
@Route(path = "/mall/DYLiveDetActivity")
class DYLiveDetActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    /**
     * Null when the "bean" extra is missing or is not a DYLiveOrginalEntity; the header then stays
     * empty, no goods are requested, and goLive returns at once.
     */
    private var liveEntity: DYLiveOrginalEntity? = null

    private val mAdapter by lazy { DYLiveGoodsAdapter() }

    /**
     * Holds the only goods request so that onDestroy can dispose it before the activity's views go
     * away.
     */
    private var goodsDisposable: Disposable? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_fragment_dy_goods
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("直播间")
        // "bean" is the live room as the live list shows it.
        liveEntity = intent.getSerializableExtra("bean") as? DYLiveOrginalEntity
        findViewById<RecyclerView>(R.id.rvGoods)?.let {
            it.layoutManager = GridLayoutManager(this, 2)
            it.adapter = mAdapter
        }
        liveEntity?.let { entity ->
            findViewById<ImageView>(R.id.iv_live_face)?.let {
                GlideImageUtil.loadCenterCropImage(mContext, entity.author_pic, it)
            }
            findViewById<TextView>(R.id.tv_live_name)?.text = entity.author_name
            findViewById<WarpLinearLayout>(R.id.llContainer)?.let { container ->
                container.removeAllViews()
                // Adds one tag view for each category, in list order; an empty category list
                // leaves the container empty.
                entity.product_category.forEach { container.addView(getTagView(it)) }
            }
            getGoodsList(entity)
        }
        findViewById<TextView>(R.id.tv_to_live_room)?.setFastClickInterceptListeners {
            goLive()
        }
        mAdapter.setOnItemClickListener { _, _, _ ->
            goLive()
        }
    }

    private fun getTagView(str: String?): View {
        // Inflating with a null parent means the item root's own layout params are not applied, so
        // the container lays each tag out with its default params.
        val view = LayoutInflater.from(this).inflate(R.layout.item_mall_tv_cate, null)
        view.findViewById<TextView>(R.id.tvName)?.text = str
        return view
    }

    /**
     * Success with a non-empty product list hides the empty view and shows the products. A
     * response that is not ok makes products null, so the empty view shows, the grid is cleared
     * and the server message is toasted. A thrown error shows the empty view and a toast but
     * leaves the grid's earlier data in place.
     */
    private fun getGoodsList(entity: DYLiveOrginalEntity) {
        val chainUrlParm = DYChainUrlParm()
        chainUrlParm.buyinId = entity.buyin_id
        goodsDisposable = RetrofitUtil.getInstance().createApi(MallApiService::class.java)
            .dyGoodsListParm(chainUrlParm)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: BaseResponse<DyNewGoodsListResEntity> ->
                val products = if (t.isOk) t.data?.data?.products else null
                findViewById<EmptyTopView>(R.id.emptyTopView)?.visibility =
                    if (products.isNullOrEmpty()) View.VISIBLE else View.GONE
                mAdapter.setNewData(products)
                if (!t.isOk) showToast(t.message)
            }, { t: Throwable ->
                t.printStackTrace()
                findViewById<EmptyTopView>(R.id.emptyTopView)?.visibility = View.VISIBLE
                showToast(t.message)
            })
    }

    /**
     * Buying happens in the Douyin live room, reached through the promotion chain.
     */
    private fun goLive() {
        // With no room entity there is no buyin id or openid to pass, so nothing happens.
        val entity = liveEntity ?: return
        if (!LoginInfo.getInstance().isToLogin(this)) return
        // The success callback ignores the returned DyChainData. A failure prints the stack trace
        // and toasts its message.
        PermissionRequester.getInstance().requestDyChain(this, entity.buyin_id, entity.author_openid, 1, true,
            { _: DyChainData? -> }, { t: Throwable ->
                t.printStackTrace()
                showToast(t.message)
            })
    }

    override fun onDestroy() {
        // Disposing first stops a pending response from updating the grid after the activity is
        // destroyed.
        goodsDisposable?.dispose()
        super.onDestroy()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
