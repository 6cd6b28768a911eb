/*
 * Binds each PartnerDataEntity to a card, showing its name and using its icon value as the card's
 * background colour int.
 */
package com.app.mine.ui.adapter

import androidx.cardview.widget.CardView
import com.app.mine.R
import com.app.mine.entity.PartnerDataEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PartnerDataAdapter(data: MutableList<PartnerDataEntity>?) :
    BaseQuickAdapter<PartnerDataEntity, BaseViewHolder>(R.layout.mine_item_partner_data, data) {
    override fun convert(helper: BaseViewHolder?, item: PartnerDataEntity?) {

        helper?.setText(R.id.tvName, item?.name)
        val viewBac = helper?.getView<CardView>(R.id.viewBac)
        // A null item or icon gives 0, which as an ARGB colour is fully transparent.
        viewBac?.setCardBackgroundColor(item?.icon ?: 0)
    }

}
