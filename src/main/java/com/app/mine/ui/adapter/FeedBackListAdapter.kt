/*
 * Binds one feedback record per row: submission time, status label, text content and a nested
 * three-column grid of attached images. The comma-separated image field is split into relative
 * paths for the grid's FeedBackListImageAdapter. Tapping a thumbnail prefixes every path in that
 * grid with a value read from SPUtils and opens a multi-photo preview at the tapped index.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mine.R
import com.app.mine.entity.FeedBackListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.PicturesSelectorUtil
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.luck.picture.lib.entity.LocalMedia

class FeedBackListAdapter : BaseQuickAdapter<FeedBackListEntity, BaseViewHolder>(R.layout.item_mine_feed_back_list) {
    override fun convert(helper: BaseViewHolder?, item: FeedBackListEntity?) {

        val rvPic = helper?.getView<RecyclerView>(R.id.rvPic)

        // A new grid layout manager and a new image adapter are made on every bind, so a recycled
        // row never keeps the previous record's images or click listener.
        rvPic?.layoutManager = GridLayoutManager(mContext, 3)

        val adapter = FeedBackListImageAdapter()
        rvPic?.adapter = adapter

        helper?.setText(R.id.tvTime, "反馈时间：" + DateUtils.timestampToDateString(item?.createTime))

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvStatus), 1)
        }
        // Only status 2 gets the pending label; any other value, including a null item, shows the
        // handled label.
        helper?.setText(R.id.tvStatus, if (item?.status == 2) "待处理" else "已处理")
        helper?.setText(R.id.tvName, item?.content)
        val imgUrls = item?.imgUrls
        // Splitting an empty string still yields one empty entry, so the emptiness of the raw
        // imgUrls is checked as well before the grid is shown.
        val cutImgUrl = item?.imgUrls?.split(",")
        if (cutImgUrl.isNullOrEmpty()||imgUrls.isNullOrEmpty()) {
            rvPic?.visibility = View.GONE
        }else{
            rvPic?.visibility = View.VISIBLE
            adapter.setNewData(cutImgUrl)
        }

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<Any?, BaseViewHolder>?, view: View?, position: Int) {
                if (mContext is FragmentActivity) {
                    val activity = mContext as FragmentActivity
                    val medals = ArrayList<LocalMedia>()
                    quickAdapter?.data?.forEach {
                        val localMedia = LocalMedia()
                        // Each preview path is the string stored under this SPUtils key, or an
                        // empty default, followed by the relative entry. For example, a stored "X"
                        // and an entry "a.jpg" give "X" + "a.jpg".
                        localMedia.path = SPUtils.get("QI_NIU_YUN_TOKEN", "").toString() + it
                        medals.add(localMedia)
                    }
                    // Preview opens at the tapped position.
                    PicturesSelectorUtil.lookMulctPhotos(activity, position, medals)
                }
            }
        })
    }

}
