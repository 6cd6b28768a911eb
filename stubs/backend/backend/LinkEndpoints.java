/*
 * Endpoint of the super link conversion (MineApiService.superTurnTheChain, the screen
 * /mine/SuperChainActivity) in the stand-in of the app's server (see BackendServer): the pasted
 * text's first web link names a shop (Taobao/Tmall, JD, Pinduoduo) and a goods id (item.htm?id=,
 * item.jd.com/<id>.html, goods.html?goods_id=); the catalogue's goods of that shop and id comes
 * back as a SuperChainEntity ({"type", "info": the goods in its platform's fields, "data": the
 * rebate link carrying the user's promotion id}). Text without such a link, or a goods that is not
 * in the catalogue, is refused.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LinkEndpoints {
    private static final Pattern LINK = Pattern.compile("https?://[\\w.\\-]+(:\\d+)?[\\w./%?=&#\\-]*");

    private LinkEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.on("/user/app/home/user/superTurnTheChain", call -> {
            String content = call.text("content");
            if (content == null) return Reply.fail("请输入需要转链内容");
            Matcher m = LINK.matcher(content);
            URI link;
            try {
                link = m.find() ? new URI(m.group()) : null;
            } catch (URISyntaxException e) {
                link = null;
            }
            String type = link == null ? null : platform(link.getHost());
            String id = type == null ? null : goodsId(type, link);
            JsonObject goods = null;
            for (int i = 0; id != null && goods == null && i < store.goods.size(); i++) {
                JsonObject g = store.goods.get(i).getAsJsonObject();
                if (type.equals(g.get("pltType").getAsString()) && id.equals(g.get("goodsId").getAsString())) goods = g;
            }
            if (goods == null) return Reply.fail("未识别到商品，请检查链接");

            String pid = "ts_" + call.user().get("id").getAsString();
            JsonObject fields = MallEndpoints.platformFields(goods);
            JsonObject info = fields;
            JsonObject data = new JsonObject();
            switch (type) {
                case "JD" -> data.addProperty("clickURL", "https://union-click.jd.com/jdc?sku=" + id + "&pid=" + pid);
                case "PDD" -> {
                    String landing = "duo_coupon_landing.html?goods_id=" + id + "&pid=" + pid;
                    data.addProperty("schema_url", "pinduoduo://com.xunmeng.pinduoduo/" + landing);
                    data.addProperty("mobile_url", "https://mobile.yangkeduo.com/" + landing);
                    data.addProperty("we_app_web_view_url", "https://mobile.yangkeduo.com/" + landing + "&launch_wx=1");
                    // PDD answers its goods inside a detail response, and the listing fields beside it.
                    JsonArray details = new JsonArray();
                    details.add(fields);
                    JsonObject detail = new JsonObject();
                    detail.add("goods_details", details);
                    info = fields.deepCopy();
                    info.add("goods_detail_response", detail);
                    info.add("couponPrice", fields.get("coupon_discount"));
                }
                default -> {
                    String click = "https://uland.taobao.com/coupon/edetail?itemId=" + id + "&pid=" + pid;
                    data.addProperty("itemUrl", "https://item.taobao.com/item.htm?id=" + id);
                    data.addProperty("couponClickUrl", click);
                    data.addProperty("longTpwd", click);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("type", type);
            answer.add("info", info);
            answer.add("data", data);
            return Reply.ok(answer);
        });
    }

    /** The platform of a shop's host, or null for any other host. */
    private static String platform(String host) {
        if (host == null) return null;
        if (host.endsWith("taobao.com") || host.endsWith("tmall.com")) return "TAOBAO";
        if (host.endsWith("jd.com")) return "JD";
        if (host.endsWith("yangkeduo.com") || host.endsWith("pinduoduo.com")) return "PDD";
        return null;
    }

    /** The goods id the link names in its platform's form, or null. */
    private static String goodsId(String type, URI link) {
        if (type.equals("JD")) {
            String path = link.getPath();
            return path == null || !path.endsWith(".html") ? null : path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
        }
        String name = type.equals("PDD") ? "goods_id" : "id";
        if (link.getRawQuery() == null) return null;
        for (String pair : link.getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }
}
