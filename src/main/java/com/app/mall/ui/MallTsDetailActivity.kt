/*
 * Shows a shop detail screen built from the presenter's getData1(type) result, with the launch
 * type picking one of two layouts. Type 0 shows start time, address and a reminder button whose
 * label follows a saved flag. Any other type shows a franchise hotline button that opens a dialog
 * and then places a call. The flow runs from the intent extra read in onCreate, to initUIView
 * filling the views, to click handlers that go through PermissionHelper before calling setAramTime
 * or callPhone. The reminder flag is one shared preference key, so it is the same for every shop
 * shown.
 */
package com.app.mall.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.mall.R
import com.app.mall.contract.MallTsShopDetailContract
import com.app.mall.entity.LocalLifeLisDetialParam
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.presenter.MallTsShopDetailPresenter
import com.app.mall.ui.adapter.MallTsImageAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CommonMsgDialog
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.PhoneUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.PermissionHelper

import kotlinx.android.synthetic.main.activity_mall_exam_ts_shop_detail.*

/**
 * 店铺详情：type 为 0 时显示开抢提醒，否则显示加盟热线
 */
class MallTsDetailActivity : BaseAppActivity<MallTsShopDetailPresenter>(),
    MallTsShopDetailContract.View {

    companion object {

        /**
         * Launches the screen with the type extra; leaving type out opens the reminder layout.
         */
        @JvmStatic
        fun actionStart(
            context: Context,
            type: Int = 0
        ) {
            val intent = Intent(context, MallTsDetailActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    // Set from the intent in onCreate and read by every getData1 call and branch in initUIView.
    var type: Int = 0
    private val adapters: MallTsImageAdapter by lazy {
        MallTsImageAdapter()
    }
    val localLifeListParam: LocalLifeLisDetialParam by lazy {
        LocalLifeLisDetialParam()
    }

    // Required by the contract; this screen does nothing with the list results.
    override fun localLifeList(records: ArrayList<LocalLifeSecEntity>?) {
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("详情")
        rvPic?.layoutManager = LinearLayoutManager(this)
        rvPic?.adapter = adapters
        // The click path uses type > 0, while the layout below uses type == 0, so both checks must
        // change together if the type values change.
        tvGo?.setFastClickInterceptListeners {
            if (type > 0) {
                val mDialog =
                    CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(this))
                // The dialog text is the phone from getData1; a null result leaves the dialog
                // message null.
                val dataList = mPresenter?.getData1(type)
                mDialog.fillDatas(
                    2, dataList?.phone, "加盟热线",
                    "确定"
                ).setOnChargeResultListener(object :
                    CommonMsgDialog.OnChargeResultListener {
                    override fun onSelectCash(id: String?) {
                        // Looks the phone up again from the presenter when confirmed instead of
                        // reusing the dialog's value.
                        val dataList = mPresenter?.getData1(type)
                        callPhone(dataList?.phone)

                    }
                }).show()
            } else {
                // Asks for both calendar permissions; the reminder label toggles only when
                // onSuccess fires.
                PermissionHelper.Builder()
                    .activity(this)
                    .permissions(arrayListOf<PermissionRequestEntity>().apply {
                        add(
                            PermissionRequestEntity.creatPermissionItem(
                                "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的读写权限",
                                "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的读写权限来访问日历权限",
                                Manifest.permission.READ_CALENDAR
                            )
                        )
                        add(
                            PermissionRequestEntity.creatPermissionItem(
                                "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的读写权限",
                                "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的读写权限来访问日历权限",
                                Manifest.permission.WRITE_CALENDAR
                            )
                        )
                    })
                    .listener(
                        object : PermissionHelper.PermissionResultListener {
                            override fun onSuccess() {
                                setAramTime()
                            }

                            override fun onError(msg: String) {
                                showToast(msg)
                            }

                        })
                    .builder()
                    .show()
            }
        }
        // Shows a fixed customer-service message with no permission step or other follow-up
        // action.
        tvService?.setFastClickInterceptListeners {
            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(this)).fillDatas(
                2, "有任何问题或者需求，请联系我们。工作时间 9:30-18:30\n添加微信联系客服：\nSample-Support-01", "联系客服",
                "确定"
            ).show()
        }
        // Routes to the main screen with argument 1.
        tvHome?.setFastClickInterceptListeners {
            RouterManager.Main.routerToMainAct(1)
        }
        // The reminder layout also shows start time and address, which the hotline layout leaves
        // at their layout defaults.
        if (type == 0){//提醒我

            tvStart?.visibility = View.VISIBLE
            tvLocation?.visibility = View.VISIBLE
            // Flag 0 or an unset key shows the default label, and any other stored value shows the
            // ten-minute label, matching what setAramTime writes.
            if(SPUtils.get("MINE_TS_DETAIL_FLAG",0)==0){
                tvGo?.text = "开抢提醒我"
            }else{
                tvGo?.text = "10分前提醒"
            }
            // A null or non-numeric startTime becomes 0 before being formatted as MM-dd HH:mm.
            tvStart?.text = "${
                DateUtils.getStringTime(
                    mPresenter?.getData1(type)?.startTime?.toLongOrNull()
                        ?: 0, "MM-dd HH:mm"
                )
            }开抢"
            tvLocation?.text = mPresenter?.getData1(type)?.address
            tvCateName?.text = mPresenter?.getData1(type)?.typeStrCn
            tvContent?.text = mPresenter?.getData1(type)?.description
            tvName?.text = mPresenter?.getData1(type)?.shopName
            ivLogo?.let {
                GlideImageUtil.loadCenterCropImage(
                    this,
                    mPresenter?.getData1(type)?.defaultPic,
                    it
                )
            }
            // Splits des on commas into one adapter item per piece, so "a.jpg,b.jpg" gives two
            // rows; a null des passes null to setNewData.
            adapters.setNewData(mPresenter?.getData1(type)?.des?.split(","))
        }else{//加盟热线
            tvGo?.text = "加盟热线"
            tvCateName?.text = mPresenter?.getData1(type)?.typeStrCn
            tvContent?.text = mPresenter?.getData1(type)?.description
            tvName?.text = mPresenter?.getData1(type)?.shopName
            ivLogo?.let {
                GlideImageUtil.loadCenterCropImage(
                    this,
                    mPresenter?.getData1(type)?.defaultPic,
                    it
                )
            }
            adapters.setNewData(mPresenter?.getData1(type)?.des?.split(","))
        }
    }

    // The phone may be null; it is passed unchanged to PhoneUtils after CALL_PHONE is granted.
    fun callPhone(phone: String?) {
        PermissionHelper.Builder()
            .activity(this)
            .permissions(arrayListOf<PermissionRequestEntity>().apply {
                add(
                    PermissionRequestEntity.creatPermissionItem(
                        "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的电话权限",
                        "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的电话权限来拨打电话",
                        Manifest.permission.CALL_PHONE
                    )
                )
            })
            .listener(
                object : PermissionHelper.PermissionResultListener {
                    override fun onSuccess() {
                        PhoneUtils.callPhoneDialog(
                            this@MallTsDetailActivity,
                            phone
                        )
                    }

                    // Denial shows the helper's message, and no call is attempted.
                    override fun onError(msg: String) {
                        showToast(msg)
                    }

                })
            .builder()
            .show()
    }

    /**
     * 切换开抢提醒的开关状态
     */
    fun setAramTime(){
        // Flips the stored flag, so 1 becomes 0 and any other value, including the default 0,
        // becomes 1. The button label is updated in the same step so it matches the saved flag.
        if (SPUtils.get("MINE_TS_DETAIL_FLAG",0)==1){
            SPUtils.put("MINE_TS_DETAIL_FLAG",0)
            tvGo?.text = "开抢提醒我"
        }else{
            SPUtils.put("MINE_TS_DETAIL_FLAG",1)
            tvGo?.text = "10分前提醒"
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_mall_exam_ts_shop_detail
    }

    // Reads type before super.onCreate so it is already set for any setup the base class starts
    // from onCreate.
    override fun onCreate(savedInstanceState: Bundle?) {
        type = intent?.getIntExtra("type", 0) ?: 0
        super.onCreate(savedInstanceState)
    }

    // Creates a new presenter for each activity instance.
    override fun createPresenter(): MallTsShopDetailPresenter {
        return MallTsShopDetailPresenter()
    }
}
