/*
 * Shows a dialog with a prize item's image, state, title and a list of tracking steps, then picks
 * one of three layouts: coupon issued, item shipped, or neither. bindView looks up the views and
 * wires the click handlers. fillDatas stores an entity and fills the views from it. The copy
 * button reads that same stored entity when tapped. Every view is touched through a safe call, so
 * a view that was never found is skipped instead of failing.
 */
package com.app.group.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.dialog.BaseDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.entity.GoodsFlowEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners

/**
 * Hands BaseDialog the value ScreenUtil reports for the screen width.
 */
class GroupGoodsWLDialog(context: Context) : BaseDialog(context, ScreenUtil(context).getScreenSize("width")) {

    /**
     * Set only by fillDatas; the copy handler reads it again at click time.
     */
    var goodsFlowBean: GoodsFlowEntity? = null
    var ivGoodsImage: ImageView? = null
    var tvGoodsState: TextView? = null
    var tvGoodsDesc: TextView? = null
    var tvGoodsSn: TextView? = null
    var tvGoodsSnCopy: TextView? = null
    var rcyGoodsFlow: RecyclerView? = null
    var tvNotNeed: TextView? = null
    var tvNotNeed2: TextView? = null
    var llyContainer:LinearLayout? = null
    var llyGoodsContainer:LinearLayout? = null



    /**
     * Builds a new adapter on every call, so filling again replaces the step list rather than
     * appending to it.
     */
    private fun showdet(){

        GlideImageUtil.loadRoundImage(mContext, goodsFlowBean?.goodsImageUrl, DisplayUtils.dpToPx(6), ivGoodsImage)
        tvGoodsState?.text = goodsFlowBean?.goodsState
        tvGoodsDesc?.text = goodsFlowBean?.goodsTitle
        rcyGoodsFlow?.layoutManager = LinearLayoutManager(mContext)
        val goodsFlowAdapter = GoodsGlowAdapter()
        goodsFlowAdapter.setNewData(goodsFlowBean?.datas)
        rcyGoodsFlow?.adapter = goodsFlowAdapter
        // Hidden first so that only the coupon branch below can show the coupon-center link.
        tvNotNeed2?.visibility = View.GONE
        // The copy button is hidden only in the coupon case, where the number row shows an amount
        // with nothing to copy.
        if (goodsFlowBean?.noWinIsCoupon=="2"){
            tvGoodsSnCopy?.visibility=View.GONE
        }else{
            tvGoodsSnCopy?.visibility=View.VISIBLE
        }
        // "2": a coupon was issued instead of the goods
        if (goodsFlowBean?.noWinIsCoupon=="2"){
            llyGoodsContainer?.visibility = View.VISIBLE
            tvNotNeed2?.visibility = View.VISIBLE
            tvNotNeed?.visibility = View.VISIBLE
            tvGoodsSn?.text = goodsFlowBean?.money
            // With an empty or null remark the default notice is used, with endTime inserted as
            // the coupon's expiry; otherwise the remark replaces it.
            tvNotNeed?.let {
                if (goodsFlowBean?.remark.isNullOrEmpty()){
                    tvNotNeed?.text="拼中的补贴券已发放到您账户上，您可在补贴券-我的券包查看，此张券有效期到${goodsFlowBean?.endTime}，请您尽快使用哦！"
                }else{
                    tvNotNeed?.text="${goodsFlowBean?.remark}"
                }
            }
        } else if (goodsFlowBean != null && goodsFlowBean?.isNeed() == 1) {
            // For example, a sendCodeName of "X" and an orderSn of "123" give "X:123". A null part
            // prints as "null".
            tvGoodsSn?.text = "${goodsFlowBean?.sendCodeName}:${goodsFlowBean?.orderSn}"
            llyContainer?.visibility = View.VISIBLE
            tvNotNeed?.visibility =View.GONE
            llyGoodsContainer?.visibility = View.VISIBLE
        } else {
            llyContainer?.visibility = View.GONE
            tvNotNeed?.visibility =View.VISIBLE
            // With an empty remark, the note keeps whatever text it already had.
            if (!TextUtils.isEmpty(goodsFlowBean?.remark)) {
                tvNotNeed?.text = goodsFlowBean?.remark
            }
            // Without a code, llyGoodsContainer keeps its existing visibility.
            if (!TextUtils.isEmpty(goodsFlowBean?.code)) {
                llyGoodsContainer?.visibility = View.VISIBLE
                tvGoodsSn?.text = "兑换码:${goodsFlowBean?.code}"
            }
        }
    }

