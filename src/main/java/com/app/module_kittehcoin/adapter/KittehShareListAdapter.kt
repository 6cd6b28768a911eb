/*
 * Binds each share-list entity to a row: avatar, time, names, an issue label, a foldable content
 * text and a three-column picture grid. The folding runs in a posted block because line counts
 * exist only after layout. Content longer than four lines gets a clickable expand or collapse
 * label, chosen by the entity's extand field. Tapping a label flips that field and rebinds the
 * row, so the fold state lives in the data item, not the view. Picture taps build full paths and
 * open a multi-photo viewer.
 */
package com.app.module_kittehcoin.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.entity.KittehShareListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.PicturesSelectorUtil
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.luck.picture.lib.entity.LocalMedia

class KittehShareListAdapter @JvmOverloads constructor(val isArea: Boolean? = false) : BaseQuickAdapter<KittehShareListEntity, BaseViewHolder>(R.layout.item_kitteh_share_list) {
    override fun convert(helper: BaseViewHolder?, item: KittehShareListEntity?) {
        GlideImageUtil.loadUserHead(mContext, item?.icon, helper?.getView<ImageView>(R.id.iv_image))
        helper?.getView<TextView>(R.id.tv_time)?.text= item?.sendTime
        helper?.getView<TextView>(R.id.tvUser)?.text= item?.nickName
        helper?.getView<TextView>(R.id.tv_name)?.apply {
            text= item?.goldName
            // Only the goldName view is recoloured, and only when ShapeUtils reports that a change
            // is needed.
            if (ShapeUtils.isNeedKittehChange()) ShapeUtils.changeTvColor(this, 1)
        }
        helper?.getView<TextView>(R.id.tvUserCode)?.text= "中奖期号:"+item?.issueStr

        val spannableStringBuilder = SpannableStringBuilder(item?.content)

        helper?.getView<TextView>(R.id.tvContent)?.apply {
            var rsultSp:SpannableStringBuilder?=null
            // lineCount and layout are only meaningful once the TextView has been laid out, so
            // measuring is deferred to the view's message queue.
            post {
                // The full content is set first so lineCount reflects the whole text before any
                // cut.
                text = spannableStringBuilder
                val lineCount = lineCount
                // Any other extand value, including null, takes the expanded branch.
                if (item?.extand==0){
                    if (lineCount>4) {
                        // This is the offset where the fourth line ends: if it ends at 120,
                        // characters 0 to 117 are kept, which leaves room for the appended label.
                        val lineStart = layout.getLineEnd(3)
                        //截取当前的内容，只显示前4行
                        val subSequence = spannableStringBuilder.subSequence(0, lineStart - 2)
                        val s = subSequence.toString()
                        rsultSp = SpannableStringBuilder(s)
                        var tvColExpand = SpannableString("展开")
                        tvColExpand.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                //直接修改item展开字段，刷新对应条目即可
                                item.extand = 1
                                // Rebinding reruns convert, which now sees extand 1 and shows the
                                // full text with the collapse label.
                                notifyItemChanged(helper.layoutPosition)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, 0, tvColExpand.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        tvColExpand.setSpan(
                            ForegroundColorSpan(ColorUtils.parseStringColor("#FF6F1B")),
                            0,
                            tvColExpand.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        rsultSp?.append(tvColExpand)
                    } else {
                        rsultSp  = SpannableStringBuilder(spannableStringBuilder)
                    }
                    // LinkMovementMethod routes taps to the ClickableSpan labels; without it they
                    // would not respond.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = rsultSp
                }else{
                    // In the expanded state the whole text is kept, and the collapse label is
                    // added only when the text exceeds four lines.
                    if (lineCount>4) {
                        rsultSp  = SpannableStringBuilder(spannableStringBuilder)
                        var tvColShrink = SpannableString("收起")
                        tvColShrink.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                item?.extand = 0
                                notifyItemChanged(helper.layoutPosition)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, 0, tvColShrink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        tvColShrink.setSpan(
                            ForegroundColorSpan(ColorUtils.parseStringColor("#FF6F1B")),
                            0,
                            tvColShrink.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        rsultSp?.append(tvColShrink)
                    } else {
                        rsultSp  = SpannableStringBuilder(spannableStringBuilder)
                    }
                    movementMethod = LinkMovementMethod.getInstance()
                    text = rsultSp
                }
            }
        }

        // An empty img string yields null; a non-empty one is split on commas into the picture
        // entries.
        var imgList =  item?.img?.let { if (it.isNotEmpty()) it.split(",") else null }

        // A fresh picture adapter is made on every bind, so the click listener below works on this
        // row's own data.
        val adapters = KittehPicAdapter()
        helper?.getView<RecyclerView>(R.id.rvPic)?.apply {
            layoutManager = GridLayoutManager(context,3)
            adapter=adapters
            // Rows without pictures hide the grid; otherwise the split entries become the grid
            // data.
            if (imgList.isNullOrEmpty()){
                visibility = View.GONE
            }else{
                visibility = View.VISIBLE
                adapters.setNewData(imgList?.toMutableList())
            }
        }

        adapters.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.ivPic->{
                    // The viewer opens only when the context is a FragmentActivity; otherwise taps
                    // do nothing.
                    if (mContext is FragmentActivity) {
                        var obtainList: MutableList<LocalMedia?>? = ArrayList()
                        // Each LocalMedia path is the string stored under QI_NIU_YUN_TOKEN with
                        // the picture entry appended, and the viewer starts at the tapped
                        // position.
                        for (media in adapters.data) {
                            val localMedia = LocalMedia()
                            localMedia.path =
                                SPUtils.get("QI_NIU_YUN_TOKEN", "").toString() + media
                            obtainList?.add(localMedia)
                        }
                        PicturesSelectorUtil.lookMulctPhotos(
                            mContext as FragmentActivity?, position,
                            obtainList
                        )
                    }
                }
            }
        }
    }


}
