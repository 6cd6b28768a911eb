/*
 * Drives a view through the KaolaIndexContract. Each request method calls the service on
 * MallApp.instance, hands the task to startTask with a success consumer and an error consumer, and
 * pushes the outcome into mView. attachView sets mView and detachView clears it. Every callback
 * reaches the view through a safe call, so responses that arrive after detach are dropped. The
 * list and rules requests send an empty list or null to the view on failure. The share methods
 * need initWxConfig to run first.
 */
package com.app.mall.presenter

import androidx.fragment.app.FragmentActivity

import com.app.mall.MallApp
import com.app.mall.contract.KaolaIndexContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.CateTittleEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.entity.KlGoodsListParams
import com.frame.core.entity.RequestParams
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

import app.mall.shared.core.presenter.price.WxShareManager

class KaolaIndexPresenter : BaseAppPresenter(), KaolaIndexContract.Presenter {
    /**
     * Read with ?. in every callback, so a null view makes each response a no-op.
     */
    private var mView: KaolaIndexContract.View? = null
    override fun detachView() {
        this.mView = null
        super.detachView()
    }

    override fun getCateList() {
        // The request sends empty RequestParams. A success passes response.data as it is, while a
        // non-ok response or a thrown error passes a fresh empty ArrayList, so cateList is called
        // in every outcome.
        val task = MallApp.instance.service.getCateList(RequestParams())
        startTask(task, Consumer { response: BaseResponse<ArrayList<CateTittleEntity>> ->
            if (response.isOk) {
                val list = response.data
                mView?.cateList(list)
            } else {
                mView?.cateList(ArrayList())
                mView?.showToast(response.message)
            }
        }, Consumer { e: Throwable ->
            mView?.cateList(ArrayList())
            mView?.showToast(e.message)
            e.printStackTrace()
        })
    }

    fun getConfig() {
        var req = SingParmWithId()
        // The only request field set is genre "KL".
        req.genre = "KL"
        val task = MallApp.instance.service.appGoodsRules(req)
        startTask(
            task,
            { response: BaseResponse<GoodsRulesEntity> ->
                mView?.hideLoading()
                if (response.isOk) {
                    mView?.doGridRules(response.data)
                } else {
                    // On a non-ok response or an error the view gets doGridRules(null), so it must
                    // accept a null rules entity.
                    mView?.doGridRules(null)
                    mView?.showToast(response.message)
                }
            },
            { e: Throwable ->
                mView?.doGridRules(null)
                mView?.showToast(e.message)
                mView?.hideLoading()
            })
    }

    override fun getKlCateList() {
        // Handled the same way as getCateList. Both deliver into cateList, so the view cannot tell
        // which request produced a list.
        val task = MallApp.instance.service.getKlCateList(RequestParams())
        startTask(task, Consumer { response: BaseResponse<ArrayList<CateTittleEntity>> ->
            if (response.isOk) {
                val list = response.data
                mView?.cateList(list)
            } else {
                mView?.cateList(ArrayList())
                mView?.showToast(response.message)
            }
        }, Consumer { e: Throwable ->
            mView?.cateList(ArrayList())
            mView?.showToast(e.message)
            e.printStackTrace()
        })
    }

    override fun getKlLinkTransform(links: String?) {
        // A null or empty link returns before showLoading, so no request is sent and no indicator
        // is opened. For example, links = "" does nothing.
        if (links == null || links.length == 0) {
            return
        }
        mView?.showLoading()
        val task = MallApp.instance.service.getKlLinkTransform(KlGoodsListParams().apply {
            this.link = links
        })

        startTask(task, Consumer { response: BaseResponse<KlGoodsListEntity> ->
            if (response.isOk) {
                // hideLoading runs on success, on a non-ok response and on error, so the
                // loading indicator is always closed.
                mView?.hideLoading()
                val data = response.data
                mView?.transformSucc(data)
            } else {
                // On a non-ok response transformSucc is not called; the view only hides loading
                // and shows the message.
                mView?.hideLoading()
                mView?.showToast(response.message)
            }
        }, Consumer { e: Throwable ->
            mView?.hideLoading()
            mView?.showToast(e.message)
            e.printStackTrace()
        })
    }

    override fun getKlTaskList() {
        // Task entries arrive typed as CateTittleEntity and go to taskList, which gets an empty
        // list on failure.
        val task = MallApp.instance.service.getKlTaskList(RequestParams())
        startTask(task, Consumer { response: BaseResponse<ArrayList<CateTittleEntity>> ->
            if (response.isOk) {
                val list = response.data
                mView?.taskList(list)
            } else {
                mView?.taskList(ArrayList())
                mView?.showToast(response.message)
            }
        }, Consumer { e: Throwable ->
            mView?.taskList(ArrayList())
            mView?.showToast(e.message)
            e.printStackTrace()
        })
    }

    /**
     * Stays null until initWxConfig runs. Both share methods call it through ?., so they do
     * nothing before that.
     */
    public var mShareManager: WxShareManager? = null

    fun initWxConfig(requireActivity: FragmentActivity) {
        mShareManager = WxShareManager.getInstance(requireActivity)
    }

    /**
     * A null dataConfig sends nulls for all four fields to shareWebPage.
     */
    fun shareWx(dataConfig: GoodsRulesEntity?, requireActivity: FragmentActivity) {
        mShareManager?.shareWebPage(
            dataConfig?.title,
            dataConfig?.link,
            dataConfig?.taskDesc,
            dataConfig?.topImg,
            0
        )
    }

    /**
     * Identical to shareWx except that the last argument to shareWebPage is 1 instead of 0.
     */
    fun shareWxCircle(dataConfig: GoodsRulesEntity?, requireActivity: FragmentActivity) {
        mShareManager?.shareWebPage(
            dataConfig?.title,
            dataConfig?.link,
            dataConfig?.taskDesc,
            dataConfig?.topImg,
            1
        )
    }

    override fun attachView(view: KaolaIndexContract.View?) {
        // Only stores the view; no request is started here.
        this.mView = view
    }

}
