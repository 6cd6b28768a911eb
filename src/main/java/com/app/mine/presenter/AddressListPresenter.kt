/*
 * Drives the address list screen. Deleting an address or making one the default sends a request
 * through the app service, and when the response is ok it calls getList again so the view gets the
 * refreshed list. Both of those calls wrap their request in showLoading and hideLoading, but
 * getList shows no loader itself.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.AddressListContract
import com.app.mine.entity.AddressEntity
import com.frame.common.base.BaseAppPresenter
import io.reactivex.functions.Consumer

class AddressListPresenter: BaseAppPresenter(), AddressListContract.Presenter {

    /**
     * Null before attachView and after detachView, and every callback reaches it through ?. so a
     * response that arrives late is dropped.
     */
    private var mView: AddressListContract.View? = null

    /**
     * 删除
     */
    override fun del(id: String) {
        mView?.showLoading()
        val param = AddressEntity.param()
        param.id = id
        startTask(MineApp.instance.service.deleteUserExpressAddress(param), Consumer {
            mView?.hideLoading()
            //删除后重新获取列表
            if (it.isOk) getList()
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * 获取列表
     */
    override fun getList() {
        val param = AddressEntity.param()
        startTask(MineApp.instance.service.selectExpressAddressList(param), Consumer {
            if (it.isOk) {
                // A non-ok response is ignored here; only a failed request shows a toast.
                mView?.doList(it.data)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun setDefaultStatus(id: String) {
        mView?.showLoading()
        val param = AddressEntity.param()
        param.id = id
        startTask(MineApp.instance.service.updateDefaultStatus(param), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                getList()
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun attachView(view: AddressListContract.View?) {
        mView = view
    }

}
