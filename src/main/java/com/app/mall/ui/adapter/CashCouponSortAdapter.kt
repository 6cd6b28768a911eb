/*
 * Renders the user's coupons as swipeable rows that can switch into an edit mode for drag
 * reordering. setEditModel flips isEdit and rebinds rows, so convert shows the drag handle llEdit
 * and turns off swiping. A touch on the handle asks the OnStartDragListener to start a drag; the
 * drag helper then reports moves and dismissals back through onItemMove and onItemDismiss, which
 * change data directly. Deletion from the swipe menu is handed to the same listener rather than
 * done here.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.app.mall.ui.widget.touch.OnStartDragListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.widget.SwipeMenuLayout
import app.mall.share.widget.recycler.helper.ItemTouchHelperAdapter
import java.util.Collections

/**
 * A type of 1 hides the use and sell buttons on every row; the default 0, null or any other value
 * shows them.
 */
class CashCouponSortAdapter(val type:Int? = 0): BaseQuickAdapter<UserCopItemEntity, BaseViewHolder>(R.layout.mall_item_cash_coupon_my_sort) ,ItemTouchHelperAdapter{

    /**
     * Read by convert on every bind, so a change shows only after rows are rebound, as
     * setEditModel does.
     */
    var isEdit = false

    private var mDragListener: OnStartDragListener? = null

    /**
     * One day in milliseconds (86,400,000), which still fits in an Int.
     */
    private val day = 1000 * 60 * 60 *24
    override fun onItemDismiss(position: Int) {
        // The position must lie inside data; the row is removed from the backing list before the
        // RecyclerView is told, so both stay in step.
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * When the list is null or empty the flag is still stored, so rows bound later use it.
     */
    fun setEditModel(isEdit: Boolean) {
        this.isEdit = isEdit
        if (data.isNullOrEmpty()){
            return
        }
        notifyDataSetChanged()
    }

    fun setOnStartDragListener(listener: OnStartDragListener?) {
        mDragListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder?, item: UserCopItemEntity?) {

        val llEdit = helper?.getView<LinearLayout>(R.id.llEdit)
        val swipeLayout = helper?.getView<SwipeMenuLayout>(R.id.swipe_layout)
        // The menu is closed first, then the item and its current layoutPosition go to the
        // listener; this adapter does not remove the row itself.
        helper?.getView<TextView>(R.id.tvDelete)?.setOnClickListener {
            swipeLayout?.closeMenu()
            mDragListener?.onDeleteItem(item,helper.layoutPosition)
        }

        // The name is prefixed with three full-width spaces; couponName is shown unless it is null
        // or empty, in which case taskName is used.
        helper?.getView<TextView>(R.id.tvName)?.text ="　　　${if (item?.couponName.isNullOrEmpty()) item?.taskName else item?.couponName}"

        if (isEdit){
            llEdit?.visibility = View.VISIBLE
            swipeLayout?.setSwipeEnable(false)
        }else{
            swipeLayout?.setSwipeEnable(true)
            llEdit?.visibility = View.GONE
        }

        val tvUse = helper?.getView<TextView>(R.id.tvUse)
        val tvSell = helper?.getView<TextView>(R.id.tvSell)

        when(type){
            1->{
                tvUse?.visibility = View.GONE
                tvSell?.visibility = View.GONE
            }else->{
            tvUse?.visibility = View.VISIBLE
            tvSell?.visibility = View.VISIBLE
        }
        }

        helper?.getView<TextView>(R.id.tvState)?.apply {
           // useEndTime is read as a day, and its last second is the deadline. For example, with
           // 30 hours left the difference is at least one day but under two, so the row shows the
           // tomorrow label. A difference of zero or less shows the expired label.
           val times:Long = DateUtils.getMillTime("${item?.useEndTime} 23:59:59")

            if (times-System.currentTimeMillis() <= 0){
                text ="券已过期"
                setTextColor(ContextCompat.getColor(mContext,R.color.c_ff00b2))
            }else if(times-System.currentTimeMillis()<day){
                text ="今天到期"
                setTextColor(ContextCompat.getColor(mContext,R.color.c_ff00b2))
            }else if(times-System.currentTimeMillis()<day*2){
                text ="明日到期"
                setTextColor(ContextCompat.getColor(mContext,R.color.c_ff00b2))
            }else{
                text ="${item?.useEndTime}到期"
                setTextColor(ContextCompat.getColor(mContext,R.color.color_666))
            }
        }

        helper?.getView<TextView>(R.id.tvMoney)?.apply {
            // A null or non-numeric useCondition counts as 0.0 and gives the no-threshold label;
            // any positive value is turned into a threshold text through moneyFenToyuanWOP.
            val useCount = item?.useCondition?.toDoubleOrNull() ?:0.0
            text= if (useCount<=0){
                "无门槛"
            }else{
                "满${LocalStringUtils.moneyFenToyuanWOP(item?.useCondition)}元可用"
            }
        }

        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.apply {
            // couponMoney goes through moneyFenToyuan and then getOnePointsMoney before it is
            // handed to setMoneys.
            setMoneys(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponMoney)))
        }

