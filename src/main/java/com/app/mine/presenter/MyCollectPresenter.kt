/*
 * Pages through the user's mall goods collections and deletes them by id, reporting results to the
 * view set through attachView. It follows the same request, response and error flow as the chat
 * collection presenter, but fills MallCollectEntity.param with string values and calls the goods
 * endpoints.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.MyCollectContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class MyCollectPresenter : BaseAppPresenter(),MyCollectContract.Presenter{

    private var mView : MyCollectContract.View? = null

    override fun getList(pageIndex: Int) {
        var param = MallCollectEntity.param();
        // The paging fields here are strings: pageIndex 3 is sent as "3" and pageSize as "10".
        param.pageIndex = pageIndex.toString() + "";
        param.pageSize = 10.toString() + "";
        // moduleType is always "1", so only that module's collections are listed.
        param.moduleType = 1.toString() + "";
        this.startTask(MineApp.instance.service.selectGoodsCollectList(param), Consumer { baseEntity: BaseResponse<TotalEntity<MallCollectEntity>> ->
            if (baseEntity.isOk) {
                if (null != mView) {
                    mView!!.doList(baseEntity.data!!.list);
                }
            }
        }, Consumer { throwable: Throwable -> mView?.hideLoading();mView?.showToast(throwable.message) })
    }

    override fun deleteGoodsCollect(ids: String) {
        mView?.showLoading();
        var param = MallCollectEntity.param();
        param.ids = ids;
        this.startTask(MineApp.instance.service.deleteGoodsCollect(param), Consumer { baseEntity: BaseResponse<MallCollectEntity> ->
            if (baseEntity.isOk) {
                // doSuc runs first, then the server message is shown and loading is hidden; a
                // failed response only hides loading and shows the message.
                mView?.doSuc();
                mView?.showToast(baseEntity.message)
                mView?.hideLoading();
            } else {
                mView?.hideLoading();
                mView?.showToast(baseEntity.message)
            }
        }, Consumer { throwable: Throwable -> mView?.hideLoading();mView?.showToast(throwable.message) })
    }

    override fun attachView(view: MyCollectContract.View?) {
        mView = view;
    }

    /**
     * Here the base detach runs before the view is cleared, the reverse of the order in the chat
     * collection presenter.
     */
    override fun detachView() {
        super.detachView()
        mView = null;
    }

}
