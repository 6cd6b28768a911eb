/*
 * Presenter for a group-buying order screen. Each request method builds a parameter object, runs a
 * service call through startTask with a success Consumer and an error Consumer, and forwards the
 * outcome to the attached view. The view lives in mView between attachView and detachView, and
 * every callback reaches it through a safe call. countDown keeps a single ticking subscription in
 * mdDisposable and replaces any earlier one. The two payment calls add password fields only when a
 * password is given.
 */
package com.app.group.presenter

import androidx.lifecycle.Lifecycle

import com.app.group.R
import com.app.group.app.GroupApp
import com.app.group.contract.GroupOrderDetailContract
import com.app.group.entity.AddressGroupEntity
import com.app.group.entity.GroupGoodsDetailParm
import com.app.group.entity.GroupInsertParam
import com.app.group.entity.GroupOrderDetailParam
import com.app.group.entity.GroupOrderPayParam
import com.frame.common.base.BaseAppPresenter
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.UserInfo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class GroupOrderDetailPresenter : BaseAppPresenter(), GroupOrderDetailContract.Presenter {

    /**
     * Set by attachView and cleared by detachView, so a response that arrives after detach updates
     * nothing.
     */
    private var mView: GroupOrderDetailContract.View? = null
    /**
     * Holds the running countdown so that a new call to countDown can stop the previous one.
     */
    private var mdDisposable: Disposable? = null

    /**
     * time is in seconds. Example: with time 3, interval emits 0, 1, 2, 3 (take 4), map turns them
     * into 3, 2, 1, 0, and the view receives 3000, 2000, 1000 and 0. The subscription also ends at
     * ON_DESTROY of mOwner.
     */
    override fun countDown(time: Long) {
        // Disposing first keeps two timers from driving the view at once when countDown is called
        // again.
        if(mdDisposable != null)mdDisposable!!.dispose()
        // emits the remaining seconds, from time down to 0
        mdDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(1 + time)
                .map {
                    time - it.toInt()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // Multiplying by 1000 hands the view milliseconds.
                    mView?.doCutDown(it * 1000)
                }
    }

    override fun getGoodsDetail(goodsIds: String?) {
        val parm = GroupGoodsDetailParm().apply { id = goodsIds }
        mView?.showLoading()
        // A non-ok response shows the server message as a toast, while a failed call shows the
        // exception message only when it is non-null.
        startTask(GroupApp.instance.service.appGroupListDetail(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) mView?.getGoodsDetail(it.`data`)
                    else mView?.showToast(it.message)
                },
                Consumer {
                    mView?.hideLoading()
                    it.message?.let {
                        mView?.showToast(it)
                    }
                })
    }


    override fun getGoodsFlowMsg(orderId:String) {
        mView?.showLoading()
        startTask(GroupApp.instance.service.groupGoodsFlowMsg(SingParmWithId().apply {
            id =orderId
        }),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) mView?.onGoodsFlowMsg(it.`data`)
                    else mView?.showToast(it.message)
                },
                Consumer {
                    mView?.hideLoading()
                    it.message?.let { mView?.showToast(it) }
                }
        )
    }

    override fun getUserInfo() {
        // A successful response stores the user in the shared BaseInfo instance before the view is
        // notified.
        startTask(GroupApp.instance.service.appSelectUser(UserInfo.Parm())
                , Consumer {
            if(it.isOk){
                BaseInfo.getInstance().userInfo = it.`data`
                mView?.doIsUserInfo(it.`data`)
            }
        }, Consumer {
            mView?.hideLoading()
            val message = it.message
            // The toast is skipped when the error message is contained in the un_login string, so
            // a not-logged-in failure shows nothing.
            if (message != null && !BaseApp.instance.applicationContext.getString(R.string.un_login).contains(message)) {
                mView?.showToast(message)
            }
        })
    }

    /**
     * Example: if expressId is "7" and no address has id 7, the first entry with defaultStatus 1
     * is used, and if there is none, the entry at index 0.
     */
    override fun getAddressList(expressId: String?) {
        // picks the address with the given id, else the default one, else the first
        startTask(GroupApp.instance.service.selectExpressAddressList(AddressGroupEntity.param())
                , Consumer {
            // An error response, a null list and an empty list all send null to the view, so the
            // view must handle having no address.
            if (!it.isOk || it.`data` == null || it.`data`?.size == 0) mView?.getAddress(null)
            else if (it.`data`.isNullOrEmpty()) mView?.getAddress(null)
            else {
                if (expressId.isNullOrEmpty()) {
                    val defaults = arrayListOf<AddressGroupEntity>()
                    it.`data`?.forEach { r -> if (r.defaultStatus == 1) defaults.add(r) }
                    if (defaults.isEmpty()) mView?.getAddress(it.`data`?.get(0))
                    else mView?.getAddress(defaults[0])

                } else {
                    val matched = arrayListOf<AddressGroupEntity>()
                    // Ids are compared through toString, so expressId must match that text
                    // exactly. When several entries match, the first in list order wins.
                    it.`data`?.forEach { r -> if (expressId == r.id.toString()) matched.add(r) }
                    if (matched.isEmpty()) {
                        val defaults = arrayListOf<AddressGroupEntity>()
                        it.`data`?.forEach { r -> if (r.defaultStatus == 1) defaults.add(r) }
                        if (defaults.isEmpty()) mView?.getAddress(it.`data`?.get(0))
                        else mView?.getAddress(defaults[0])
                    } else mView?.getAddress(matched[0])
                }
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        }
        )
    }

    override fun groupOrderDetail(id: String?) {
        val param = GroupOrderDetailParam(id)
        mView?.showLoading()
        startTask(GroupApp.instance.service.groupOrderDetail(param),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) mView?.getOrderDetail(it.`data`)
                    else {
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.hideLoading()
                    it.message?.let { mView?.showToast(it) }
                })
    }

    override fun groupOrderPay(id: String?, payType: Int, passWord: String?) {
        val parm = GroupOrderPayParam(id,payType)
        // randomAndEnPsdParm runs only for a non-empty password, so a null or empty password sends
        // the request without those fields.
        if(!passWord.isNullOrEmpty())parm.randomAndEnPsdParm(passWord!!)
        startTask(GroupApp.instance.service.groupOrderPay(parm),
                Consumer {
                    if (it.isOk) mView?.getOrderPayDetail(it.`data`)
                    else mView?.showToast(it.message)
                },
                Consumer {
                    mView?.hideLoading()
                    it.message?.let { mView?.showToast(it) }
                })
    }

    /**
     * This method has no override, so callers need this concrete class rather than the contract.
     * payType is sent as its string form.
     */
    fun insertGroup(expressId: String?, payType: Int, poolSn: String?, passWord: String?) {
        val param = GroupInsertParam(expressId, payType.toString(), poolSn)
        if (!passWord.isNullOrEmpty())param.randomAndEnPsdParm(passWord!!)
        mView?.showLoading()
        startTask(GroupApp.instance.service.insertGroup(param),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        // For payType 3 the view gets only the id of the returned data through
                        // paySuccess. Any other pay type passes the full data to getOrderDetail,
                        // the same callback that groupOrderDetail uses.
                        if (payType == 3) {
                            mView?.paySuccess(it.`data`?.id)
                        } else
                            mView?.getOrderDetail(it.`data`)
                    } else {
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                })
    }

    override fun detachView() {
        super.detachView()
        // Clearing mView after the base detach means later responses and countdown ticks reach no
        // view.
        mView = null
    }

    override fun attachView(view: GroupOrderDetailContract.View?) {
        // This must be called before any request, because while mView is null every result is
        // dropped.
        mView = view
    }
}
