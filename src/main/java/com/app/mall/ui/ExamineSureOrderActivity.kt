/*
 * Shows a confirmation form for one item passed in through intent extras, lets the user pick a
 * delivery address and a quantity, and submits the order as a JSON string through the presenter.
 * initUIView reads the extras into fields and wires the click handlers, which read those fields
 * only when clicked. The chosen address lives in data and expressId, set either by getAddress or
 * by the address picker's result in onActivityResult; submission stays blocked while expressId is
 * null or empty. After insertSucc the screen passes id and goodsId to the success screen and
 * closes.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.ExamineSureOrderContract
import com.app.mall.presenter.ExamineSureOrderPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.widget.CommonMsgDialog
import com.frame.core.entity.AddressListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CustomRoundAngleImageView
import com.google.gson.Gson
import org.json.JSONObject

class ExamineSureOrderActivity : BaseAppActivity<ExamineSureOrderPresenter>(), ExamineSureOrderContract.View {

    /**
     * Quantity last written to the input field by the plus and minus buttons; the submitted num is
     * read from the field itself, so a typed value is sent as typed.
     */
    private var current = 1
    /**
     * Address chosen for delivery, serialized whole into the order payload.
     */
    private var data: AddressListEntity? = null

    private var name: String? = null
    private var image: String? = null
    private var money: String? = null
    private var coupon: String? = null
    private var id: String? = null
    /**
     * Non-empty only while an address is selected; the submit button checks it before opening the
     * payment dialog.
     */
    private var expressId: String? = null
    private var goodsId: String? = null

    private fun onClickListener() {
        // Opens the address list with type 2 under request code 1010, which onActivityResult
        // matches to read the picked address back.
        findViewById<TextView>(R.id.tvNoAddress)?.setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            ARouter.getInstance()
                .build("/mine/AddressListActivity")
                .withInt("type", 2)
                .navigation(this, 1010)
        }
        // Tapping the shown address reopens the same picker, so an address can be changed after
        // one is set.
        findViewById<ConstraintLayout>(R.id.user_address_container)?.setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/mine/AddressListActivity").withInt("type", 2)
                .navigation(this, 1010)
        }
        // Both buttons read the typed quantity rather than the field. Non-numeric or empty text
        // resets it to 1, and the decrement never takes it below 1.
        findViewById<TextView>(R.id.iv_redus)?.setOnClickListener {
            val string = findViewById<EditText>(R.id.et_result)?.text?.toString()
            current = string?.toIntOrNull() ?: 1
            if (current > 1) {
                // Example: a field reading "5" becomes 4, while "1" stays 1.
                current--
            }
            findViewById<EditText>(R.id.et_result)?.setText(current.toString())
        }
        findViewById<TextView>(R.id.iv_add)?.setOnClickListener {
            // Example: a field reading "3" becomes 4; empty or "abc" becomes 2, since the fallback
            // 1 is also incremented.
            current = (findViewById<EditText>(R.id.et_result)?.text?.toString()?.toIntOrNull() ?: 1) + 1
            findViewById<EditText>(R.id.et_result)?.setText(current.toString())
        }
        findViewById<TextView>(R.id.tvCommit)?.setFastClickInterceptListeners(View.OnClickListener {
            // Without an address the dialog is never shown; the user only gets a toast.
            if (expressId.isNullOrEmpty()) {
                showToast("请选择收货地址")
                return@OnClickListener
            }
            //支付方式
            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(
                2,
                "付款方式：货到付款",
                "确认提交订单",
                "确认提交"
            )
                .setOnChargeResultListener(object : CommonMsgDialog.OnChargeResultListener {
                    // Confirming in the dialog submits the order; inside this callback the id
                    // parameter shadows the activity's id field and is not used.
                    override fun onSelectCash(id: String?) {
                        // Only the price, quantity, title, image, status, time and address are sent;
                        // coupon, id and goodsId stay local. A null value passed to JSONObject.put
                        // drops that key from the payload.
                        mPresenter.insertOrder(JSONObject().apply {
                            put("money", money)
                            put("num", findViewById<EditText>(R.id.et_result)?.text?.toString())
                            put("title", name)
                            put("pic", image)
                            put("statuName", "已提交")
                            // The time comes from the device clock at the moment of confirming,
                            // formatted by DateUtils.
                            put(
                                "time", DateUtils.getStringTime(System.currentTimeMillis())
                            )
                            put("address", data?.let {
                                Gson().toJson(data)
                            })
                        }.toString())
                    }
                }).show()
        })

        findViewById<ConstraintLayout>(R.id.clLayout2)?.setFastClickInterceptListeners(View.OnClickListener {
            ExamineCouponListActivity.actionStart(this)
        })
    }

    override fun getActivityLayoutId() = R.layout.actvity_examine_sure_order

    override fun doLikeList(resultList: List<DtkGoodsEntity>) {

    }

    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
    }

    override fun insertSucc() {
        // finish removes this form, so going back from the success screen does not return to it.
        ExamineOrderSuccessActivity.actionStart(this, id, goodsId)
        finish()
    }

    override fun getAddress(data: AddressListEntity?) {
        // Cleared first, so a null address leaves submission blocked even if an address was set
        // earlier.
        expressId = ""
        this.data = data
        // The no-address prompt and the address card are toggled opposite ways: the null branch
        // passes true for the prompt, the other branch true for the card.
        if (data == null) {
            setGone(findViewById<TextView>(R.id.tvNoAddress), true)
            setGone(findViewById<ConstraintLayout>(R.id.user_address_container), false)
        } else {
            expressId = data.id.toString()
            setGone(findViewById<ConstraintLayout>(R.id.user_address_container), true)
            setGone(findViewById<TextView>(R.id.tvNoAddress), false)
            findViewById<TextView>(R.id.tvUserName).text = data.name
            findViewById<TextView>(R.id.tvUserPhone).text = data.mobile
            // The four location parts are joined with no separator between them.
            findViewById<TextView>(R.id.tvUserLocation).text =
                "${data.province}${data.city}${data.county}${data.address}"
        }
    }

    override fun initUIView() {
        super.initUIView()
        // Handlers are wired before the fields are filled, which works because each handler reads
        // the fields at click time.
        onClickListener()
        setTitleText("确认订单")
        id = intent?.getStringExtra("id")
        goodsId = intent?.getStringExtra("goodsId")
        intent?.let {
            name = it.getStringExtra("name")
            image = it.getStringExtra("image")
            money = it.getStringExtra("money")
            coupon = it.getStringExtra("coupon")
        }
        findViewById<CustomRoundAngleImageView>(R.id.ivGoods)?.apply {
            GlideImageUtil.loadCenterCropImage(
                this@ExamineSureOrderActivity, image, this
            )
        }
        findViewById<TextView>(R.id.tvName)?.text = name
        // All three price labels show the same money string, and the quantity buttons do not
        // change them.
        findViewById<TextView>(R.id.tvMoney)?.text = "¥$money"
        findViewById<TextView>(R.id.tvTotal)?.text = "¥$money"
        findViewById<TextView>(R.id.tv3)?.text = "¥$money"
        // Requests the address list with an empty argument; getAddress is the view method that
        // renders an address or the empty prompt.
        mPresenter?.getAddressList("")
    }

    override fun createPresenter(): ExamineSureOrderPresenter {
        return ExamineSureOrderPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1010, used by both address-picker launches, is handled.
        when (requestCode) {
            1010 -> {
                // The picked entity arrives in the isOrigin extra; if it is missing or not an
                // AddressListEntity, the current address is kept.
                val item =
                    data?.getSerializableExtra("isOrigin") as? AddressListEntity
                // Unlike getAddress, this path can only replace an address, never clear it.
                item?.let {
                    this.data = it
                    expressId = it.id.toString()
                    setGone(findViewById<TextView>(R.id.tvNoAddress), false)
                    setGone(findViewById<ConstraintLayout>(R.id.user_address_container), true)
                    findViewById<TextView>(R.id.tvUserName).text = item.name
                    findViewById<TextView>(R.id.tvUserPhone).text = item.mobile
                    findViewById<TextView>(R.id.tvUserLocation).text =
                        "${item.province}${item.city}${item.county}${item.address}"
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun actionStart(
            context: Context, name: String?, image: String?, money: String?, coupon: String?,
            id: String? = null, goodsId: String? = null
        ) {
            Intent(context, ExamineSureOrderActivity::class.java).apply {
                putExtra("name", name)
                putExtra("image", image)
                putExtra("money", money)
                putExtra("coupon", coupon)
                putExtra("id", id)
                putExtra("goodsId", goodsId)
            }.let { context.startActivity(it) }
        }
    }
}
