package com.frame.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import io.reactivex.functions.Consumer
import app.mall.shared.core.presenter.price.ExamineSwitch

/**
 * 描述 : 底部导航栏的View
 */
class HorizonTabView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attributes, defStyle) {
    private var onTabSelectedListener: CheckTabItemEnable? = null
    private var tabChangeConsumer: Consumer<Int>? = null
    private var tab_nums = 3
    private val TAB_INDEX_ID = 1
    private val TAB_CHAT_ID = 2
    private val TAB_MINE_ID = 5
    private val mAdapter by lazy { TabViewAdapter() }
    init {
        initView()
    }

    private fun initView() {
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val tabId = mAdapter.getItem(position)?.tabId()
                // 首页和我的不记录订单来源
                if (tabId != TAB_INDEX_ID && tabId != TAB_MINE_ID) {
                    AppOrderFromUtils.setOrderFromSourceData(mAdapter.getItem(position)?.tabStr)
                }
                if (onTabSelectedListener == null || onTabSelectedListener!!.onTableItemEnable(
                        position
                    )
                ) {
                    mAdapter.selectedItem(position)
                    tabChangeConsumer?.accept(position)
                }
            }
    }

    fun addOnTabItemEnableListener(listener: CheckTabItemEnable) {
        onTabSelectedListener = listener
    }

    fun addTabItemSelectedListener(tabConsumer: Consumer<Int>) {
        tabChangeConsumer = tabConsumer
    }

    fun selectedItem(selectedPosition: Int) {
        mAdapter.selectedItem(selectedPosition)
        tabChangeConsumer?.accept(selectedPosition)
    }

    fun setTabDataList(datas: MutableList<TabConfig>) {
        tab_nums = datas.size
        layoutManager = GridLayoutManager(context, tab_nums)
        /**
         * 先创建数据集合
         */
        val asRevertSelectTabConfigData = datas
        val asRevertSelectTabConfigList = mutableListOf<TabConfig>()
        asRevertSelectTabConfigData.forEach {
            if ((it.tabId() != TAB_MINE_ID && it.tabId() != TAB_INDEX_ID)) {
                asRevertSelectTabConfigList.add(it)
            }
        }
        if (asRevertSelectTabConfigList.isNotEmpty()) {
            asRevertSelectTabConfigList.forEachIndexed { index, it ->
                val orderType = "${(index + 1)}-${it.tabText()}"
                it.tabStr = "tab${orderType}"
            }
        }
        mAdapter.setNewData(datas)
        adapter = mAdapter
    }

    fun updataUnReadMsg(msgCount: Int) {
        mAdapter.updateUnreadMsgNum(msgCount)
    }

    inner class TabViewAdapter :
        BaseQuickAdapter<TabConfig, BaseViewHolder>(R.layout.layout_base_tab_item, null) {
        private var mSelectedPosition = 0
        private var tabChatPosition = -1
        fun selectedItem(selectedPosition: Int) {
            if (mSelectedPosition == selectedPosition) {
                return
            }
            mSelectedPosition = selectedPosition
            notifyDataSetChanged()

        }

        fun updateUnreadMsgNum(msgCount: Int) {
            if (tabChatPosition > -1 && !ExamineSwitch.isExamine()) {
                data[tabChatPosition].updataUnReadMsgCount(msgCount)
                notifyDataSetChanged()
            }
        }

        public override fun convert(helper: BaseViewHolder?, item: TabConfig?) {
            if (item == null) return
            if (item.tabId() == TAB_MINE_ID) {
                tabChatPosition = helper?.adapterPosition ?: -1
            }
            val tvText = helper?.getView<TextView>(R.id.tv_text)
            tvText?.text =
                if (item.tabId() == TAB_CHAT_ID && ExamineSwitch.isExamine()) "开店" else item.tabText()
            val iconView = helper?.getView<ImageView>(R.id.iv_icon)
            if (!item.selectedTextColor().isNullOrEmpty()) {
                ShapeUtils.changeViewBackground(
                    helper?.getView(R.id.tv_msg_tips),
                    1,
                    22,
                    item.selectedTextColor()
                )
            } else {
                if (ShapeUtils.isNeedChange()) {
                    ShapeUtils.changeViewBackground(
                        helper?.getView(R.id.tv_msg_tips),
                        4,
                        22
                    )
                }
            }
            helper?.setGone(R.id.tv_msg_tips, item.unReadMsgCount() > 0)
            helper?.setText(
                R.id.tv_msg_tips,
                if (item.unReadMsgCount() > 99) "99+" else item.unReadMsgCount().toString()
            )
            if (helper != null && helper.adapterPosition == mSelectedPosition) {
                val iconRes = when (item.tabId()) {
                    TAB_INDEX_ID -> if (ExamineSwitch.isExamine()) R.mipmap.icon_ts_home_select else R.mipmap.icon_mall_check
                    TAB_CHAT_ID -> if (ExamineSwitch.isExamine()) R.mipmap.icon_ts_shop_select else R.mipmap.icon_message_check
                    TAB_MINE_ID -> if (ExamineSwitch.isExamine()) R.mipmap.icon_ts_tab_mine_select else R.mipmap.icon_mine_check
                    else -> 0
                }
                val selectedIconPath = item.selectedIconPath()
                // 只有空字符串时使用本地图标
                if (selectedIconPath?.isEmpty() != true) {
                    GlideImageUtil.loadFitCenterImage(
                        context, selectedIconPath,
                        iconView
                    )
                } else {
                    iconView?.setImageResource(iconRes)
                    if (ShapeUtils.isNeedChange() && item.selectedTextColor() == ShapeUtils.getColor()) {
                        ShapeUtils.changeIvColor(iconView, 1)
                    }

                }
                val color = if (!item.selectedTextColor().isNullOrEmpty()) item.selectedTextColor()
                else if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#ffFC0338"
                tvText?.setTextColor(ShapeUtil.parseColor(color))
            } else {
                val iconRes = when (item.tabId()) {
                    TAB_INDEX_ID -> if (ExamineSwitch.isExamine()) R.mipmap.icon_ts_home_unselect else R.mipmap.icon_mall_uncheck
                    TAB_CHAT_ID -> if (ExamineSwitch.isExamine()) R.mipmap.icon_ts_shop_unselect else R.mipmap.icon_message_uncheck
                    TAB_MINE_ID -> if (ExamineSwitch.isExamine()) R.mipmap.icon_ts_mine_unselect else R.mipmap.icon_mine_uncheck
                    else -> 0
                }
                val normalIconPath = item.normalIconPath()

                if (normalIconPath?.isEmpty() != true) {
                    GlideImageUtil.loadFitCenterImage(
                        context, normalIconPath,
                        iconView
                    )
                } else {
                    iconView?.setImageResource(iconRes)
                }
                val normalTextColor = if (item.normalTextColor().isNullOrEmpty()) {
                    "#ff333333"
                } else {
                    item.normalTextColor()
                }
                tvText?.setTextColor(ShapeUtil.parseColor(normalTextColor))
            }
        }
    }
}
