/*
 * Renders an HTML string into a TextView as clickable styled text. The static factories make a new
 * renderer for each source, and chained setters configure it. renderInto converts the source with
 * Html.fromHtml, using an image getter and a tag handler made for that call. It then trims
 * trailing newlines, turns image spans into image click spans and URL spans into link click spans
 * that all report to one tag listener, and passes the result to an optional processor. A static
 * weak set of registered owners decides whether an attached renderer may render at all.
 */
package ui.htmltext.span;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.base.ui.common.text.html.OnTagClickListener;
import app.base.ui.common.text.html.span.LinkClickSpan;

public class HtmlRenderer {

    private String source;
    private HtmlImageLoader imageGetter;
    private Processor processor;
    private OnTagClickListener tagClickListener;
    private Object owner;
    private boolean underlineEnabled = true;
    /**
     * These width bounds go to the image getter; by default there is no upper and no lower limit.
     */
    private int maxImageWidth = Integer.MAX_VALUE;
    private int minImageWidth = 0;

    /**
     * Owners between register and unregister; a renderer attached to any other owner renders
     * nothing.
     */
    private static final Set<Object> owners = Collections.newSetFromMap(new WeakHashMap<>());

    private HtmlRenderer(String source) {
        this.source = source;
    }

    /**
     * @return 处理器
     */
    public static HtmlRenderer from(String source) {
        return new HtmlRenderer(source);
    }

    /**
     * fromHtml, setHtml and load are aliases; each returns a new renderer from from.
     */
    public static HtmlRenderer fromHtml(String source) {
        return from(source);
    }

    public static HtmlRenderer setHtml(String source) {
        return from(source);
    }

    public static HtmlRenderer load(String source) {
        return from(source);
    }

    /**
     * Owners are held weakly, so an owner that is garbage collected drops out of the set without
     * unregister.
     */
    public static void register(Object owner) {
        owners.add(owner);
    }

    public static void unregister(Object owner) {
        owners.remove(owner);
    }

    /**
     * With no owner the renderer always renders; with one, renderInto does nothing unless that
     * owner is registered at that moment.
     */
    public HtmlRenderer attachTo(Object owner) {
        this.owner = owner;
        return this;
    }

    public HtmlRenderer setUnderlineEnabled(boolean underlineEnabled) {
        this.underlineEnabled = underlineEnabled;
        return this;
    }

    /**
     * Loaded images are scaled into this width range.
     */
    public HtmlRenderer setRange(int maxImageWidth, int minImageWidth) {
        this.maxImageWidth = maxImageWidth;
        this.minImageWidth = minImageWidth;
        return this;
    }

    public HtmlRenderer setProcessor(Processor processor) {
        this.processor = processor;
        return this;
    }

    public HtmlRenderer setImageLoader(HtmlImageLoader imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public HtmlRenderer setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
        return this;
    }

    public HtmlRenderer setClickListener(OnTagClickListener tagClickListener) {
        return setOnTagClickListener(tagClickListener);
    }

    /**
     * This optional last step receives the builder after trimming and span replacement, and its
     * return value is what the view shows.
     */
    public interface Processor {
        CharSequence process(SpannableStringBuilder spannableStringBuilder);
    }

    public void into(TextView textView) {
        renderInto(textView);
    }

