/*
 * Lets the user edit a product title of 10 to 40 characters and hand it back to the calling
 * screen. The "content" extra pre-fills the field and the counter. A text watcher keeps the
 * counter current and cuts input beyond 40 characters. The save button checks the trimmed length
 * and screens the text against a sensitive-word list stored as JSON in shared preferences. On
 * success it returns the text under "isOrigin" with result code 2103 and finishes.
 */
package com.app.mall.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterHisContract
import com.app.mall.presenter.CashCouponCenterHisPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.WhiteLinkEntity
import com.frame.common.entity.WhiteOrBlackUrlEntity
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.google.gson.Gson
import kotlinx.android.synthetic.main.mall_activity_cash_coupon_center_input.*

@Route(path = "/mall/CashCouponInputActivity")
class CashCouponInputActivity : BaseAppActivity<CashCouponCenterHisPresenter>(), CashCouponCenterHisContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_center_input
    }

    override fun createPresenter(): CashCouponCenterHisPresenter {
        return CashCouponCenterHisPresenter()
    }


    override fun initUIView() {
        super.initUIView()
        setTitleText("商品标题")
        setLeftTitleText()
        val intent = this.intent
        val content = intent.getStringExtra("content")
        if (!content.isNullOrEmpty()) {
            this.mEtMobile?.setText(content)
            this.mEtMobile?.setSelection(content.length)
            // The counter is set by hand because the watcher is only attached afterwards, in
            // initListener.
            this.tv1.text = "${content.length}/40"
        }
        this.setRightBlackTitleText("保存", View.OnClickListener {
            val mobile = this.mEtMobile?.text.toString().trim()
            if (mobile.isEmpty()) {
                ToastUtil.showShortToast(this, "请输入商品标题")
            } else {
                val length = mobile.length
                // Length is taken after trimming, so surrounding spaces don't count toward the
                // 10-character minimum.
                if (length < 10) {
                    ToastUtil.showShortToast(this, "商品标题不能小于10个字")
                } else {
                    val filterWords = this.getFilterWords()
                    // Keeps every entry whose name occurs as a substring of the trimmed text, and
                    // skips null or empty names.
                    val result = filterWords?.filter order@{
                        val filterWord = it?.name
                        if (filterWord == null || filterWord.isEmpty()) {
                            return@order false
                        }
                        val contents = this.mEtMobile.text?.trim().toString()
                        return@order contents.contains(filterWord)
                    }
                    // A null list (nothing stored) and a list with no matches both allow saving.
                    if (result.isNullOrEmpty()) {
                        val intent = Intent()
                        intent.putExtra("isOrigin", this.mEtMobile?.text.toString().trim())
                        // CASH_QUEST_CODE is passed as the result code, so the caller must compare
                        // against it rather than RESULT_OK.
                        setResult(CASH_QUEST_CODE, intent)
                        finish()
                    } else {
                        ToastUtil.showShortToast(this, "您标题中包含敏感词,请修改")
                    }
                }
            }
        })
        this.initListener()
    }

    private fun initListener() {
        this.mEtMobile?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val truncated: Editable?
                val trimmed: CharSequence? = mEtMobile.text?.trim()
                // Whitespace-only text shows 0/40.
                if (trimmed.isNullOrEmpty()) {
                    tv1.text = "0/40"
                } else if ((s?.length ?: 0) > 40) {
                    // Cut the input back to the 40-character limit
                    truncated = s?.delete(40, s.length)
                    // setText re-enters this watcher. For example, 45 characters are cut to 40,
                    // and the second pass takes the last branch and shows 40/40.
                    mEtMobile.setText(truncated)
                    mEtMobile.setSelection(truncated?.length ?: 0)
                    this@CashCouponInputActivity.showToast("最多可输入40个字")
                } else {
                    // Counts the untrimmed length, unlike the save check.
                    tv1.text = "${mEtMobile.text?.length ?: 0}/40"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }


    fun getFilterWords(): MutableList<WhiteLinkEntity>? {
        val searchJson = SPUtils.get("special_word_filter", "")
        // Gson yields null for an empty or missing string, so getFilterWords then returns null.
        val urlBean = Gson().fromJson<WhiteOrBlackUrlEntity>(searchJson as? String, WhiteOrBlackUrlEntity::class.java)
        return urlBean?.sensitivityList
    }

    companion object {
        const val CASH_QUEST_CODE = 2103
    }

    // Required by the contract and does nothing here.
    override fun onDataSuccess(list: List<UserCopItemEntity>?) {

    }
}
