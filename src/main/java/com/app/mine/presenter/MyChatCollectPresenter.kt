/*
 * Pages through the user's chat-record collections and deletes collected items by id, reporting to
 * the view set through attachView. Both calls build a CollectEntity.param, send it through
 * startTask and route the response or error to the view. detachView clears the view, so later
 * callbacks do nothing.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.MyChatCollectContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.CollectEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

/**
 * 文件描述：聊天记录收藏
 */
class MyChatCollectPresenter : BaseAppPresenter(), MyChatCollectContract.Presenter {

    private var mView : MyChatCollectContract.View? = null

    override fun getList(pageIndex: Int) {
        var param = CollectEntity.param();
        param.pageIndex = pageIndex;
        // Page size is fixed at 10 and pageIndex is passed unchanged, so the caller decides where
        // counting starts.
        param.pageSize = 10;
        this.startTask(MineApp.instance.service.selectListPage(param), Consumer { baseEntity: BaseResponse<TotalEntity<CollectEntity>> ->
            if (baseEntity.isOk) {
                if (null != mView) {
                    // An ok response is expected to carry data, and its list goes to doList as is.
                    mView!!.doList(baseEntity.data!!.list);
                }
            }
        }, Consumer { throwable: Throwable -> mView?.hideLoading();mView?.showToast(throwable.message) })
    }

    /**
     * ids may be null and is sent as given. doSuc runs only when the response is ok; either way
     * the loading is hidden and the server message shown.
     */
    override fun deleteGoodsCollect(ids: String?) {
        mView?.showLoading();
        var param = CollectEntity.param();
        param.ids = ids;
        this.startTask(MineApp.instance.service.deleteUserCollect(param), Consumer { baseEntity: BaseResponse<CollectEntity> ->
            if (baseEntity.isOk) {
                mView?.doSuc();
                mView?.showToast(baseEntity.message)
                mView?.hideLoading();
            } else {
                mView?.hideLoading();
                mView?.showToast(baseEntity.message)
            }
        }, Consumer { throwable: Throwable -> mView?.hideLoading();mView?.showToast(throwable.message) })
    }

    override fun attachView(view: MyChatCollectContract.View?) {
        mView = view;
    }

    /**
     * The view is cleared before the base detach runs.
     */
    override fun detachView() {
        mView = null;
        super.detachView()
    }


}
