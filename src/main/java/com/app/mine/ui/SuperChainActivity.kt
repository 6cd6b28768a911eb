/*
 * Turns a pasted link into a converted one through SuperChainPresenter and shows the result. Edits
 * in editText go through getShow, which switches the convert button and hint between empty and
 * filled states. The convert button hands the text to the presenter, and the results come back
 * through doData, doDataOriginal, doLowPriceTips and doPDD. The QQ client is created in onCreate
 * and created again when a QQ callback completes, and activity results are passed on to both login
 * SDKs.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.dialog.CommonDialogs
import com.ali.auth.third.ui.context.CallbackContext
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.SuperChainContract
import com.app.mine.presenter.SuperChainPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.SuperChainEntity
import com.frame.common.model.ShareManager
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.base.BaseApp
import com.frame.core.entity.RuleTipEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.mine_activity_super_chain.*

@Route(path = "/mine/SuperChainActivity")
class SuperChainActivity : BaseAppActivity<SuperChainPresenter>(), SuperChainContract.View {

    // Filled by ARouter from the "id" route parameter before onCreate, where a non-empty value is
    // put into editText; @JvmField exposes it as a plain field so the injector can set it
    // directly.
    @Autowired(name = "id")
    @JvmField
    var content: String? = null

    // Built in onCreate and rebuilt in uiListener.onComplete with the same app id and
    // file-provider authority.
    private var mTencent: Tencent? = null

    // Set only by doLowPriceTips and nothing in this class reads it, so it stays false until
    // low-price settings arrive.
    var needShowLowPrice = false
    var lowPriceDesc: String? = ""


    /**
     * 图片支持缩放
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Minimum scale 0.8 and maximum 2 limit how far the user can pinch the long background
        // image.
        img_long.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        img_long.setMinScale(0.8f)
        img_long.setMaxScale(2f)
        // Returning false leaves the event unconsumed, so the view's own zoom and pan handling
        // still runs.
        img_long.setOnTouchListener { _, _ -> false }
        // The initial scale is screen width divided by 756; on a 1080-pixel-wide screen that is
        // 1080 / 756 ≈ 1.43, below the maximum of 2, anchored at the top-left.
        val width = this.windowManager.defaultDisplay.width
        //根据屏幕宽度构建ImageViewState
        val state = ImageViewState(width / 756f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
        img_long.setImage(ImageSource.resource(R.mipmap.mine_bg_long_super_chain), state)

    }


    private fun onClickListener() {
        // Clears only the input; the result panels stay as they are.
        tvConversion1.setOnClickListener {
            tvHint1.text = "待转换"
            editText.text = Editable.Factory.getInstance().newEditable("")
            editText.clearFocus()
        }
        // Resets every panel to the state before a conversion, using the opposite flags to the
        // ones doData sets on success.
        tvConversion2.setOnClickListener {
            tvHint1.text = "待转换"
            tvContent.text = ""
            editText.text = Editable.Factory.getInstance().newEditable("")
            editText.clearFocus()
            llTitle2.visibility = setGone(false)
            llTitle1.visibility = setGone(true)
            llHint.visibility = setGone(true)
            llComplains.visibility = setGone(false)
            llShopInfo.visibility = setGone(false)
            tvGoDyLiveRoom.visibility = setGone(false)
            llLoading.visibility = setGone(true)
        }
        tvComplaints.setOnClickListener {
            // The presenter receives the raw input text, which may be empty.
            mPresenter?.checkUserAuth(editText.text.toString(),mActivity)    //开始转链
        }
        tvCopy.setOnClickListener {
            //复制
            LocalStringUtils.copyText(mContext, tvContent.text.toString())
            ToastUtil.showShortToast(mContext, "复制成功")
        }
        // tvGoDyLiveRoom is null-checked here, in doData and in the tvCoupon calls, but the other
        // views are used directly.
        llShopInfo.setOnClickListener(ShopInfoClickListener(this))
        tvGoDyLiveRoom?.setOnClickListener {

            mPresenter?.getSuperTurnTheChain(mActivity)
        }
        tvShare.setOnClickListener(ShareClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun doData(entity: SuperChainEntity.showData?) {
        // A null entity only changes the hint; the input and panels keep their current state.
        if (entity == null) {
            tvHint1.text = "转换失败"
        } else {
            tvHint1.text = "待转换"
            tvContent.text = entity.url
            editText.text = Editable.Factory.getInstance().newEditable("")
            editText.clearFocus()

            llTitle1.visibility = setGone(false)
            tvGoDyLiveRoom?.visibility = setGone(false)
            llHint.visibility = setGone(false)
            llTitle2.visibility = setGone(true)
            llComplains.visibility = setGone(true)

            // The loading area is hidden with the same flag as the other result panels.
            llLoading.visibility = setGone(false)
            // When dyType is "2", the shop card is switched off and the live-room button on; any
            // other value fills the shop card instead.
            if (entity.dyType == "2") {
                llShopInfo.visibility = setGone(false)
                tvGoDyLiveRoom?.visibility = setGone(true)
            } else {
                llShopInfo.visibility = setGone(true)
                var mImg = entity.img
                if (!mImg.contains("http")) {
                    mImg = "https:$mImg"
                }
                GlideImageUtil.loadCenterCropImage(mContext, mImg, crai_img)
                tvTitle.text = "      " + entity.title
                tvPrice.text = entity.price
                tvOldPrice.text = "¥" + entity.oldPrice
                // OR-ing the flag adds the strike-through only once, so repeated results do not
                // change it further.
                tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }    //删除线

                if (entity.couponPrice.isEmpty()) {
                    tvCoupon?.visibility = setGone(false)
                } else {
                    tvCoupon?.visibility = setGone(true)
                    if (entity.type == "WPH") {
                        tvCoupon?.text = entity.couponPrice
                    } else {
                        // couponPrice is parsed as a double and multiplied by 100, so "5" is
                        // passed on as "500.0"; text that does not parse throws
                        // NumberFormatException.
                        tvCoupon?.text = "券¥" + LocalStringUtils.moneyFenToyuan((entity.couponPrice.toDouble() * 100).toString())
                    }
                }


                // A type that matches no branch leaves the previous platform icon in imgType.
                when (entity.type) {
                    "TAOBAO" -> {
                        imgType.setImageResource(R.mipmap.ic_small_tb)
                    }
                    "PDD" -> {
                        imgType.setImageResource(R.mipmap.ic_small_pdd)
                    }
                    "WPH" -> {
                        imgType.setImageResource(R.mipmap.ic_small_wph)
                    }
                    "SN" -> {
                        imgType.setImageResource(R.mipmap.ic_small_sn)
                    }
                    "JD" -> {
                        imgType.setImageResource(R.mipmap.ic_small_jd)
                    }
                    "KL" -> {
                        imgType.setImageResource(R.mipmap.ic_small_kl)
                    }
                    MoneyCaltHelper.Platfroms.DY.name -> {
                        imgType.setImageResource(R.mipmap.ic_small_dy)
                    }
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun doDataOriginal(isLowPriceGoods: Boolean, entity: SuperChainEntity, type: String) {
        // Only the first value of the pair from calcSuperChainPair is shown as the share earnings.
        tv_commission.text = "分享赚:¥" + MoneyCaltHelper.calcSuperChainPair(MoneyCaltHelper.parsePlatform(type), entity)[0]

        // Low-price settings are requested only for goods flagged as low-price.
        if (isLowPriceGoods) {
            mPresenter?.getLowPriceSetting(type)
        }
    }

    override fun doLowPriceTips(ruleTips: RuleTipEntity, plat: String) {
        lowPriceDesc = ruleTips.desc
        // "PDD" reads the PDD status and every other platform reads the tb status;
        // needShowLowPrice is true only when that status is "1".
        if ("PDD" == plat) {
            needShowLowPrice = ("1" == ruleTips.pddRegulationStatus)
        } else {
            needShowLowPrice = ("1" == ruleTips.tbRegulationStatus)
        }
    }

    // The confirm listener gets this activity plus userName and path.
    override fun doPDD(path: String, userName: String) {
        //去备案
        CommonDialogs.Builder(mActivity)
                .setTitle("温馨提示")
                .setMessage("请拼多多备案")
                .setConfirmText("去备案")
                .setCancelText("取消")
                .setCancelable(true)
                .setOnConfirmListener(PddRecordListener(this, userName, path))
                .build()
                .show()
    }

    // Only onComplete does anything, and it rebuilds mTencent; warnings, errors and cancels are
    // ignored.
    private val uiListener = object : com.tencent.tauth.IUiListener {
        override fun onComplete(reponse: Any?) {
            mTencent = Tencent.createInstance(CommonHttpConst.getQQAppID(),
                    BaseApp.getInstance(), BaseApp.getInstance().packageName + ".fileprovider")
        }

        override fun onWarning(warning: Int) {}
        override fun onError(error: UiError?) {}
        override fun onCancel() {}
    }


    override fun getActivityLayoutId() = R.layout.mine_activity_super_chain

    override fun needShowDialog() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to both the Alibaba auth callback and the Tencent handler, whatever its
        // request code.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
        com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The alternate color and background changes apply only when ShapeUtils reports they are
        // needed; getShow applies the same tvComplaints background again.
        if(ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(tvHint1,1)
            ShapeUtils.changeTvColor(tvCopy,1)
            ShapeUtils.changeTvColor(tvChar,1)
            ShapeUtils.changeTvColor(tvPrice,1)
            ShapeUtils.changeViewBackground(tvComplaints,4, 22)
            ShapeUtils.changeViewBackground(tvGoDyLiveRoom,4, 22)
            ShapeUtils.changeViewBackground(tvShare,4, 22)
            ShapeUtils.changeViewBackground(tvCopy,5, 22)
            ShapeUtils.changeViewBackground(tvCoupon,9, 0)
        }
        onClickListener()

        setTitleText("超级转链")

        initView()

        getShow()
        // The watcher is a property initialized at construction, so it is ready here even though
        // it is declared further down.
        editText.addTextChangedListener(textWatcher)

        mTencent = com.tencent.tauth.Tencent.createInstance(CommonHttpConst.getQQAppID(),
                BaseApp.getInstance(), BaseApp.getInstance().packageName + ".fileprovider")
        mPresenter?.onResumed(mActivity)
        // Putting the routed text into editText fires the watcher, and the cursor is placed after
        // the last character.
        if (!content.isNullOrEmpty()) {
            editText.text = Editable.Factory.getInstance().newEditable(content)
            editText.setSelection(content!!.length)
            getShow()
        }
    }

    /**转链复制内容监听*/
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            getShow()
        }
    }
    /**转链复制内容是否显示*/
    private fun getShow() {
        // The enabled background is set first and replaced by the disabled one below when the
        // input is empty, so the button always matches the current text.
        tvComplaints.setBackgroundResource(R.drawable.shape_app_theme_button)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvComplaints,4, 22)
        }
        tvHint.visibility = setGone(false)
        if (editText.text.isNullOrEmpty()) {
            tvComplaints.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
            tvHint.visibility = setGone(true)
        }
    }

    override fun onDestroy() {
        // The share manager is unregistered before the base class runs its own teardown.
        ShareManager.getInstance(mContext).unRegister()

        super.onDestroy()
    }

    override fun createPresenter() = SuperChainPresenter()
}
