/*
 * Declares every screen route of the "mine" group for the ARouter navigation library. loadInto
 * fills the map it is given with one RouteMeta per route key, and each entry names the activity
 * class to launch for that key. The router calls loadInto the first time it needs a path from this
 * group and reads all later navigation from the map that was filled. Each entry holds the route
 * type, the target class, a lowercase copy of the path, the group name, an optional map from
 * parameter name to type code, and two trailing numbers that are the same for every route. No
 * state is kept between calls; the caller's map is the only thing changed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.mine.ui.AboutActivity;
import com.app.mine.ui.AccountAndSafeActivity;
import com.app.mine.ui.AccountCancellationActivity;
import com.app.mine.ui.AddAddressActivity;
import com.app.mine.ui.AddressListActivity;
import com.app.mine.ui.BindAccountActivity;
import com.app.mine.ui.BindAliPayActivity;
import com.app.mine.ui.BindMobileActivity;
import com.app.mine.ui.BindWithdrawActivity;
import com.app.mine.ui.CashCouponCenterMessageActivity;
import com.app.mine.ui.CentreInterestsActivity;
import com.app.mine.ui.ChangePasswordActivity;
import com.app.mine.ui.EditBindAliPayActivity;
import com.app.mine.ui.EditUserInfoActivity;
import com.app.mine.ui.ExaimeAccountAndSafeActivity;
import com.app.mine.ui.ExamineSettingActivity;
import com.app.mine.ui.ExchangeShopDetailActivity;
import com.app.mine.ui.ExchangeShopIndexActivity;
import com.app.mine.ui.ExchangeShopSureActivity;
import com.app.mine.ui.FeedBackActivityMine;
import com.app.mine.ui.FeedBackListActivity;
import com.app.mine.ui.FeedBackListDetailActivityMine;
import com.app.mine.ui.FensListActivity;
import com.app.mine.ui.FensListDetailActivity;
import com.app.mine.ui.HelpDetailActivity;
import com.app.mine.ui.HelpListActivity;
import com.app.mine.ui.InviteMessageActivity;
import com.app.mine.ui.InviteMessageDetailActivity;
import com.app.mine.ui.InviteNewUserActivityMine;
import com.app.mine.ui.InviteUserActivityMine;
import com.app.mine.ui.InviteUserListActivity;
import com.app.mine.ui.MessageActivity;
import com.app.mine.ui.MyCollectActivity;
import com.app.mine.ui.MyCollectDetailActivity;
import com.app.mine.ui.MyCopListActivityMine;
import com.app.mine.ui.MyFensActivity;
import com.app.mine.ui.MyFootprintsActivity;
import com.app.mine.ui.MyEarningsActivity;
import com.app.mine.ui.MyIncomeDetActivityMine;
import com.app.mine.ui.MyOrderActivity;
import com.app.mine.ui.MyOrderExamineActivity;
import com.app.mine.ui.MyOrderExamineDetailActivity;
import com.app.mine.ui.NoticeSettingActivity;
import com.app.mine.ui.OrderDescHelperListActivityMine;
import com.app.mine.ui.OrderFindResultActivity;
import com.app.mine.ui.OrderSearchActivity;
import com.app.mine.ui.PartnerActivityMine;
import com.app.mine.ui.PartnerBillActivityMine;
import com.app.mine.ui.PartnerBillDetailActivityMine;
import com.app.mine.ui.PartnerDataActivityMine;
import com.app.mine.ui.PartnerRewardActivity;
import com.app.mine.ui.PinMessageActivityMine;
import com.app.mine.ui.RedEnvlopListActivity;
import com.app.mine.ui.RedQualiRecordListActivity;
import com.app.mine.ui.RewardDetailActivityMine;
import com.app.mine.ui.SMSVerificationActivity;
import com.app.mine.ui.SearchOrderActivityMine;
import com.app.mine.ui.SettingActivity;
import com.app.mine.ui.SettingFundsPasswordActivity;
import com.app.mine.ui.SettingLoginPasswordActivity;
import com.app.mine.ui.ShareCodeActivity;
import com.app.mine.ui.ShareFriendActivity;
import com.app.mine.ui.SuperChainActivity;
import com.app.mine.ui.TaskCenterActivity;
import com.app.mine.ui.UpdateFundsPasswordActivity;
import com.app.mine.ui.UpdateLoginPasswordActivity;
import com.app.mine.ui.UserCopGoodsShopListActivityMine;
import com.app.mine.ui.UserFirstParnterRewardActivity;
import com.app.mine.ui.UserSecondPartnerRewardActivityMine;
import com.app.mine.ui.WeChatSettingActivity;
import com.app.mine.ui.WithDrawNewActivity;
import com.app.mine.ui.WithdrawRecordActivityMine;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has no fields, so every instance produces the same entries, and calling loadInto again
 * just repeats the same puts with equal values.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Adds 72 entries to atlas and never clears it, so any key already present is replaced by
   * Map.put. A lookup must match the map key exactly, including case, while the third argument of
   * build is only stored inside the RouteMeta; for example, the key "/mine/AboutActivity" is
   * paired with the stored path "/mine/aboutactivity".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the route declares no typed parameters. On every line of this
    // method, -1 and Integer.MIN_VALUE are passed unchanged as the priority and extra arguments of
    // RouteMeta.build.
    atlas.put("/mine/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/aboutactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AccountAndSafeActivity", RouteMeta.build(RouteType.ACTIVITY, AccountAndSafeActivity.class, "/mine/accountandsafeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/mine/accountcancellationactivity", "mine", null, -1, Integer.MIN_VALUE));
    // A non-null map lists the parameter names the route declares, each with a type code from the
    // library. Each map is a new anonymous HashMap subclass filled by an instance initializer, so
    // no two routes share a parameter map.
    atlas.put("/mine/AddAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/mine/addaddressactivity", "mine", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // The same parameter name can recur across routes with the same code: "type" has the same code
    // here and on the bind-account and help-list routes.
    atlas.put("/mine/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/mine/addresslistactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BindAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BindAccountActivity.class, "/mine/bindaccountactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BindAliPayActivity", RouteMeta.build(RouteType.ACTIVITY, BindAliPayActivity.class, "/mine/bindalipayactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BindMobileActivity", RouteMeta.build(RouteType.ACTIVITY, BindMobileActivity.class, "/mine/bindmobileactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key and the class name differ here: navigating to "/mine/BindWithdrawMineActivity" opens
    // BindWithdrawActivity. Renaming the class does not change the key, so callers that use the
    // key keep working only if the key string stays as it is.
    atlas.put("/mine/BindWithdrawMineActivity", RouteMeta.build(RouteType.ACTIVITY, BindWithdrawActivity.class, "/mine/bindwithdrawmineactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CashCouponCenterMessageActivity", RouteMeta.build(RouteType.ACTIVITY, CashCouponCenterMessageActivity.class, "/mine/cashcouponcentermessageactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CentreInterestsActivity", RouteMeta.build(RouteType.ACTIVITY, CentreInterestsActivity.class, "/mine/centreinterestsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/mine/changepasswordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EditBindAliPayActivity", RouteMeta.build(RouteType.ACTIVITY, EditBindAliPayActivity.class, "/mine/editbindalipayactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Type codes belong to each route, not to each name. "id" is declared with code 0 here but
    // with code 8 on the feedback routes below, and "content" gets code 8 alongside "type" with
    // code 3, so the same extra name can be declared as a different type depending on the route
    // opened.
    atlas.put("/mine/EditUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/mine/edituserinfoactivity", "mine", new HashMap<String, Integer>() {{put("id", 0); put("type", 3); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ExaimeAccountAndSafeActivity", RouteMeta.build(RouteType.ACTIVITY, ExaimeAccountAndSafeActivity.class, "/mine/exaimeaccountandsafeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ExamineSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ExamineSettingActivity.class, "/mine/examinesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ExchangeShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeShopDetailActivity.class, "/mine/exchangeshopdetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ExchangeShopIndexActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeShopIndexActivity.class, "/mine/exchangeshopindexactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ExchangeShopSureActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeShopSureActivity.class, "/mine/exchangeshopsureactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key "/mine/FeedBackActivity" opens FeedBackActivityMine. Several routes below follow the
    // same pattern, where the key leaves out the class name's trailing Mine, so searching the keys
    // for a class name will not always find its route.
    atlas.put("/mine/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivityMine.class, "/mine/feedbackactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FeedBackListActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackListActivity.class, "/mine/feedbacklistactivity", "mine", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The list and detail feedback routes both declare "title", but only the detail and create
    // routes also declare "id". Each route's map must be edited on its own when a screen gains or
    // loses an extra.
    atlas.put("/mine/FeedBackListDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackListDetailActivityMine.class, "/mine/feedbacklistdetailactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FensListActivity", RouteMeta.build(RouteType.ACTIVITY, FensListActivity.class, "/mine/fenslistactivity", "mine", null, -1, Integer.MIN_VALUE));
    // "bean" is declared with code 9 on every route that uses it here, a different code from the
    // string-like names such as "title". Changing the code on one route does not affect the
    // others.
    atlas.put("/mine/FensListDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FensListDetailActivity.class, "/mine/fenslistdetailactivity", "mine", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/HelpDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HelpDetailActivity.class, "/mine/helpdetailactivity", "mine", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/HelpListActivity", RouteMeta.build(RouteType.ACTIVITY, HelpListActivity.class, "/mine/helplistactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/InviteMessageActivity", RouteMeta.build(RouteType.ACTIVITY, InviteMessageActivity.class, "/mine/invitemessageactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/InviteMessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InviteMessageDetailActivity.class, "/mine/invitemessagedetailactivity", "mine", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/InviteNewUserActivity", RouteMeta.build(RouteType.ACTIVITY, InviteNewUserActivityMine.class, "/mine/invitenewuseractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/InviteUserActivity", RouteMeta.build(RouteType.ACTIVITY, InviteUserActivityMine.class, "/mine/inviteuseractivity", "mine", null, -1, Integer.MIN_VALUE));
    // Two keys cross over here. "/mine/IncomeActivity" opens MyEarningsActivity, while
    // "/mine/MyEarningsActivity" opens MyIncomeDetActivityMine. A caller using the class-like key
    // therefore reaches a different screen from the class with that name.
    atlas.put("/mine/IncomeActivity", RouteMeta.build(RouteType.ACTIVITY, MyEarningsActivity.class, "/mine/incomeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/InviteUserListActivity", RouteMeta.build(RouteType.ACTIVITY, InviteUserListActivity.class, "/mine/inviteuserlistactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/mine/messageactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Five parameters are declared. The four chat names share code 8, while "url" uses code 0, the
    // same code the task-center route gives to "isNewTask".
    atlas.put("/mine/MyCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/mine/mycollectactivity", "mine", new HashMap<String, Integer>() {{put("CHAT_IMAGE_PATH", 8); put("CHAT_ID", 8); put("CHAT_USER_NAME", 8); put("CHAT_TYPE", 8); put("url", 0); }}, -1, Integer.MIN_VALUE));
    // Two parameters with different codes are declared: "create_time" uses 8, like the other
    // string-like names, and "bean" uses 9.
    atlas.put("/mine/MyCollectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectDetailActivity.class, "/mine/mycollectdetailactivity", "mine", new HashMap<String, Integer>() {{put("create_time", 8); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyCopListActivity", RouteMeta.build(RouteType.ACTIVITY, MyCopListActivityMine.class, "/mine/mycoplistactivity", "mine", null, -1, Integer.MIN_VALUE));
    // This key matches the class name of the income route above, but it opens
    // MyIncomeDetActivityMine. Keep the two entries paired as they are when renaming either
    // screen.
    atlas.put("/mine/MyEarningsActivity", RouteMeta.build(RouteType.ACTIVITY, MyIncomeDetActivityMine.class, "/mine/myearningsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyFensActivity", RouteMeta.build(RouteType.ACTIVITY, MyFensActivity.class, "/mine/myfensactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyFootprintsActivity", RouteMeta.build(RouteType.ACTIVITY, MyFootprintsActivity.class, "/mine/myfootprintsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/mine/myorderactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyOrderExamineActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderExamineActivity.class, "/mine/myorderexamineactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyOrderExamineDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderExamineDetailActivity.class, "/mine/myorderexaminedetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/NoticeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeSettingActivity.class, "/mine/noticesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OrderDescHelperListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDescHelperListActivityMine.class, "/mine/orderdeschelperlistactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Of the order routes, only the find-result screen declares a parameter, and "id" there uses
    // code 8, unlike the user-info route.
    atlas.put("/mine/OrderFindResultActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFindResultActivity.class, "/mine/orderfindresultactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OrderSearchActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSearchActivity.class, "/mine/ordersearchactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PartnerActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerActivityMine.class, "/mine/partneractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PartnerBillActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerBillActivityMine.class, "/mine/partnerbillactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PartnerBillDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerBillDetailActivityMine.class, "/mine/partnerbilldetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PartnerDataActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerDataActivityMine.class, "/mine/partnerdataactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PartnerRewardActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerRewardActivity.class, "/mine/partnerrewardactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PinMessageActivity", RouteMeta.build(RouteType.ACTIVITY, PinMessageActivityMine.class, "/mine/pinmessageactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key is spelled "RedEnviope" while the class is RedEnvlopListActivity. Both spellings
    // must stay exactly as written, because callers match the key character by character.
    atlas.put("/mine/RedEnviopeActivity", RouteMeta.build(RouteType.ACTIVITY, RedEnvlopListActivity.class, "/mine/redenviopeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RedQualiRecordListActivity", RouteMeta.build(RouteType.ACTIVITY, RedQualiRecordListActivity.class, "/mine/redqualirecordlistactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RewardDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RewardDetailActivityMine.class, "/mine/rewarddetailactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Both "id1" and "id" are declared with code 8. Their order in the map has no effect, because
    // the map is read by name.
    atlas.put("/mine/SMSVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, SMSVerificationActivity.class, "/mine/smsverificationactivity", "mine", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SearchOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SearchOrderActivityMine.class, "/mine/searchorderactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingFundsPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SettingFundsPasswordActivity.class, "/mine/settingfundspasswordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingLoginPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SettingLoginPasswordActivity.class, "/mine/settingloginpasswordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ShareCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ShareCodeActivity.class, "/mine/sharecodeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ShareFriendActivity", RouteMeta.build(RouteType.ACTIVITY, ShareFriendActivity.class, "/mine/sharefriendactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SuperChainActivity", RouteMeta.build(RouteType.ACTIVITY, SuperChainActivity.class, "/mine/superchainactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // "isNewTask" is the only parameter on this route, and it uses code 0, the same code as "url"
    // on the collect route, not the code 8 used for most names.
    atlas.put("/mine/TaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/mine/taskcenteractivity", "mine", new HashMap<String, Integer>() {{put("isNewTask", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UpdateFundsPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateFundsPasswordActivity.class, "/mine/updatefundspasswordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UpdateLoginPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateLoginPasswordActivity.class, "/mine/updateloginpasswordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserCopGoodsShopListActivity", RouteMeta.build(RouteType.ACTIVITY, UserCopGoodsShopListActivityMine.class, "/mine/usercopgoodsshoplistactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserFirstParnterRewardActivity", RouteMeta.build(RouteType.ACTIVITY, UserFirstParnterRewardActivity.class, "/mine/userfirstparnterrewardactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserSecondPartnerRewardActivity", RouteMeta.build(RouteType.ACTIVITY, UserSecondPartnerRewardActivityMine.class, "/mine/usersecondpartnerrewardactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Like the super-chain and reward-detail routes, this route declares a single "id" with code
    // 8.
    atlas.put("/mine/WeChatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, WeChatSettingActivity.class, "/mine/wechatsettingactivity", "mine", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // "/mine/WithdrawActivity" opens WithDrawNewActivity, so the key does not follow that class's
    // name.
    atlas.put("/mine/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithDrawNewActivity.class, "/mine/withdrawactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The order of the puts does not affect lookups, because atlas is keyed by path. A new route
    // can go anywhere in this list, provided its key does not repeat an existing one, which would
    // silently replace that entry.
    atlas.put("/mine/WithdrawRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordActivityMine.class, "/mine/withdrawrecordactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