    /**
     * Row 0 is a header: its top line and date are invisible but keep their space, tv_top shows,
     * and the center tag is gone. Row 1 gets the current icon and selected text; later rows get
     * the normal icon. With 3 rows, only row 2 hides its bottom line.
     */
    class GoodsGlowAdapter : BaseQuickAdapter<GoodsFlowEntity, BaseViewHolder>(R.layout.layout_goods_flow_item, null) {
        override fun convert(holder: BaseViewHolder?, item: GoodsFlowEntity?) {
            holder?.setVisible(R.id.v_top, holder.adapterPosition != 0)
            holder?.setVisible(R.id.lly_date, holder.adapterPosition != 0)
            holder?.setGone(R.id.tv_top, holder.adapterPosition == 0)
            holder?.setGone(R.id.iv_tag_center, holder.adapterPosition != 0)
            holder?.getView<ImageView?>(R.id.iv_tag_center)?.let {
                it.setImageResource(if (holder.adapterPosition == 1) R.drawable.ic_goods_flow_cur else R.drawable.ic_goods_flow_normal)
            }
            holder?.setVisible(R.id.v_bottom, holder.adapterPosition != data.size - 1)
            holder?.setText(R.id.tv_state_desc, item?.AcceptStation)
            holder?.setViewSelect(R.id.tv_state_desc, holder.adapterPosition == 1)
            holder?.setText(R.id.tv_date, DateUtils.dateStrToDateStr(item?.AcceptTime, "MM-dd"))
            holder?.setText(R.id.tv_time, DateUtils.dateStrToDateStr(item?.AcceptTime, "HH:mm"))
        }

        /**
         * Setting the selected state lets selector resources in the item layout style row 1's text
         * differently.
         */
        private fun BaseViewHolder.setViewSelect(viewId: Int, isSelected: Boolean) {
            getView<View>(viewId).isSelected = isSelected
        }
    }

    /**
     * Returns the dialog so a caller can chain, for example into showing it.
     */
    fun fillDatas(data: GoodsFlowEntity): GroupGoodsWLDialog {
        this.goodsFlowBean = data
        showdet()
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_goods_wl
    }

    override fun bindView(v: View?) {
        ivGoodsImage = v?.findViewById(R.id.iv_goods_pic)
        tvGoodsState = v?.findViewById(R.id.tv_goods_state)
        tvGoodsDesc = v?.findViewById(R.id.tv_goods_title)
        tvGoodsSn = v?.findViewById(R.id.tv_goods_sn)
        tvNotNeed = v?.findViewById(R.id.tvNotNeed)
        tvNotNeed2 = v?.findViewById(R.id.tvNotNeed2)
        tvGoodsSnCopy = v?.findViewById(R.id.tv_goods_sn_copy)
        rcyGoodsFlow = v?.findViewById(R.id.rvy_goods_flow)
        llyContainer =  v?.findViewById(R.id.lly_container)
        llyGoodsContainer =  v?.findViewById(R.id.lly_goods_container)
        // Lets long notice text scroll inside the view's fixed bounds.
        tvNotNeed?.setMovementMethod(ScrollingMovementMethod.getInstance())
        // Recoloring applies only when ShapeUtils.isGroupChange() returns true.
        if (ShapeUtils.isGroupChange()){
            ShapeUtils.changeTvColor(v?.findViewById(R.id.tv_goods_sn_copy),1)
            ShapeUtils.changeViewBacGradiennt(v?.findViewById<View>(R.id.llLayout),8,8,0,0)
        }
        v?.findViewById<View>(R.id.iv_close)?.let {
            it.setOnClickListener {
                this@GroupGoodsWLDialog.dismiss()
            }
        }
        // Tapping the root area outside the content also dismisses.
        v?.findViewById<View>(R.id.lly_root)?.let {
            it.setOnClickListener {
                this@GroupGoodsWLDialog.dismiss()
            }
        }
        // Copies orderSn when isNeed() is 1, otherwise code. The toast shows even when the copied
        // value is null.
        tvGoodsSnCopy?.setOnClickListener {
            if (goodsFlowBean != null && goodsFlowBean?.isNeed() == 1) {
                LocalStringUtils.copyText(mContext, goodsFlowBean?.orderSn)
            } else {
                LocalStringUtils.copyText(mContext, goodsFlowBean?.code)
            }
            ToastUtil.showShortToast(mContext, "已复制")
        }
        // Opens the coupon center screen with "current" set to 2.
        tvNotNeed2?.setFastClickInterceptListeners {
            ARouter.getInstance()
                    .build("/mall/CashCouponCenterActivity")
                    .withInt("current",2)
                    .navigation()
        }
    }
}
