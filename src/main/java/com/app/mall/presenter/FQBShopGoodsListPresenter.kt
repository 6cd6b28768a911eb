/*
 * Backs a goods list screen: it animates a panel open and closed, loads category titles and loads
 * pages of goods, and passes results to the attached view. attachView stores the view and
 * detachView clears it; every callback reaches the view through a safe call, so results that
 * arrive after detach are dropped. doAnimStart and doAnimEnd share the flags start, end and
 * animStart, and the panel can only be closed after an opening run has finished. getGoodsList
 * chooses an endpoint from the rank type, while getTitle puts an "all" entry in front of the
 * categories it loads.
 */
package com.app.mall.presenter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.app.mall.MallApp
import com.app.mall.contract.FQBShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.FQBParm
import com.frame.common.entity.TotalEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DisplayUtils

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import app.mall.shared.core.presenter.price.DtkGoodsRequester

/**
 * 描述：商品列表
 */
class FQBShopGoodsListPresenter : BaseAppPresenter(), FQBShopGoodsListContract.Presenter {

    /**
     * Null until attachView and again after detachView.
     */
    private var mView: FQBShopGoodsListContract.View? = null
    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * True while doAnimStart's set is running; it is reset when the icon rotation ends.
     */
    var start = false

    /**
     * Reverses doAnimStart. The icon turns from 180 to 360 degrees and the list slides back from
     * 190dp to 0; after that the panel fades out and is set to GONE. It returns at once if a close
     * is already running or the panel was never fully opened (animStart false).
     */
    fun doAnimEnd(ivBac: ImageView?, llLayout: FrameLayout?, rvKeyWords2: RecyclerView?) {
        if (end || !animStart) return
        end = true
        val animatorSet = AnimatorSet()
        val receiveAnim1 = ObjectAnimator.ofFloat(ivBac, "rotation", 180f, 360f)

        receiveAnim1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                receiveAnim1.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        var receiveAnim2 = ObjectAnimator.ofFloat(llLayout, "alpha", 1f, 0f)
        receiveAnim2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // animStart is cleared only once the fade is done, so doAnimStart stays blocked
                // until the panel is really gone.
                animStart = false
                receiveAnim2.cancel()
                if (llLayout != null)
                    llLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // dpToPx turns 190dp into pixels, the same offset doAnimStart uses, so the list ends at
        // translationY 0.
        val receiveAnim3 = ObjectAnimator.ofFloat(rvKeyWords2, "translationY", DisplayUtils.dpToPx(190).toFloat(), 0f)
        receiveAnim3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                receiveAnim3.cancel()
                // end is cleared when the slide ends, which is the end of the first phase, while
                // the fade may still be running.
                end = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Rotation and slide run together and the fade starts after them; each lasts 400ms, so a
        // full close takes about 800ms.
        animatorSet.play(receiveAnim1).with(receiveAnim3).before(receiveAnim2)
        animatorSet.duration = 400
        animatorSet.start()
    }

    /**
     * True while doAnimEnd's set is running, and blocks repeat close calls.
     */
    var end = false

    /**
     * True from the end of an opening slide until the closing fade ends, which marks the panel as
     * open.
     */
    var animStart = false

    /**
     * Opens the panel: the icon turns 0 to 180 degrees, the list slides down 190dp and the panel
     * fades in, all at once. It returns if an open is already running or the panel is already
     * open.
     */
    fun doAnimStart(ivBac: ImageView?, llLayout: FrameLayout?, rvKeyWords2: RecyclerView?) {
        if (start || animStart) return
        start = true
        val animatorSet = AnimatorSet()
        val receiveAnim1 = ObjectAnimator.ofFloat(ivBac, "rotation", 0f, 180f)
        receiveAnim1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                receiveAnim1.cancel()
                start = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        val receiveAnim2 = ObjectAnimator.ofFloat(llLayout, "alpha", 0f, 1f)
        val receiveAnim3 = ObjectAnimator.ofFloat(rvKeyWords2, "translationY", 0f, DisplayUtils.dpToPx(190).toFloat())
        receiveAnim2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The panel is made visible when the fade starts, which undoes the GONE set by
                // doAnimEnd; otherwise the alpha change would not show.
                if (llLayout != null)
                    llLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                receiveAnim2.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        receiveAnim3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                receiveAnim3.cancel()
                // Setting animStart here, when the slide ends, is what lets doAnimEnd run.
                animStart = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // All three animations run together, 400ms each.
        animatorSet.play(receiveAnim1).with(receiveAnim3).with(receiveAnim2)
        animatorSet.duration = 400
        animatorSet.start()
    }

