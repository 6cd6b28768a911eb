/*
 * Searches the goods of one subsidy activity by keyword and opens a goods detail only after the
 * activity checks pass. initUIView reads activityId, requests the activity, and wires the
 * saved-keyword row and the search button. search stores the word and refreshes, getData requests
 * pages for that word, and getTenBillionList fills in the derived amounts before the rows are
 * shown. getTenBillionActivity records the activity and sets answered, which itemClick waits for.
 */
package com.app.mall.ui

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.TenBillionSearchContract
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.presenter.TenBillionSearchPresenter
import com.app.mall.ui.adapter.TenBillionKeywordAdapter
import com.app.mall.ui.adapter.TenBillionListAdapter
import com.app.mall.ui.dialog.TenBillionDialogFragment
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.google.gson.Gson

/**
 * 百亿补贴商品搜索
 */
@Route(path = "/mall/TenBillionSearchActivity")
class TenBillionSearchActivity : BaseAppListActivity<TenBillionListEntity, TenBillionListAdapter, TenBillionSearchPresenter>(),
    TenBillionSearchContract.View {

    /**
     * Read from the "activityId" extra and sent with the activity request, every list request and
     * the detail route.
     */
    private var activityId: String? = null
    /**
     * Null until the first accepted search, and getData requests nothing while it is empty.
     */
    private var keyWord: String? = null
    private var entity: TenBillionActivityEntity? = null
    /**
     * Set when the activity answer arrives, even a null one, so after that a null entity means a
     * missing activity, not a pending one.
     */
    private var answered = false

    private val keywordAdapter by lazy { TenBillionKeywordAdapter(null) }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_ten_billion_search
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("搜索")
        activityId = intent.getStringExtra("activityId")
        mPresenter?.getTenBillionGoodsActivity(activityId)

        findViewById<RecyclerView>(R.id.rlKeyword)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = keywordAdapter
        }
        keywordAdapter.setOnItemClickListener { _, _, position ->
            search(keywordAdapter.getItem(position)?.searchWord)
        }
        showKeyWords()

        findViewById<TextView>(R.id.tvSearch)?.setOnClickListener {
            search(findViewById<EditText>(R.id.tvTopSearch)?.text?.toString())
        }
    }

    private fun showKeyWords() {
        // The saved words come from the presenter, and the history row is hidden when there are
        // none.
        val keyWords = mPresenter?.getKeyWords()
        keywordAdapter.setNewData(keyWords)
        findViewById<LinearLayout>(R.id.llHistory)?.visibility =
            if (keyWords.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A null or blank word only shows a toast. Otherwise the word is kept for getData and shown in
     * the edit box. It is saved before the history is redrawn, so the new word appears, and then
     * the list refreshes.
     */
    private fun search(word: String?) {
        if (word.isNullOrBlank()) {
            showToast("请输入搜索内容")
            return
        }
        keyWord = word
        findViewById<EditText>(R.id.tvTopSearch)?.setText(word)
        mPresenter?.savaKeyWord(word)
        showKeyWords()
        refresh()
    }

    /**
     * Nothing is requested until a word has been searched.
     */
    override fun getData() {
        if (keyWord.isNullOrEmpty()) return
        mPresenter?.getTenBillionGoodsList(pageIndex.toString(), keyWord, activityId)
    }

    override fun getTenBillionList(list: List<TenBillionListEntity>?) {
        // The same amounts as the activity's goods list: coupon and sales from the goods info,
        // commission income, and the price left after commission and coupon.
        list?.forEach {
            // Platform 2 carries its goods info as HDK JSON and any other platform as DTK JSON; a
            // failed parse leaves couponmoney and dailySales null.
            if (it.platform == 2) {
                val hdk = GsonUtils.parseJSON(it.goodsInfo, HdkGoodsEntity::class.java)
                it.couponmoney = hdk?.couponmoney
                it.dailySales = hdk?.todaysale
            } else {
                val dtk = GsonUtils.parseJSON(it.goodsInfo, DtkGoodsEntity::class.java)
                it.couponmoney = dtk?.couponPrice
                it.dailySales = dtk?.dailySales
            }
            it.moneys = MoneyCaltHelper.calcRatioIncome(it.commission)
            // The price stays in its own units, while moneys and couponmoney are scaled by 100.
            // For example, price "1990", moneys "2.5" and couponmoney "5" give "1240.0", which
            // goes to moneyFenToyuan. Unparsable values count as 0.
            it.moneys2 = LocalStringUtils.moneyFenToyuan(
                ("" + ((it.price?.toDoubleOrNull() ?: 0.0) - (it.moneys?.toDoubleOrNull() ?: 0.0) * 100
                        - (it.couponmoney?.toDoubleOrNull() ?: 0.0) * 100)))
        }
        doSucNew(list)
    }

    override fun getTenBillionActivity(data: TenBillionActivityEntity?) {
        entity = data
        answered = true
    }

    /**
     * The same checks as the activity's goods list (TenBillionListFragment) before the detail opens:
     * nothing before the activity's answer; a missing activity or an ended one (status 4) is refused as ended.
     */
    override fun itemClick(baseQuickAdapter: TenBillionListAdapter?, view: View?, position: Int) {
        val item = baseQuickAdapter?.getItem(position) ?: return
        // Login is checked before the answer flag, so a signed-out user is sent to log in even
        // while the activity is still loading.
        if (!LoginInfo.getInstance().isToLogin(this)) return
        if (!answered) return
        val activity = entity
        // The remaining red pack is redMoney passed through moneyFenToyuan; a null activity or red
        // pack flows in as null.
        val money = LocalStringUtils.moneyFenToyuan(activity?.redPack?.redMoney)
        // The checks run in order and the first match wins: ended or missing, not started, not
        // qualified, no red pack left. ":00" is appended to endTime and startTime before DateUtils
        // parses them.
        val refusal = when {
            activity == null || activity.status == 4 || DateUtils.getMillTime(activity.endTime + ":00") < System.currentTimeMillis() ->
                "很遗憾，您来晚了，百亿补贴活动已结束！"
            DateUtils.getMillTime(activity.startTime + ":00") > System.currentTimeMillis() -> "活动尚未开始\n开始时间:${activity.startTime}"
            activity.qualified != 1 -> "您的补贴红包为0,暂时无法购买补贴商品"
            (money?.toDoubleOrNull() ?: 0.0) <= 0.0 -> "您补贴红包已用完，暂时无法进行购买补贴商品"
            else -> null
        }
        if (refusal != null) {
            TenBillionDialogFragment.newInstance(supportFragmentManager, 0, refusal)
            return
        }
        // A red pack smaller than the goods' moneyAfter is refused with kind 1; for example, money
        // "3.00" against moneyAfter "5". The lengths of both strings go along with the message.
        if ((money?.toDoubleOrNull() ?: 0.0) < (item.moneyAfter?.toDoubleOrNull() ?: 0.0)) {
            TenBillionDialogFragment.newInstance(supportFragmentManager, 1,
                "您剩余的补贴红包不足${item.moneyAfter}元，请您选择补贴金额少于等于${money}元的商品进行购买。",
                item.moneyAfter?.length, money?.length)
            return
        }
        // The item travels as Gson JSON under "goodsData", together with the activityId.
        ARouter.getInstance().build("/mall/TenBillionDetailActivity")
            .withString("goodsData", Gson().toJson(item)).withString("activityId", activityId)
            .navigation()
    }

    override fun createPresenter(): TenBillionSearchPresenter {
        return TenBillionSearchPresenter()
    }

    override fun getAdapter(): TenBillionListAdapter {
        return TenBillionListAdapter()
    }
}
