/*
 * Endpoints of the app's UserApi, CommonServerApi and MineApiService for the ways to log in and
 * sign up, the inviter, the passwords and the account's bindings, and the day the user was last
 * active, in the stand-in of the app's server (see BackendServer).
 * WeChat's own server, which turns an auth code into the WeChat account (its openid), cannot be
 * had: here the code names the account, so one code always stands for the same WeChat user.
 * Passwords arrive RSA-encrypted (enpd; o and n for the old and the new one) and are read and kept
 * as Passwords says; a change needs the right old one.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;

final class AccountEndpoints {
    /** A login of a WeChat account that no user has yet: the app goes on to sign up. */
    static final String SIGN_UP = "0300042";

    private AccountEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The user opened the app (pltType): today is kept as the user's "livelyDay", the last day active.
        server.on("/user/app/home/user/insertUserLively", call -> {
            synchronized (store) {
                call.user().addProperty("livelyDay", LocalDate.now().toString());
                return Reply.ok(null);
            }
        });

        // The secret of the Aliyun one-click login, a service that is not set up here.
        server.on("/user/app/open/config/selectMobileSecret", call -> Reply.fail("一键登录未开通"));

        // WeChat login: the user bound to the code's WeChat account logs in; for an account nobody
        // has, the answer carries a sign-up code for registerWithOneClickTwo.
        server.on("/user/app/open/weixinLoginTwo", call -> {
            String code = call.text("code");
            if (code == null) return Reply.fail("微信授权失败");
            String openId = "o" + code;
            synchronized (store) {
                JsonObject user = userWith(store, "wxOpenId", openId);
                if (user == null) {
                    // The account's sign-up code stays the same until it is used.
                    String signUp = null;
                    for (Map.Entry<String, String> e : store.wxSignUps.entrySet()) {
                        if (e.getValue().equals(openId)) signUp = e.getKey();
                    }
                    if (signUp == null) signUp = UUID.randomUUID().toString().replace("-", "");
                    store.wxSignUps.put(signUp, openId);
                    JsonObject data = new JsonObject();
                    data.addProperty("code", signUp);
                    data.addProperty("nickName", "微信用户" + openId.substring(Math.max(0, openId.length() - 4)));
                    return new Reply(SIGN_UP, "请先注册", data);
                }
                if (user.has("cancelled")) return Reply.fail("该账号已注销");
                return loggedIn(store, user, "登录成功");
            }
        });

        // Sign-up after a WeChat login (code: its sign-up code), with an inviter's code or none, and
        // with the number that its bind-phone step checked (oneClickBindingMobile) or none.
        server.on("/user/app/open/user/registerWithOneClickTwo", call -> {
            String code = call.text("code");
            String mobile = call.text("mobile");
            synchronized (store) {
                String openId = code == null ? null : store.wxSignUps.get(code);
                if (openId == null) return Reply.fail("授权已失效，请重新登录");
                JsonObject inviter = null;
                if (call.text("invitation") != null) {
                    inviter = userWith(store, "invitation", call.text("invitation"));
                    if (inviter == null) return Reply.fail("邀请码不存在");
                }
                if (mobile != null && store.users.containsKey(mobile)) return Reply.fail("该手机号已注册");
                if (mobile != null && !mobile.equals(store.wxSignUpMobiles.get(code))) return Reply.fail("请先验证手机号");
                store.wxSignUps.remove(code);
                store.wxSignUpMobiles.remove(code);
                JsonObject user = store.userOfMobile(mobile == null ? "wx:" + openId : mobile, call.text("area"));
                if (mobile == null) user.remove("mobile");
                if (call.text("nickName") != null) user.addProperty("nickName", call.text("nickName"));
                if (mobile == null) user.add("userName", user.get("nickName"));
                bindWeChat(user, openId);
                if (inviter != null) lead(user, inviter);
                return loggedIn(store, user, "注册成功");
            }
        });

        // The bind-phone step of a WeChat sign-up (code: its sign-up code) checks the SMS code
        // (noteCode) sent to the number: a number nobody has goes on to sign up with it
        // (registerWithOneClickTwo); a user of the number without WeChat is offered the binding
        // (0300071, registerBindingOriginalAccount); one with another WeChat is refused (0300043).
        server.on("/user/app/open/user/oneClickBindingMobile", call -> {
            String code = call.text("code");
            String mobile = call.text("mobile");
            synchronized (store) {
                if (code == null || !store.wxSignUps.containsKey(code)) return Reply.fail("授权已失效，请重新登录");
                if (mobile == null) return Reply.fail("请输入手机号");
                if (!store.useSmsCode(mobile, call.text("noteCode"))) return Reply.fail("验证码错误");
                store.wxSignUpMobiles.put(code, mobile);
                JsonObject data = new JsonObject();
                data.addProperty("mobile", mobile);
                data.addProperty("area", call.text("area"));
                data.addProperty("code", code);
                JsonObject user = store.users.get(mobile);
                if (user == null) return Reply.ok(data);
                if (user.has("cancelled")) return Reply.fail("该账号已注销");
                if (user.has("wxOpenId")) return new Reply("0300043", "该手机号已绑定其他微信号", data);
                return new Reply("0300071", "该手机号已注册，是否将微信绑定到该账号？", data);
            }
        });

        // Binds the sign-up code's WeChat account to the user of the number its bind-phone step
        // checked, and logs that user in.
        server.on("/user/app/open/user/registerBindingOriginalAccount", call -> {
            String code = call.text("code");
            synchronized (store) {
                String openId = code == null ? null : store.wxSignUps.get(code);
                if (openId == null) return Reply.fail("授权已失效，请重新登录");
                String mobile = store.wxSignUpMobiles.get(code);
                if (mobile == null || !mobile.equals(call.text("mobile"))) return Reply.fail("请先验证手机号");
                JsonObject user = store.users.get(mobile);
                if (user == null || user.has("wxOpenId")) return Reply.fail("该手机号不能绑定该微信");
                store.wxSignUps.remove(code);
                store.wxSignUpMobiles.remove(code);
                bindWeChat(user, openId);
                return loggedIn(store, user, "绑定成功");
            }
        });

        // The user whose invite code this is (RegistrationUserEntity), as the sign-up shows them.
        server.on("/user/app/open/user/selectUserToInvitation", call -> {
            String invitation = call.text("invitation");
            JsonObject inviter = invitation == null ? null : userWith(store, "invitation", invitation);
            if (inviter == null) return Reply.fail("邀请码不存在");
            return Reply.ok(card(inviter));
        });

        // A logged-in user without an inviter adds one by the inviter's code.
        server.on("/user/app/home/user/addUserLead", call -> {
            String invitation = call.text("invitation");
            synchronized (store) {
                if (call.user().has("inviteUser")) return Reply.fail("已绑定过邀请人");
                JsonObject inviter = invitation == null ? null : userWith(store, "invitation", invitation);
                if (inviter == null) return Reply.fail("邀请码不存在");
                if (inviter == call.user()) return Reply.fail("不能填写自己的邀请码");
                lead(call.user(), inviter);
            }
            return new Reply(BackendServer.OK, "绑定成功", null);
        });

        // The login password: set once, then changed with the old one.
        server.on("/user/app/home/user/setPassword", call -> {
            if ("1".equals(text(call.user(), "password"))) return Reply.fail("已设置登录密码");
            String password = Passwords.read(call, "enpd");
            if (password == null) return Reply.fail("请输入登录密码");
            call.user().addProperty("loginPassword", password);
            call.user().addProperty("password", "1");
            return new Reply(BackendServer.OK, "设置成功", null);
        });
        server.on("/user/app/home/user/updatePassword", call -> change(call, "password", "loginPassword", "请先设置登录密码"));

        // The funds password, which a withdrawal asks for: set once with the real name, then changed.
        server.on("/user/app/home/user/setPayPassword", call -> {
            JsonObject user = call.user();
            if ("1".equals(text(user, "payPassword"))) return Reply.fail("已设置资金密码");
            String password = Passwords.read(call, "enpd");
            if (password == null) return Reply.fail("请输入资金密码");
            if (text(user, "realName") == null) {
                if (call.text("realName") == null) return Reply.fail("请输入真实姓名");
                user.addProperty("realName", call.text("realName"));
            }
            user.addProperty("fundsPassword", password);
            user.addProperty("payPassword", "1");
            return new Reply(BackendServer.OK, "设置成功", new JsonObject());
        });
        server.on("/user/app/home/user/updatePayPassword", call -> change(call, "payPassword", "fundsPassword", "请先设置资金密码"));

        // Binds the code's WeChat account to the logged-in user, unless another user has it.
        server.on("/user/app/home/user/weixinBinding", call -> {
            String code = call.text("code");
            if (code == null) return Reply.fail("微信授权失败");
            synchronized (store) {
                JsonObject other = userWith(store, "wxOpenId", "o" + code);
                if (other != null && other != call.user()) return new Reply("0300047", "该微信已绑定其他账号", null);
                bindWeChat(call.user(), "o" + code);
            }
            return new Reply(BackendServer.OK, "绑定成功", null);
        });

        // Unbinds the account of bindingType: 3 QQ, 4 WeChat, 5 Taobao.
        server.on("/user/app/home/user/relieveBinding", call -> {
            String field = switch (String.valueOf(call.text("bindingType"))) {
                case "3" -> "qqBinding";
                case "4" -> "weixinBinding";
                case "5" -> "taobaoBinding";
                default -> null;
            };
            if (field == null) return Reply.fail("解绑类型有误");
            JsonObject user = call.user();
            if (!"1".equals(text(user, field))) return Reply.fail("未绑定该账号");
            user.addProperty(field, "0");
            if (field.equals("weixinBinding")) {
                user.remove("wxOpenId");
                user.remove("wxName");
            }
            return new Reply(BackendServer.OK, "解绑成功", user);
        });

        // Binds or changes the logged-in user's phone number with the SMS code sent to it.
        server.on("/user/app/home/user/bindingMobile", call -> {
            String mobile = call.text("mobile");
            if (mobile == null) return Reply.fail("请输入手机号");
            if (!store.useSmsCode(mobile, call.text("code"))) return Reply.fail("验证码错误");
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject other = store.users.get(mobile);
                if (other != null && other != user) return new Reply("0300043", "该手机号已绑定其他账号", null);
                store.users.values().remove(user);
                if (text(user, "userName") == null || text(user, "userName").equals(text(user, "mobile"))) {
                    user.addProperty("userName", mobile);
                }
                user.addProperty("mobile", mobile);
                String area = call.text("area");
                if (area != null) user.addProperty("area", area.replace("+", ""));
                store.users.put(mobile, user);
            }
            return new Reply(BackendServer.OK, "绑定成功", null);
        });

        // Binds or changes the Alipay account that withdrawals go to, with the SMS code sent to the
        // user's phone; the name must be the user's real name once one is known.
        server.on("/user/app/home/user/bindingAlipay", call -> {
            JsonObject user = call.user();
            String alipay = call.text("alipay");
            String realName = call.text("realName");
            if (alipay == null || realName == null) return Reply.fail("请输入支付宝账号和真实姓名");
            if (!store.useSmsCode(String.valueOf(text(user, "mobile")), call.text("code"))) return Reply.fail("验证码错误");
            if (text(user, "realName") != null && !text(user, "realName").equals(realName)) {
                return Reply.fail("姓名与实名信息不一致");
            }
            user.addProperty("realName", realName);
            user.addProperty("alipay", alipay);
            user.addProperty("alipayName", realName);
            return new Reply(BackendServer.OK, "绑定成功", user);
        });

        // Cancels the logged-in user's account: the session ends and no login finds it again.
        server.on("/user/app/home/user/closeAnAccount", call -> {
            call.user().addProperty("cancelled", true);
            call.user().remove("wyToken");
            return new Reply(BackendServer.OK, "注销成功", null);
        });
    }

    /** Changes a set password (o: the old one, n: the new one), kept under kept. */
    private static Reply change(Call call, String flag, String kept, String unset) {
        JsonObject user = call.user();
        if (!"1".equals(text(user, flag))) return Reply.fail(unset);
        if (call.text("o") == null) return Reply.fail("请输入原密码");
        String password = Passwords.read(call, "n");
        if (password == null) return Reply.fail("请输入新密码");
        if (!Passwords.matches(call, user, kept, "o")) return Reply.fail("原密码错误");
        user.addProperty(kept, password);
        return new Reply(BackendServer.OK, "修改成功", new JsonObject());
    }

    /** A new session for the user, answered as LoginResponseParams. */
    private static Reply loggedIn(Store store, JsonObject user, String message) {
        String token = store.newSession(user);
        JsonObject data = new JsonObject();
        for (String field : new String[]{"userId", "wyToken", "nickName", "userName", "mobile", "area"}) {
            if (user.has(field)) data.add(field, user.get(field));
        }
        return new Reply(BackendServer.OK, message, data).withSession(token);
    }

    private static void bindWeChat(JsonObject user, String openId) {
        user.addProperty("wxOpenId", openId);
        user.addProperty("weixinBinding", "1");
        user.add("wxName", user.get("nickName"));
    }

    /** Makes inviter the user's inviter. */
    private static void lead(JsonObject user, JsonObject inviter) {
        user.add("userLead", inviter.get("invitation"));
        user.add("inviteUser", card(inviter));
    }

    /** What another user sees of a user. */
    private static JsonObject card(JsonObject user) {
        JsonObject card = new JsonObject();
        for (String field : new String[]{"userId", "nickName", "icon", "invitation"}) {
            if (user.has(field)) card.add(field, user.get(field));
        }
        return card;
    }

    /** The user whose field is value, or null. */
    private static JsonObject userWith(Store store, String field, String value) {
        synchronized (store) {
            for (JsonObject user : store.users.values()) {
                if (value.equals(text(user, field))) return user;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
