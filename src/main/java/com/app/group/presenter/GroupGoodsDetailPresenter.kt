/*
 * Drives the group-buy goods detail screen: it loads goods and activity details, adds or removes
 * the goods from the user's collection, loads invite-share settings, shortens links, shares to QQ
 * or WeChat and saves poster bitmaps. Each network request goes through startTask with one success
 * and one error consumer, and both report back only through mView. attachView must run first,
 * because it stores the view and creates the Tencent client that the QQ share paths use. After
 * detachView clears the view, results that arrive later are dropped silently because every view
 * call is null-safe.
 */
package com.app.group.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import app.mall.shared.core.presenter.price.WxShareManager
import com.app.group.app.GroupApp
import com.app.group.contract.GroupGoodsDetailContract
import com.app.group.entity.GroupCollectParam
import com.app.group.entity.GroupGoodsDetailParm
import com.frame.common.base.BaseAppPresenter
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.GroupShareGoodsCouponEntity
import com.frame.core.entity.GroupShareGoodsListEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.utils.FileComUtils
import com.frame.core.utils.FileUtil
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.functions.Consumer
import java.io.File

/**
 * 拼团详情
 */
class GroupGoodsDetailPresenter :BaseAppPresenter(), GroupGoodsDetailContract.Presenter {

    /**
     * Set in attachView and cleared in detachView; every callback reaches it with a safe call, so
     * no view is touched after detach.
     */
    private var mView: GroupGoodsDetailContract.View?= null
    /**
     * Created in attachView and created again by uiListener after each completed QQ share.
     */
    private var mTencent: Tencent?= null


