/*
 * Clickable span for a link whose click passes the stored context and URL to the listener given by
 * setListener; with no listener, clicks are ignored.
 */
package app.base.ui.common.text.html.span;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.ui.common.text.html.OnTagClickListener;

/**
 * 自定义点击事件
 */
public class LinkClickSpan extends ClickableSpan {

    /**
     * Not final: it is set after construction, so it may still be null when a click arrives.
     */
    private OnTagClickListener listener;
    private final Context context;
    private final String url;

    public LinkClickSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick(context, url);
        }
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }
}
