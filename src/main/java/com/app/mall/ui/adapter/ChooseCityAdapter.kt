/*
 * Lists ContactBean rows as a city picker: types 0 and 1 show a name row, while type 2 shows the
 * current city above a three-column grid of nine fixed hot cities. setCurrentCity stores the city
 * and refreshes position 1, and the type-2 bind reads it back. Clicks on a hot city go to the
 * OnOnItemChooseListener set through setOnItemChooseListener. Clicks on tvRest and tvCurrent go
 * through the base adapter's child-click callback instead.
 */
package com.app.mall.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.ContactBean
import com.frame.core.utils.ShapeUtils

class ChooseCityAdapter(data: MutableList<ContactBean>?) :
        BaseMultiItemQuickAdapter<ContactBean, BaseViewHolder>(data) {
    /**
     * Fixed hot city names, filled in init and handed to the grid adapter on every type-2 bind.
     */
    private val datas: ArrayList<String>
    /**
     * item的ClickListener接口
     *
     */
    private var listener: OnOnItemChooseListener? = null

    fun setCurrentCity(city: String?) {
        this.city = city
        // Only adapter position 1 is redrawn, so the new name appears only when the type-2 row
        // sits at that position.
        notifyItemChanged(1)
    }

    fun setOnItemChooseListener(listener: OnOnItemChooseListener) {
        this.listener = listener
    }

    private var city: String? = null

    init {
        addItemType(0, R.layout.item_choose_city)
        addItemType(1, R.layout.item_choose_city)
        addItemType(2, R.layout.item_choose_city2)
        datas = arrayListOf(
                "北京市",
                "上海市",
                "广州市",
                "深圳市",
                "杭州市",
                "成都市",
                "南京市",
                "西安市",
                "厦门市"
        )
    }

    override fun convert(holder: BaseViewHolder?, bean: ContactBean?) {
        if(bean?.itemType == 2) {
            holder?.setText(R.id.tvCurrent,this.city)
            // A new grid adapter is built on each bind of this row, so the click listener below is
            // attached to the adapter actually shown.
            var hotCityAdapter = ChooseHotCityAdapter(this.datas)
            if(ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(holder?.getView<TextView>(R.id.tvRest),1)
            }
            holder?.addOnClickListener(R.id.tvRest)
            holder?.addOnClickListener(R.id.tvCurrent)
            holder?.getView<RecyclerView>(R.id.rvHot)?.apply {
                layoutManager = GridLayoutManager(mContext, 3)
                adapter = hotCityAdapter
            }

            hotCityAdapter.setNewData(this.datas)
            hotCityAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.item(
                    hotCityAdapter.getItem(position)
                )
            }

        }else {
            val constrain: ConstraintLayout? = holder?.getView(R.id.clLayout)
            val layoutParams: ViewGroup.LayoutParams? = constrain?.layoutParams
            // A name of "#" collapses the row to 1 pixel with empty text, and any other name
            // restores wrap-content height; both cases set the height because the same view can be
            // rebound to either.
            if("#" == bean?.name) {
                layoutParams?.height = 1
                holder?.setText(R.id.tvName,"")
            }else {
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder?.setText(R.id.tvName,bean?.name)
            }
            constrain?.setLayoutParams(layoutParams)
        }
    }
    interface OnOnItemChooseListener {
        fun item(city: String?)
    }
}
