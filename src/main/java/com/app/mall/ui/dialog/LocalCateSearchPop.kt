/*
 * A popup with two vertical lists: nearby options in list and categories in listCate, each
 * highlighting a starting index. Picking a nearby entry reports it through the
 * LocalLifeNearbyEntity overload of selectItem, marks it current and keeps the popup open. Picking
 * a category reports it through the LocalLifeEntity overload and closes the popup. setNewDatas
 * lets the caller swap the categories while the same popup stays in use.
 */
package com.app.mall.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.ui.adapter.LocalLifeNearbyAdapter
import com.app.mall.ui.adapter.LocalLifeSearchCateAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.widget.RelativePopupWindow

import java.util.ArrayList

/**
 * 本地生活搜索分类弹框
 */
class LocalCateSearchPop(private val mContext: Activity, val data: List<LocalLifeNearbyEntity>?, val datas: ArrayList<LocalLifeEntity>?,
                         var position: Int? = 0, var positionCate: Int? = 0, var keyWords: String?) : RelativePopupWindow() {
    private lateinit var mFragment: BaseFragment<*>
    private var mList: RecyclerView? = null
    private var listCate: RecyclerView? = null
    private var viewBac: View? = null
    private var keyWord: String? = null

    /**
     * Created on first use inside getContentView. setNewDatas later updates this same adapter.
     */
    val adapterCate by lazy {
        LocalLifeSearchCateAdapter()
    }

    /**
     * Kept so the category list can be scrolled later. Its null initializer runs before init, so
     * moving this declaration below init would erase the manager that getContentView sets.
     */
    private var layoutManager: LinearLayoutManager? = null

    init {
        val view = getContentView(mContext, data, datas, position, positionCate, keyWords)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            animationStyle = 0
        }
    }

    private fun getContentView(context: Context, data: List<LocalLifeNearbyEntity>?, datas: ArrayList<LocalLifeEntity>?, position: Int? = 0, positionCate: Int? = 0, keyWords: String?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_local_life_serch_cate, null)
        keyWord = keyWords
        mList = view.findViewById(R.id.list)
        listCate = view.findViewById(R.id.listCate)
        viewBac = view.findViewById(R.id.viewBac)
        mList?.layoutManager = LinearLayoutManager(context)
        layoutManager = LinearLayoutManager(context)
        listCate?.layoutManager = layoutManager
        val adapter = LocalLifeNearbyAdapter()
        // Inside this lambda, position is the tapped nearby index. The cast to
        // LocalLifeNearbyEntity picks that overload of select.
        adapter.setOnItemClickListener { _, _, position ->
            selectItem?.select(position, adapter.getItem(position) as LocalLifeNearbyEntity?)
            adapter.setCurrent(position)
        }
        adapterCate.setOnItemClickListener { adapter, view, position ->
            selectItem?.select(position, adapterCate.getItem(position))
            dismiss()
        }
        viewBac?.setOnClickListener {
            dismiss()
        }
        mList?.adapter = adapter
        listCate?.adapter = adapterCate
        adapter.setNewData(data)
        adapterCate.setNewData(datas)
        adapter.setCurrent(position ?: 0)
        adapterCate.setCurrent(positionCate ?: 0)
        // Offset 0 puts the selected category at the top edge as far as scrolling allows. For
        // example, positionCate 5 scrolls item 5 to the top.
        layoutManager?.scrollToPositionWithOffset(positionCate ?: 0, 0)
        return view
    }

    public fun setNewDatas(data: ArrayList<LocalLifeEntity>?, position: Int?, keyWord: String?) {
        this.keyWord = keyWord
        // A null or empty list keeps the categories already shown. The highlight and scroll still
        // move to position, or to 0 when it is null.
        if (data != null && data.size > 0) {
            adapterCate.setNewData(data)
        }
        adapterCate.setCurrent(position ?: 0)
        layoutManager?.scrollToPositionWithOffset(position ?: 0, 0)
    }

    /**
     * Set after construction, because its initializer runs after init and would wipe any value
     * assigned during getContentView.
     */
    var selectItem: SelectItem? = null

    public interface SelectItem {
        fun select(type: Int, name: LocalLifeEntity?)
        fun select(type: Int, name: LocalLifeNearbyEntity?)
    }
}
