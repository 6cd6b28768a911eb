/*
 * Stores app settings in SharedPreferences through static helpers backed by two separate
 * preference files. put, get, remove, contains, getAll and clear use the file named from the
 * package name plus FILE_NAME, choosing the typed getter or setter from the runtime type of the
 * value or default. saveString and getString, and the account, sid, task-pop and denied-permission
 * helpers built on them, use a second file named by FILE, which clear does not touch. Every method
 * goes through the BaseApp singleton, and the Context parameters are not read.
 */
package com.frame.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.core.base.BaseApp;

import java.util.Map;

public class SPUtils {

    /**
     * Used as a suffix: a package "com.x" gives the preference file "com.x_app_info".
     */
    public static final String FILE_NAME = "_app_info";

    // 是否首次进入app
    public static final String FIRST_IN_APP = "FIRST_IN_APP";
    //记录是否是第一次获取数据
    public static final String FIRST_IN_APP_IS_FIRST_FETCH = "FIRST_IN_APP_IS_FIRST_FETCH";

    public static final String CASH_COUPON_CONFIG = "CASH_COUPON_CONFIG";

    public static final String LATESE_LOGIN_USER_ID = "LATESE_LOGIN_USER_ID";

    public static final String USER_LATEST_LOGIN_TYPE = "USER_LATEST_LOGIN_TYPE";

    //成员等级信息
    public static final String TEAM_MEMBER_LV = "Team_member_lv";
    public static final String TEAM_MEMBER_LV_COLOR = "Team_member_lv_color";
    public static final String TEAM_MEMBER_LV_BAC_COLOR = "Team_member_lv_bac_color";
    public static final String  APP_SETTING_KEY = "APP_SETTING_KEY";
    public static final String  APP_WIDGET_CONFIG = "app_widget_config";
    public static final String  APP_WIDGET_CONFIG_DATA = "app_widget_config_data";

    public static final String  LANGUAGE = "language";
    public static final String  FILTER_WORD_SPECIAL = "special_word_filter";

    public static final String  QI_NIU_YUN_TOKEN = "QI_NIU_YUN_TOKEN";

    public static final String  USE_SYS_KEY = "USE_SYS_KEY";
    //显示打开应用提醒key
    public static final String  FIRST_KEY = "FIRST_KEY";
    public static final String  FIRST_KEY_DIALOG = "FIRST_KEY_DIALOG";
    //浮窗地址
    public static final String  FLOAT_URL = "FLOAT_URL_KEY";
    public static final String  THIRD_NICK_NAME = "third_nick_name";
    public static final String  GROUP_INFO_KEY = "GROUP_INFO_KEY";

    public static final String  USER_WX_CODE = "USER_WX_CODE";

    public static final String  USER_WX_RESPONSE_CODE = "USER_WX_RESPONSE_CODE";

    public static final String  WHITE_OR_BLACK_CONTENT = "white_or_black";

    public static final String  TEN_BILLION_SEARCH_HISTORY = "TEN_BILLION_SEARCH_HISTORY";
    public static final String  USER_MOBILE_BIND_DIALOG = "USER_MOBILE_BIND_DIALOG";
    public static final String  USER_WX_BIND_DIALOG = "USER_WX_BIND_DIALOG";

    public static final String  MINE_TASK_REMIND_FLAG = "MINE_TASK_REMIND_FLAG";
    public static final String  MINE_CASH_REMIND_FLAG = "MINE_CASH_REMIND_FLAG";

    public static final String  MINE_KITTEH_REWARD_FLAG = "MINE_KITTEH_REWARD_FLAG";
    public static final String  TASK_SIGN_FLAG = "TASK_SIGN_FLAG";
    public static final String  MINE_TS_DETAIL_FLAG = "MINE_TS_DETAIL_FLAG";
    public static final String  SELECT_PASTE_BOARD = "selectPasteBoard";
    public static final String  SELECT_PASTE_BOARD_CONTENT = "selectPasteBoard_content";
    
    public static final String  SHOP_KITTEH_COIN_INFO = "SHOP_KITTEH_COIN_INFO";

    public static final String  USER_GE_XING_IOCON = "USER_GE_XING_IOCON";

    //商城配置 marque--跑马灯  ui--ＢＡＮＮＥＲ
    public static final String  SHOP_MARQUE_CONFIG = "SHOP_MARQUE_CONFIG";
    public static final String  SHOP_UI_INFO = "SHOP_UI_INFO";
    public static final String  SHOP_UI_KING_KONG_INFO = "SHOP_UI_KING_KONG_INFO";

