/*
 * Registers seven activity routes for the Kitteh group into a route table that the caller
 * supplies. loadInto puts one RouteMeta per key, each naming an activity class, a lower-cased
 * path, group "kitteh", priority -1 and extra Integer.MIN_VALUE. The caller decides when to call
 * it and how the filled map is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.module_kittehcoin.ui.KittehCoinDetailActivity;
import com.app.module_kittehcoin.ui.KittehCoinDetailMyActivity;
import com.app.module_kittehcoin.ui.KittehCoinIndexActivity;
import com.app.module_kittehcoin.ui.KittehCoinShareDetailMyActivity;
import com.app.module_kittehcoin.ui.KittehMyShareActivity;
import com.app.module_kittehcoin.ui.KittehRewardHisActivity;
import com.app.module_kittehcoin.ui.KittehRewardShareActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Kitteh implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed-case "/Kitteh/..." form, but the path stored in RouteMeta is
    // lower-cased, so the two must be edited together.
    atlas.put("/Kitteh/KittehCoinDetailActivity", RouteMeta.build(RouteType.ACTIVITY, KittehCoinDetailActivity.class, "/kitteh/kittehcoindetailactivity", "kitteh", null, -1, -2147483648));
    atlas.put("/Kitteh/KittehCoinDetailMyActivity", RouteMeta.build(RouteType.ACTIVITY, KittehCoinDetailMyActivity.class, "/kitteh/kittehcoindetailmyactivity", "kitteh", null, -1, -2147483648));
    // Only this route declares a parameter. The anonymous HashMap maps the name "type" to the
    // library's value-type code 3. Every other route here passes null, meaning it declares no
    // parameters.
    atlas.put("/Kitteh/KittehCoinIndexActivity", RouteMeta.build(RouteType.ACTIVITY, KittehCoinIndexActivity.class, "/kitteh/kittehcoinindexactivity", "kitteh", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/Kitteh/KittehCoinShareDetailMyActivity", RouteMeta.build(RouteType.ACTIVITY, KittehCoinShareDetailMyActivity.class, "/kitteh/kittehcoinsharedetailmyactivity", "kitteh", null, -1, -2147483648));
    atlas.put("/Kitteh/KittehMyShareActivity", RouteMeta.build(RouteType.ACTIVITY, KittehMyShareActivity.class, "/kitteh/kittehmyshareactivity", "kitteh", null, -1, -2147483648));
    atlas.put("/Kitteh/KittehRewardHisActivity", RouteMeta.build(RouteType.ACTIVITY, KittehRewardHisActivity.class, "/kitteh/kittehrewardhisactivity", "kitteh", null, -1, -2147483648));
    atlas.put("/Kitteh/KittehRewardShareActivity", RouteMeta.build(RouteType.ACTIVITY, KittehRewardShareActivity.class, "/kitteh/kittehrewardshareactivity", "kitteh", null, -1, -2147483648));
  }
}
