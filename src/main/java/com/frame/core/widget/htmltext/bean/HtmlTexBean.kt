/*
 * Holds a text, a video path and a video flag for one multi-type adapter item, whose type defaults
 * to 1.
 */
package com.frame.core.widget.htmltext.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HtmlTexBean : MultiItemEntity {

    private var isVideo: Boolean = false

    private var videoPath: String? = null

    private var text: String? = null

    private var itemType: Int = 1

    override fun getItemType(): Int = itemType

    fun isVideo() = isVideo

    fun getText() = text

    fun getVideoPath() = videoPath

    /**
     * Each setter returns this so calls can be chained, as in
     * HtmlTexBean().setText(s).setItemType(2).
     */
    fun setItemType(itemType: Int): HtmlTexBean {
        this.itemType = itemType
        return this
    }

    fun setText(text: String?): HtmlTexBean{
        this.text = text
        return this
    }

    fun setVideo(video: Boolean): HtmlTexBean {
        isVideo = video
        return this
    }
	fun setVideoPath(videoPath: String?): HtmlTexBean {
		this.videoPath = videoPath
		return this
	}
}
