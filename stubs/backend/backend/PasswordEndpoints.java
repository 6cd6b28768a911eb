/*
 * Endpoints of the app's UserApi (app/api/user/UserApi.java) for a forgotten password, in the
 * stand-in of the app's server (see BackendServer): the mobile number is checked against the last
 * SMS code sent to it (sendSms in UserEndpoints), then that code sets the user's new password.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonObject;

final class PasswordEndpoints {
    private PasswordEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // Checks the SMS code of a registered number; the code is kept (the app hands it back,
        // as the data of this answer, to forgetPassword).
        server.on("/user/app/open/user/verifyMobile", call -> {
            String mobile = call.text("mobile");
            if (mobile == null || !store.users.containsKey(mobile)) return Reply.fail("该手机号未注册");
            String code = call.text("code");
            if (code == null || !code.equals(store.smsCode(mobile))) return Reply.fail("验证码错误");
            return Reply.ok(code);
        });

        // Sets the new password (RSA-encrypted in enpd, see Passwords) of the number whose code
        // this is; the code is used up.
        server.on("/user/app/open/user/forgetPassword", call -> {
            String mobile = call.text("mobile");
            JsonObject user = mobile == null ? null : store.users.get(mobile);
            if (user == null) return Reply.fail("该手机号未注册");
            String password = Passwords.read(call, "enpd");
            if (password == null) return Reply.fail("请输入登录密码");
            if (!store.useSmsCode(mobile, call.text("code"))) return Reply.fail("验证码已失效，请重新获取");
            user.addProperty("loginPassword", password);
            user.addProperty("password", "1");
            return Reply.ok(null);
        });
    }
}