    /**
     * Requests one page of 10 goods. With type "3" or "7" and isFqb true it uses
     * DtkGoodsRequester; with isFqb false or null it uses the matching ranking endpoint. Type "8"
     * always uses the special goods endpoint, and any other type uses DtkGoodsRequester.
     */
    override fun getGoodsList(cid: String, type: String, pageId: Int, isFqb: Boolean?) {
        mView?.showLoading(true)
        val fqbParm = FQBParm()
        fqbParm.cid = cid
        fqbParm.setPageSize("10")
        fqbParm.setPageId(pageId.toString())
        fqbParm.rankType = type
        val subscribe: Observable<*>
        when (type) {
            "3" -> {
                subscribe = if (isFqb == true)
                    DtkGoodsRequester.requestGoodsList(fqbParm)
                else
                    MallApp.instance.service.getDtkRankingCzmList(fqbParm)
            }
            "7" -> {
                subscribe = if (isFqb == true)
                    DtkGoodsRequester.requestGoodsList(fqbParm)
                else
                    MallApp.instance.service.getDtkRankingZszList(fqbParm)
            }
            "8" -> {
                subscribe = MallApp.instance.service.getDtkSpecialGoodsList(fqbParm)
            }
            else -> {
                subscribe = DtkGoodsRequester.requestGoodsList(fqbParm)
            }
        }
        // Each branch is typed as Observable<*>, so the cast assumes every endpoint emits this
        // response shape.
        @Suppress("UNCHECKED_CAST")
        startTask(subscribe as Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>,
                Consumer { response: BaseResponse<TotalEntity<DtkGoodsEntity>> ->
                    mView?.hideLoading()
                    // If the response is not ok, loading is hidden but doList is not called.
                    if (response.isOk) {
                        val dtkGoodsEntityTotalEntity = response.data
                        // Fall back to "lists" when "list" is empty
                        var list = dtkGoodsEntityTotalEntity.list
                        // For example, if list is empty and lists holds 3 items, those 3 are
                        // shown; if both are null or empty, doList gets an empty list.
                        if (list == null || list.isEmpty()) list = dtkGoodsEntityTotalEntity.lists
                        if (list == null || list.isEmpty()) {
                            mView?.doList(ArrayList())
                        } else {
                            val goods = list
                            mView?.doList(goods)
                        }
                    }
                },
                Consumer { throwable: Throwable ->
                    throwable.printStackTrace()
                    // On failure the error message is shown as a toast and the loading state is
                    // hidden.
                    mView?.showToast(throwable.message)
                    mView?.hideLoading()
                }
        )
    }

    /**
     * Loads the category tabs for the view.
     */
    override fun getTitle() {
        mView?.showLoading()
        val dtkGoodsParam = DtkGoodsEntity.DtkGoodsParam()
        startTask(MallApp.instance.service.selectDtkCategoryDerailAppList(dtkGoodsParam), Consumer { listBaseResponse: BaseResponse<List<DtkGoodsEntity>> ->
            mView?.hideLoading()
            if (listBaseResponse.isOk) {
                val title = ArrayList<DtkGoodsEntity>()
                // A fixed "全部" entry with an empty cid always comes first, before the categories
                // from the server.
                val dtkGoodsEntity0 = DtkGoodsEntity()
                dtkGoodsEntity0.cid = ""
                dtkGoodsEntity0.cname = "全部"
                title.add(dtkGoodsEntity0)
                val goods = listBaseResponse.data
                title.addAll(goods)
                mView?.doTitleList(title)
            }

        }, Consumer { throwable: Throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })
    }

    override fun attachView(view: FQBShopGoodsListContract.View?) {
        mView = view
    }
}
