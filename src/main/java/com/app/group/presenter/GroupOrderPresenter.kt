/*
 * Presenter for group-buy orders: it requests data through GroupApp.instance.service and hands
 * each result to the attached view, and it shares content to QQ and WeChat. attachView must run
 * before any QQ share, because it creates the Tencent client that innerQQ and saveBitmap use.
 * detachView clears the view, and callbacks reach the view only through safe calls, so results
 * that arrive later are dropped. Every request goes through startTask with a success consumer that
 * checks isOk and an error consumer.
 */
package com.app.group.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle

import app.mall.shared.core.presenter.price.WxShareManager
import com.app.group.app.GroupApp
import com.app.group.contract.GroupOrderContract
import com.app.group.entity.GroupGoodsDetailParm
import com.app.group.entity.GroupOrderEntity
import com.app.group.entity.GroupOrderListParam
import com.frame.common.base.BaseAppPresenter
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.GroupShareGoodsListEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.utils.FileComUtils
import com.frame.core.utils.FileUtil
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import io.reactivex.functions.Consumer

class GroupOrderPresenter : BaseAppPresenter(), GroupOrderContract.Presenter {

    /**
     * QQ client. It stays null until attachView runs, so innerQQ does nothing before that.
     */
    private var mTencent: Tencent? = null

    private var mView: GroupOrderContract.View? = null

    override fun attachView(view: GroupOrderContract.View?) {
        mView = view
        val instance = BaseApp.instance
        val packageName = BaseApp.instance.packageName
        val sb = StringBuilder()
        sb.append(packageName)
        // The provider authority is the package name plus this suffix, e.g. "com.x.y" becomes
        // "com.x.y.fileprovider".
        sb.append(".fileprovider")
        mTencent = Tencent.createInstance(CommonHttpConst.QQAppID, instance, sb.toString())
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * All QQ shares in this class share this listener. A completed share rebuilds the Tencent
     * client with the same authority as attachView. Errors show their message as a toast, while
     * cancel and warning do nothing.
     */
    private val uiListener = object : IUiListener {
        override fun onCancel() {

        }

        override fun onComplete(p0: Any?) {
            val instance = BaseApp.instance
            val packageName = BaseApp.instance.packageName
            val sb = StringBuilder()
            sb.append(packageName)
            sb.append(".fileprovider")
            mTencent = Tencent.createInstance(CommonHttpConst.QQAppID, instance, sb.toString())
        }

        override fun onError(p0: UiError?) {
            ToastUtil.showShortToast(BaseApp.instance.applicationContext, p0?.errorMessage)
        }

        override fun onWarning(p0: Int) {

        }
    }

    /**
     * 创建分享数据
     */
    fun createData(data: GroupGoodsListEntity): GroupShareGoodsListEntity? {
        // Always returns a new entity.
        val entity = GroupShareGoodsListEntity()
        // Only the first comma-separated banner is kept, e.g. "a.jpg,b.jpg" gives "a.jpg". A null
        // bannerImgs leaves the field unset.
        val strings = if (data.bannerImgs != null) data.bannerImgs!!.split(",") else null
        if (strings != null && strings.isNotEmpty())
            entity.bannerImgs = strings[0]
        entity.id = data.id
        entity.buyMoney = data.buyMoney
        entity.price = data.price
        entity.poolName = data.poolName
        entity.total = data.total
        entity.win = data.win
        entity.noWinIsCoupon = data.noWinIsCoupon
        // When noWinIsCoupon is "2", the coupon money of noWinCouponTask is used (null if there is
        // no task). Otherwise data.redMoney is used.
        entity.redMoney = if (data.noWinIsCoupon=="2") data.noWinCouponTask?.couponMoney else data.redMoney
        return entity
    }

    /**
     * 分享到QQ
     */
    fun innerQQ(entity: InviteShareSettingEntity?, url: String?, mActivity: Activity) {
        // The install check comes first, so no share request is built when QQ is absent.
        if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
            mView?.showToast("请先安装QQ")
            return
        }
        val params = Bundle()
        params.putString("title", entity?.title)

        params.putString("summary", entity?.desc)
        params.putString("targetUrl", url)
        // The image address is the sysInfo.qiniuyun prefix joined directly to bgPic.
        params.putString("imageUrl", "${BaseInfo.getInstance().sysInfo.qiniuyun}${entity?.bgPic}")
        params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT)

        // Hides the Qzone option in the QQ share dialog.
        params.putInt("cflag", QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE)

