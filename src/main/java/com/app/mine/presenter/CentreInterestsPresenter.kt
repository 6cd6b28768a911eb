/*
 * Loads the signed-in user's profile and then the list of user levels, caches both in the shared
 * BaseInfo singleton and passes them to the attached view. Changing a level triggers the same
 * reload. The level request starts only after the profile request succeeds, so a failed or not-ok
 * profile response leaves the level list untouched.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.CentreInterestsContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.entity.UserLvEntity
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class CentreInterestsPresenter : BaseAppPresenter(), CentreInterestsContract.Presenter {

    /**
     * Null until attachView and after detachView; every callback uses safe calls, so responses
     * arriving then are dropped.
     */
    private var mView: CentreInterestsContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun selectUserLvlList() {
        val parm = UserInfo.Parm().apply {
            id = BaseInfo.getInstance().userInfo?.userId
        }
        startTask(MineApp.instance.service.appSelectUser(parm),
            Consumer<BaseResponse<UserInfo>> {
                // A not-ok profile response ends here with no toast and no hideLoading, and the
                // level request is never sent.
                if (it.isOk) {
                    BaseInfo.getInstance().userInfo = it.data
                    mView?.doIsUserInfo(it.data)
                    val param = UserLvEntity.param()
                    startTask(MineApp.instance.service.selectUserLvlList(param),
                        Consumer<BaseResponse<List<UserLvEntity>>> {
                            // A null or empty list is ignored, so the cached userLvlList keeps its
                            // previous value.
                            if (it.data?.isNotEmpty() == true) {
                                BaseInfo.getInstance().userLvlList = it.data
                                mView?.doUserLvlList(it.data)
                            }
                        }, Consumer<Throwable> {
                            mView?.hideLoading()
                            mView?.showToast(it.message)
                        })
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun updateUserLvl(userLvlId: String) {
        val param = UserLvEntity.param().apply {
            this.userLvlId = userLvlId
        }
        startTask(MineApp.instance.service.updateUserLvl(param), Consumer<BaseResponse<UserLvEntity>> {
                // The server message is shown whether or not the update succeeded; only success
                // reloads the profile and levels.
                mView?.showToast(it.message)
                if(it.isOk){
                    selectUserLvlList()
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun attachView(view: CentreInterestsContract.View?) {
        mView = view
    }



}
