/*
 * Loads the invite activity detail, its ranking and its data analysis for a first-level user, and
 * passes each result to the attached view. initData starts the detail and analysis requests. The
 * rank request is started only from a successful detail response whose rewardRankStatus is "1".
 * Every response that reaches a success consumer in the detail or rank flow ends with onRankList
 * being called, either directly or through getActRank.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyEntity
import com.frame.core.entity.RequestParams
import io.reactivex.functions.Consumer

/**
 * 用户-邀请达人-用户身份为一级下数据为第一个页面 P层接口实现类
 */
class UserFirstPartnerPresenterImpl : BasePresenter(), UserInviteRewardContract.UserFirstPartnerPresenter {

    var mView: UserInviteRewardContract.UserFirstPartnerView? = null

    override fun attachView(view: UserInviteRewardContract.UserFirstPartnerView?) {
        mView = view
    }

    override fun getActDet() {
        startTask(MineApp.instance.service.appUserPartnerAct(RequestParams()), Consumer {
            if (it.isOk) {
                mView?.onDataSuccess(it.data)
                // The string literal is on the left, so a null status is simply not equal and the
                // rank list is cleared instead of loaded.
                if ("1" == it.data.rewardRankStatus) {
                    getActRank()
                } else {
                    mView?.onRankList(arrayListOf())
                }
            } else {
                mView?.showToast(it.message)
                mView?.onRankList(arrayListOf())
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    override fun getActRank() {
        startTask(MineApp.instance.service.appUserPartnerActRank(RequestParams()), Consumer {
            // A fresh list is built each time, so a not-ok result sends an empty list rather than
            // stale data, after showing its message.
            val list = arrayListOf<UserPartDataAnlyEntity>()
            if (it.isOk) {
                list.addAll(it.data)
            } else {
                mView?.showToast(it.message)
            }
            mView?.onRankList(list)
        }, Consumer {
            // A failed rank request also clears the list before the error message is shown.
            mView?.onRankList(arrayListOf())
            mView?.showToast(it?.message)
        })
    }

    override fun getActAnaly() {
        startTask(MineApp.instance.service.appUserPartnerActAnly(RequestParams()), Consumer {
            if (it.isOk) {
                mView?.onDataAnalySuccess(it.data)
            } else {
                mView?.showToast(it.message)
            }

        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        getActDet()
        getActAnaly()
    }
}