    /**
     * A successful response reports flag 1 to collectSucc, and a failed response shows its
     * message. A thrown error hides loading and shows a toast only when its message is not null.
     */
    override fun collectGoods(poolSn: String?) {
        val params = GroupCollectParam(poolSn)

        startTask(
            GroupApp.instance.service.insertGroupCollect(params),
            Consumer {
                if (it.isOk) {
                    mView?.collectSucc(1)   //收藏成功
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                if (it.message != null) {
                    mView?.showToast(it.message)
                }
            }
        )
    }

    //取消收藏
    override fun unCollectGoods(poolSn: String?) {
        // Mirrors collectGoods but reports flag 0, so the view tells the two outcomes apart by
        // that flag.
        val params = GroupCollectParam(poolSn)

        startTask(
            GroupApp.instance.service.insertGroupCollectUn(params),
            Consumer {
                if (it.isOk) {
                    mView?.collectSucc(0)   //取消收藏成功
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                if (it.message != null) {
                    mView?.showToast(it.message)
                }
            }
        )
    }

    /**
     * Only a successful response reaches the view; a non-ok response gives no feedback. On error
     * it shows a toast even when the message is null.
     */
    fun getData() {
        val parm = InviteShareSettingEntity.param()
        startTask(GroupApp.instance.service.selectInviteShareSetting(parm), Consumer {
            if (it.isOk){
                mView?.doData(it.data)
            }
        }, Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }

    /**
     * Each request ends in exactly one onDetDataSuccess call: the data on success, or null after a
     * non-ok response or an error. The view can therefore treat null as a failed load.
     */
    override fun getDataDet(copId: String?) {
        val parm =  SingParmWithId()
        parm.id = copId
        mView?.showLoading(true)
        startTask(
                GroupApp.instance.service.selectedCopActDet(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk) {
                        mView?.onDetDataSuccess(it.data)
                    } else {
                        mView?.showToast(it.message)
                        mView?.onDetDataSuccess(null)
                    }
                },
                Consumer { it ->
                    it.printStackTrace()
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                    mView?.onDetDataSuccess(null)
                }
        )
    }

    /**
     * @param goodsIds
     * @description 获取商品详情
     */
    override fun getGoodsDetail(goodsIds: String?) {
        // Looks the goods up by id; getGoodsDetailSn looks them up by poolSn. Both send results to
        // the same view callback, and a failure only shows a toast.
        val parm = GroupGoodsDetailParm()
        parm.id = goodsIds
        mView?.showLoading()
        startTask(
                GroupApp.instance.service.appGroupListDetail(parm),
                Consumer { it ->
                    mView?.hideLoading()
                    if (it.isOk) {
                        mView?.getGoodsDetail(it.data)
                    } else {
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.hideLoading()
                    if (it.message != null) {
                        mView?.showToast(it.message)
                    }
                }
        )
    }
    /**
     * @param goodsIds
     * @description 获取商品详情
     */
    override fun getGoodsDetailSn(goodsIds: String?) {
        // Same flow as getGoodsDetail, but the request is keyed by poolSn instead of id.
        val parm = GroupGoodsDetailParm()
        parm.poolSn = goodsIds
        mView?.showLoading()
        startTask(
                GroupApp.instance.service.appGroupListDetailSn(parm),
                Consumer { it ->
                    mView?.hideLoading()
                    if (it.isOk) {
                        mView?.getGoodsDetail(it.data)
                    } else {
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.hideLoading()
                    if (it.message != null) {
                        mView?.showToast(it.message)
                    }
                }
        )
    }

    // 转换为分享用的商品数据
    fun createData(data:GroupGoodsListEntity):GroupShareGoodsListEntity?{
        // Builds the share model; only the first entry of the comma-separated bannerImgs is kept,
        // so "a.jpg,b.jpg" becomes "a.jpg".
        val share = GroupShareGoodsListEntity()
        val picArr = data?.bannerImgs?.split(",")
        if (!picArr.isNullOrEmpty()) {
            share.bannerImgs = picArr[0]
        }
        share.id = data?.id
        share.buyMoney = data?.buyMoney
        share.price = data?.price
        share.poolName = data?.poolName
        share.total = data.total
        share.win = data.win
        // The coupon copy is made only when a no-win coupon task exists; its numeric id is turned
        // into a String.
        if (data?.noWinCouponTask != null) {
            val coupon = GroupShareGoodsCouponEntity()
            coupon.id = data.noWinCouponTask?.id?.toString()
            coupon.name = data.noWinCouponTask?.name
            coupon.couponName = data.noWinCouponTask?.couponName
            coupon.couponMoney = data.noWinCouponTask?.couponMoney
            coupon.platform = data.noWinCouponTask?.platform

            share.noWinCouponTask = coupon
        }

        share.noWinIsCoupon = data?.noWinIsCoupon

        // With noWinIsCoupon "2", redMoney takes the coupon's couponMoney (null if there is no
        // coupon task); any other value, including null, keeps data.redMoney. For example, "2"
        // with couponMoney 5 gives 5.
        share.redMoney = if (data?.noWinIsCoupon == "2") data.noWinCouponTask?.couponMoney else data?.redMoney
        return share
    }

    /**
     * The view always gets exactly one getShortLink call: the shortened link on success, or the
     * original url after a non-ok response or an error.
     */
    fun getShortLink(url: String?) {
        startTask(GroupApp.instance.service.getPinActRules(ChangeShortLinkParam(url)),Consumer {
            if (it.isOk) {
                // A success whose data is not a String sends the original url to the view.
                mView?.getShortLink(it.data as? String ?: url)
            } else {
                mView?.getShortLink(url)
            }
        }, Consumer {
            mView?.getShortLink(url)
        })
    }

    /**
     * Returns after a toast when the QQ client is missing. Otherwise it shares a link with the
     * settings' title, desc and background image.
     */
    fun innerQQ(entity: InviteShareSettingEntity?, url: String?, mActivity: Activity) {
        if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
            mView?.showToast("请先安装QQ")
            return
        }
        val params = Bundle()
        params.putString("title", entity?.title)
        params.putString("summary", entity?.desc)
        params.putString("targetUrl", url)
        // The image URL is the sysInfo.qiniuyun prefix joined directly to the relative bgPic path.
        params.putString("imageUrl", BaseInfo.getInstance().sysInfo.qiniuyun + entity?.bgPic)
        params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
        params.putInt("req_type", 1)
        params.putInt("cflag", 2)
        // Nothing is shared while mTencent is null, which is the case before attachView runs.
        mTencent?.shareToQQ(mActivity, params, uiListener)
    }

    /**
     * Returns after a toast when WeChat is missing; shareType is passed unchanged to shareWebPage.
     */
    fun innerWx(entity: InviteShareSettingEntity?, url: String?, mActivity: Activity, mShareManager: WxShareManager?, shareType: Int) {
        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
            mView?.showToast("请安装微信")
            return
        }
        mShareManager?.shareWebPage(entity?.title, url, entity?.desc, BaseInfo.getInstance().sysInfo.qiniuyun + entity?.bgPic, shareType)
    }

    /**
     * @param isToQQ 0保存  1分享本地图片到QQ   2分享链接到QQ
     */
    fun saveBitmap(entity: InviteShareSettingEntity?, url: String?, mBitmap: Bitmap, isToQQ: Int, mActivity: Activity): String {
        // The bitmap is saved before the mode is checked, so every mode writes the file. Mode 2
        // uses the appInviteShare fields, not the title, desc and bgPic that innerQQ uses. A mode
        // other than 0, 1 or 2 only saves the file, notifies the system and returns the path.
        val file = FileUtil.saveBitmap(mBitmap)
        when (isToQQ) {
            0 -> {
                ToastUtil.showShortToast(mActivity, "已保存至SD卡:${file.absolutePath}")
            }
            1 -> { // 分享本地图片
                val params = Bundle()
                params.putString("imageLocalUrl", file.absolutePath)
                params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
                params.putInt("req_type", 5)
                params.putInt("cflag", 2)
                // Shares the saved file by its local path instead of a link.
                mTencent!!.shareToQQ(mActivity, params, uiListener)
            }
            2 -> { // 分享到qq
                val params = Bundle()
                params.putString("title", entity?.appInviteShareTitle)
                params.putString("summary", entity?.appInviteShareDescribe)
                params.putString("targetUrl", url)
                params.putString("imageUrl", BaseInfo.getInstance().sysInfo.qiniuyun + entity?.appInviteShareIcon)
                params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
                params.putInt("req_type", 1)
                params.putInt("cflag", 2)
                mTencent!!.shareToQQ(mActivity, params, uiListener)
            }
        }
        // Runs for every mode, so the saved image is announced to the system whether it was shared
        // or not.
        FileComUtils.notifySystemLoadBitmap(BaseApp.instance.applicationContext, File(file.absolutePath))
        return file.absolutePath
    }


    /**
     * The file-provider authority is the package name plus ".fileprovider", so the package "com.x"
     * gives "com.x.fileprovider".
     */
    override fun attachView(view: GroupGoodsDetailContract.View?) {
        this.mView = view
        mTencent = Tencent.createInstance(CommonHttpConst.QQAppID, BaseApp.instance, BaseApp.instance.packageName + ".fileprovider")
    }

    /**
     * Calls the base detach first, then drops the view so that late callbacks stop reaching it.
     */
    override fun detachView() {
        super.detachView()
        this.mView = null
    }

   /**
    * Shared by all QQ share calls. A completed share replaces mTencent with a fresh instance, an
    * error shows its message, and a cancel or warning is ignored.
    */
   private val uiListener: IUiListener = object : IUiListener {
        override fun onComplete(reponse: Any?) {
            mTencent = Tencent.createInstance(CommonHttpConst.QQAppID, BaseApp.instance, BaseApp.instance.packageName + ".fileprovider")
        }

        override fun onError(error: UiError?) {
            ToastUtil.showShortToast(BaseApp.instance.applicationContext, error?.errorMessage)
        }

        override fun onCancel() {
        }

        override fun onWarning(warning: Int) {
        }
    }

}
