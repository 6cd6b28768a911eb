/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for buying cat coins
 * and for pay orders, in the stand-in of the app's server (see BackendServer): cat coins are bought
 * with the balance at the price of data/pay.json; a pay order is made and kept, and answered as
 * the Alipay order string or the WeChat pay request the app hands to that app. The payment itself
 * is those apps' (and the merchant key's, which signs the requests): nothing here ever marks an
 * order paid.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

final class PayEndpoints {
    private PayEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The price of cat coins: moneyValue fen of the balance buy one coin.
        server.on("/user/app/home/change/selectAppGold", call -> Reply.ok(store.pay.get("exchange")));

        // Buys accountGold hundredths of a coin with the balance ("account", in fen); the task centre
        // sends the funds password (enpd, see Passwords), the cat coin screen none.
        server.on("/user/app/home/change/updateAccountChangeGold", call -> {
            JsonObject exchange = store.pay.getAsJsonObject("exchange");
            if (!"1".equals(exchange.get("moneyStatus").getAsString())) return Reply.fail("暂未开放喵币购买");
            if (call.text("enpd") != null && !Passwords.matches(call, call.user(), "fundsPassword", "enpd")) return Reply.fail("支付密码错误");
            long gold = call.number("accountGold", 0);
            if (gold <= 0) return Reply.fail("购买数量不能为0");
            long cost = gold * exchange.get("moneyValue").getAsLong() / 100;
            JsonObject user = call.user();
            synchronized (store) {
                long balance = new BigDecimal(user.has("account") ? user.get("account").getAsString() : "0").longValue();
                if (cost > balance) return Reply.fail("余额不足");
                user.addProperty("account", String.valueOf(balance - cost));
                TaskEndpoints.change(store, user, "goldAccount", gold, "buy", "购买喵币", "余额购买喵币");
            }
            return new Reply(BackendServer.OK, "购买成功", null);
        });

        // An Alipay order of amount fen: the order string for the Alipay app.
        server.on("/user/app/home/pay/aliPayOrder", call -> {
            JsonObject order = order(store, call, 1);
            if (order == null) return Reply.fail("请输入正确的金额");
            String content = "{\"out_trade_no\":\"" + order.get("orderSn").getAsString() + "\",\"total_amount\":\""
                    + BigDecimal.valueOf(order.get("amount").getAsLong()).movePointLeft(2).toPlainString()
                    + "\",\"subject\":\"余额充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            return Reply.ok("app_id=" + store.pay.get("alipayAppId").getAsString()
                    + "&biz_content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp="
                    + URLEncoder.encode(order.get("createTime").getAsString(), StandardCharsets.UTF_8) + "&version=1.0");
        });

        // A WeChat pay order of amount fen: the request (WxPayBean) for the WeChat app.
        server.on("/user/app/home/pay/wxPayOrderV3", call -> {
            JsonObject order = order(store, call, 2);
            if (order == null) return Reply.fail("请输入正确的金额");
            JsonObject req = new JsonObject();
            req.add("appid", store.pay.get("wxAppId"));
            req.add("partnerid", store.pay.get("wxPartnerId"));
            req.addProperty("prepayid", "wx" + order.get("orderSn").getAsString());
            req.addProperty("package", "Sign=WXPay");
            req.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return Reply.ok(req);
        });
    }

    /** A new unpaid order of the logged-in user for the amount (fen) asked, or null if none. */
    private static JsonObject order(Store store, BackendServer.Call call, int payType) {
        long amount = call.number("amount", 0);
        if (amount <= 0) return null;
        JsonObject order = new JsonObject();
        synchronized (store) {
            order.addProperty("orderSn", "PAY" + (100000 + store.payOrders.size() + 1));
            order.add("userId", call.user().get("userId"));
            order.addProperty("amount", amount);
            order.addProperty("payType", payType);
            order.addProperty("status", 0);
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            store.payOrders.add(order);
        }
        return order;
    }
}
