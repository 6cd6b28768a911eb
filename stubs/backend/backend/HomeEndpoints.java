/*
 * Endpoints of the home tab's designed pages (MallPresenter, MallChildren1Presenter,
 * MallSecondPagePresenterImpl, ThemePresenter, ShopCommodityPresenter) in the stand-in of the
 * app's server (see BackendServer), from mall-pages.json: the icon rows ("King Kong") with their
 * second levels, the designed second pages by id, the theme pages (their posters and goods of any
 * shop of the catalogue, each in its shop's own fields), the commodity plates (a channel's Taobao
 * goods, see TaobaoEndpoints), the marquee by its lampType and the goods sources under the home
 * page's list.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        JsonObject pages = store.mallPages;

        server.on("/user/app/open/kongKim/selectAPPHomeKongKimList", call -> Reply.ok(pages.get("kingKong")));
        server.on("/user/app/open/recommend/selectIndexNavigationEnableList", call -> Reply.ok(pages.get("indexNavigations")));

        // The marquee of the asked lampType, or none.
        server.on("/user/app/open/horse/selectHorseRaceLamp", call -> {
            JsonObject lamp = Store.find(pages.getAsJsonArray("marquee"), "lampType", String.valueOf(call.number("lampType", 1)));
            return Reply.ok(lamp);
        });

        // A designed second page by id, its parts as a JSON text in jsonStr (as the home page's).
        server.on("/user/app/open/appSetting/selectAppPageSettingById", call -> {
            JsonObject page = pages.getAsJsonObject("pages").getAsJsonObject(String.valueOf(call.text("id")));
            if (page == null) return Reply.fail("页面不存在");
            JsonObject data = new JsonObject();
            data.addProperty("id", call.text("id"));
            data.addProperty("name", page.get("name").getAsString());
            data.addProperty("shareTitle", page.get("shareTitle").getAsString());
            data.addProperty("jsonStr", page.get("parts").toString());
            return Reply.ok(data);
        });

        // A theme: its posters and share text; then its goods, ten a page.
        server.on("/user/app/open/theme/selectThemeActivity", call -> {
            JsonObject theme = Store.find(pages.getAsJsonArray("themes"), "id", String.valueOf(call.text("id")));
            if (theme == null) return Reply.fail("专场不存在");
            JsonObject data = theme.deepCopy();
            data.remove("goods");
            return Reply.ok(data);
        });
        server.on("/user/app/open/theme/selectLocalityGoodsList", call -> {
            JsonObject theme = Store.find(pages.getAsJsonArray("themes"), "id", String.valueOf(call.text("id")));
            if (theme == null) return Reply.fail("专场不存在");
            JsonArray ids = theme.getAsJsonArray("goods");
            int page = call.number("pageIndex", 1), size = call.number("pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(ids.size(), page * size); i++) {
                JsonObject g = Store.find(store.goods, "goodsId", ids.get(i).getAsString());
                if (g == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", i + 1);
                row.addProperty("themeActivityId", theme.get("id").getAsString());
                row.addProperty("goodsId", g.get("goodsId").getAsString());
                row.addProperty("goodsName", g.get("title").getAsString());
                row.addProperty("goodsImg", g.get("icon").getAsString());
                row.addProperty("merchantType", merchantType(g.get("pltType").getAsString()));
                row.addProperty("goodsInfo", MallEndpoints.platformFields(g).toString());
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", String.valueOf(ids.size()));
            return Reply.ok(data);
        });

        // A commodity plate: its posters and share text; then its channel's goods, ten a page, in
        // the fields of the plate's type (the answer is read both as AllGoodsEntity and as a
        // response holding a page of ThemeEntity).
        server.on("/user/app/open/plate/selectGoodsPlate", call -> {
            JsonObject plate = Store.find(pages.getAsJsonArray("plates"), "id", String.valueOf(call.text("id")));
            return plate == null ? Reply.fail("专区不存在") : Reply.ok(plate);
        });
        server.on("/user/app/open/plate/appSelectGoodsPlate", call -> {
            JsonObject plate = Store.find(pages.getAsJsonArray("plates"), "id", String.valueOf(call.text("id")));
            if (plate == null) return Reply.fail("专区不存在");
            String channel = plate.get("channel").getAsString();
            List<JsonObject> found = TaobaoEndpoints.goods(store, g -> TaobaoEndpoints.inChannel(g, channel));
            JsonArray rows = TaobaoEndpoints.page(found, call.number("pageIndex", 1), call.number("pageSize", 10));
            for (JsonElement row : rows) {
                JsonObject r = row.getAsJsonObject();
                r.addProperty("goodsName", r.get("title").getAsString());
                r.addProperty("goodsImg", r.get("mainPic").getAsString());
                r.addProperty("merchantType", 1);
                r.addProperty("goodsInfo", r.toString());
            }
            JsonObject page = new JsonObject();
            page.add("data", rows);
            page.add("list", rows);
            page.addProperty("total", String.valueOf(found.size()));
            JsonObject data = new JsonObject();
            data.addProperty("type", plate.get("type").getAsString());
            data.addProperty("code", BackendServer.OK);
            data.add("data", page);
            return Reply.ok(data);
        });
    }

    /** The theme pages' shop numbers: 1 Taobao, 2 JD, 3 PDD, 4 Suning, 5 Vipshop. */
    private static int merchantType(String pltType) {
        return switch (pltType) {
            case "JD" -> 2;
            case "PDD" -> 3;
            case "SN" -> 4;
            case "WPH" -> 5;
            default -> 1;
        };
    }
}
