/*
 * Registers every page of the "mall" route group with ARouter by filling the router's map from
 * path strings to route metadata. ARouter calls loadInto when a path in this group is first
 * resolved. Each of the 80 puts maps a "/mall/..." key to a RouteMeta holding the activity class
 * to launch, a lowercase copy of the path, the group name, an optional table of parameter types,
 * and fixed priority and extra values. The class keeps no state. Each call builds the same entries
 * again and writes them into whatever map it is handed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.mall.ui.AlarmClockActivity;
import com.app.mall.ui.BaaChanWebViewActivity;
import com.app.mall.ui.CashCouponCenterActivity;
import com.app.mall.ui.CashCouponCenterHisActivity;
import com.app.mall.ui.CashCouponDetailActivity;
import com.app.mall.ui.CashCouponInputActivity;
import com.app.mall.ui.CashCouponSellActivity;
import com.app.mall.ui.ChooseCityActivity;
import com.app.mall.ui.ComGoodsContainerActivityChat;
import com.app.mall.ui.DYGoodsDetailActivity;
import com.app.mall.ui.DYListActivity;
import com.app.mall.ui.DYLiveDetActivity;
import com.app.mall.ui.DtkShopGoodsDetailActivity;
import com.app.mall.ui.DtkShopGoodsDetailShareActivity;
import com.app.mall.ui.DtkShopGoodsListActivity;
import com.app.mall.ui.FQBShopGoodsListActivity;
import com.app.mall.ui.FragmentActivity;
import com.app.mall.ui.FreeChargeHistoryActivity;
import com.app.mall.ui.FreeChargeIndexActivity;
import com.app.mall.ui.GYZCShopGoodsListActivity;
import com.app.mall.ui.GoodsExamineGoodsDetailActivity;
import com.app.mall.ui.GoodsExamineHdkGoodsDetailActivity;
import com.app.mall.ui.GoodsRecomdListActivity;
import com.app.mall.ui.HDKTenBillionApiActivity;
import com.app.mall.ui.HdkShopGoodsDetailActivity;
import com.app.mall.ui.HdkShopGoodsDetailComActivity;
import com.app.mall.ui.HdkShopGoodsDetailComShareActivity;
import com.app.mall.ui.HdkShopGoodsDetailListActivity;
import com.app.mall.ui.HdkShopGoodsListActivity;
import com.app.mall.ui.JDOtherShopGoodsListActivity;
import com.app.mall.ui.JDShopGoodsDetailShareActivity;
import com.app.mall.ui.JHSShopGoodsListActivity;
import com.app.mall.ui.JRZDMShopGoodsListActivity;
import com.app.mall.ui.JXDJShopGoodsListActivity;
import com.app.mall.ui.JdShopGoodsDetailActivity;
import com.app.mall.ui.JdShopGoodsListActivity;
import com.app.mall.ui.JuTuiKeContainerActivity;
import com.app.mall.ui.KaolaGoodsDetailActivity;
import com.app.mall.ui.KaolaIndexActivity;
import com.app.mall.ui.KlGoodsDetailShareActivity;
import com.app.mall.ui.KlhgShopGoodsDetailActivity;
import com.app.mall.ui.LocalLifeActivity;
import com.app.mall.ui.LocalLifeDetailActivity;
import com.app.mall.ui.LocalLifeSearchActivity;
import com.app.mall.ui.LocalLifeSearchByShopNameActivity;
import com.app.mall.ui.LocalLifeSecActivity;
import com.app.mall.ui.MallSecondPageActivity;
import com.app.mall.ui.MyCashCopTraceActivity;
import com.app.mall.ui.PDDShopGoodsDetailShareActivity;
import com.app.mall.ui.PPJXShopGoodsListActivity;
import com.app.mall.ui.PPSPShopGoodsListActivity;
import com.app.mall.ui.PYDQShopGoodsListActivity;
import com.app.mall.ui.PddOtherShopGoodsListActivity;
import com.app.mall.ui.PddShopGoodsDetailActivity;
import com.app.mall.ui.PddShopGoodsListActivity;
import com.app.mall.ui.SNShopGoodsDetailShareActivity;
import com.app.mall.ui.SearchShopGoodsListActivity;
import com.app.mall.ui.ShareImageDetailActivity;
import com.app.mall.ui.ShopCommodityActivity;
import com.app.mall.ui.SnOtherShopGoodsListActivity;
import com.app.mall.ui.SnShopGoodsDetailActivity;
import com.app.mall.ui.SunNingShopGoodsListActivity;
import com.app.mall.ui.TBPicRecogGoodsActivity;
import com.app.mall.ui.TMCSShopGoodsListActivity;
import com.app.mall.ui.TMJXShopGoodsListActivity;
import com.app.mall.ui.TMallCouponActivity;
import com.app.mall.ui.TQGShopGoodsListActivity;
import com.app.mall.ui.TaskBrowGoodsListActivity;
import com.app.mall.ui.TenBillionDetailActivity;
import com.app.mall.ui.TenBillionHistoryActivity;
import com.app.mall.ui.TenBillionListActivity;
import com.app.mall.ui.TenBillionSearchActivity;
import com.app.mall.ui.ThemeActivity;
import com.app.mall.ui.TraceRecordShelvesActivity;
import com.app.mall.ui.TraceRecordTipsActivity;
import com.app.mall.ui.VphOtherShopGoodsListActivity;
import com.app.mall.ui.VphShopGoodsListActivity;
import com.app.mall.ui.WPHShopGoodsDetailShareActivity;
import com.app.mall.ui.WphShopGoodsDetailActivity;
import com.app.mall.ui.XSQGShopGoodsListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Group loader for "mall". Every RouteMeta built below passes "mall" as its group, and every key
 * starts with "/mall/", so each entry agrees with the group this loader fills. The annotation asks
 * tools to suppress every warning category for the class, which covers the many anonymous HashMap
 * subclasses created below.
 */
