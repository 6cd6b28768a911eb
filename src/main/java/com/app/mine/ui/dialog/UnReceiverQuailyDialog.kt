/*
 * Shows a list of unclaimed reward entries in a RecyclerView, with an "all" button and a close
 * button. bindView builds the adapter and loads whatever is already in datas, while setDatas_2
 * stores new data and also pushes it to the adapter once it exists, so data can be supplied before
 * or after the view is bound. The "all" button reports -1 through OnReceiveItemListener and then
 * dismisses the dialog.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.app.mine.entity.RedpacQualiEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ClickUtils

class UnReceiverQuailyDialog(context: Context) : BaseDialog(context) {

    private var onReceiveItemListener: OnReceiveItemListener? = null
    lateinit var rcyUqualList: RecyclerView
    var datas: List<RedpacQualiEntity>? = null
    var mAdapter: UnQualiAdapter? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_unreceiver_qualy
    }

    override fun bindView(v: View?) {
        // If the inflated view is null, a detached RecyclerView is created so the lateinit field
        // is still set, but nothing is shown.
        rcyUqualList = v?.findViewById(R.id.rcyUnQualiList) ?: RecyclerView(mContext)
        v?.findViewById<View>(R.id.tv_btn_all)
            ?.setOnClickListener {
                onReceiveItemListener?.onReceiveItem(-1)
                dismiss()
            }
        v?.findViewById<View>(R.id.iv_close)
            ?.setOnClickListener {
                dismiss()
            }
        // The adapter is only created here, so mAdapter stays null until the view is bound.
        mAdapter = UnQualiAdapter()
        rcyUqualList.adapter = mAdapter
        rcyUqualList.layoutManager = LinearLayoutManager(mContext)
        // Picks up any list passed to setDatas_2 before binding.
        mAdapter?.setNewData(datas)
    }

    fun setOnReceiveItemListener(listener: OnReceiveItemListener): UnReceiverQuailyDialog {
        onReceiveItemListener = listener
        return this
    }

    class UnQualiAdapter : BaseQuickAdapter<RedpacQualiEntity, BaseViewHolder>(
        R.layout.layout_unquily_list_item,
        null
    ) {


        /**
         * pos must be a valid index into the adapter's current data. Only that row is redrawn.
         */
        fun notifyItem(pos: Int, itemData: RedpacQualiEntity?) {
            mData[pos] = itemData
            notifyItemChanged(pos)
        }

        public override fun convert(helper: BaseViewHolder?, item: RedpacQualiEntity?) {

            // For example, times 3 gives "3次". With content "还有3次机会" the match starts at index 2,
            // and the span from 2 to 4 is coloured.
            val keywords = item?.times.toString() + "次"
            item?.content?.run {
                if (contains(keywords)) {
                    // indexOf finds the first occurrence, so only that one is highlighted.
                    val startIndex = indexOf(keywords)
                    helper?.setText(
                        R.id.tv_title,
                        ClickUtils.changeTextColor(
                            this,
                            ContextCompat.getColor(mContext, R.color.c_ff00b2),
                            startIndex,
                            startIndex + keywords.length
                        )
                    )
                } else {
                    helper?.setText(R.id.tv_title, item?.content)
                }
            } ?: kotlin.run {
                helper?.setText(R.id.tv_title, item?.content)
            }
            // Types 1 to 3 get fixed labels. Any other value, including null, falls back to the
            // server-supplied timesTypeName.
            when (item?.timesType) {
                1 -> helper?.setText(R.id.tvTitle, "免费赠送次数")
                2 -> helper?.setText(R.id.tvTitle, "下单奖励")
                3 -> helper?.setText(R.id.tvTitle, "邀请粉丝奖励")
                else -> helper?.setText(R.id.tvTitle, item?.timesTypeName)
            }
            helper?.getView<TextView>(R.id.tv_btn)?.run {
                isSelected = item?.isSelected ?: false
            }
            // Registers the row as a child-click target, so taps go to the adapter's item-child
            // click listener.
            helper?.addOnClickListener(R.id.rly_receive_qualiy)
        }
    }

    fun setDatas_2(datas: List<RedpacQualiEntity>): UnReceiverQuailyDialog {
        this.datas = datas
        mAdapter?.setNewData(datas)
        return this
    }

    interface OnReceiveItemListener {
        /**
         * itemType is -1 when the "all" button is pressed.
         */
        fun onReceiveItem(itemType: Int)
    }
}
