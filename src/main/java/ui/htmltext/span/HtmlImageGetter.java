package ui.htmltext.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Image getter for Html.fromHtml: every image starts as a placeholder that the image loader
 * fills in later, after which the text view is laid out again (while it still shows that image).
 * Without a loader images stay empty.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private TextView textView;
    private HtmlImageLoader imageLoader;
    private String source;
    private int maxWidth = Integer.MAX_VALUE;
    private int minWidth = 0;

    public void bindTo(TextView textView) {
        this.textView = textView;
    }

    public void setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * The HTML being rendered.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setRange(int maxWidth, int minWidth) {
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
    }

    @Override
    public Drawable getDrawable(String url) {
        final ImageHolder holder = new ImageHolder();
        if (imageLoader == null) {
            return holder;
        }
        holder.show(imageLoader.getDefaultDrawable());
        imageLoader.loadImage(url, new HtmlImageLoader.LoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                holder.show(drawable, scaledWidth(bitmap.getWidth()), scaledHeight(bitmap.getWidth(), bitmap.getHeight()));
                refresh(holder);
            }

            @Override
            public void onFailed() {
                holder.show(imageLoader.getErrorDrawable());
                refresh(holder);
            }
        });
        return holder;
    }

    private int scaledWidth(int width) {
        int loaderWidth = imageLoader.getMaxWidth();
        if (loaderWidth > 0) {
            width = imageLoader.fitWidth() ? loaderWidth : Math.min(width, loaderWidth);
        }
        return Math.max(minWidth, Math.min(width, maxWidth));
    }

    private int scaledHeight(int width, int height) {
        return width <= 0 ? height : (int) ((long) height * scaledWidth(width) / width);
    }

    /** Lays the text out again for the image, unless the text view shows other text by now. */
    private void refresh(Drawable holder) {
        CharSequence text = textView.getText();
        if (source == null || !(text instanceof Spanned)) return;
        for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            if (span.getDrawable() == holder) {
                textView.setText(text);
                return;
            }
        }
    }

    /**
     * The drawable handed to the text; it draws whatever image it holds at the time.
     */
    private static class ImageHolder extends BitmapDrawable {
        private Drawable drawable;

        void show(Drawable drawable) {
            if (drawable == null) return;
            show(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        void show(Drawable drawable, int width, int height) {
            this.drawable = drawable;
            drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
            setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
