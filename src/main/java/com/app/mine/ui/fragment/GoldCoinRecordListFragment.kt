/*
 * Shows a paged list of coin change records, with BaseNewListFragment handling paging and
 * GoldCoinPresenterImpl doing the loading. The type argument picks the data source: 0 fetches
 * through getDatas and formats amounts with moneyFenToyuan, while any other value fetches through
 * getList and formats with moneyWOP. Results come back through onDataSuccess into the base class's
 * doSucNew. RxBus event 1321 reloads from page 1 using the same type switch. RecordItemAdapter is
 * an inner class, so each row can read the fragment's type when formatting.
 */
package com.app.mine.ui.fragment

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.main.mine.contract.CoinTaskContract.CoinPresenter
import app.main.mine.contract.CoinTaskContract.CoinView
import com.app.mine.R
import com.app.mine.entity.CoinRecordEntity
import com.app.mine.presenter.GoldCoinPresenterImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseNewListFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class GoldCoinRecordListFragment :
    BaseNewListFragment<CoinRecordEntity, GoldCoinRecordListFragment.RecordItemAdapter, CoinPresenter?>(),
    CoinView {

    /**
     * Read in onCreate from FRAGMENT_EXTRA_TYPE; it is 0 when the argument is missing.
     */
    private var type = 0

    /**
     * pageSize is not forwarded; both presenter methods take only the page index.
     */
    override fun getData(pageIndex: Int, pageSize: Int) {
        if (type == 0) {
            mPresenter?.getDatas(pageIndex)
        } else {
            mPresenter?.getList(pageIndex)
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getInt("FRAGMENT_EXTRA_TYPE", 0) ?: 0
        // Registered in onCreate rather than with the view, so the subscription lasts until
        // ON_DESTROY.
        registerEvents()
    }

    override fun onDataSuccess(datas: List<CoinRecordEntity?>?) {
        // The cast treats the list as holding no null items before handing it to doSucNew.
        doSucNew(datas as List<CoinRecordEntity>?)
    }


    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose
                    .autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                    )
            )
            .subscribe(Consumer { event: RxBusEvent<*> ->
                when (event.code) {
                    1321 -> {
                        // Event 1321 restarts paging: the base page index goes back to 1, and the
                        // same type-specific request as in getData is sent again.
                        pageIndex = 1
                        if (type == 0) {
                            mPresenter?.getDatas(pageIndex)
                        } else {
                            mPresenter?.getList(pageIndex)
                        }
                    }
                }
            })
    }

    override fun createPresenter(): GoldCoinPresenterImpl {
        return GoldCoinPresenterImpl()
    }

    override fun getAdapter(): RecordItemAdapter {
        val adapter = RecordItemAdapter()
        // The empty view is attached once, when the base class asks for the adapter.
        adapter.setEmptyView(EmptyView(mContext))
        return adapter
    }

    override fun submitSucc() {

    }

    override fun doUserInfo() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class RecordItemAdapter :
        BaseQuickAdapter<CoinRecordEntity, BaseViewHolder>(R.layout.layout_item_record, null) {
        override fun convert(helper: BaseViewHolder?, item: CoinRecordEntity?) {
            // The title uses remark and falls back to goldChangeCodeName when remark is null or
            // empty.
            item?.let { data ->
                helper!!.setText(
                    R.id.tv_name,
                    if (data.remark.isNullOrEmpty()) data.goldChangeCodeName else data.remark
                )
                helper.setText(
                    R.id.tv_date,
                    DateUtils.timestampToDateString(data.createTime)
                )
                val tvPrice: TextView = helper.getView(R.id.tv_price)
                val changeMoney = data.changeMoney
                val stringBuffer = StringBuffer()
                // changeType 1 marks a gain: the text gets "+", the selected state and the accent
                // color, and every other value gets "-" and color_333. Both branches set state and
                // color because rows are recycled and would otherwise keep the previous item's
                // look.
                stringBuffer.append(
                    if (data.changeType == 1) {
                        tvPrice.isSelected = true
                        if (ShapeUtils.isNeedChange()) {
                            ShapeUtils.changeTvColor(tvPrice, 1)
                        } else {
                            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                        }
                        "+"
                    } else {
                        tvPrice.isSelected = false
                        tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_333))
                        "-"
                    }
                )
                // Example: changeType 1 with type 0 gives "+" followed by moneyFenToyuan of
                // changeMoney, while changeType 2 with type 1 gives "-" followed by moneyWOP of
                // changeMoney.
                tvPrice.text = stringBuffer.append(
                    if (type == 0) LocalStringUtils.moneyFenToyuan(
                        changeMoney.toString()
                    ) else LocalStringUtils.moneyWOP(changeMoney.toString())
                )


            }
        }
    }

    companion object {
        /**
         * 默认0
         */
        fun createGoldCoinRecordListFragment(
            context: Context,
            type: Int? = 0
        ): GoldCoinRecordListFragment {
            val fragment = GoldCoinRecordListFragment()
            val bundle = Bundle()
            // A null type is stored as 0, the default source.
            bundle.putInt("FRAGMENT_EXTRA_TYPE", type ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }
}
