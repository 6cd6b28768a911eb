/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the profile and
 * settings screens, in the stand-in of the app's server (see BackendServer): the logged-in user's
 * fields are changed as sent, and a logout ends the user's session.
 */
package backend;

import backend.BackendServer.Reply;

final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // Sets the fields of the logged-in user that the request carries (UserInfo.Parm).
        server.on("/user/app/home/user/update", call -> {
            for (String field : new String[]{"nickName", "gender", "birth", "realName", "icon", "role"}) {
                String value = call.text(field);
                if (value != null) call.user().addProperty(field, value);
            }
            return Reply.ok(call.user());
        });

        // Sets the WeChat id that the user shows (weixin); the user is answered and read back with it.
        server.on("/user/app/home/user/appUpdateWeixin", call -> {
            call.user().addProperty("weixin", call.text("weixin"));
            return Reply.ok(call.user());
        });

        // Ends the session of the logged-in user: its token no longer finds the user.
        server.on("/user/app/home/logout", call -> {
            call.user().remove("wyToken");
            return Reply.ok(null);
        });
    }
}
