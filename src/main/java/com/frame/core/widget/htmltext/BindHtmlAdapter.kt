/*
 * Renders an HTML string into a TextView with tappable links and remotely loaded images. Jsoup
 * first parses the content, and its serialized document goes to HtmlRenderer. The renderer is
 * given a click listener that does nothing and an image loader built on Glide. That loader fetches
 * each image URL as a bitmap and reports success or failure back through the renderer's callback.
 * It supplies no placeholder or error drawables and asks for width fitting, capped at the screen
 * width minus 30 dp.
 */
package com.frame.core.widget.htmltext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.frame.core.utils.DisplayUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import app.base.ui.common.text.html.OnTagClickListener
import ui.htmltext.span.HtmlImageLoader
import ui.htmltext.span.HtmlRenderer

object BindHtmlAdapter {

    @JvmStatic
    fun loadHtmlText(textView: TextView, content: String?) {
        // Link spans only react to taps when this movement method is set.
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Null content becomes an empty string. Jsoup wraps any input in a full html/head/body
        // document before it is serialized.
        val document: Document = Jsoup.parse(content ?: "")

        HtmlRenderer.setHtml(document.toString())
            .setClickListener(object : OnTagClickListener {
                override fun onImageClick(context: Context?, imageUrlList: MutableList<String>?, position: Int) {
                }

                override fun onLinkClick(context: Context?, url: String?) {
                }
            })
            .setImageLoader(object : HtmlImageLoader {
                override fun loadImage(url: String?, callback: HtmlImageLoader.LoadCallback?) {
                    // Glide binds the request to the TextView's context.
                    Glide.with(textView.context)
                        .asBitmap()
                        .load(url)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // Reports the failure to the renderer. A null callback is skipped.
                                callback?.onFailed()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The bitmap goes straight to the renderer and is not kept by this
                                // target.
                                callback?.onSuccess(resource)
                            }
                        })

                }

                override fun getDefaultDrawable(): Drawable? {
                    return null
                }

                override fun getErrorDrawable(): Drawable? {
                    return null
                }

                // For example, on a 1080 px wide screen where 30 dp converts to 90 px, images are
                // capped at 990 px.
                override fun getMaxWidth(): Int {
                    return DisplayUtils.getScreenWidth(textView.context) - DisplayUtils.dp2px(
                        textView.context,
                        30
                    )
                }

                override fun fitWidth(): Boolean {
                    return true
                }
            }).into(textView)

    }

}
