/*
 * A drop-down popup that lists local-life categories in a three-column grid and highlights the one
 * at position. A tap is reported through selectItem, and then the popup closes. The constructor
 * inflates and wires the whole view in init, and this class offers no way to change the data
 * afterwards.
 */
package com.app.mall.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.ui.adapter.LocalLifeCateAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.widget.RelativePopupWindow

import java.util.ArrayList

/**
 * 本地生活分类选择弹框
 */
class LocalCatePop(private val mContext: Activity, val data: ArrayList<LocalLifeEntity>?,
                   var position: Int? = 0) : RelativePopupWindow() {
    private lateinit var mFragment: BaseFragment<*>
    private var mList: RecyclerView? = null
    private var viewBac: View? = null

    init {
        val view = getContentView(mContext, data, position)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable, together with a background drawable, let a tap outside
        // close the popup. An animationStyle of 0 turns off the window animation.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            animationStyle = 0
        }
    }

    private fun getContentView(context: Context, data: ArrayList<LocalLifeEntity>?, position: Int? = 0): View {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_local_life_cate, null)
        mList = view.findViewById(R.id.list)
        viewBac = view.findViewById(R.id.viewBac)
        mList?.layoutManager = GridLayoutManager(mContext, 3)
        val adapter = LocalLifeCateAdapter()
        // The lambda's position is the tapped index and shadows the constructor parameter. The
        // listener receives that index and the tapped item.
        adapter.setOnItemClickListener { adapter, view, position ->
            selectItem?.select(position, adapter.getItem(position) as LocalLifeEntity?)
            dismiss()
        }
        viewBac?.setOnClickListener {
            dismiss()
        }
        mList?.adapter = adapter
        adapter.setNewData(data)
        // A null position highlights the first item.
        adapter.setCurrent(position ?: 0)
        viewBac?.visibility = View.VISIBLE
        return view
    }

    /**
     * Its null initializer runs after init because it is declared later. The caller must set it
     * after construction, since a value set from getContentView would be lost.
     */
    var selectItem: SelectItem? = null

    public interface SelectItem {
        fun select(type: Int, name: LocalLifeEntity?)
    }
}
