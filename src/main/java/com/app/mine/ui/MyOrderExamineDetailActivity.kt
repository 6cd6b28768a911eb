/*
 * Shows one order passed as a JSON string in the "content" extra. onCreate stores the string, and
 * initUIView parses it and fills the logo, status, title and paid amount. When the order also
 * carries an address JSON string, a second parse fills and reveals the address block. The screen
 * implements the list contract and creates a presenter, but getList is empty and no request is
 * made here.
 */
package com.app.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MyOrderExamineListContract
import com.app.mine.entity.ExamineOrderListEntity
import com.app.mine.entity.ExamineOrderListResEntity
import com.app.mine.presenter.MyOrderListExaminePresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.AddressListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.widget.CustomRoundAngleImageView

@Route(path = "/mine/MyOrderExamineDetailActivity")
class MyOrderExamineDetailActivity : BaseAppActivity<MyOrderListExaminePresenter>(), MyOrderExamineListContract.View {


    override fun getActivityLayoutId(): Int {
        return R.layout.actvity_mine_order_examine_detail
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("订单详情")

        // If parsing yields null, every view keeps its layout defaults.
        val data = GsonUtils.parseJSON<ExamineOrderListEntity>(content, ExamineOrderListEntity::class.java)
        data?.apply {
            findViewById<CustomRoundAngleImageView>(R.id.ivLogo)?.apply {
                GlideImageUtil.loadCenterCropImage(mContext, data.pic, this)
            }
            findViewById<TextView>(R.id.tvState)?.apply {
                text = data.statuName
            }
            findViewById<TextView>(R.id.tvName)?.apply {
                text = data.title
            }
            // For example, money 12.5 gives "实付款¥12.5", and the range 3 to str.length starts at
            // the ¥ sign, covering the symbol and the amount.
            val str = "实付款¥" + data.money
            findViewById<TextView>(R.id.tvMoney)?.apply {
                text = ClickUtils.changeTextColor(str, ContextCompat.getColor(mContext, R.color.app_color), 3, str.length)
            }
            // Inside apply, address refers to the parsed order's field. The container is set
            // visible only when that string is non-empty and parses to a non-null entity.
            if (!address.isNullOrEmpty()) {
                val entity = GsonUtils.parseJSON<AddressListEntity>(data.address, AddressListEntity::class.java)
                entity?.apply {
                    findViewById<ConstraintLayout>(R.id.user_address_container)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvUserName)?.apply {
                        text = entity.name
                    }
                    findViewById<TextView>(R.id.tvUserPhone)?.apply {
                        text = entity.mobile
                    }
                    findViewById<TextView>(R.id.tvUserLocation)?.apply {
                        text = entity.mobile
                    }
                    // Joins province, city, county and address with no separators into the
                    // location text.
                    findViewById<TextView>(R.id.tvUserLocation).text =
                        entity.province + entity.city + entity.county + entity.address
                }
            }
        }
    }

    /**
     * Holds the raw JSON from the intent. It is null when the extra is absent.
     */
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so it is already set if the base class builds the UI during
        // that call.
        content = intent.getStringExtra("content")
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(): MyOrderListExaminePresenter {
        return MyOrderListExaminePresenter()
    }

    /**
     * Left empty, so a list response delivered to this screen changes nothing.
     */
    override fun getList(data: ExamineOrderListResEntity?) {

    }
}