    public void renderInto(TextView textView) {
        // This returns before touching the view, so an unregistered owner leaves the current text
        // as it is.
        if (owner != null && !owners.contains(owner)) {
            return;
        }
        //check if we got the source
        if (TextUtils.isEmpty(source)) {
            textView.setText("");
            return;
        }
        //image getter and tag handler for Html.fromHtml
        HtmlImageGetter imageLoader = new HtmlImageGetter();
        HtmlTagHandler tagHandler = new HtmlTagHandler();
        //sources of all images found, shared by the image spans
        List<String> list = new ArrayList<>();
        imageLoader.bindTo(textView);
        imageLoader.setImageLoader(imageGetter);
        imageLoader.setRange(maxImageWidth, minImageWidth);
        imageLoader.setSource(source);
        tagHandler.prepare(textView);
        // The normalized string is written back to the field, so a second renderInto on the same
        // renderer normalizes an already normalized source.
        source = tagHandler.normalize(source);


        CharSequence charSequence =
                Html.fromHtml(source,
                        imageLoader,
                        tagHandler
                );

        // remove the trail empty lines
        SpannableStringBuilder spannableStringBuilder;
        // Either way the text becomes a mutable builder so spans can be edited in place, and
        // charSequence keeps pointing at it for the final setText.
        if (charSequence instanceof SpannableStringBuilder) {
            spannableStringBuilder = (SpannableStringBuilder) charSequence;
            charSequence = spannableStringBuilder;
        } else {
            spannableStringBuilder = new SpannableStringBuilder(charSequence);
            charSequence = spannableStringBuilder;
        }
        String string = spannableStringBuilder.toString();
        if (string.contains("\n")) {
            int lineIndex = -1;
            //start loop the string reversely
            for (int i = spannableStringBuilder.length() - 1; i >= 0; i--) {
                char checkChar = spannableStringBuilder.charAt(i);
                if (checkChar != '\n') {
                    lineIndex = i;
                    break;
                }
            }

            if (lineIndex < spannableStringBuilder.length() && lineIndex >= 0) {
                spannableStringBuilder.delete(lineIndex + 1, spannableStringBuilder.length());

            }

        }


        list.clear();
        //check if we got any image span
        ImageSpan[] spans =
                spannableStringBuilder.getSpans(0,
                        spannableStringBuilder.length(),
                        ImageSpan.class);

        // Each image gets an ImageClickSpan holding the same list and its own index. The list
        // grows as the loop runs, so once it ends the list holds every image source in getSpans
        // order.
        for (int i = 0; i < spans.length; i++) {
            //for each of the image span we want to make it clickable

            ImageSpan imageSpan = spans[i];
            String imageSource = imageSpan.getSource();
            int start = spannableStringBuilder.getSpanStart(imageSpan);
            int end = spannableStringBuilder.getSpanEnd(imageSpan);
            list.add(imageSource);
            //use this span to replace the current one
            app.base.ui.common.text.html.span.ImageClickSpan replacementSpan =
                    new app.base.ui.common.text.html.span.ImageClickSpan(textView.getContext(), list, i);
            //set click listener for image
            replacementSpan.setListener(tagClickListener);
            //remove all clickable links on the original span
            ClickableSpan[] clickableSpans = spannableStringBuilder.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans != null) {
                for (ClickableSpan span : clickableSpans) {
                    spannableStringBuilder.removeSpan(span);
                }
            }
            //put new generated span to the builder
            spannableStringBuilder.setSpan(replacementSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        //check if we got any URL span, as we need to put the link clicking logic inside
        URLSpan[] urlSpans =
                spannableStringBuilder.getSpans(0,
                        spannableStringBuilder.length(),
                        URLSpan.class);
        // Each remaining link is replaced over the same range by a LinkClickSpan that reports to
        // the same tag listener and underlines only when underlineEnabled is set.
        if (urlSpans != null) {
            for (URLSpan urlSpan : urlSpans) {
                int start = spannableStringBuilder.getSpanStart(urlSpan);
                int end = spannableStringBuilder.getSpanEnd(urlSpan);
                //remove the original span
                spannableStringBuilder.removeSpan(urlSpan);

                //use this span to replace the current one
                LinkClickSpan replacementSpan = new LinkClickSpan(textView.getContext(), urlSpan.getURL()) {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(underlineEnabled);
                    }
                };
                //set click listener
                replacementSpan.setListener(tagClickListener);

                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a link's end, for example by the
                // processor, join the link, unlike the exclusive image spans.
                spannableStringBuilder.setSpan(replacementSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            }
        }


        //do a process if they provide the method
        if (processor != null) {
            // The processor's return value replaces the builder as the shown text, so whatever it
            // returns is exactly what the view displays.
            charSequence = processor.process(spannableStringBuilder);
        }
        textView.setText(charSequence);
    }
}