    //---------------------------------------广告相关--------------------
//广告所在日期
    public static final String  ADVERTISING_DATE = "Advertising_date";
    //广告所观看的次数
    public static final String  ADVERTISING_NUM = "Advertising_num";
    //是否启用新接口
    public static final String  ADVERTISING_NEW = "Advertising_new";
    //---------------------------------------广告相关 结束--------------------


    //---------------------------------------聊天  --------------------
    public static final String  CHAT_LAST_SYS_MSG_CONTENT = "chat_last_sys_msg_content";
    public static final String  CHAT_LAST_SYS_MSG_NUM = "chat_last_sys_msg_num";
    public static final String  CHAT_HAS_SEND_SYS_MSG = "chat_has_send_sys_msg";
    //---------------------------------------聊天 结束  --------------------

    //---------------------------------------首页提示弹窗 --------------------
    public static final String  FIRST_KEY_NOTICE = "FIRST_KEY_NOTICE";


    //---------------------------------------首页提示弹窗 end --------------------

    //---------------------------------------抽奖相关 --------------------
    public static final String  DRAW_WAY = "DRAW_WAY";
    public static final String  UM_PUSH_TOKEN = "UM_PUSH_TOKEN";

    //---------------------------------------抽奖相关 end --------------------
    //第三方网易云信
    public static final  String USER_THEME_CONFIG = "USER_THEME_CONFIG";
    public static final  String APP_CUS_NETEASE_APPID = "app_cus_netease_appid";
    public static final  String APP_CUS_NETEASE_APPID_TEST = "app_cus_netease_appid_test";
    public static final  String DTK_GOODS_ID = "dtk_goods_id";
    //---------------------------------------第三方网易云信 end--------------------
    public static final  String TAO_GIFT_INFO_KEY = "TAO_GIFT_INFO_KEY";
    //--------------------------------------- 生财等级改造相关--------------------
    public static final String  USER_LV_RATE_LIST = "User_lv_rate_List";
    public static final String  USER_LV_ENTITY_LIST = "UserLvEntity_list";
    public static final String  USER_LV_RISK_ENTITY = "User_lv_risk_entity";
    //---------------------------------------生财等级改造相关 --------------------


    public static final String  USER_INFO_KEY = "USER_INFO_KEY";
    public static final String  APP_PERMIS_DENIED = "APP_PERMIS_DENIED";
    public static final String  APP_ICON_LOGO_NEED_CHANGE = "APP_ICON_LOGO_NEED_CHANGE";
    public static final String  APP_ICON_LOGO_TYPE = "APP_ICON_LOGO_TYPE";

    public static final String  ALARM_COLOCK_DATA = "ALARM_COLOCK_DATA";
    public final static String  FIRST_IN_APP_IS_LOGIN = "FIRST_IN_APP_IS_LOGIN";
    public final static String  FIRST_IN_APP_IS_CHANNELCODE = "FIRST_IN_APP_IS_CHANNELCODE";
    public static final String  TEAM_RED_PAC_ID_KEY = "team_red_pac_id_key";
    //--------------------------------------测试环境配置 -----------------
    public static final String  APP_DEVELOPER_ENVIRONMENT = "app_developer_environment";
    //--------------------------------------测试环境配置   end -----------------


    private static final String KEY_USER_TOKEN = "token";

    private static final String KEY_USER_ACCOUNT = "account";

    private static final String KEY_SID = "sid";

    public static final  String DEVICE_OAID = "DEVICE_OAID";

