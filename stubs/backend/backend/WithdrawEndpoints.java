/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for cash withdrawal,
 * in the stand-in of the app's server (see BackendServer): the withdrawal rule with the user's
 * earnings settled this and last month and not yet settled (by their orders' days, see Team), and a withdrawal,
 * which lowers the logged-in user's balance ("account", in fen) by the amount with an account record
 * (see Team.credit), the user's withdrawals, newest first, a page at a time, and the check of the
 * funds password before a withdrawal account is bound or unbound. The payout to the
 * account itself is a third party's and is not made here. A withdrawal is kept on its user
 * ("cashes"); the withdrawal messages list the latest of all users. The withdraw page's slides
 * are those of withdraw-rule.json.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class WithdrawEndpoints {
    private WithdrawEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The rule (fee, limits, the amounts offered) and the user's earnings (fen, see Team) settled
        // this month, settled last month and not yet settled.
        server.on("/user/app/home/cash/appSelectExtractCashRule", call -> {
            JsonObject rule = store.withdrawRule.deepCopy();
            rule.remove("slides");
            synchronized (store) {
                LocalDate month = LocalDate.now().withDayOfMonth(1);
                Team.Sum all = Team.sum(store, call.user(), null, null);
                rule.addProperty("thisMonthSettleMoney", String.valueOf(Team.sum(store, call.user(), month, null).settled));
                rule.addProperty("lastMonthSettleMoney", String.valueOf(Team.sum(store, call.user(), month.minusMonths(1), month.minusDays(1)).settled));
                rule.addProperty("noSettleMoney", String.valueOf(all.total() - all.settled));
            }
            return Reply.ok(rule);
        });

        // A withdrawal of outMoney fen to the bound account of payType (1 WeChat, 2 Alipay), with
        // the funds password (RSA-encrypted in enpd, see Passwords).
        server.on("/user/app/home/cash/insertExtractCash", call -> {
            JsonObject user = call.user();
            String payPassword = text(user, "payPassword");
            if (payPassword == null || payPassword.equals("0")) return Reply.fail("请先设置支付密码");
            if (call.text("enpd") == null) return Reply.fail("请输入支付密码");
            if (!Passwords.matches(call, user, "fundsPassword", "enpd")) return Reply.fail("支付密码错误");
            String bound = text(user, "1".equals(call.text("payType")) ? "wxOpenId" : "alipay");
            if (bound == null || !bound.equals(call.text("alipay"))) return Reply.fail("请先绑定提现账号");
            long money;
            try {
                money = Long.parseLong(call.text("outMoney"));
            } catch (NumberFormatException e) {
                return Reply.fail("提现金额有误");
            }
            if (money <= 0) return Reply.fail("提现金额不可以少于0.01元");
            BigDecimal min = new BigDecimal(store.withdrawRule.get("sumMin").getAsString());
            BigDecimal max = new BigDecimal(store.withdrawRule.get("sumMax").getAsString());
            if (money < min.movePointRight(2).longValue()) return Reply.fail("满" + min + "元可提现");
            if (max.signum() > 0 && money > max.movePointRight(2).longValue()) {
                return Reply.fail("单次最多申请提现" + max + "元");
            }
            synchronized (store) {
                String account = text(user, "account");
                BigDecimal balance = account == null ? BigDecimal.ZERO : new BigDecimal(account);
                if (BigDecimal.valueOf(money).compareTo(balance) > 0) return Reply.fail("余额不足");
                Team.credit(store, user, -money, "cash", "提现", "1".equals(call.text("payType")) ? "提现到微信" : "提现到支付宝");
            }
            JsonObject cash = new JsonObject();
            cash.addProperty("outMoney", String.valueOf(money));
            cash.addProperty("userStatus", 1);
            cash.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            synchronized (store) {
                if (!user.has("cashes")) user.add("cashes", new JsonArray());
                cash.addProperty("id", text(user, "userId") + "-" + (user.getAsJsonArray("cashes").size() + 1));
                user.getAsJsonArray("cashes").add(cash);
            }
            return new Reply(BackendServer.OK, "提现申请已提交", cash);
        });

        // The user's withdrawals (WithdrawEntity), newest first, pageIndex from 1.
        server.on("/user/app/home/cash/appSelectExtractCashList", call -> {
            JsonArray list = new JsonArray();
            int total;
            synchronized (store) {
                JsonArray cashes = call.user().has("cashes") ? call.user().getAsJsonArray("cashes") : new JsonArray();
                total = cashes.size();
                int size = call.number("pageSize", 10);
                for (int i = total - 1 - (call.number("pageIndex", 1) - 1) * size; i >= 0 && list.size() < size; i--) list.add(cashes.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", String.valueOf(total));
            return Reply.ok(data);
        });

        // The latest withdrawals of all users (CashMessageEntity: who, when, fen), the newest first.
        server.on("/user/app/open/cash/selectExtractCashMessageList", call -> {
            List<JsonObject> messages = new ArrayList<>();
            synchronized (store) {
                for (JsonObject user : store.users.values()) {
                    if (!user.has("cashes")) continue;
                    for (JsonElement e : user.getAsJsonArray("cashes")) {
                        JsonObject message = new JsonObject();
                        String name = text(user, "nickName") != null ? text(user, "nickName") : "用户" + text(user, "userId");
                        message.addProperty("name", name);
                        message.add("icon", user.get("icon"));
                        message.add("money", e.getAsJsonObject().get("outMoney"));
                        message.add("dateTime", e.getAsJsonObject().get("createTime"));
                        message.addProperty("content", name + "成功提现" + new BigDecimal(e.getAsJsonObject().get("outMoney").getAsString()).movePointLeft(2) + "元");
                        messages.add(message);
                    }
                }
            }
            messages.sort(Comparator.comparing((JsonObject m) -> m.get("dateTime").getAsString()).reversed());
            JsonArray list = new JsonArray();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            for (JsonObject m : messages.subList(0, Math.min(20, messages.size()))) {
                m.addProperty("serviceTime", now);
                list.add(m);
            }
            return Reply.ok(list);
        });

        // The withdraw page's slides (GoodsDetailAdBean, its "data" a JSON text), from withdraw-rule.json.
        server.on("/user/app/home/center/selectNewExtractSlideshowList", call -> {
            JsonArray slides = new JsonArray();
            for (JsonElement e : store.withdrawRule.getAsJsonArray("slides")) {
                JsonObject slide = e.getAsJsonObject().deepCopy();
                slide.addProperty("data", slide.get("data").toString());
                slides.add(slide);
            }
            return Reply.ok(slides);
        });

        // The funds password (enpd) checked before the withdrawal accounts are changed.
        server.on("/user/app/home/user/verifyPayPad", call -> {
            String payPassword = text(call.user(), "payPassword");
            if (payPassword == null || payPassword.equals("0")) return Reply.fail("请先设置支付密码");
            return Passwords.matches(call, call.user(), "fundsPassword", "enpd") ? Reply.ok(null) : Reply.fail("支付密码错误");
        });
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
