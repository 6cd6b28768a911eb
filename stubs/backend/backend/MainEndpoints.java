/*
 * Endpoints of the main screen (MainActivity, MainPresenter) in the stand-in of the app's server
 * (see BackendServer): the task configuration the presenter asks before the bottom tabs, the
 * design of the home tab's page (MallFragment), and the sensitive words it keeps for text checks.
 * What the main screen shows over itself (popups.json): the newest version of the asked app, which
 * the app compares with its own; the popups configured for a place (the main screen at entry, a
 * page at its position), those running now, for the user and not yet shown popNum times to the
 * user (each showing counted by addPopTimes); the home page's ad that started last, whose period,
 * status and daily count the app checks; the ad rows of the home feed and the search results.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MainEndpoints {
    /** Asked on every start, logged in or not, so it needs no session (see BackendServer). */
    static final String TASK_BASIC_SHARE = "/user/app/home/task/selectTaskBasicShare";

    private MainEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The task style and the task centre's rules text, 赚喵币规则 (TaskGoldChipEntity), are kept with the system parameters.
        server.on(TASK_BASIC_SHARE, call -> {
            JsonObject data = new JsonObject();
            data.add("taskStyle", store.sysParams.get("taskStyle"));
            data.add("taskDesc", store.sysParams.get("taskDesc"));
            data.add("taskRedPacketStatus", store.sysParams.get("taskRedPacketStatus"));
            return Reply.ok(data);
        });

        // The sensitive words (WhiteLinkEntity: name; status 1 applies), kept with the system parameters.
        server.on("/user/app/open/sensitivity/selectList", call -> Reply.ok(store.sysParams.get("sensitiveWords")));

        // The home page's design of the asked useOs (ShopUIEntity), its parts as a JSON text in jsonStr.
        server.on("/user/app/open/appSetting/selectAppStoreSetting", call -> {
            JsonElement parts = store.homePages.get(String.valueOf(call.text("useOs")));
            if (parts == null) return Reply.fail("没有该系统的设置: " + call.text("useOs"));
            JsonObject data = new JsonObject();
            data.addProperty("jsonStr", parts.toString());
            return Reply.ok(data);
        });

        server.on("/user/app/open/version/selectNewest", call -> {
            JsonObject newest = null;
            for (JsonElement e : store.popups.getAsJsonArray("versions")) {
                JsonObject version = e.getAsJsonObject();
                if (!version.get("app").getAsString().equals(call.text("app"))) continue;
                if (newest == null || compareVersions(version, newest) > 0) newest = version;
            }
            return Reply.ok(newest);
        });

        // positionType 1 asks for the popups of a page's position, 2 for those at the main screen's entry.
        server.on("/user/app/open/pop/selectAppList", call -> {
            String now = Store.now();
            List<JsonObject> pops = new ArrayList<>();
            for (JsonElement e : store.popups.getAsJsonArray("pops")) {
                JsonObject pop = e.getAsJsonObject();
                int type = pop.get("positionType").getAsInt();
                if (type != call.number("positionType", 0) || type == 1 && pop.get("positions").getAsInt() != call.number("position", 0)) continue;
                if (now.compareTo(pop.get("popBeginDate").getAsString()) < 0 || now.compareTo(pop.get("popEndDate").getAsString()) > 0) continue;
                String userIds = pop.get("userIds").getAsString();
                if (!userIds.isEmpty() && (call.user() == null || !List.of(userIds.split(",")).contains(call.user().get("id").getAsString()))) continue;
                JsonElement times = call.user() == null ? null : shown(call.user()).get(pop.get("id").getAsString());
                if (times != null && times.getAsInt() >= pop.get("popNum").getAsInt()) continue;
                pops.add(pop);
            }
            pops.sort(Comparator.comparingInt((JsonObject pop) -> pop.get("popWeight").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            pops.forEach(list::add);
            return Reply.ok(list);
        });

        server.on("/user/app/home/pop/addPopTimes", call -> {
            JsonObject shown = shown(call.user());
            String id = call.text("popId");
            if (id == null) return Reply.fail("弹窗不存在");
            shown.addProperty(id, shown.has(id) ? shown.get(id).getAsInt() + 1 : 1);
            return Reply.ok(null);
        });

        server.on("/user/app/home/adver/selectAdvertising", call -> {
            JsonObject latest = null;
            for (JsonElement e : store.popups.getAsJsonArray("adverts")) {
                String start = e.getAsJsonObject().get("startTime").getAsString();
                if (start.compareTo(Store.now()) <= 0 && (latest == null || start.compareTo(latest.get("startTime").getAsString()) > 0)) {
                    latest = e.getAsJsonObject();
                }
            }
            return Reply.ok(latest);
        });

        // The ad rows of a list (AdEntity), type 1 the home feed's, 2 the search results': each at its place (sort) among the goods.
        server.on("/user/app/open/recommend/selectRecommendList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.popups.getAsJsonArray("recommends")) {
                if (e.getAsJsonObject().get("type").getAsInt() == call.number("type", 0)) list.add(e);
            }
            return Reply.ok(list);
        });
    }

    /** How often each popup was shown to the user, by the popup's id ("popTimes" on the user). */
    private static JsonObject shown(JsonObject user) {
        if (!user.has("popTimes")) user.add("popTimes", new JsonObject());
        return user.getAsJsonObject("popTimes");
    }

    /** Orders versionNo numbers part by part: 1.5.10 comes after 1.5.9. */
    private static int compareVersions(JsonObject a, JsonObject b) {
        String[] x = a.get("versionNo").getAsString().split("\\."), y = b.get("versionNo").getAsString().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }
}
