/*
 * Registers ten activity routes for the "group" group into a route table that the caller supplies.
 * loadInto adds one RouteMeta per key, each naming an activity class, a lower-cased copy of the
 * key as its path, group "group", priority -1 and extra Integer.MIN_VALUE. Only GroupIndexActivity
 * declares a parameter, "type" with code 3; all the others pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.group.ui.GroupCollectListActivity;
import com.app.group.ui.GroupGoodsDetailActivity;
import com.app.group.ui.GroupGoodsListActivity;
import com.app.group.ui.GroupIndexActivity;
import com.app.group.ui.GroupOrderDetailActivity;
import com.app.group.ui.GroupOrderSureDetailActivity;
import com.app.group.ui.GroupPaySuccessActivity;
import com.app.group.ui.GroupRedPacketChangeActivity;
import com.app.group.ui.GroupRedPacketDetailActivity;
import com.app.group.ui.GroupRedPacketRankActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/group/GroupCollectListActivity", RouteMeta.build(RouteType.ACTIVITY, GroupCollectListActivity.class, "/group/groupcollectlistactivity", "group", null, -1, -2147483648));
    atlas.put("/group/GroupGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupGoodsDetailActivity.class, "/group/groupgoodsdetailactivity", "group", null, -1, -2147483648));
    atlas.put("/group/GroupGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, GroupGoodsListActivity.class, "/group/groupgoodslistactivity", "group", null, -1, -2147483648));
    // Same shape as the Kitteh index route: one "type" parameter with code 3, held in an anonymous
    // HashMap subclass whose instance initialiser runs the put.
    atlas.put("/group/GroupIndexActivity", RouteMeta.build(RouteType.ACTIVITY, GroupIndexActivity.class, "/group/groupindexactivity", "group", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/group/GroupOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupOrderDetailActivity.class, "/group/grouporderdetailactivity", "group", null, -1, -2147483648));
    atlas.put("/group/GroupOrderSureDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupOrderSureDetailActivity.class, "/group/groupordersuredetailactivity", "group", null, -1, -2147483648));
    atlas.put("/group/GroupPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, GroupPaySuccessActivity.class, "/group/grouppaysuccessactivity", "group", null, -1, -2147483648));
    atlas.put("/group/GroupRedPacketChangeActivity", RouteMeta.build(RouteType.ACTIVITY, GroupRedPacketChangeActivity.class, "/group/groupredpacketchangeactivity", "group", null, -1, -2147483648));
    atlas.put("/group/GroupRedPacketDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupRedPacketDetailActivity.class, "/group/groupredpacketdetailactivity", "group", null, -1, -2147483648));
    // Last of the ten entries. A new route needs its own put, with the key, the class, the
    // lower-cased path and group "group" kept consistent with the lines above.
    atlas.put("/group/GroupRedPacketRankActivity", RouteMeta.build(RouteType.ACTIVITY, GroupRedPacketRankActivity.class, "/group/groupredpacketrankactivity", "group", null, -1, -2147483648));
  }
}
