/*
 * Endpoints of the home-screen widget and its tutorial videos (CommonServerApi), in the stand-in of
 * the app's server (see BackendServer): the widget's shortcuts and the tutorial videos of the
 * phone's brand (videoType) come from widget.json; the day's almanac stands in for the calendar
 * service the real server asks: today's date and weekday, the lunar date (android.icu's Chinese
 * calendar), the year's, month's and day's stem and branch, the day's clash, directions of the gods
 * and sound element by the day's stem and branch, and what the day suits or not by its day officer
 * (the twelve officers of widget.json, counted from the month's branch).
 */
package backend;

import backend.BackendServer.Reply;

import android.icu.util.ChineseCalendar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

final class WidgetEndpoints {
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] NUMBERS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /** The sound element of each pair of the sixty days, from 甲子 on. */
    private static final String[] NAYIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土",
            "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "砂石金", "山下火", "平地木", "壁上土",
            "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    /** Directions of the gods of joy, wealth and fortune, by the day's stem. */
    private static final String[] XI = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
    private static final String[] CAI = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    private static final String[] FU = {"东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "西北"};
    private static final String[] TAI = {"门", "碓磨", "厨灶", "仓库", "房床"};
    private static final String[] SHA = {"南", "东", "北", "西"};
    /** The day number (days since 1970-01-01) of 甲子 plus this is the day's place in the sixty. */
    private static final int DAY_OFFSET = 17;

    private WidgetEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.on("/user/app/open/helper/selectSaveMoneyHelperList", call -> Reply.ok(store.widget.getAsJsonArray("helpers")));

        // videoType: the phone's brand (华为, 小米, oppo, vivo, 其他).
        server.on("/user/app/open/helper/selectVideoHelperList", call -> {
            String type = call.text("videoType");
            JsonArray videos = new JsonArray();
            for (JsonElement e : store.widget.getAsJsonArray("videos")) {
                JsonElement t = e.getAsJsonObject().get("videoType");
                if (type == null || type.equals(t.getAsString())) videos.add(e);
            }
            return Reply.ok(videos);
        });

        // The calendar service's answer: status "0" and the day in result.
        server.on("/user/app/open/helper/selectCalendarQuery", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "0");
            answer.addProperty("msg", "ok");
            answer.add("result", day(LocalDate.now(), store.widget.getAsJsonArray("officers")));
            return Reply.ok(answer);
        });
    }

    static JsonObject day(LocalDate date, JsonArray officers) {
        JsonObject day = new JsonObject();
        day.addProperty("year", String.valueOf(date.getYear()));
        day.addProperty("month", String.valueOf(date.getMonthValue()));
        day.addProperty("day", String.valueOf(date.getDayOfMonth()));
        day.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);

        ChineseCalendar lunar = new ChineseCalendar(Date.from(date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()));
        int yearIndex = lunar.get(ChineseCalendar.YEAR) - 1; // 0 is 甲子
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String lunarMonth = (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LUNAR_MONTHS[lunar.get(ChineseCalendar.MONTH)] + "月";
        String lunarDayText = lunarDay == 10 ? "初十" : lunarDay == 20 ? "二十" : lunarDay == 30 ? "三十"
                : LUNAR_TENS[lunarDay / 10] + NUMBERS[lunarDay % 10];
        day.addProperty("lunaryear", ganzhi(yearIndex % 10, yearIndex % 12) + "年");
        day.addProperty("lunarmonth", lunarMonth);
        day.addProperty("lunarday", lunarDayText);
        day.addProperty("shengxiao", String.valueOf(ANIMALS.charAt(yearIndex % 12)));

        // The month's branch follows the solar months (寅 from February on), its stem the year's.
        int monthBranch = date.getMonthValue() % 12;
        int monthStem = ((yearIndex % 10) % 5 * 2 + 2 + Math.floorMod(monthBranch - 2, 12)) % 10;
        int dayIndex = (int) Math.floorMod(date.toEpochDay() + DAY_OFFSET, 60L);
        int stem = dayIndex % 10;
        int branch = dayIndex % 12;
        String yearText = ganzhi(yearIndex % 10, yearIndex % 12) + "年";
        String monthText = ganzhi(monthStem, monthBranch) + "月";
        String dayText = ganzhi(stem, branch) + "日";
        day.addProperty("ganzhi", yearText + " " + monthText + " " + dayText);

        JsonObject officer = officers.get(Math.floorMod(branch - monthBranch, 12)).getAsJsonObject();
        JsonObject huangli = new JsonObject();
        JsonArray suici = new JsonArray();
        suici.add(yearText);
        suici.add(monthText);
        suici.add(dayText);
        huangli.add("suici", suici);
        huangli.addProperty("nongli", "农历" + lunarMonth + lunarDayText);
        huangli.add("yi", officer.get("yi"));
        huangli.add("ji", officer.get("ji"));
        huangli.addProperty("zhiri", officer.get("name").getAsString() + "日");
        huangli.add("jishenyiqu", officer.get("jishen"));
        huangli.add("xiongshen", officer.get("xiongshen"));
        huangli.addProperty("chong", "冲" + ANIMALS.charAt((branch + 6) % 12) + "(" + ganzhi((stem + 6) % 10, (branch + 6) % 12) + ")");
        huangli.addProperty("sha", "煞" + SHA[branch % 4]);
        huangli.addProperty("wuxing", NAYIN[dayIndex / 2]);
        huangli.addProperty("xishen", XI[stem]);
        huangli.addProperty("caishen", CAI[stem]);
        huangli.addProperty("fushen", FU[stem]);
        huangli.addProperty("taishen", "占" + TAI[stem % 5]);
        day.add("huangli", huangli);
        return day;
    }

    private static String ganzhi(int stem, int branch) {
        return "" + GAN.charAt(stem) + ZHI.charAt(branch);
    }
}
