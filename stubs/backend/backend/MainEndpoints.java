/*
 * Endpoints of the main screen (MainActivity, MainPresenter) in the stand-in of the app's server
 * (see BackendServer): the task configuration the presenter asks before the bottom tabs, the
 * design of the home tab's page (MallFragment), and the sensitive words it keeps for text checks.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainEndpoints {
    /** Asked on every start, logged in or not, so it needs no session (see BackendServer). */
    static final String TASK_BASIC_SHARE = "/user/app/home/task/selectTaskBasicShare";

    private MainEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The task style (TaskGoldChipEntity) is kept with the system parameters.
        server.on(TASK_BASIC_SHARE, call -> {
            JsonObject data = new JsonObject();
            data.add("taskStyle", store.sysParams.get("taskStyle"));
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
    }
}