        // The outcome is reported to uiListener.
        mTencent?.shareToQQ(mActivity, params, uiListener)
    }

    /**
     * 在微信分享
     */
    fun innerWx(entity: InviteShareSettingEntity?, url: String?, mActivity: Activity, mShareManager: WxShareManager?, shareType: Int) {
        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
            mView?.showToast("请安装微信")
            return
        }
        // Sharing is delegated to the manager, with shareType passed through unchanged. A null
        // manager shares nothing.
        mShareManager?.shareWebPage(entity?.title, url, entity?.desc, "${BaseInfo.getInstance().sysInfo.qiniuyun}${entity?.bgPic}", shareType)
    }

    /**
     * 保存图片到本地
     */
    fun saveBitmap(entity: InviteShareSettingEntity?, url: String?,
                   mBitmap: Bitmap, isToQQ: Int, mActivity: Activity): String {
        // The bitmap is saved first in every case. With isToQQ 0 the saved path is shown in a
        // toast, 1 shares the saved image itself, and 2 shares a link card. Any other value only
        // saves the file.
        val file = FileUtil.saveBitmap(mBitmap)
        if (isToQQ != 0) {
            if (isToQQ == 1) {
                val params = Bundle()
                params.putString("imageLocalUrl", file!!.absolutePath)
                params.putString("appName",  TTAdManagerHolder.getAppName(BaseApp.instance))
                params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_IMAGE) //表示分享纯图片
                params.putInt("cflag", QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE)
                mTencent!!.shareToQQ(mActivity, params, uiListener) //分享到QQ的方法
            } else if (isToQQ == 2) {
                val params = Bundle()
                // This link card uses the appInviteShare title, description and icon rather than
                // the title, desc and bgPic that innerQQ uses.
                params.putString("title", entity?.appInviteShareTitle)

                params.putString("summary", entity?.appInviteShareDescribe)
                params.putString("targetUrl", url)
                params.putString("imageUrl", "${BaseInfo.getInstance().sysInfo.qiniuyun}${entity?.appInviteShareIcon}")
                params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
                params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
                params.putInt("cflag", QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE)
                mTencent!!.shareToQQ(mActivity, params, uiListener)
            }
        } else {
            ToastUtil.showShortToast(mActivity, "已保存至SD卡:" + file!!.absolutePath)
        }
        // Runs after every branch, before the absolute path is returned to the caller.
        FileComUtils.notifySystemLoadBitmap(BaseApp.instance.applicationContext, file!!.absoluteFile)
        return file.absolutePath
    }

    /**
     * The view always receives a URL. It gets the returned data when the response is ok and the
     * data is a String. Otherwise, including on failure, it gets the original url.
     */
    fun getShortLink(url:String?){
        startTask(GroupApp.instance.service.getPinActRules(ChangeShortLinkParam(url)), Consumer {
            if (it.isOk()) {
                mView?.getShortLink(it.data as? String ?: url)
            } else {
                mView?.getShortLink(url)
            }
        }, Consumer {
            mView?.getShortLink(url)
        })
    }
    /**
     * 分享配置数据
     */
    fun getData() {
        // doData receives null both for a non-ok response and for a failed request, so the view
        // must handle null.
        startTask(GroupApp.instance.service.selectInviteShareSetting(InviteShareSettingEntity.param()), Consumer {
            if (it.isOk()) {
                mView?.doData(it.data)
            } else {
                mView?.doData(null)
            }
        }, Consumer {
            mView?.doData(null)
        })
    }

    /**
     * 获取拼团商品
     */
    fun getGoodsDetailSn(goodsIds: String?) {
        val parm = GroupGoodsDetailParm()
        parm.poolSn = goodsIds
        // Loading is shown before the request. Both consumers hide it before they report the
        // result.
        mView?.showLoading()
        startTask(GroupApp.instance.service.appGroupListDetailSn(parm), Consumer {
            mView?.hideLoading()
            if (it.isOk())
                mView?.getGoodsDetail(it.data)
            else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            // A failure shows a toast only when the throwable has a message.
            if (it.message != null) {
                mView?.showToast(it.message)
            }
        })
    }

    /**
     * 拼团订单列表
     */
    fun getOrderList(type: Int? = null, pageIndex: Int?, theSpell: Int? = 0) {
        // type defaults to null and theSpell to 0. theSpell is passed by name.
        val param = GroupOrderListParam(type, pageIndex, theSpell = theSpell)
        startTask(GroupApp.instance.service.groupOrderList(param), Consumer {
            if (it.isOk()) {
                // Only the list inside the response is forwarded. It is null when the response has
                // no data.
                mView?.orderList(it.data?.list)
            } else
                mView?.showToast(it.message)
        }, Consumer {
            mView?.hideLoading()
            if (it.message != null) {
                mView?.showToast(it.message)
            }
        })
    }

    /**
     * 我的物流信息
     */
    override fun getGoodsFlowMsg(orderEntity: GroupOrderEntity) {
        mView?.showLoading()
        val id = SingParmWithId()
        // Only the order id is sent. The original entity is handed back with the result so the
        // view can match the data to its order.
        id.id = orderEntity.id
        startTask(GroupApp.instance.service.groupGoodsFlowMsg(id), Consumer {
            mView?.hideLoading()
            if (it.isOk())
                mView?.onGoodsFlowMsg(orderEntity, it.data)
            else
                mView?.showToast(it.message)
        }, Consumer {
            mView?.hideLoading()
            if (it.message != null) {
                mView?.showToast(it.message)
            }
        })
    }

    /**
     * 确认收货
     */
    override fun groupOrderReceive(id: String?) {
        val params= GroupGoodsDetailParm()
        params.id=id
        mView?.showLoading()
        startTask(GroupApp.instance.service.groupOrderReceive(params), Consumer {
            mView?.hideLoading()
            if (it.isOk())
                // Success carries no payload. The view only learns that receipt was confirmed.
                mView?.orderReceive()
            else
                mView?.showToast(it.message)
        }, Consumer {
            mView?.hideLoading()
            if (it.message != null) {
                mView?.showToast(it.message)
            }
        })
    }

}
