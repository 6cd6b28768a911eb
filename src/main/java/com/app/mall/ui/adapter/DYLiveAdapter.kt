/*
 * Binds a three-type live list: title rows, live streamer rows and not-live streamer rows, each
 * type with its own layout registered in init. The base adapter picks a row's view type from the
 * entity, and convert fills that layout from the entity's title fields or its dataItem. Only live
 * rows register child click listeners, so the screen's item-child click handler sees taps on those
 * rows alone.
 */
package com.app.mall.ui.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.app.mall.R
import com.app.mall.entity.DYLiveEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

class DYLiveAdapter : BaseMultiItemQuickAdapter<DYLiveEntity, BaseViewHolder>(ArrayList<DYLiveEntity>()) {

    /**
     * The base adapter treats fixed types as full-width in grid layouts. data_un_live is left out,
     * so only not-live rows can share a row with other items.
     */
    override fun isFixedViewType(type: Int): Boolean {
        // view types reserved by the base adapter, plus the title and live items
        return type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.LOADING_VIEW
                || type == data_title || type == data_live
    }

    companion object {

        /**
         * Each entity's item type must equal one of these values to be matched to a layout in
         * init.
         */
        val data_title = 1
        val data_live = 2
        val data_un_live = 3

    }

    init {
        addItemType(data_title, R.layout.layouyt_live_title)
        addItemType(data_live, R.layout.layouyt_live_item)
        addItemType(data_un_live, R.layout.layouyt_un_live_item)
    }

    /**
     * helper is force-unwrapped, so a null holder throws; a null item only blanks the bound
     * fields.
     */
    override fun convert(helper: BaseViewHolder?, item: DYLiveEntity?) {
        when (helper!!.getItemViewType()) {
            data_title -> {
                helper.setText(R.id.tv_title, item?.title)
                helper.setText(R.id.tv_sub_title, item?.subTitle)
                // In this adapter setGone's flag means visible, so the subtitle shows only when it
                // is non-empty.
                helper.setGone(R.id.tv_sub_title, !TextUtils.isEmpty(item?.subTitle))
            }

            data_live -> {
                helper.setText(R.id.tv_live_name, item?.dataItem?.author_name)
                helper.setText(R.id.tv_fens_num, "粉丝：" + item?.dataItem?.fans_num?.let {
                    // Counts above 10000 become tens of thousands with a w suffix, for example
                    // 25000 gives 2.5 formatted by moneyYuan2Point; exactly 10000 is shown as is.
                    if (it > 10000) {
                        LocalStringUtils.moneyYuan2Point((it * 1.0 / 10000).toString()) + "w"
                    } else {
                        it.toString()
                    }
                })
                helper.getView<ImageView>(R.id.iv_live_face)?.let {
                    // A missing avatar URL is passed on as an empty string.
                    GlideImageUtil.loadCenterCropImage(mContext, item?.dataItem?.author_pic
                            ?: "", it)
                }

                helper.addOnClickListener(R.id.tv_to_live_room)
                helper.addOnClickListener(R.id.tv_share_live_room)
                helper.addOnClickListener(R.id.lly_live_root)
            }

            data_un_live -> {
                helper.setText(R.id.tv_live_name, item?.dataItem?.author_name)
                // Not-live rows show the raw fan count, with no scaling.
                helper.setText(R.id.tv_live_fans_num, "粉丝：" + item?.dataItem?.fans_num)
                helper.getView<ImageView>(R.id.iv_face)?.let {
                    GlideImageUtil.loadCenterCropImage(mContext, item?.dataItem?.author_pic
                            ?: "", it)
                }
            }
        }
    }


}
