/*
 * Shows a horizontal strip of category tags above a swipeable pager, with one child goods-list
 * page per tag. Once the view is set up, the presenter is asked for tags. onTagsList then fills
 * the tag adapter and builds the pager from the same list, so each tag index matches its page
 * index. Tapping a tag moves the pager, and each page change highlights and scrolls to the
 * matching tag, which keeps the two in step. The type argument chooses both the tag request code
 * and which child fragment each page holds.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.R
import com.app.mall.ui.adapter.DYGoodsTagsAdapter
import com.frame.common.entity.DYGoodsListEntity
import com.frame.common.entity.DYGoodsRankListEntity
import com.frame.common.ui.contract.DYDataContract.DYGoodsPresenter
import com.frame.common.ui.contract.DYDataContract.DYGoodsView
import com.frame.common.ui.contract.DYGoodsPresenterImpl
import com.frame.common.ui.fragment.DYGoodsListFragment
import com.frame.common.ui.fragment.DYGoodsListRankFragment
import com.frame.core.base.BaseFragment
import com.frame.core.entity.DYCatageEntity
import com.frame.core.entity.DyListConfigResEntity
import com.frame.core.entity.DyNewGoodsListEntity
import com.frame.core.widget.CenterLayoutManager

class DYGoodsParentNewFragment : BaseFragment<DYGoodsPresenter>(), DYGoodsView {

    var dyListConfig: DyListConfigResEntity? = null

    var manager: CenterLayoutManager? = null
    /**
     * Set back to 1 whenever a tag is selected, and replaced by the value passed to onGoodsList.
     */
    private var mid = 1
    private var cata_id = "0" //标签Id
    @kotlin.jvm.JvmField
    var type = "0"

    companion object {
        /**
         * The type is stored under "type" in the arguments, and initView reads it back with a
         * default of "0", so a null type ends up as "0".
         */
        fun createNew(type: String?): DYGoodsParentNewFragment {
            val fragment = DYGoodsParentNewFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentLayoutId() = R.layout.fragment_d_y_goods_new_parent

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        manager = CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // The argument overrides the field's initial value, and a missing bundle or key gives "0".
        type = arguments?.getString("type", "0") ?: "0"
        requireView().findViewById<RecyclerView>(R.id.rvChildTags)?.layoutManager = manager
        // Only the pager page is changed here. The pager's page-change listener then calls
        // selectTagItem, which moves the highlight.
        tagsAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<ViewPager>(R.id.vpChileContainer).currentItem = position
        }
        requireView().findViewById<RecyclerView>(R.id.rvChildTags)?.adapter = tagsAdapter
        // Type "0" asks for tags with code 1, and every other type uses code 2.
        mPresenter?.getTags(if ("0" == type) 1 else 2)
    }

    /**
     * Lazy, so the click listener set in initView and the data set in onTagsList use the same
     * adapter instance.
     */
    val tagsAdapter by lazy { DYGoodsTagsAdapter(2) }

    override fun onGoodsList(datas: MutableList<DYGoodsListEntity>, midT: Int) {
        this.mid = midT
    }

    override fun onGoodsRankList(datas: MutableList<DYGoodsRankListEntity>?, mid: Int) {}
    override fun onLiveGoodsList(datas: DyNewGoodsListEntity?) {}

    override fun onTagsList(datas: MutableList<DYCatageEntity>) {
        tagsAdapter.setNewData(datas)
        requireView().findViewById<ViewPager>(R.id.vpChileContainer)?.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount() = datas.size
                override fun getItem(position: Int): Fragment {
                    // Types "1" and "2" get rank pages, and any other value, including "0", gets
                    // plain list pages. For example, type "2" at position 3 creates
                    // DYGoodsListRankFragment with datas[3].cat_id and type "2".
                    return if (type == "1" || type == "2") {
                        DYGoodsListRankFragment.createNew(
                            datas[position].cat_id,
                            true,
                            "",
                            type
                        )
                    } else {
                        DYGoodsListFragment.createNew(
                            datas[position].cat_id,
                            true,
                            "",
                            type
                        )
                    }
                }
            }
        requireView().findViewById<ViewPager>(R.id.vpChileContainer)
            ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(position: Int) {
                    selectTagItem(position)
                }

            })
    }

    private fun selectTagItem(position: Int) {
        // Selecting the tag that is already selected does nothing, except at position 0, which is
        // always applied again.
        if (position != 0 && tagsAdapter.selectedPosition == position) {
            return
        }
        // With no tags loaded, the defaults are restored and indexing into the list is skipped.
        if (tagsAdapter.getData().isEmpty()) {
            cata_id = "0"
            mid = 1
            return
        }
        tagsAdapter.selectedItem(position)
        manager?.smoothScrollToPosition(
            requireView().findViewById<RecyclerView>(R.id.rvChildTags), RecyclerView.State(), position
        )
        // Remembers the chosen tag's cat_id and restarts mid at 1 for the new tag.
        cata_id = tagsAdapter.getData()[position].cat_id
        mid = 1
    }

    override fun createPresenter(): DYGoodsPresenterImpl {
        return DYGoodsPresenterImpl()
    }

}
