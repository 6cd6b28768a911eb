/*
 * Drives the group index fragment. It loads banners, categories, new-point data and the first page
 * of special goods, and routes a banner tap to a screen. Each load goes through startTask with a
 * success consumer and an error consumer, and results reach the view set by attachView. detachView
 * clears that view, so later callbacks become no-ops.
 */
package com.app.group.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.app.GroupApp
import com.app.group.contract.GroupIndexFragmentContract
import com.app.group.entity.GroupBannerEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import com.frame.core.router.RouterManager
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class GroupIndexFragmentPresenter : BaseAppPresenter(), GroupIndexFragmentContract.Presenter {

    private var mView: GroupIndexFragmentContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * A null or empty banner list is reported as null rather than an empty list. The error path
     * hides loading even though this method never shows it.
     */
    override fun getBannerList() {
        val params = RequestParams()
        startTask(GroupApp.instance.service.groupIndexBanner(params), Consumer {
            if (it.isOk) {
                if (it.data != null && !it.data!!.isEmpty()) {
                    mView?.bannerList(it.data!!)
                } else {
                    mView?.bannerList(null)
                }
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            if (it.message != null)
                mView?.showToast(it.message)
        })
    }

    /**
     * Chooses the destination from entity.type, reading entity.url as a goods serial, a sub-code
     * or a web address. A null context makes the call do nothing.
     */
    fun skipToActivity(activity: Activity, entity: GroupBannerEntity?, context: Context?, title: String?, content: String?) {
        if (context == null) {
            return
        }
        // A null entity gives a null type and falls through to else. Inside branches 1 to 3 the
        // entity is therefore smart-cast to non-null.
        when (entity?.type) {
            1 -> {
                entity.url?.let {
                    ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
                            .withString("goodsSn", it).navigation()
                }
            }
            2 -> {
                entity.url?.let {
                    // For type 2 the url is a code rather than an address. Code "1" opens rich
                    // text with the given title and content, and "4" opens the help center list
                    // with argument 2.
                    when (it) {
                        "1" -> {
                            WebviewLoadRichctivity.startAct(context, title, content)
                        }
                        "2" -> {
                            // The rank page opens only when isToLogin(activity) returns true.
                            // Otherwise the return leaves skipToActivity as a whole, not just the
                            // let block.
                            if (LoginInfo.getInstance().isToLogin(activity)) {
                                ARouter.getInstance().build("/group/GroupRedPacketRankActivity").navigation()
                            } else {
                                return
                            }
                        }
                        "3" -> {
                            if (LoginInfo.getInstance().isToLogin(activity)) {
                                ARouter.getInstance().build("/group/GroupRedPacketChangeActivity").navigation()
                            } else {
                                return
                            }
                        }
                        "4" -> {
                            RouterManager.Mine.routerHelpCenterList(2)
                        }
                        else -> {
                        }
                    }
                }
            }
            3 -> {
                // Opens the url in a web view with an empty title.
                WebViewActivity.create(context, "", entity.url)
            }
            else -> {
            }
        }

    }


    /**
     * Follows the same pattern as getBannerList: null or empty categories become null, and a
     * non-ok response shows a toast.
     */
    override fun getGroupCat() {
        startTask(GroupApp.instance.service.groupCat(RequestParams()), Consumer {
            if (it.isOk) {
                if (it.data != null && !it.data!!.isEmpty()) {
                    mView?.groupCatList(it.data!!)
                } else {
                    mView?.groupCatList(null)
                }
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            if (it.message != null)
                mView?.showToast(it.message)
        })
    }

    /**
     * Only an ok response reaches the view, and its data may be null. Non-ok responses and errors
     * are ignored without any message.
     */
    override fun getNewPoint() {
        startTask(GroupApp.instance.service.groupNewPoint(RequestParams()), Consumer {
            if (it.isOk) {
                mView?.groupNewPoint(it.data)
            }
        }, Consumer {
        })
    }

    /**
     * Always requests page 1. The view receives a list from both consumers, and that list is empty
     * on a non-ok response or an error.
     */
    override fun getGoodsSpecial() {
        val service = GroupApp.instance.service
        val parm = RequestListParm()
        parm.pageIndex = 1
        startTask(service.groupGoodsSpecial(parm), Consumer {
            val goodsSpecialList = ArrayList<GroupGoodsListEntity>()
            if (it.isOk)
                goodsSpecialList.addAll(it.data!!.list)
            mView?.onGoodsSpecialList(goodsSpecialList)
        }, Consumer {
            it.printStackTrace()
            mView?.onGoodsSpecialList(ArrayList())
        })
    }

    override fun attachView(view: GroupIndexFragmentContract.View?) {
        mView = view
    }
}
