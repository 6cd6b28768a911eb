/*
 * Binds each PartnerBillEntity to a row showing its platform type name and two commission amounts.
 * Both amounts are formatted by LocalStringUtils.moneyFenToyuan before display. A null item passes
 * nulls straight to those calls.
 */
package com.app.mine.ui.adapter

import com.app.mine.R
import com.app.mine.entity.PartnerBillEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.LocalStringUtils

class PartnerBillDetailAdapter(data: MutableList<PartnerBillEntity>?) :
    BaseQuickAdapter<PartnerBillEntity, BaseViewHolder>(R.layout.mine_item_partner_bill_detial, data) {
    override fun convert(helper: BaseViewHolder?, item: PartnerBillEntity?) {
        helper?.setText(R.id.tvUserName, item?.pltTypeName)
        // The total comes from realCommission and the rebate from userRealCommision, in that
        // spelling.
        helper?.setText(R.id.tvUserTotal,
            LocalStringUtils.moneyFenToyuan(item?.realCommission))
        helper?.setText(R.id.tvUserFanli, LocalStringUtils.moneyFenToyuan(item?.userRealCommision))
    }
}