@SuppressWarnings("ALL")
public class ARouter$$Group$$mall implements IRouteGroup {
  /**
   * Adds to atlas with put only, so an existing value under the same path is replaced, and nothing
   * is removed or returned. atlas must be non-null and writable, because the first put already
   * dereferences it. Every parameter map is a new object on each call, so no two RouteMeta
   * instances share one. Within this method all 80 keys are distinct, so no entry here overwrites
   * another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: route type, destination class, stored path, group,
    // parameter-type map, priority and extra. A null map means the route declares no typed
    // parameters. The stored path is the key in lowercase, for example "/mall/AlarmClockActivity"
    // becomes "/mall/alarmclockactivity". A caller's path is matched against the map key, so the
    // mixed-case form is the one to use. Every entry passes -1 and Integer.MIN_VALUE as its last
    // two arguments.
    atlas.put("/mall/AlarmClockActivity", RouteMeta.build(RouteType.ACTIVITY, AlarmClockActivity.class, "/mall/alarmclockactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Parameter maps go from a parameter name to an ordinal of ARouter's TypeKind enum. The router
    // uses that ordinal to convert a value, such as a URI query string, into the matching extra
    // type. In this file 0 is BOOLEAN, 3 is INT, 8 is STRING and 9 is SERIALIZABLE, so both id1
    // and id here are strings. The double-brace form declares an anonymous HashMap subclass whose
    // initializer block runs the puts.
    atlas.put("/mall/BaaChanWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BaaChanWebViewActivity.class, "/mall/baachanwebviewactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/CashCouponCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CashCouponCenterActivity.class, "/mall/cashcouponcenteractivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/CashCouponCenterHisActivity", RouteMeta.build(RouteType.ACTIVITY, CashCouponCenterHisActivity.class, "/mall/cashcouponcenterhisactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/CashCouponDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CashCouponDetailActivity.class, "/mall/cashcoupondetailactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/CashCouponInputActivity", RouteMeta.build(RouteType.ACTIVITY, CashCouponInputActivity.class, "/mall/cashcouponinputactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/CashCouponSellActivity", RouteMeta.build(RouteType.ACTIVITY, CashCouponSellActivity.class, "/mall/cashcouponsellactivity", "mall", null, -1, Integer.MIN_VALUE));
    // The key names CashCouponTraceRecordActivity, but the destination is MyCashCopTraceActivity.
    // Renaming the class therefore leaves the path unchanged, and callers keep using this key. id
    // is INT here, so a query value such as "42" reaches the page as the int 42 rather than as a
    // string.
    atlas.put("/mall/CashCouponTraceRecordActivity", RouteMeta.build(RouteType.ACTIVITY, MyCashCopTraceActivity.class, "/mall/cashcoupontracerecordactivity", "mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/ChooseCityActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseCityActivity.class, "/mall/choosecityactivity", "mall", null, -1, Integer.MIN_VALUE));
    // The path drops the "Chat" suffix that the destination class ComGoodsContainerActivityChat
    // carries. Resolving "/mall/ComGoodsContainerActivityChat" would find no entry in this group.
    atlas.put("/mall/ComGoodsContainerActivity", RouteMeta.build(RouteType.ACTIVITY, ComGoodsContainerActivityChat.class, "/mall/comgoodscontaineractivity", "mall", null, -1, Integer.MIN_VALUE));
    // BOOLEAN_TYPE is an ordinary parameter name whose type code 0 is BOOLEAN. A query value for
    // it is converted with Boolean.parseBoolean, where only "true" in any letter case gives true
    // and everything else, "1" included, gives false. id stays a string.
    atlas.put("/mall/DYGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DYGoodsDetailActivity.class, "/mall/dygoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/DYListActivity", RouteMeta.build(RouteType.ACTIVITY, DYListActivity.class, "/mall/dylistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // bean carries type 9, SERIALIZABLE, so the page expects a serializable object under that name
    // instead of a primitive or a string.
    atlas.put("/mall/DYLiveDetActivity", RouteMeta.build(RouteType.ACTIVITY, DYLiveDetActivity.class, "/mall/dylivedetactivity", "mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // Three typed parameters. actStatus is INT, while id and BOOLEAN_TYPE follow the same string
    // and boolean pattern used by the other goods-detail routes. The order of the puts inside the
    // map does not matter.
    atlas.put("/mall/DtkShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DtkShopGoodsDetailActivity.class, "/mall/dtkshopgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("actStatus", 3); put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/DtkShopGoodsDetailShareActivity", RouteMeta.build(RouteType.ACTIVITY, DtkShopGoodsDetailShareActivity.class, "/mall/dtkshopgoodsdetailshareactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    // No parameter map. Like the other list pages left null, this route declares no names for the
    // router to convert by type.
    atlas.put("/mall/DtkShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, DtkShopGoodsListActivity.class, "/mall/dtkshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/FQBShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, FQBShopGoodsListActivity.class, "/mall/fqbshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // FragmentActivity is the imported com.app.mall.ui class, not the Android library class of the
    // same simple name. Importing the library class into this file as well would clash with it.
    atlas.put("/mall/FragmentActivity", RouteMeta.build(RouteType.ACTIVITY, FragmentActivity.class, "/mall/fragmentactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/FreeChargeHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, FreeChargeHistoryActivity.class, "/mall/freechargehistoryactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/FreeChargeIndexActivity", RouteMeta.build(RouteType.ACTIVITY, FreeChargeIndexActivity.class, "/mall/freechargeindexactivity", "mall", null, -1, Integer.MIN_VALUE));
    // type is INT, so a query value such as "2" is delivered as the int 2.
    atlas.put("/mall/GYZCShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, GYZCShopGoodsListActivity.class, "/mall/gyzcshopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Four typed parameters, more than any other route here except the search list. It combines
    // the detail pattern (actStatus int, id string, BOOLEAN_TYPE boolean) with a SERIALIZABLE
    // bean.
    atlas.put("/mall/GoodsExamineGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsExamineGoodsDetailActivity.class, "/mall/goodsexaminegoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("actStatus", 3); put("id", 8); put("BOOLEAN_TYPE", 0); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // Same actStatus and id types as the detail routes, but without BOOLEAN_TYPE. A flag sent
    // under that name gets no boolean conversion on this route.
    atlas.put("/mall/GoodsExamineHdkGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsExamineHdkGoodsDetailActivity.class, "/mall/goodsexaminehdkgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("actStatus", 3); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // title is the only parameter, typed as STRING.
    atlas.put("/mall/GoodsRecomdListActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsRecomdListActivity.class, "/mall/goodsrecomdlistactivity", "mall", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/HDKTenBillionApiActivity", RouteMeta.build(RouteType.ACTIVITY, HDKTenBillionApiActivity.class, "/mall/hdktenbillionapiactivity", "mall", null, -1, Integer.MIN_VALUE));
    // This detail page takes only a SERIALIZABLE bean, while its sibling "Com" routes below take
    // actStatus and id instead.
    atlas.put("/mall/HdkShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HdkShopGoodsDetailActivity.class, "/mall/hdkshopgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/HdkShopGoodsDetailComActivity", RouteMeta.build(RouteType.ACTIVITY, HdkShopGoodsDetailComActivity.class, "/mall/hdkshopgoodsdetailcomactivity", "mall", new HashMap<String, Integer>() {{put("actStatus", 3); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/HdkShopGoodsDetailComShareActivity", RouteMeta.build(RouteType.ACTIVITY, HdkShopGoodsDetailComShareActivity.class, "/mall/hdkshopgoodsdetailcomshareactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The detail-list and list pages of this family declare no typed parameters.
    atlas.put("/mall/HdkShopGoodsDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, HdkShopGoodsDetailListActivity.class, "/mall/hdkshopgoodsdetaillistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/HdkShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, HdkShopGoodsListActivity.class, "/mall/hdkshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/JDOtherShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, JDOtherShopGoodsListActivity.class, "/mall/jdothershopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/JDShopGoodsDetailShareActivity", RouteMeta.build(RouteType.ACTIVITY, JDShopGoodsDetailShareActivity.class, "/mall/jdshopgoodsdetailshareactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/JHSShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, JHSShopGoodsListActivity.class, "/mall/jhsshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/JRZDMShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, JRZDMShopGoodsListActivity.class, "/mall/jrzdmshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/JXDJShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, JXDJShopGoodsListActivity.class, "/mall/jxdjshopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/JdShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, JdShopGoodsDetailActivity.class, "/mall/jdshopgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/JdShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, JdShopGoodsListActivity.class, "/mall/jdshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Mixes two STRING identifiers with an INT type. A URI with "type=1" therefore reaches the
    // page as the int 1, while id and id1 stay strings.
    atlas.put("/mall/JuTuiKeContainerActivity", RouteMeta.build(RouteType.ACTIVITY, JuTuiKeContainerActivity.class, "/mall/jutuikecontaineractivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/KaolaGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, KaolaGoodsDetailActivity.class, "/mall/kaolagoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/KaolaIndexActivity", RouteMeta.build(RouteType.ACTIVITY, KaolaIndexActivity.class, "/mall/kaolaindexactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/KlGoodsDetailShareActivity", RouteMeta.build(RouteType.ACTIVITY, KlGoodsDetailShareActivity.class, "/mall/klgoodsdetailshareactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/KlhgShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, KlhgShopGoodsDetailActivity.class, "/mall/klhgshopgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The five LocalLife routes that follow all pass null and declare no typed parameters.
    atlas.put("/mall/LocalLifeActivity", RouteMeta.build(RouteType.ACTIVITY, LocalLifeActivity.class, "/mall/locallifeactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/LocalLifeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LocalLifeDetailActivity.class, "/mall/locallifedetailactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/LocalLifeSearchActivity", RouteMeta.build(RouteType.ACTIVITY, LocalLifeSearchActivity.class, "/mall/locallifesearchactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/LocalLifeSearchByShopNameActivity", RouteMeta.build(RouteType.ACTIVITY, LocalLifeSearchByShopNameActivity.class, "/mall/locallifesearchbyshopnameactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/LocalLifeSecActivity", RouteMeta.build(RouteType.ACTIVITY, LocalLifeSecActivity.class, "/mall/locallifesecactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Uses id2 alongside id, both STRING. The same pair reappears on the PPSP list route below.
    atlas.put("/mall/MallSecondPageActivity", RouteMeta.build(RouteType.ACTIVITY, MallSecondPageActivity.class, "/mall/mallsecondpageactivity", "mall", new HashMap<String, Integer>() {{put("id2", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/PDDShopGoodsDetailShareActivity", RouteMeta.build(RouteType.ACTIVITY, PDDShopGoodsDetailShareActivity.class, "/mall/pddshopgoodsdetailshareactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/PPJXShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, PPJXShopGoodsListActivity.class, "/mall/ppjxshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/PPSPShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, PPSPShopGoodsListActivity.class, "/mall/ppspshopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("id2", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/PYDQShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, PYDQShopGoodsListActivity.class, "/mall/pydqshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/PddOtherShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, PddOtherShopGoodsListActivity.class, "/mall/pddothershopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/PddShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PddShopGoodsDetailActivity.class, "/mall/pddshopgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/PddShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, PddShopGoodsListActivity.class, "/mall/pddshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Besides the usual id and BOOLEAN_TYPE, this share route adds a second string identifier,
    // id1.
    atlas.put("/mall/SNShopGoodsDetailShareActivity", RouteMeta.build(RouteType.ACTIVITY, SNShopGoodsDetailShareActivity.class, "/mall/snshopgoodsdetailshareactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    // Type codes belong to each route, not to each name. Here id is INT, though other routes type
    // it as STRING. id2 and bean are BOOLEAN, though bean is SERIALIZABLE elsewhere. content is
    // SERIALIZABLE. For "?id=5&bean=true&id1=x" the page would get the int 5, the boolean true and
    // the string "x".
    atlas.put("/mall/SearchShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, SearchShopGoodsListActivity.class, "/mall/searchshopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("id2", 0); put("id1", 8); put("id", 3); put("bean", 0); put("content", 9); }}, -1, Integer.MIN_VALUE));
    // id is INT and bean is SERIALIZABLE, the same types as on the search route's id but not on
    // its bean.
    atlas.put("/mall/ShareImageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShareImageDetailActivity.class, "/mall/shareimagedetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 3); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/ShopCommodityActivity", RouteMeta.build(RouteType.ACTIVITY, ShopCommodityActivity.class, "/mall/shopcommodityactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/SnOtherShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, SnOtherShopGoodsListActivity.class, "/mall/snothershopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/SnShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SnShopGoodsDetailActivity.class, "/mall/snshopgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/SunNingShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, SunNingShopGoodsListActivity.class, "/mall/sunningshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // A single STRING id parameter.
    atlas.put("/mall/TBPicRecogGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, TBPicRecogGoodsActivity.class, "/mall/tbpicrecoggoodsactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TMCSShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, TMCSShopGoodsListActivity.class, "/mall/tmcsshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TMJXShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, TMJXShopGoodsListActivity.class, "/mall/tmjxshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TMallCouponActivity", RouteMeta.build(RouteType.ACTIVITY, TMallCouponActivity.class, "/mall/tmallcouponactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TQGShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, TQGShopGoodsListActivity.class, "/mall/tqgshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // The key says TaskGoodsListActivity, while the launched class is TaskBrowGoodsListActivity.
    // Only the key is used for lookup.
    atlas.put("/mall/TaskGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, TaskBrowGoodsListActivity.class, "/mall/taskgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // The detail, history and list routes in this family have no typed parameters. Only the search
    // route below declares one.
    atlas.put("/mall/TenBillionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TenBillionDetailActivity.class, "/mall/tenbilliondetailactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TenBillionHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, TenBillionHistoryActivity.class, "/mall/tenbillionhistoryactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TenBillionListActivity", RouteMeta.build(RouteType.ACTIVITY, TenBillionListActivity.class, "/mall/tenbillionlistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // type is INT here, as on the GYZC list route, so both routes expect a numeric value under the
    // same name.
    atlas.put("/mall/TenBillionSearchActivity", RouteMeta.build(RouteType.ACTIVITY, TenBillionSearchActivity.class, "/mall/tenbillionsearchactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Two STRING identifiers, matching the pattern used by several list and container routes.
    atlas.put("/mall/ThemeActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeActivity.class, "/mall/themeactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TraceRecordShelvesActivity", RouteMeta.build(RouteType.ACTIVITY, TraceRecordShelvesActivity.class, "/mall/tracerecordshelvesactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/TraceRecordTipsActivity", RouteMeta.build(RouteType.ACTIVITY, TraceRecordTipsActivity.class, "/mall/tracerecordtipsactivity", "mall", null, -1, Integer.MIN_VALUE));
    // As with the other "Other" list routes, id1 and id are both STRING.
    atlas.put("/mall/VphOtherShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, VphOtherShopGoodsListActivity.class, "/mall/vphothershopgoodslistactivity", "mall", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/VphShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, VphShopGoodsListActivity.class, "/mall/vphshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/WPHShopGoodsDetailShareActivity", RouteMeta.build(RouteType.ACTIVITY, WPHShopGoodsDetailShareActivity.class, "/mall/wphshopgoodsdetailshareactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/WphShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WphShopGoodsDetailActivity.class, "/mall/wphshopgoodsdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("BOOLEAN_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    // Last of the 80 puts. The keys are in character-code order, with uppercase before lowercase,
    // as in "DYListActivity" before "DtkShopGoodsDetailActivity". That order only eases reading,
    // because lookups are by key.
    atlas.put("/mall/XSQGShopGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, XSQGShopGoodsListActivity.class, "/mall/xsqgshopgoodslistactivity", "mall", null, -1, Integer.MIN_VALUE));
  }
}
