/*
 * Endpoints of the head of a shop's channel page (CommonServerApi.selectSlideshowList,
 * appSelectNavigationList and appGoodsRules, asked by "genre": WPH, SN...) in the stand-in of the
 * app's server (see BackendServer): the channel's banners, its grid of entries and its rules
 * header, from channels.json; the Taobao feeds' banners and grids are taobao.json's (see
 * TaobaoEndpoints). A genre without a channel has no rules.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChannelEndpoints {
    private ChannelEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // A genre that has no channel here is a Taobao feed (TAOBAO...), whose banners and navigation are in taobao.json.
        server.on("/user/app/open/slid/selectSlideshowList", call -> Reply.ok(store.channels.has(String.valueOf(call.text("genre")))
                ? part(store, call.text("genre"), "slides", new JsonArray()) : TaobaoEndpoints.byGenre(store, "slideshows", call.text("genre"))));
        server.on("/user/app/open/slid/appSelectNavigationList", call -> Reply.ok(store.channels.has(String.valueOf(call.text("genre")))
                ? part(store, call.text("genre"), "navigation", new JsonArray()) : TaobaoEndpoints.byGenre(store, "navigations", call.text("genre"))));
        server.on("/user/app/open/slid/selectTwoPageBasicsSetting", call -> Reply.ok(part(store, call.text("genre"), "rules", null)));
    }

    /** One part of the channel of the genre, or otherwise when the genre has none. */
    static JsonElement part(Store store, String genre, String name, JsonElement otherwise) {
        synchronized (store) {
            JsonObject channel = genre == null || !store.channels.has(genre) ? null : store.channels.getAsJsonObject(genre);
            return channel == null || !channel.has(name) ? otherwise : channel.get(name).deepCopy();
        }
    }
}
