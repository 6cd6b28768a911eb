/*
 * Shows mixed text and video content as rows of a vertical RecyclerView. setHtmlText hands the
 * string to HtmlContentParser and gives the resulting HtmlTexBean list to the private adapter,
 * which makes a VideoView for each entry whose isVideo() is true and a TextView for the rest.
 * onPause and onDestroy reach the VideoViews through the list's current children, and
 * onHtmlClickListener is passed down to the adapter for the text rows.
 */
package com.frame.core.widget.htmltext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frame.core.utils.DisplayUtils
import com.frame.core.widget.htmltext.bean.HtmlTexBean
import org.jsoup.Jsoup
import ui.htmltext.span.HtmlContentParser

/**
 * 图文混排内容：HTML 按视频拆成若干段，文字段用 TextView 显示，视频段用 VideoView 播放
 */
class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Made in init and never replaced, so it is non-null after construction.
     */
    var rvHtmlData: RecyclerView? = null
        private set

    private val htmlAdapter = HtmlAdapter()

    /**
     * Called when a text part of the content is tapped.
     */
    var onHtmlClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The adapter reads it at bind time, so rows bound before the change keep the old
            // listener until they are bound again.
            htmlAdapter.onTextClick = value
        }

    init {
        rvHtmlData = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = htmlAdapter
        }
        addView(rvHtmlData, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * @param styleType 文字段的类型，传给 HtmlContentParser 解析
     */
    @JvmOverloads
    fun setHtmlText(content: String?, styleType: Int = 1) {
        // Null or empty content clears the list without calling the parser.
        htmlAdapter.setData(if (content.isNullOrEmpty()) emptyList() else HtmlContentParser().parse(content, styleType))
    }

    /**
     * 暂停正在播放的视频段
     */
    fun onPause() {
        videoViews().forEach { it.pause() }
    }

    /**
     * 停止视频段的播放
     */
    fun onDestroy() {
        videoViews().forEach { it.stopPlayback() }
    }

    private fun videoViews(): List<VideoView> {
        val list = rvHtmlData ?: return emptyList()
        // Only children the RecyclerView currently holds are found; rows scrolled away and
        // recycled are not paused or stopped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it) as? VideoView }
    }

    private class HtmlAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var data: List<HtmlTexBean> = emptyList()

        var onTextClick: (() -> Unit)? = null

        fun setData(data: List<HtmlTexBean>) {
            this.data = data
            // Rebinds every row, so each video row gets a new MediaController and path.
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int): Int = if (data[position].isVideo()) TYPE_VIDEO else TYPE_TEXT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = if (viewType == TYPE_VIDEO) {
                VideoView(parent.context).apply {
                    // Video rows get a fixed 200 dp height; text rows wrap their content.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dp2px(parent.context, 200)
                    )
                }
            } else {
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            val view = holder.itemView
            if (view is VideoView) {
                // A new MediaController on each bind, anchored to the row so its controls show
                // over that video.
                view.setMediaController(MediaController(view.context).also { it.setAnchorView(view) })
                view.setVideoPath(bean.getVideoPath())
            } else if (view is TextView) {
                // A part of a styled type comes as a whole document: only its body is text.
                BindHtmlAdapter.loadHtmlText(view, if (bean.getItemType() > 1) Jsoup.parse(bean.getText() ?: "").body().html() else bean.getText())
                // Copied to a local so the click lambda keeps the listener seen at this bind.
                val click = onTextClick
                view.setOnClickListener(if (click == null) null else View.OnClickListener { click() })
            }
        }

        override fun getItemCount(): Int = data.size

        companion object {
            private const val TYPE_TEXT = 1
            private const val TYPE_VIDEO = 2
        }
    }
}
