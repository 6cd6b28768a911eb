/*
 * Loads the invite-share settings and shortens share links for an attached view. Each request runs
 * through startTask with a result handler and a failure handler. Every handler reaches the view
 * only through the nullable mView, so results that arrive after detachView reach no view.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.ShareFriendContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.InviteShareSettingEntity
import io.reactivex.functions.Consumer

class ShareFriendPresenter : BaseAppPresenter(), ShareFriendContract.Presenter {


    private var mView: ShareFriendContract.View? = null

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun getData() {
        startTask(
            MineApp.instance.service.selectInviteShareSetting(InviteShareSettingEntity.param()),
            Consumer {

                if (it.isOk) {
                    mView?.doData(it.data as InviteShareSettingEntity)
                } else {
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                }

            },
            Consumer {

                // The failure and not-ok paths hide loading; the success path leaves that to the
                // view.
                mView?.hideLoading()
                mView?.showToast(it.message)

            }
        )
    }
    /**
     * The view's getShortLink is called on every outcome. An ok response whose data is a String
     * supplies the link. Null or non-string data, a not-ok response and a failure all fall back to
     * the unchanged url.
     */
    override fun getShortLink(url: String?) {

        startTask(
            MineApp.instance.service.getPinActRules(ChangeShortLinkParam(url)),
            Consumer {

                if (it.isOk) {
                    mView?.getShortLink(it.data as? String ?: url)
                }else{
                    mView?.getShortLink(url)
                }

            },
            Consumer{
                mView?.getShortLink(url)
            }

        )
    }

    override fun attachView(view: ShareFriendContract.View?) {
        mView = view
    }


}
