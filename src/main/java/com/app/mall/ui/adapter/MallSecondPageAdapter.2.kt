/*
 * Binds two kinds of mall section rows, a gift block and a group-goods block, from the row's box
 * settings and lists held in fields. The gift path adds an end-of-gifts entry to the list, shows a
 * countdown from the gift entity's service and past times, caps the list at 11 and hands it to a
 * horizontal gift adapter. The group path picks the layout, adapter and item cap from the box's
 * showType, then opens a detail page when an item is tapped, unless that item's status is 3. Both
 * paths shorten and write back the shared list fields, so each bind sees the result of the one
 * before.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommonDialogs
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.CutDownTimeView
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

/**
 * Multi-type adapter over ShopUIEntity rows; the two private binders read per-row box data but
 * share the fields below across all rows.
 */
class MallSecondPageAdapter(data: MutableList<ShopUIEntity>?) :
    BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>(data) {

    /**
     * Supplies the serviceTime and pastTime strings for the gift countdown; when pastTime is null
     * or empty the countdown is hidden and gift binding stops early.
     */
    private var mallTaoGiftEntitys: MallTaoGiftEntity? = null
    private var taoGiftList: MutableList<MallTaoGiftEntity>? = null
    private var groupEntityList: MutableList<GroupGoodsListEntity>? = null

    /**
     * Sets the title, makes sure the list has the status -99 end entry, then sets up the countdown
     * and the gift list view, in that order.
     */
    private fun doGiftMoney(helper: BaseViewHolder?, item: ShopUIEntity) {
        helper?.setText(R.id.tvTaoGiftName, item.box?.text)

        //赠品结束
        val endGift = MallTaoGiftEntity()
        endGift.img = item.box?.img
        endGift.status = -99

        //判断赠品都领取完了只最后列表显示领完了，没有就给放第一位
        val mStatus = -99
        // Any item with status -99 counts as the end entry already being present, so repeated
        // binds insert it at most once; when taoGiftList is null the filter gives null and the add
        // below does nothing.
        var giftStatue =
            taoGiftList?.filter { it1 -> it1.status == mStatus }?.toMutableList()
        if (giftStatue.isNullOrEmpty()) {
            taoGiftList?.add(0, endGift)
        }

        val llGroup = helper?.getView<ConstraintLayout>(R.id.llGroup)//赠品模块
        var cutDowns = helper?.getView<CutDownTimeView>(R.id.cutDown)
        cutDowns?.visibility =
            if (mallTaoGiftEntitys?.pastTime.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Returning here leaves rvGift without a new adapter, so gifts are shown only when an end
        // time exists.
        if (mallTaoGiftEntitys?.pastTime.isNullOrEmpty()) {
            return
        }

        val serviceTime = DateUtils.convert2long(
            DateUtils.timestampToDateString(
                mallTaoGiftEntitys?.serviceTime
            )
        )
        var pastTime =
            if (mallTaoGiftEntitys?.pastTime != null && !mallTaoGiftEntitys?.pastTime.isNullOrEmpty()) {
                DateUtils.convert2long(
                    DateUtils.timestampToDateString(
                        mallTaoGiftEntitys?.pastTime
                    )
                )
            } else {
                0L
            }

        //结束时间-开始时间，大于0就说明活动时间在正常范围
        var diff = (pastTime - serviceTime) / 1000

        if (diff >= 0) {
            cutDowns?.startCutDown(if (diff < 0) 0 else diff, 1) //设置倒计时
            //距离活动结束时间是多长
            diff = (pastTime - DateUtils.getNowMillTime()) / 1000
            if (diff >= 0) {
                cutDowns?.visibility = View.VISIBLE //如果结束时间大于0展示结束时间
            } else {
                // diff is negative in this branch, so the countdown is started at 0.
                cutDowns?.startCutDown(if (diff < 0) 0 else diff, 1)
            }
        } else {
            cutDowns?.stopCutDown()
        }

        llGroup?.setOnClickListener { }

        // subList returns a view of the old list, and the field keeps only the first 11 items for
        // later binds.
        if ((taoGiftList?.size ?: 0) > 11) {
            taoGiftList =
                taoGiftList?.subList(0, 11)
        }

        val rvGift = helper?.getView<RecyclerView>(R.id.rvGift)
        rvGift?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = GiftItemAdapter(taoGiftList)
        rvGift?.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ -> }
    }

    /**
     * Layout, adapter and cap follow showType: "1" is horizontal, up to 10 items, with tvLookMore
     * shown; "2" is a one-column grid with groupAdapter2, up to 3; "3" is a three-column grid, up
     * to 9; anything else is horizontal, up to 9.
     */
    private fun doGroupData(helper: BaseViewHolder?, item: ShopUIEntity) {
        val rvGroup = helper?.getView<RecyclerView>(R.id.rvGroup)
        val ivGroup = helper?.getView<ImageView>(R.id.ivGroup)
        val tvMore = helper?.getView<TextView>(R.id.tvMore)
        val llGroup = helper?.getView<ConstraintLayout>(R.id.llGroup)
        val tvLookMore = helper?.getView<TextView>(R.id.tvLookMore)


        GlideImageUtil.loadCenterCropImages(
            mContext,
            item.box?.img,
            ivGroup,
            R.mipmap.icon_mall_group_bac
        )

        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeTvColor(tvMore, 1)
            ShapeUtils.changeTvColorDrawable(tvMore, R.mipmap.icon_mall_samll_next_red, 1)
        }

        //显示没数据就隐藏……
        tvMore?.visibility =
            if ("1" != item.box?.showType && !groupEntityList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        tvLookMore?.visibility =
            if ("1" == item.box?.showType) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if ("2" == item.box?.showType) {
            rvGroup?.layoutManager = GridLayoutManager(mContext, 1)

        } else {
            if ("3" == item.box?.showType) {
                rvGroup?.layoutManager = GridLayoutManager(mContext, 3)
            } else {
                rvGroup?.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            }

        }

        val adapter = if ("2" == item.box?.showType) {
            groupAdapter2
        } else {
            groupAdapter
        }
        rvGroup?.adapter = adapter //加载商品清单

        //减小条目数量
        if (("2" == item.box?.showType) && (groupEntityList?.size ?: 0) > 3) {
            groupEntityList = groupEntityList?.subList(0, 3)
        } else if (("1" == item.box?.showType) && (groupEntityList?.size ?: 0) > 10) {
            groupEntityList = groupEntityList?.subList(0, 10)
        } else if ("1" != item.box?.showType && (groupEntityList?.size ?: 0) > 9) {
            groupEntityList = groupEntityList?.subList(0, 9)
        }
        // Data is set after trimming, so the adapter receives the capped list.
        adapter.setNewData(groupEntityList)


        tvMore?.setOnClickListener { }

        ivGroup?.setOnClickListener { }


        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                val groupEntity = adapter.getItem(position) as? GroupGoodsListEntity
                // Items with status 3 open a notice dialog that can't be cancelled, instead of the
                // detail page.
                if (groupEntity?.status == 3) {
                    CommonDialogs.Builder(mContext)
                        .setTitle("温馨提示")
                        .setContent(mContext?.getString(R.string.agreement_part1))
                        .setConfirmText("确定")
                        .setCancelable(false)
                        .create()
                        .show()
                    return
                }
                // The goods id is passed as a string under the "goodsId" key.
                ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
                    .withString("goodsId", groupEntity?.id.toString())
                    .navigation()
            }

        })


    }
}
