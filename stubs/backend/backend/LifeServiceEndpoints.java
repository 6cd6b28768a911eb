/*
 * Endpoints of the life services (JuTuiKePresenterImpl, WebViewPresenter's H5 activities) and the
 * short links and the Ele.me page's share texts, in the stand-in of the app's server (see BackendServer), with the pages they lead to.
 * Each service of stubs/backend/data/life-services.json (movies, KFC, McDonald's, recharge,
 * electricity, AMap taxi, DiDi, Meituan) gives the user a link to its page on this server's H5 host
 * (the system parameter H5), which carries the user's id as sid (and the mobile number sent), and a
 * mini program path with the same. The pages are the files under stubs/backend/data/h5/ (a
 * service's is jtk/<act>.html); the buttons of the app's own H5 pages call its JS bridge
 * ("android"). A long link is shortened once to /s/<code> on this server, which redirects to it.
 */
package backend;

import backend.BackendServer.Page;
import backend.BackendServer.Reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class LifeServiceEndpoints {
    private LifeServiceEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // Each service of the JuTuiKe union: its page for the user (mobole: the user's number).
        for (JsonElement e : store.lifeServices.getAsJsonArray("jtk")) {
            JsonObject service = e.getAsJsonObject();
            server.on(service.get("path").getAsString(), call -> {
                String link = link(store, service.get("act").getAsString(), call.user(), "mobile", call.text("mobole"));
                return Reply.ok(act(link, "pages/index/index?act=" + service.get("act").getAsString() + sid(call.user())));
            });
        }

        // type: which DiDi service (1 taxi ... 4 fuel); unknown types are refused.
        server.on("/user/app/home/jtk/selectDiDiAct", call -> {
            JsonObject didi = Store.find(store.lifeServices.getAsJsonArray("didi"), "type", call.text("type"));
            if (didi == null) return Reply.fail("活动不存在");
            String link = link(store, "didi", call.user(), "type", call.text("type"));
            return Reply.ok(act(link, "pages/didi/index?type=" + call.text("type") + sid(call.user())));
        });

        // The Meituan takeaway page for the user, as a link (generateLink) or in a SuperChainEntity.
        server.on("/user/app/home/mt/generateLink", call -> Reply.ok(link(store, "meituan", call.user(), null, null)));
        server.on("/user/app/home/mt/selectMeiTuanOptimization", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("link", link(store, "meituan", call.user(), null, null));
            return Reply.ok(answer);
        });

        // The share texts and pictures of the Ele.me page (EleSharePt5Entity).
        server.on("/user/app/open/elm/selectAPPElmHFivePage", call -> Reply.ok(store.lifeServices.getAsJsonObject("elmShare")));

        // url: a long link, answered with its short link (the same one each time it is asked).
        Map<String, String> shortLinks = new LinkedHashMap<>();
        server.on("/user/app/home/parameter/changeShortUrl", call -> {
            String url = call.text("url");
            if (url == null || !url.startsWith("http")) return Reply.fail("链接有误");
            synchronized (shortLinks) {
                String code = null;
                for (Map.Entry<String, String> s : shortLinks.entrySet()) {
                    if (s.getValue().equals(url)) code = s.getKey();
                }
                if (code == null) {
                    code = Integer.toString(1000 + shortLinks.size(), 36);
                    shortLinks.put(code, url);
                }
                return Reply.ok(URI.create(h5(store)).resolve("/s/" + code).toString());
            }
        });
        server.page("/s/", uri -> {
            String url;
            synchronized (shortLinks) {
                url = shortLinks.get(uri.getPath().substring("/s/".length()));
            }
            return url == null ? null : Page.redirect(url);
        });

        // The H5 pages: the files of data/h5/.
        server.page("/h5/", uri -> {
            String path = uri.getPath().substring("/h5/".length());
            try (InputStream in = path.contains("..") ? null : LifeServiceEndpoints.class.getResourceAsStream("h5/" + path)) {
                return in == null ? null : Page.html(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The link to the service's page for the user (sid) and one more parameter when sent. */
    private static String link(Store store, String act, JsonObject user, String name, String value) {
        StringBuilder link = new StringBuilder(h5(store)).append("jtk/").append(act).append(".html");
        if (user != null) link.append("?sid=").append(user.get("userId").getAsString());
        if (name != null && value != null) {
            link.append(user == null ? '?' : '&').append(name).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return link.toString();
    }

    /** "&sid=" and the user's id, or nothing for nobody. */
    private static String sid(JsonObject user) {
        return user == null ? "" : "&sid=" + user.get("userId").getAsString();
    }

    /** A JtkDataEntity: the page and the mini program path. */
    private static JsonObject act(String link, String miniPath) {
        JsonObject act = new JsonObject();
        act.addProperty("h5_url", link);
        act.addProperty("jtk_url", link);
        act.addProperty("short_click_url", link);
        act.addProperty("wx_miniprogram_path", miniPath);
        return act;
    }

    private static String h5(Store store) {
        return store.sysParams.get("H5").getAsString();
    }
}