    /**
     * 填充方法  如果传来的值是int,存入的也是int类型的数据
     *
     * @param key   存放的key值,取的依据
     * @param value 值 根据不同的类型添加到sp
     */
    public static void put(String key, Object value) {
        // The runtime type of value picks the typed setter. Other types, such as a Double 1.5,
        // fall through to the last branch and are stored as the string "1.5", so reading them back
        // needs a String default. A null value throws NullPointerException at toString.
        SharedPreferences prefe = BaseApp.getInstance().getSharedPreferences(
                BaseApp.getInstance().getPackageName() + FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefe.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory preferences immediately and writes to disk asynchronously,
        // so no success or failure is reported.
        editor.apply();
    }

    /**
     * The context argument is ignored; the write always goes through put(key, value) on the
     * BaseApp store.
     */
    public static void put(Context context, String key, Object value) {
        put(key,value);
    }

    /**
     * 获取的方法  按默认值的类型读取,类型不支持时返回null
     */
    public static Object get(String key, Object defaultObject) {

        SharedPreferences sp = BaseApp.getInstance().getSharedPreferences(
                BaseApp.getInstance().getPackageName() + FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's runtime type picks the getter. For example, get(key, 0) reads with getInt
        // and returns an Integer. A null or unsupported default such as a Double returns null
        // without reading. If the stored value has a different type, SharedPreferences throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }


    public static Object get(Context context, String key, Object defaultObject) {
        return get(key, defaultObject);
    }

    /**
     * 删除指定字段
     */
    public static void remove(Context context, String key) {
        // Removes the key only from the package-named file; entries in the FILE store are left in
        // place.
        SharedPreferences prefe = BaseApp.getInstance().getSharedPreferences(
            BaseApp.getInstance().getPackageName() + FILE_NAME,
            Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefe.edit();
        editor.remove(key);
        editor.apply();
    }


    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE = "Demo";

    /**
     * Reads and writes in these private helpers go to the FILE store, not the package-named one,
     * so get and contains never see these keys.
     */
    private static void saveString(String key, String value) {
        SharedPreferences.Editor et = getSharedPreferences().edit();
        et.putString(key, value);
        et.apply();
    }

    private static String getString(String key) {
        SharedPreferences sp = getSharedPreferences();
        // Returns an empty string when the key was never saved to the FILE store.
        return sp.getString(key, "");
    }

    /**
     * Public access to the FILE store, which bypasses the typed put and get helpers.
     */
    public static SharedPreferences getSharedPreferences() {
        return BaseApp.getInstance().getSharedPreferences(FILE,
                Context.MODE_PRIVATE);
    }

    public static void saveUserToken(String token) {
    }

    public static String getUserToken() {
        return getString(KEY_USER_ACCOUNT);
    }

    /**
     * 渠道 sid，没有保存时为空串
     */
    public static String getSid() {
        return getString(KEY_SID);
    }

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }
    /**
     * 获取所有的key值
     */
    public static Map<String,?> getAll(Context context) {
        SharedPreferences sp = BaseApp.getInstance().getSharedPreferences(
                BaseApp.getInstance().getPackageName() + FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns only the entries of the package-named file, not those saved through saveString.
        return sp.getAll();
    }

    /**
     * 保存跟身份任务有关的数据
     */
    public static void setTaskPop(String msg) {
        // Stored in the FILE store, so reading TASK_SIGN_FLAG through get or contains will not
        // find it.
        saveString(TASK_SIGN_FLAG, msg);
    }

    public static String getTaskPop() {
        return getString(TASK_SIGN_FLAG);
    }

    public static void changeAddAppWidget(int type){
        // The int is autoboxed to Integer, so put stores it with putInt.
        SPUtils.put(SPUtils.APP_WIDGET_CONFIG,type);
    }

    public static void changeAddDataAppWidget(String type){
        SPUtils.put(SPUtils.APP_WIDGET_CONFIG_DATA,type);
    }

    public static int getAddAppWidget(){
        // An Integer default makes get read with getInt, so the result unboxes to an int and is 0
        // when the key is absent.
        Object object = SPUtils.get(SPUtils.APP_WIDGET_CONFIG,0);
        return object!=null?(int)object:0;
    }

    /**
     * 清空SP数据
     */
    public static void clear() {
        // Clears only the package-named file. Account, sid, task-pop and denied-permission values
        // in the FILE store survive.
        SharedPreferences sp = BaseApp.getInstance()
            .getSharedPreferences(BaseApp.getInstance().getPackageName() + FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 判断是否存在key值
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = BaseApp.getInstance().getSharedPreferences(
                BaseApp.getInstance().getPackageName() + FILE_NAME,
                Context.MODE_PRIVATE);
        // Checks the package-named file only.
        return sp.contains(key);
    }

    public static String getDeniedPermis(){
        return getString(APP_PERMIS_DENIED);
    }
    /**
     * Keeps a comma-terminated list in one string and adds each name that does not already occur
     * as a substring. For example, "" plus {"A","B"} gives "A,B,", and then {"A","C"} gives
     * "A,B,C,". Null or empty arrays change nothing.
     */
    public static void addDeniedPermis(String[] permis){
        if(permis != null && permis.length > 0){
            StringBuilder value = new StringBuilder();
            value.append(getDeniedPermis());
            for( String p : permis){
                if(value.toString().contains(p) == false){
                    value.append(p);
                    value.append(",");
                }
            }
            saveString(APP_PERMIS_DENIED,value.toString());
        }

    }
    /**
     * Deletes each given name with replace but leaves its comma. For example, "A,B,C," minus {"B"}
     * gives "A,,C,". The string is saved back even when nothing matched.
     */
    public static void removeDeniedPermis(String[] permis){
        if(permis != null && permis.length > 0){
            String value = getDeniedPermis();
            for( String p : permis){
                if(value.contains(p)){
                   value =  value.replace(p,"");
                }
            }
            saveString(APP_PERMIS_DENIED,value);
        }

    }

}
