/*
 * Keeps a stack of open lists, each an array of an ordered flag and the next number, and a stack
 * of text offsets where open items begin. When an item closes, its text range gets a number span
 * from the innermost list's counter, or a bullet. prepare must run before parsing for numbers to
 * be drawn; without a paint, ordered items get bullets.
 */
package ui.htmltext.span;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.TextView;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Tag handler for Html.fromHtml that draws ordered list items with their number and unordered
 * ones with a bullet. normalize renames the list tags so they reach this handler.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String ORDERED = "html_ol";
    private static final String UNORDERED = "html_ul";
    private static final String ITEM = "html_li";

    private final Deque<int[]> lists = new ArrayDeque<>();
    private final Deque<Integer> itemStarts = new ArrayDeque<>();
    private TextPaint textPaint;

    public void prepare(TextView textView) {
        textPaint = textView.getPaint();
    }

    public String normalize(String source) {
        // Matching is case-insensitive and keeps attributes, so "<OL start=3>" becomes "<html_ol
        // start=3>"; the attribute is ignored and numbering still starts at 1.
        return source.replaceAll("(?i)<ol", "<" + ORDERED).replaceAll("(?i)</ol>", "</" + ORDERED + ">")
                .replaceAll("(?i)<ul", "<" + UNORDERED).replaceAll("(?i)</ul>", "</" + UNORDERED + ">")
                .replaceAll("(?i)<li", "<" + ITEM).replaceAll("(?i)</li>", "</" + ITEM + ">");
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (ORDERED.equalsIgnoreCase(tag) || UNORDERED.equalsIgnoreCase(tag)) {
            if (opening) {
                // {ordered, next number}
                lists.push(new int[]{ORDERED.equalsIgnoreCase(tag) ? 1 : 0, 1});
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
            // Breaking the line at both ends keeps a list apart from the text around it.
            newLine(output);
        } else if (ITEM.equalsIgnoreCase(tag)) {
            if (opening) {
                newLine(output);
                // Recorded after the line break, so the item's span starts at the beginning of its
                // line.
                itemStarts.push(output.length());
            } else if (!itemStarts.isEmpty()) {
                int start = itemStarts.pop();
                // An item outside any list is treated as unordered and gets a bullet.
                int[] list = lists.isEmpty() ? new int[]{0, 1} : lists.peek();
                // The increment updates the array on the stack, so three items in one list get 1,
                // 2 and 3.
                Object span = list[0] == 1 && textPaint != null
                        ? new app.base.ui.common.text.html.span.NumberSpan(textPaint, list[1]++)
                        : new android.text.style.BulletSpan(10);
                // Added before the span is set, so the span covers the item's closing line break.
                newLine(output);
                output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static void newLine(Editable output) {
        // Never adds a break to empty output or after one already there, so nested tags do not
        // leave blank lines.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
