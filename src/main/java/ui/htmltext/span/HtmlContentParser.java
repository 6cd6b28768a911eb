/*
 * Splits an HTML fragment into display items, keeping video and iframe elements apart from the
 * text around them. Without any video or iframe, parse adds one text item. Otherwise it wraps each
 * such element in "$" markers, serializes the document, cuts it at each "$" and reparses every
 * piece into its own item.
 */
package ui.htmltext.span;

import com.frame.core.widget.htmltext.bean.HtmlTexBean;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 对图文混排格式进行转化
 */

public class HtmlContentParser {
    /**
     * 保存
     */
    private final ArrayList<HtmlTexBean> bean = new ArrayList<>();

    /**
     * The result list is a field, so repeated calls return the same list, emptied at the start of
     * each call.
     */
    public ArrayList<HtmlTexBean> parse(String content, int itemType) {
        bean.clear();

        Document document = Jsoup.parse(content);

        ArrayList<Element> heads = document.getElementsByTag("head");
        //去除载入的默认边距
        if (heads != null) {
            // Replaces the head content with a reset stylesheet, so the serialized document used
            // below has no default borders, margins or padding.
            heads.get(0).html("<style>*,body,html,div,p,img{border:0;margin:0;padding:0;}</style>");
        }
        boolean flag = false;
        //判断是否存在视频
        Elements videos = document.select("video");
        for (Element element : videos) {

            // The markers are text nodes on both sides of the element, so splitting isolates it.
            // Example: <p>a</p><video src=x></video><p>b</p> gives three pieces and three items:
            // text, then a video item with path x and type 2, then text.
            element.before("$");
            element.after("$");
            flag = true;
        }
        Elements iframes = document.select("iframe");
        for (Element element : iframes) {
            element.before("$");
            element.after("$");
            flag = true;
        }
        if (flag) {
            String htmlcontent = document.toString();

            String[] contentStr = htmlcontent.split("\\$");
            if (contentStr.length > 0) {
                for (int i = 0; i < contentStr.length; i++) {

                    String s = contentStr[i];
                    // Each piece is reparsed as a whole document, so its text gets its own html
                    // and body wrapper, and only the first piece keeps the head with the reset
                    // style.
                    Document doc = Jsoup.parse(s);
                    Elements video = doc.select("video");
                    Elements iframe = doc.select("iframe");

                    // A piece with a video element wins over one with an iframe; the first match's
                    // src becomes the path, and the caller's itemType is replaced by 2.
                    if (video != null && video.size() > 0) {
                        bean.add(new HtmlTexBean().setText(doc.toString())
                                .setVideo(true)
                                .setVideoPath(video.get(0).attr("src"))
                                .setItemType(2));
                    } else if (iframe != null && iframe.size() > 0) {
                        bean.add(new HtmlTexBean().setText(doc.toString())
                                .setVideo(true)
                                .setVideoPath(iframe.get(0).attr("src"))
                                .setItemType(2));
                    } else {
                        bean.add(new HtmlTexBean().setText(doc.toString())
                                .setVideo(false)
                                .setItemType(itemType));
                    }
                }
            }
        } else {
            //去除内容里面的默认样式

            if (itemType > 1) {
                bean.add(new HtmlTexBean().setText(document.toString())
                        .setVideo(false)
                        .setItemType(itemType));
            } else {
                bean.add(new HtmlTexBean().setText(content)
                        .setVideo(false)
                        .setItemType(itemType));
            }
        }
        return bean;
    }
}
