/*
 * Backs the DY product detail screen: it loads the product detail and its collect state, shows or
 * hides a marquee notice, toggles collection and shares the product. attachView must run first,
 * because it stores the view and creates the Tencent instance that the QQ branch of shareAction
 * needs. getGoodsDet first starts selectWhetherCollect and then the detail request, so the collect
 * state and the detail reach mView through separate callbacks in whichever order they finish.
 * Every result and error goes back through the nullable mView.
 */
package com.app.mall.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.dorriro.trade.auth.PermissionRequester
import app.base.main.presenter.BasePresenter
import app.mall.shared.core.presenter.price.WxShareManager
import com.app.mall.MallApp
import com.app.mall.ui.DYGoodsDetailActivity
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.DYGoodsDetEntityNew
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.MallCollectEntity
import com.frame.common.ui.contract.DYDataContract
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.MarqueeTextView
import com.frame.core.base.BaseApp
import com.frame.core.entity.SingParmWithId
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class DYGoodsDetPresenterImpl : BasePresenter(), DYDataContract.DYGoodsDetPresenter {

    /**
     * Replaced with a new instance on every shareAction call, whatever the share type.
     */
    private var mShareManager: WxShareManager? = null


    //QQ分享
    private var mTencent: Tencent? = null

    //QQ分享回调
    private var uiListener: IUiListener = object : IUiListener {
        override fun onComplete(reponse: Any?) {
        }

        override fun onCancel() {
        }

        override fun onWarning(warning: Int) {
        }

        // The user only sees errors, as a short toast with the SDK's message; completion, cancel
        // and warning do nothing.
        override fun onError(uiError: UiError?) {
            ToastUtil.showShortToast(
                BaseApp.getInstance().applicationContext,
                uiError?.errorMessage
            );
        }

    }

    /**
     * Null until attachView runs, so every callback guards its calls to the view.
     */
    var mView: DYDataContract.DYGoodsDetView? = null

    /**
     * 详情
     */
    override fun getGoodsDet(goodsId: String) {

        // This is skipped silently when the user is not logged in; the detail request below still
        // runs.
        selectWhetherCollect(goodsId)

        if (mView != null) {
            mView!!.showLoading()
        }
        val singParmWithId = SingParmWithId()
        singParmWithId.itemId = (goodsId)
        startTask(
            MallApp.instance.service.getDYGoodsDet(singParmWithId),
            { response ->
                if (mView != null) {
                    mView!!.hideLoading()
                }
                if (response.isOk) {
                    // Only the first entry is used. With a null or empty list the loading
                    // indicator is hidden but onGoodsDet is never called.
                    if (response.data.data != null && response.data.data.isNotEmpty()) {
                        val dygde = response.data.data[0]
                        mView?.onGoodsDet(dygde)
                        mView?.doDetImgList(dygde.douyin_images.toMutableList())
                    }
                } else {
                    mView?.showToast(response.message)
                }

            },
            { throwable ->
                if (mView != null) {
                    mView!!.hideLoading()
                }
                throwable.printStackTrace()
                mView?.showToast(throwable.message)
            })
    }

    /**
     * 获取公告
     */
    override fun getMarqueeData(mActivity: Activity?, mqvView: MarqueeTextView, type: String?) {
        if (mActivity == null) return
        // The stored config is read once, before the request, so entries saved while the request
        // is in flight are ignored on this call.
        val SHOP_MARQUE_CONFIG = SPUtils.get("SHOP_MARQUE_CONFIG", "") as String
        // Both callbacks post to the UI thread before they touch mqvView.
        PermissionRequester.getInstance().loadMarqueeConfig(type,
            { marqueeConfigBean ->
                mActivity.runOnUiThread {
                    //存储的配置中包含该公告类型时隐藏
                    if (!TextUtils.isEmpty(SHOP_MARQUE_CONFIG)) {

                        // The stored config is a comma-terminated list of lamp types; matching on
                        // whole entries keeps type 1 from matching inside an entry like 11.
                        if (marqueeConfigBean != null && SHOP_MARQUE_CONFIG.split(",").contains(marqueeConfigBean.getLampType().toString())) {
                            mqvView.visibility = View.GONE
                            return@runOnUiThread;
                        }
                    }
                    // The notice shows only when status is 1 and content is non-empty; for
                    // example, status 0 or blank content hides it.
                    if (marqueeConfigBean?.status == 1 && !TextUtils.isEmpty(marqueeConfigBean?.content)) {
                        mqvView.setData(marqueeConfigBean)
                        mqvView.visibility = View.VISIBLE
                    } else {
                        mqvView.visibility = View.GONE
                    }
                }
            }, { message ->
                mActivity.runOnUiThread {
                    // On failure the notice is hidden and the message is shown as a toast.
                    mqvView.visibility = View.GONE
                    ToastUtil.showShortToast(
                        BaseApp.getInstance().applicationContext,
                        message
                    );
                }
            })
    }

    override fun selectWhetherCollect(goodsId: String) {
        if (!LoginInfo.getInstance().isLogin) {
            return
        }
        val parm = MallCollectEntity.param()
        parm.merchantType = MoneyCaltHelper.Platfroms.DY.name
        parm.goodsId = goodsId
        startTask(
            MallApp.instance.service.selectWhetherCollect(parm),
            { response ->
                if (response.isOk) {
                    // Only the string "1" counts as collected; any other value, null included,
                    // gives false. A non-ok response is ignored without a toast.
                    mView?.doIsCollect(if (response.data == "1") true else false)
                }
            },
            { throwable ->
                mView?.showToast(throwable.message)
            })
    }

    fun shareAction(
        type: Int,
        dyGoodsDetailActivity: DYGoodsDetailActivity,
        item: DYGoodsDetEntityNew?,
        shareLink: String?
    ) {
        // Type 1 shares through this manager and type 2 through the Tencent QQ SDK; any other type
        // creates the manager and does nothing else.
        mShareManager = WxShareManager.create(
            dyGoodsDetailActivity
        )
        if (type == 1) {
            if (mShareManager != null) {

                val shareTitle = item?.product_title;
                // The title can be null if item is null.
                val shareContent =
                    if (item?.coupon_price?.toDoubleOrNull() ?: 0.00 > 0) item?.shop_name.toString() + "\n" + item?.coupon_price + "元优惠券" else item?.shop_name;
                val shareUrl = shareLink
                val shareImageUrl: String? =
                    item?.item_pic
                // This fixed value is passed straight to the share manager.
                val shareType: Int = 0
                mShareManager!!.share(
                    shareTitle,
                    shareUrl,
                    shareContent,
                    shareImageUrl,
                    shareType
                )
            }
        } else if (type == 2) {
            val shareTitle = item?.product_title;
            val shareContent =
                if (item?.coupon_price?.toDoubleOrNull() ?: 0.00 > 0) item?.shop_name.toString() + "\n" + item?.coupon_price + "元优惠券" else item?.shop_name;
            val shareUrl = shareLink
            val shareImageUrl: String? =
                item?.item_pic

            val params = Bundle()
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle)
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareContent)
            params.putString(
                QQShare.SHARE_TO_QQ_TARGET_URL,
                shareUrl
            )
            params.putString(
                QQShare.SHARE_TO_QQ_IMAGE_URL,
                shareImageUrl
            )
            params.putString(
                QQShare.SHARE_TO_QQ_APP_NAME,
                TTAdManagerHolder.getAppName(BaseApp.getInstance())
            )

            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
            // Asks the QQ share panel to hide its QZone item.
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE)
            // mTencent is null until attachView has run, so this call does nothing before then.
            mTencent?.shareToQQ(dyGoodsDetailActivity, params, uiListener)
        }
    }

    override fun toggleCollectGoods(context: Context, goodsId: String, isCollected: Boolean) {
        // Returns early whenever isToLogin reports false.
        if (!LoginInfo.getInstance().isToLogin(context)) {
            return
        }
        val parm = MallCollectEntity.param()
        parm.merchantType = MoneyCaltHelper.Platfroms.DY.name
        parm.goodsId = goodsId
        startTask(
            MallApp.instance.service.insertGoodsCollectNew(parm),
            { response ->
                if (response.isOk) {
                    // The same insert endpoint serves both collect and uncollect. The view
                    // receives the caller's isCollected, not a value read from the response, so
                    // the caller must pass the target state.
                    mView?.doIsCollect(isCollected)
                } else {
                    mView?.showToast(response.message)
                }
            },
            { throwable ->
                mView?.showToast(throwable.message)
            })
    }

    override fun attachView(view: DYDataContract.DYGoodsDetView?) {
        this.mView = view
        // The file-provider authority is the app's package name plus ".fileprovider". A new
        // instance is created on every attach.
        mTencent = Tencent.createInstance(
            CommonHttpConst.getQQAppID(),
            BaseApp.getInstance(),
            BaseApp.getInstance().packageName + ".fileprovider"
        )
    }
}
