/*
 * Shows a two-column picker popup: the left list holds parent entries and the right list holds the
 * children of the highlighted parent. The init block builds the content view once from the
 * constructor data and starting indices, then sizes the window. Tapping a parent with no children
 * reports it through selectItem and closes; tapping one with children only refreshes the right
 * list. Tapping a child reports both indices and entries, then closes. positionParent and
 * positionChild carry the current pair between the two click handlers.
 */
package com.app.mall.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.app.mall.entity.LocalLifeCapsuleEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.ui.adapter.LocalLifeCateNearbyAdapter
import com.app.mall.ui.adapter.LocalLifeNearbyAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.core.widget.RelativePopupWindow

class LocalNearbyCatePop(
    private val mContext: Activity,
    val data: ArrayList<LocalLifeNearbyEntity>?,
    var position: Int? = 0,
    var positionChilds: Int? = 0,
    isSearch: Boolean? = false,
    keyWords: String? = ""
) : RelativePopupWindow() {

    private var viewBac: View? = null
    /**
     * Callback for the final choice; type and typeChild are the parent and child indices, and
     * nameCate is null when the chosen parent had no children.
     */
    interface SelectItem {
        fun select(
            type: Int,
            typeChild: Int,
            name: LocalLifeNearbyEntity?,
            nameCate: LocalLifeCapsuleEntity?
        )
    }

    /**
     * When this is null, a choice still closes the popup but nothing is reported.
     */
    var selectItem: SelectItem? = null

    private fun getContentView(
        context: Context,
        data: ArrayList<LocalLifeNearbyEntity>?,
        position: Int? = 0,
        positionChilds: Int? = 0,
        isSearch: Boolean? = false,
        keyWords: String? = ""
    ): View {
        val inflater = LayoutInflater.from(context)
        val cl: View = inflater.inflate(R.layout.pop_local_life_nearby_cate, null)
        // Null starting indices fall back to 0 for both parent and child.
        positionParent = position ?: 0
        positionChild = positionChilds ?: 0
            this.mList = cl.findViewById(R.id.list)
            this.listCate = cl.findViewById(R.id.listCate)
            this.viewBac = cl.findViewById(R.id.viewBac)
            mList?.layoutManager = LinearLayoutManager(context)
            listCate?.layoutManager = LinearLayoutManager(context)
            val nearbyAdapter = LocalLifeNearbyAdapter()
            val cateAdapter = LocalLifeCateNearbyAdapter()
            nearbyAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
                    positionParent = i
                    positionChild = 0
                    nearbyAdapter.setCurrent(positionParent)
                    nearbyAdapter.notifyDataSetChanged()
                    // Without sub-categories the parent entry is selected directly
                    if (nearbyAdapter.getItem(positionParent)?.data.isNullOrEmpty()) {
                        // In this branch the right list gets the empty or null child list, so it
                        // shows nothing.
                        cateAdapter.setNewData(nearbyAdapter.getItem(positionParent)?.data)
                        cateAdapter.setCurrent(0)
                        positionChild = 0
                        selectItem?.select(
                            positionParent,
                            0,
                            nearbyAdapter.getItem(positionParent),
                            null)
                        dismiss()
                    } else {
                        cateAdapter.setNewData(nearbyAdapter.getItem(positionParent)?.data)
                        cateAdapter.setCurrent(0)
                    }
                }

        // Tapping the background view closes the popup without a choice.
        viewBac?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
            mList?.adapter = nearbyAdapter
            nearbyAdapter.setNewData(data)
            nearbyAdapter.setCurrent(position ?: 0)
            listCate?.adapter = cateAdapter
            // When the popup opens, the right list shows the children of the starting parent, with
            // positionChild highlighted.
            cateAdapter.setNewData(nearbyAdapter.getItem(position ?: 0)?.data)
            cateAdapter.setCurrent(positionChild)
            cateAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                    // Example: with parent 2 active, tapping child 3 reports (2, 3, parent 2,
                    // child 3) and closes.
                    positionChild = i
                    selectItem?.select(
                        positionParent,
                        positionChild,
                        nearbyAdapter.getItem(positionParent),
                        cateAdapter.getItem(positionChild))
                    dismiss()
                }
            }

        viewBac?.visibility = View.VISIBLE
        return cl
    }

    private var listCate: RecyclerView? = null
    private var mList: RecyclerView? = null
    private var positionParent = 0
    private var positionChild = 0

    /**
     * This block must stay below the property declarations above it. Kotlin runs initializers in
     * source order, so if it moved up, those initializers would reset the lists and indices that
     * getContentView had just set.
     */
    init {
        this.contentView = getContentView(mContext, data, position, positionChilds, isSearch, keyWords)

        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.isOutsideTouchable = true
        // The background drawable, together with isFocusable and isOutsideTouchable, lets outside
        // taps and the back key close the window.
        this.setBackgroundDrawable(BitmapDrawable())
        if (Build.VERSION.SDK_INT >= 21) {
            // An animation style of 0 turns off the window's enter and exit animations.
            this.animationStyle = 0
        }
    }



}