        val tvPlat = helper?.getView<TextView>(R.id.tvPlat)
        val llLayout = helper?.getView<LinearLayout>(R.id.llLayout)

        // Scope 1 and scope 2 each get their own label, button colour, tag shape and card
        // background. Any other scope, null included, gets the platform label, styled by the
        // platform field.
        when(item?.useScopeType){
            1->{
                tvPlat?.text = "商品券"
                tvUse?.setTextColor(Color.parseColor("#3D9C07"))
                tvSell?.setTextColor(Color.parseColor("#3D9C07"))

                val drawable = GradientDrawable()
                drawable.cornerRadius = DisplayUtils.dp2px(mContext,12).toFloat()
                drawable.setColor(ShapeUtil.parseBackground("#58BB1A"))
                tvPlat?.background = drawable

                llLayout?.background = ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_green)
            }
            2->{
                tvPlat?.text = "店铺券"
                val drawable = GradientDrawable()
                tvUse?.setTextColor(Color.parseColor("#336AFF"))
                tvSell?.setTextColor(Color.parseColor("#336AFF"))

                drawable.cornerRadius = DisplayUtils.dp2px(mContext,12).toFloat()
                drawable.setColor(ShapeUtil.parseBackground("#336AFF"))
                tvPlat?.background = drawable
                llLayout?.background = ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_bule)
            }else-> {
            // A platform of "0", null or empty gets the red card background; any other value keeps
            // the same label but uses the other colour and drawable.
            if (item?.platform=="0" || item?.platform.isNullOrEmpty()) {
                tvPlat?.text = "平台券"

                tvUse?.setTextColor(Color.parseColor("#FF002B"))
                tvSell?.setTextColor(Color.parseColor("#FF002B"))


                val drawable = GradientDrawable()
                drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                drawable.setColor(ShapeUtil.parseBackground("#FF002B"))
                tvPlat?.background = drawable
                llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.icon_com_cash_coupon_red)
            }else{
                tvPlat?.text = "平台券"

                val drawable = GradientDrawable()

                tvUse?.setTextColor(Color.parseColor("#F600CD"))
                tvSell?.setTextColor(Color.parseColor("#F600CD"))
                drawable.cornerRadius = DisplayUtils.dp2px(mContext,12).toFloat()
                drawable.setColor(ShapeUtil.parseBackground("#F600CD"))
                tvPlat?.background = drawable

                llLayout?.background = ContextCompat.getDrawable(mContext,R.drawable.icom_com_cash_coupon_supple)
            }

               }

        }
        helper?.getView<TextView>(R.id.tvFrom)?.apply {
            text = item?.lastSourceName
        }
        // These registrations route taps on the three children to the adapter's child-click
        // listener, so the hosting screen handles them.
        helper?.addOnClickListener(R.id.tvUse)?.addOnClickListener(R.id.tvSell)?.addOnClickListener(R.id.tvCashDetail)

        llEdit?.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mDragListener?.onStartDrag(helper)
                }
                // Returning false leaves the touch unconsumed, so the view still gets its normal
                // touch handling after the drag starts.
                return false
            }
         })

    }
}
