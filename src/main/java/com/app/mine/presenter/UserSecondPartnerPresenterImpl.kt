/*
 * Drives the second-partner reward screen by issuing three requests and routing each result to the
 * attached view. initData issues the activity-details request, then the statistics request. The
 * ranking is fetched only when the details report rewardRankStatus "1"; otherwise the view gets an
 * empty ranking at once. The view must be attached before initData, because every callback goes
 * through the nullable mView and is skipped while it is null.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyEntity
import com.app.mine.entity.UserPartRewardEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class UserSecondPartnerPresenterImpl: BasePresenter(), UserInviteRewardContract.UserSecondPartnerPresenter {


    var mView: UserInviteRewardContract.UserSecondPartnerView? = null

    /**
     * On a rejected response or stream error only a toast is shown; the view receives no
     * statistics callback.
     */
    override fun getActAnly() {
        startTask(
            MineApp.instance.service
                .appUserPartnerSecondActAnly(RequestParams())
            ,Consumer<BaseResponse<UserPartDataAnlyEntity>> {
                if (it.isOk()) {
                    mView?.onAnlyDataSuccess(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },Consumer {
                mView?.showToast(it.message)
            }
        )
    }

    override fun getActDet() {
        startTask(
            MineApp.instance.service
                .appUserPartnerSecondAct(RequestParams())
            ,Consumer<BaseResponse<UserPartRewardEntity>> {
                if (it.isOk()) {
                    mView?.onActDetSuccess(it.data)
                    // Only the exact string "1" triggers the rank request; any other value yields
                    // an empty ranking without a request.
                    if("1"==it.data.rewardRankStatus){
                        getRank()
                    }else{
                        mView?.onRankData(arrayListOf())
                    }

                } else {
                    mView?.showToast(it.message)
                }
            },Consumer {
                mView?.showToast(it.message)
            }
        )
    }

    /**
     * A rejected response or an empty list both give an empty ranking with no toast. Only a stream
     * error also shows its message.
     */
    override fun getRank() {
        startTask(
            MineApp.instance.service
                .appUserPartnerSecondActRank(RequestParams())
            ,Consumer<BaseResponse<List<UserPartDataAnlyEntity>>> {
                if (it.isOk() && !it.data.isEmpty()) {
                    // toMutableList gives onRankData a new mutable list built from the response.
                    mView?.onRankData(it.data.toMutableList())
                } else {
                    mView?.onRankData(arrayListOf())
                }
            },Consumer {
                mView?.onRankData(arrayListOf())
                mView?.showToast(it.message)
            }
        )
    }

    /**
     * The ranking is not requested here, because getActDet starts it once rewardRankStatus allows.
     */
    override fun initData() {
        getActDet()
        getActAnly()
    }

    override fun attachView(view: UserInviteRewardContract.UserSecondPartnerView?) {
        this.mView = view;
    }
}
