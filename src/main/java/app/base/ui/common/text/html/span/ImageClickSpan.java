/*
 * Makes a span clickable as an image reference: a click passes the stored context, the whole URL
 * list and this image's index to the listener from setListener, and drawing keeps the link color
 * but drops the underline.
 */
package app.base.ui.common.text.html.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import app.base.ui.common.text.html.OnTagClickListener;

public class ImageClickSpan extends ClickableSpan {

    private final Context context;
    private final List<String> imageUrls;
    /**
     * Index into imageUrls of the clicked image, so the listener can open the full list at that
     * entry; with no listener set, a click does nothing.
     */
    private final int position;
    private OnTagClickListener listener;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param imageUrls 图片的URL
     * @param position  图片在列表中的位置
     */
    public ImageClickSpan(Context context, List<String> imageUrls, int position) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onImageClick(context, imageUrls, position);
        }
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新绘制状态
     *
     * @param ds Paint
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
