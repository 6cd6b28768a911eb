/*
 * Registers eleven activity routes for the "app" group into a route table that the caller
 * supplies. Each put in loadInto maps a mixed-case key to a RouteMeta with a lower-cased path,
 * group "app", priority -1 and extra Integer.MIN_VALUE. Five of the entries also carry a map from
 * parameter name to the library's value-type code. The other six pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bribevex.tomato.login.view.AgreementActivity;
import com.bribevex.tomato.login.view.CountryActivity;
import com.bribevex.tomato.login.view.ForgetPassWordActivity;
import com.bribevex.tomato.login.view.ForgetSetPassWordActivity;
import com.bribevex.tomato.login.view.InvitationCodeActivity;
import com.bribevex.tomato.login.view.LoginActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.bribevex.tomato.login.view.RoleInfoActivity;
import com.bribevex.tomato.login.view.SharePagesActivityMine;
import com.bribevex.tomato.login.view.SplashActivity;
import com.bribevex.tomato.login.view.ThirdLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/app/agreementactivity", "app", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    atlas.put("/app/CountryActivity", RouteMeta.build(RouteType.ACTIVITY, CountryActivity.class, "/app/countryactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ForgetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPassWordActivity.class, "/app/forgetpasswordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ForgetSetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetSetPassWordActivity.class, "/app/forgetsetpasswordactivity", "app", null, -1, -2147483648));
    // Each parameter map uses double-brace initialisation: an anonymous HashMap subclass whose
    // instance initialiser runs the puts, so names and codes are fixed here. This route declares
    // four names, all with code 8.
    atlas.put("/app/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/app/invitationcodeactivity", "app", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); put("type", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); put("bean", 8); }}, -1, -2147483648));
    // This route declares nine parameters using two codes. selected_pos, id1 and id get 3, and the
    // other six get 8. Note that "id" has code 3 here but code 8 on the login, invitation and
    // share routes.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", new HashMap<String, Integer>() {{put("jsons", 8); put("selected_pos", 3); put("noticeStr", 8); put("id1", 3); put("jsonStr", 8); put("adUrl", 8); put("extras", 8); put("id", 3); put("titles", 8); }}, -1, -2147483648));
    atlas.put("/app/RoleInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RoleInfoActivity.class, "/app/roleinfoactivity", "app", null, -1, -2147483648));
    // The key and path say SharePagesActivity, but the destination is SharePagesActivityMine.
    // Renaming the class does not change the route name, and changing the route name does not
    // rename the class.
    atlas.put("/app/SharePagesActivity", RouteMeta.build(RouteType.ACTIVITY, SharePagesActivityMine.class, "/app/sharepagesactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ThirdLoginActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdLoginActivity.class, "/app/thirdloginactivity", "app", null, -1, -2147483648));
  }
}
