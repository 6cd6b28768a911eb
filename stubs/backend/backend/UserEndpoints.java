/*
 * Endpoints of the app's UserApi (app/api/user/UserApi.java) in the stand-in of the app's server
 * (see BackendServer): start-up settings, agreements, SMS code, login and user info.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // System parameters (SysEntity): list styles, image host, icon alias...
        server.on("/user/open/parameter/selectParams", call -> Reply.ok(store.sysParams));

        // One numeric system parameter, named by paraName (e.g. INVITATION_CODE).
        server.on("/user/app/open/parameter/selectParameter", call -> {
            String name = call.text("paraName");
            JsonElement value = name == null ? null : store.sysParams.get(name);
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) {
                return Reply.fail("没有该参数: " + name);
            }
            return Reply.ok(value.getAsInt());
        });

        server.on("/user/app/open/protocol/selectUserPro", call -> agreement(store, "1"));
        server.on("/user/app/open/protocol/selectPrivacyPro", call -> agreement(store, "2"));
        server.on("/user/app/open/protocol/appSelectPlatformAndTransaction", call -> agreement(store, "3"));

        // User levels (with a logged-in user's progress towards each, see Team); userLvlId, when given, picks one.
        server.on("/user/app/open/userLvl/selectOpenUserLvlList", call -> {
            String id = call.text("userLvlId");
            if (id == null) return Reply.ok(call.user() == null ? store.userLevels : Team.levelsWithProgress(store, call.user()));
            JsonArray one = new JsonArray();
            JsonObject level = Store.find(store.userLevels, "id", id);
            if (level != null) one.add(level);
            return Reply.ok(one);
        });

        // The platforms' share rates (RoteEntity), which the splash stores as its rote list.
        server.on("/user/app/open/alliance/selectAllianceSettingList", call -> Reply.ok(store.rotes));

        // App settings (splash guide and ad, default pictures) of the type asked, else the first.
        server.on("/user/app/open/appSetting/selectAppSetting", call -> {
            String type = call.text("type");
            JsonObject setting = type == null ? store.appSettings.get(0).getAsJsonObject()
                    : Store.find(store.appSettings, "type", type);
            return setting == null ? Reply.fail("没有该设置: " + type) : Reply.ok(setting);
        });

        // Bottom tabs of the asked useOs, as a JSON text (the app parses the list itself).
        server.on("/user/app/open/appSetting/selectAppStoreSettingJsonData", call -> {
            JsonElement list = store.tabs.get(String.valueOf(call.text("useOs")));
            // The review mode's Ts layout (LAYOUT "2") has its own tabs, where they are set.
            JsonElement layout = store.sysParams.get("LAYOUT");
            if (layout != null && "2".equals(layout.getAsString()) && store.tabs.has(call.text("useOs") + "-ts")) {
                list = store.tabs.get(call.text("useOs") + "-ts");
            }
            return list == null ? Reply.fail("没有该系统的设置: " + call.text("useOs")) : Reply.ok(list.toString());
        });

        // Sends (here: stores and logs) a new code for the mobile number.
        server.on("/user/app/open/user/sendSms", call -> {
            String mobile = call.text("mobile");
            if (mobile == null || !mobile.matches("\\d{5,15}")) return Reply.fail("请输入正确的手机号");
            String code = store.newSmsCode(mobile);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return new Reply(BackendServer.OK, "验证码已发送", mobileOf(call));
        });

        // Login by mobile and SMS code (loginMode 1), which finds or makes the user of that number,
        // or by the password of that number's user (2, in enpd, see Passwords).
        server.on("/user/app/open/login", call -> {
            String mobile = call.text("mobile");
            // The app reads data even from a refused login, so it always carries the number.
            JsonObject data = mobileOf(call);
            if (mobile == null) return new Reply(BackendServer.FAIL, "请输入手机号", data);
            JsonObject known = store.users.get(mobile);
            if ("1".equals(call.text("loginMode"))) {
                if (!store.useSmsCode(mobile, call.text("code"))) {
                    return new Reply(BackendServer.FAIL, "验证码错误", data);
                }
            } else if (known == null || !known.has("loginPassword")) {
                return new Reply(BackendServer.FAIL, "该账号未设置密码，请使用验证码登录", data);
            } else if (!Passwords.matches(call, known, "loginPassword", "enpd")) {
                return new Reply(BackendServer.FAIL, "密码错误", data);
            }
            if (known != null && known.has("cancelled")) return new Reply(BackendServer.FAIL, "该账号已注销", data);
            JsonObject user = store.userOfMobile(mobile, call.text("area"));
            String token = store.newSession(user);
            for (String field : new String[]{"userId", "wyToken", "area", "nickName", "userName"}) {
                data.add(field, user.get(field));
            }
            return new Reply(BackendServer.OK, "登录成功", data).withSession(token);
        });

        // The logged-in user (UserInfo), with the commission steps of the user's level (its "newList") as "list".
        server.on("/user/app/home/user/appSelectUser", call -> {
            JsonObject user = call.user().deepCopy();
            JsonObject level = user.has("userLvl") ? Store.find(store.userLevels, "id", user.get("userLvl").getAsString()) : null;
            if (level != null && level.has("newList")) user.add("list", level.get("newList"));
            if (level != null && level.has("takeRemark")) user.add("settleTypeRemark", level.get("takeRemark")); // how its rebates are settled
            return Reply.ok(user);
        });
    }

    private static Reply agreement(Store store, String type) {
        JsonObject agreement = Store.find(store.agreements, "type", type);
        return agreement == null ? Reply.fail("没有该协议") : Reply.ok(agreement);
    }

    private static JsonObject mobileOf(BackendServer.Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("mobile", call.text("mobile"));
        data.addProperty("area", call.text("area"));
        return data;
    }
}
