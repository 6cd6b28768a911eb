/*
 * Lets a user list a subsidy coupon they hold for sale. It reads the coupon configuration cached
 * in SPUtils and asks the presenter for the coupon's details by couponTaskId. When the details
 * arrive, onDetDataSuccess draws the coupon card, three suggested price tiers and the price cap;
 * each tier price is a config ratio picked by useScopeType and applied to the coupon amount.
 * Tapping a tier calls setState, which writes that tier's price into the custom amount box, where
 * a TextWatcher clamps values to maxMoney and minMoney. The publish button checks the title and
 * price before calling getInsert; onSubmitSuccess posts an RxBus event and opens the trace record
 * screen.
 */
package com.app.mall.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterDetailContract
import com.app.mall.presenter.CashCouponCenterDetailPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CouponConfigEntity
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.core.common.RxBus
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.EditTextWith2Point

/**
 * 发布出售补贴券
 */
@Route(path = "/mall/CashCouponSellActivity")
class CashCouponSellActivity : BaseAppActivity<CashCouponCenterDetailPresenter>(),CashCouponCenterDetailContract.View{
    // 本地缓存的补贴券配置
    private var couponConfig: CouponConfigEntity? = null
    /**
     * Read from the intent and used only to request the coupon details.
     */
    private var couponTaskId: String? = null
    /**
     * Detail entity set by onDetDataSuccess; setState does nothing while it is null, and the price
     * getters treat a missing amount as 0.0.
     */
    private var data: TeamCopItemEntity? = null
    /**
     * Read from the intent, sent with getInsert and posted in RxBus event 1307 after a successful
     * submit.
     */
    private var id: String? = null
    /**
     * Price string of the last tier chosen; publish uses it only when the custom box is empty.
     */
    private var saleMoney: String? = null
    /**
     * Coupon amount after moneyFenToyuan and getOnePointsMoney; the watcher's first cap.
     */
    private var maxMoney: Double = 0.0
    /**
     * Despite its name, this is the upper limit on the sale price: publish and the watcher reject
     * anything above it. It stays 0.0 until showCard sets it, so before then every positive amount
     * is over the limit.
     */
    private var minMoney: Double = 0.0

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_center_sell
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("发布出售补贴券")
        setLeftTitleText()
        // Checks run in order: title first, then price; each failure shows a toast and stops
        // without sending anything.
        setRightBlackTitleText("发布", View.OnClickListener {
            val tvTitle=findViewById<TextView>(R.id.tvGoodsTittle)?.text.toString()
            if(tvTitle.isEmpty()){
                ToastUtil.showShortToast(this@CashCouponSellActivity,"请输入商品标题")
                return@OnClickListener
            }
            // A value typed in the custom box takes priority over the selected tier price.
            val inputMoney=findViewById<EditTextWith2Point>(R.id.mEtCode)?.text?.toString()
            if(inputMoney.isNullOrEmpty()){
                //自定义没有输入则取选定的金额
                if(saleMoney.isNullOrEmpty()){
                    ToastUtil.showShortToast(this@CashCouponSellActivity,"请选择出售价")
                    return@OnClickListener
                }
                // A saleMoney that is not numeric parses to 0.0 and is then rejected by the "must
                // be greater than 0" check.
                val money=saleMoney?.toDoubleOrNull()?:0.0
                if(money>minMoney){
                    ToastUtil.showShortToast(this@CashCouponSellActivity,"出售金额不可高于$minMoney")
                    // After rejecting the price, the box is reset to minMoney. That setText also
                    // runs the TextWatcher.
                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.let {
                        it.setText(minMoney.toString())
                        it.setSelection(minMoney.toString().length)}
                    return@OnClickListener
                }
                if(money<=0){
                    ToastUtil.showShortToast(this@CashCouponSellActivity,"出售金额必须大于0")
                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.let {
                        it.setText(minMoney.toString())
                        it.setSelection(minMoney.toString().length)}
                    return@OnClickListener
                }
                // Sends the tier price string as stored, not the parsed Double.
                mPresenter?.getInsert(id,saleMoney,tvTitle)
            }else{
                // Same two limits as the tier path; here the raw typed text is what getInsert
                // receives.
                val money=inputMoney?.toDoubleOrNull()?:0.0
                if(money>minMoney){
                    ToastUtil.showShortToast(this@CashCouponSellActivity, "出售金额不可高于$minMoney")

                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.let {
                        it.setText(minMoney.toString())
                        it.setSelection(minMoney.toString().length)}
                    return@OnClickListener
                }
                if(money<=0){
                    ToastUtil.showShortToast(this@CashCouponSellActivity, "出售金额必须大于0")
                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.let {
                        it.setText(minMoney.toString())
                        it.setSelection(minMoney.toString().length)}
                    return@OnClickListener
                }
                mPresenter?.getInsert(id,inputMoney,tvTitle)
            }
        })
        // The cached JSON is read with "" as the default. If couponConfig ends up null, every
        // ratio helper returns null, so every price is computed with a ratio of 0.
        val dataStr= SPUtils.get("CASH_COUPON_CONFIG","") as String
        couponConfig=GsonUtils.parseJSON(dataStr,CouponConfigEntity::class.java)
        couponTaskId=intent.getStringExtra("couponTaskId")
        id=intent.getStringExtra("id")
        // Starts loading the details; the reply arrives in onDetDataSuccess, which fills in the
        // rest of the screen.
        mPresenter?.getDataDet(couponTaskId)
        initListener()
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2103 is the request code used when the title editor is opened from llLayoutTitle.
        when (requestCode) {
            2103 -> {
                val name = data?.getStringExtra("isOrigin")
                // Only a non-empty "isOrigin" extra replaces the title; the counter is then
                // recomputed as "length/40".
                if (!name.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvGoodsTittle)?.text=name
                    findViewById<TextView>(R.id.tvNum)?.let {
                        val length =findViewById<TextView>(R.id.tvGoodsTittle)?.text?.length?:0
                        it.text="$length/40"
                    }
                }
            }
        }
    }
    /**
     * couponMoney parsed as it stands, without the moneyFenToyuan step used for maxMoney; null or
     * non-numeric gives 0.0.
     */
    private val couponMoneyValue: Double
        get() = data?.couponMoney?.toDoubleOrNull() ?: 0.0

    // 按作用范围与第 i（1..3）档 取配置的出售比例（万分比字符串，可能为空）
    private fun sellRatio(scope: Int?, i: Int): String? {
        // A null config gives null. Any tier other than 1 or 2 falls to the third tier, and any
        // scope other than 1 or 2, including null, uses the platform values.
        val c = couponConfig ?: return null
        return when (scope) {
            1 -> when (i) { 1 -> c.goodsSellOne;  2 -> c.goodsSellTwo;  else -> c.goodsSellThree }
            2 -> when (i) { 1 -> c.shopSellOne;   2 -> c.shopSellTwo;   else -> c.shopSellThree }
            else -> when (i) { 1 -> c.platformSellOne; 2 -> c.platformSellTwo; else -> c.platformSellThree }
        }
    }

    // 按作用范围取 出售最大金额比例（万分比字符串，可能为空）
    private fun minRatio(scope: Int?): String? {
        // Same scope fallback as sellRatio: 1 goods, 2 shop, anything else platform.
        val c = couponConfig ?: return null
        return when (scope) {
            1 -> c.goodsSellMin
            2 -> c.shopSellMin
            else -> c.platformSellMin
        }
    }

    // 按作用范围取 服务费比例
    private fun costRatio(scope: Int?): String? {
        // Shown in tvRemind after passing through moneyFenToyuan, as the service-fee percentage.
        val c = couponConfig ?: return null
        return when (scope) {
            1 -> c.goodsCostRatio
            2 -> c.shopCostRatio
            else -> c.platformCostRatio
        }
    }

    // 出售价 = 券金额 × 比例(万分比→/10000)，保留2位
    private fun saleOf(ratio: String?): String? =
        LocalStringUtils.roundHalfuPLast((couponMoneyValue * ((ratio?.toDoubleOrNull() ?: 0.0) / 10000)).toString(), 2)

    // 按 作用范围 + 档位 计算并写入 出售价，同步填充自定义输入框
    private fun updateSale(scope: Int?, i: Int) {
        // Only scopes 1 to 3 update the price. A null or other scope leaves saleMoney and the box
        // unchanged, even though the ratio helpers would fall back to platform values.
        if (scope != 1 && scope != 2 && scope != 3) return
        // For example, couponMoney "1000" with ratio "8000" gives 1000 × 8000 / 10000 = 800.0,
        // rounded to two decimals. A null or empty ratio gives 0.
        saleMoney = saleOf(sellRatio(scope, i))

        // Writing the box fires the TextWatcher, so a tier price is clamped to maxMoney and
        // minMoney the same way typed input is.
        findViewById<EditTextWith2Point>(R.id.mEtCode)?.setText(saleMoney)
        // The cursor moves to the end only when there is a price string to put it after.
        if ((saleMoney?.length ?: 0) > 0) {
            findViewById<EditTextWith2Point>(R.id.mEtCode)?.setSelection(findViewById<EditTextWith2Point>(R.id.mEtCode)?.text?.length ?: 0)
        }
    }


    override fun onDetDataSuccess(dataCash: TeamCopItemEntity?) {
        // A null reply is ignored and keeps whatever was shown before.
        if (dataCash == null) return
        data = dataCash
        var money= ""
        // Elvis binds tighter than <=, so a missing or non-numeric useCondition counts as 0.0 and
        // shows the no-threshold text.
        if(data?.useCondition?.toDoubleOrNull()?:0.0<=0.0){
            money+="无门槛"
        }else{
            money+="满${LocalStringUtils.moneyFenToyuanWOP(data?.useCondition)}元可用"
        }
        findViewById<TextView>(R.id.tvMoney)?.text=money
        // Scope picks the card label, colour and background: 1 and 2 have their own styles, and
        // every other value is drawn as a platform coupon.
        when (data?.useScopeType) {
            1 -> {
                showCard(data?.useScopeType,money,"商品券","#58BB1A",
                    R.drawable.icon_com_cash_coupon_green)
            }
            2 -> {
                showCard(data?.useScopeType,money,"店铺券","#336AFF",
                    R.drawable.icon_com_cash_coupon_bule
                )
            }
            else -> {
                // A platform value of "0" or empty gets the red card; any other value gets the
                // alternate drawable and colour.
                if(data?.platform=="0"||data?.platform.isNullOrEmpty()){
                    showCard(data?.useScopeType,money,"平台券","#FF002B",
                        R.drawable.icon_com_cash_coupon_red
                    )
                }else{
                    showCard(data?.useScopeType,money,"平台券","#F600CD",
                        R.drawable.icom_com_cash_coupon_supple
                    )
                }

            }
        }
        findViewById<TextView>(R.id.tvName)?.let {
            // The name line prefers couponName and falls back to name; the leading ideographic and
            // en spaces indent it.
            val name=if(data?.couponName.isNullOrEmpty()) data?.name else data?.couponName
            it.text="\u3000\u3000\u3000\u2000$name" }
        findViewById<TextView>(R.id.tvState)?.text="${data?.useBeginTime}至${data?.useEndTime}"
        // maxMoney comes from couponMoney converted to yuan and formatted by getOnePointsMoney,
        // then parsed back to a Double.
        val money1 = LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(data?.couponMoney))
        maxMoney=money1.toDouble()
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneys(maxMoney.toString())
        // Runs after showCard, so minMoney is already set when the tier-1 price reaches the box
        // and the watcher.
        setState(0)
    }

    private fun showCard(useScopeType: Int?,money:String,name:String,color:String,src:Int) {
        findViewById<TextView>(R.id.tvPlat)?.text=name
        val drawable = GradientDrawable()
        drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
        drawable.setColor(ShapeUtil.parseBackground(color))
        findViewById<TextView>(R.id.tvPlat)?.background = drawable
        findViewById<LinearLayout>(R.id.llLayout)?.background=ContextCompat.getDrawable(mContext,src)
        findViewById<TextView>(R.id.tvGoodsTittle)?.let {
            // The default title prefers name over couponName, the reverse of the order used for
            // tvName.
            val value=if(data?.name.isNullOrEmpty()) data?.couponName else data?.name
            it.text="${value}\u2000${LocalStringUtils.getOnePointsMoney(
                LocalStringUtils.moneyFenToyuan(data?.couponMoney))}元补贴券\u2000\u2000$money" }
        findViewById<TextView>(R.id.tvRemind)?.text="出售成功后，平台将会收取出售金额${LocalStringUtils.moneyFenToyuan(costRatio(useScopeType))}%的服务费，剩余金额将会自动汇入您的余额账户中。"
        findViewById<TextView>(R.id.tvNum)?.let {
            val length =findViewById<TextView>(R.id.tvGoodsTittle)?.text?.length?:0
            it.text="$length/40"
        }
        // 三档按作用范围取配置比例，计算出售价与折扣
        val r1 = sellRatio(useScopeType,1)
        val r2 = sellRatio(useScopeType,2)
        val r3 = sellRatio(useScopeType,3)
        findViewById<MoneyTextview>(R.id.tvMoney1)?.setText(saleOf(r1))
        findViewById<TextView>(R.id.tvDiscount1)?.text="打${LocalStringUtils.parseDiscount(r1)}折，出售快"
        // Presets saleMoney to tier 1; setState(0) right after recomputes the same value through
        // updateSale.
        saleMoney=saleOf(r1)
        findViewById<MoneyTextview>(R.id.tvMoney2)?.setText(saleOf(r2))
        findViewById<TextView>(R.id.tvDiscount2)?.text="打${LocalStringUtils.parseDiscount(r2)}折，有竞争"
        findViewById<MoneyTextview>(R.id.tvMoney3)?.setText(saleOf(r3))
        findViewById<TextView>(R.id.tvDiscount3)?.text="打${LocalStringUtils.parseDiscount(r3)}折，试试机会"
        // 自定义输入框最高可输入金额 = 出售最大金额比例下的出售价
        val minStr=saleOf(minRatio(useScopeType))
        minMoney=minStr?.toDoubleOrNull()?:0.0
        findViewById<EditTextWith2Point>(R.id.mEtCode)?.setHint("出售金额不可高于$minMoney")
    }

    override fun onSubmitSuccess() {
        //	发布成功后，调转溯源记录界面，并关闭当前发布界面
        RxBus.getInstance().post(RxBusEvent(1307, id))
        RouterManager.Mall.routerToCashCopTraceRecord()
        finish()
    }

    override fun createPresenter(): CashCouponCenterDetailPresenter = CashCouponCenterDetailPresenter()

    private fun setState(state: Int) {
        // Taps that come before the details have loaded are ignored.
        if (data == null) {
            return
        }

        // States 0, 1 and 2 map to tiers 1, 2 and 3; other values change neither the price nor the
        // highlight.
        if(state>=0&&state<=2){
            updateSale(data?.useScopeType,state+1)
        }
        // Each branch shows one marker view and gives its own tier layout the highlighted shape,
        // while the other two get the plain grey shape.
        when (state) {
            0 -> {
                findViewById<View>(R.id.view1).visibility = View.VISIBLE
                findViewById<View>(R.id.view2).visibility = View.GONE
                findViewById<View>(R.id.view4).visibility = View.GONE

                findViewById<ConstraintLayout>(R.id.clLayout1).background=
                    ContextCompat.getDrawable(this,R.drawable.mall_shape_ff002b_alpha_10_4)
                findViewById<ConstraintLayout>(R.id.clLayout2).background=
                    ContextCompat.getDrawable(this,R.drawable.shape_f4f4f4_6)
                findViewById<ConstraintLayout>(R.id.clLayout3).background=
                    ContextCompat.getDrawable(this,R.drawable.shape_f4f4f4_6)
            }
            1 -> {
                findViewById<View>(R.id.view2).visibility = View.VISIBLE
                findViewById<View>(R.id.view1).visibility = View.GONE
                findViewById<View>(R.id.view4).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clLayout2).background=
                    ContextCompat.getDrawable(this,R.drawable.mall_shape_ff002b_alpha_10_4)
                findViewById<ConstraintLayout>(R.id.clLayout1).background=
                    ContextCompat.getDrawable(this,R.drawable.shape_f4f4f4_6)
                findViewById<ConstraintLayout>(R.id.clLayout3).background=
                    ContextCompat.getDrawable(this,R.drawable.shape_f4f4f4_6)
            }
            2 -> {
                findViewById<View>(R.id.view4).visibility = View.VISIBLE
                findViewById<View>(R.id.view1).visibility = View.GONE
                findViewById<View>(R.id.view2).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clLayout3).background=
                    ContextCompat.getDrawable(this,R.drawable.mall_shape_ff002b_alpha_10_4)
                findViewById<ConstraintLayout>(R.id.clLayout1).background=
                    ContextCompat.getDrawable(this,R.drawable.shape_f4f4f4_6)
                findViewById<ConstraintLayout>(R.id.clLayout2).background=
                    ContextCompat.getDrawable(this,R.drawable.shape_f4f4f4_6)
            }
        }

    }

    private fun initListener() {
        // Each tier layout selects its tier; the tier price then replaces whatever was typed in
        // the box.
        findViewById<ConstraintLayout>(R.id.clLayout1)?.setOnClickListener {
            setState(0)
        }
        findViewById<ConstraintLayout>(R.id.clLayout2)?.setOnClickListener {
            setState(1)
        }
        findViewById<ConstraintLayout>(R.id.clLayout3)?.setOnClickListener {
            setState(2)
        }
        findViewById<EditTextWith2Point>(R.id.mEtCode)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the box itself rather than s. Empty or non-numeric text counts as 0.0 and
            // passes unchanged.
            override fun afterTextChanged(s: Editable?) {
                val scanCode = findViewById<EditTextWith2Point>(R.id.mEtCode)?.text?.toString()?.toDoubleOrNull()?:0.0
                // Checks maxMoney before minMoney. For example, with maxMoney 10.0 and minMoney
                // 8.0, typing 12 writes 10.0, and that re-enters this watcher, which then writes
                // 8.0 and stops.
                if(scanCode>maxMoney){
                    ToastUtil.showShortToast(this@CashCouponSellActivity, "出售金额不可高于补贴券额度")
                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.setText(maxMoney.toString())
                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.setSelection(findViewById<EditTextWith2Point>(R.id.mEtCode)?.text?.length?:1)
                }else if(scanCode>minMoney){
                    ToastUtil.showShortToast(this@CashCouponSellActivity, "出售金额不可高于$minMoney")
                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.setText(minMoney.toString())
                    findViewById<EditTextWith2Point>(R.id.mEtCode)?.setSelection(findViewById<EditTextWith2Point>(R.id.mEtCode)?.text?.length?:1)
                }

            }
        })
        // Opens the title editor with the current title; the edited text comes back in
        // onActivityResult under request code 2103.
        findViewById<LinearLayout>(R.id.llLayoutTitle)?.setFastClickInterceptListeners(View.OnClickListener {
            ARouter.getInstance()
                .build("/mall/CashCouponInputActivity")
                .withString("content",findViewById<TextView>(R.id.tvGoodsTittle).text.toString())
                .navigation(this, 2103)
        })
    }

}
