/*
 * Caches app-wide data (user, system config, level list, rate list, risk and app settings) in
 * static fields backed by JSON strings in SPUtils. Each getter returns the cached object if there
 * is one; otherwise it parses the stored JSON with Gson and usually caches the result. When
 * nothing is stored it returns a fresh empty object, null or 0, and does not cache it. Most
 * setters write JSON and then call clearLocalSaveUserInfo, so the next getter reads from storage
 * again.
 */
package com.frame.core.entity;

import android.text.TextUtils;

import com.frame.core.utils.GsonUtils;
import com.frame.core.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 避免界面上每次点击都要获取用户信息，因为用户信息长时间保存在本地，势必要通过本地发序列化才能获取界面信任的数据，在此处设计缓存读取
 *
 */
public class BaseInfo {
    //当前的用户缓存信息
    public static UserInfo curUserInfo;
    //当前的系统配置信息
    public static SysEntity curSysInfo;
    /**
     * 用户等级缓存，不用每次在有关等级的查询中
     */
    public static List<UserLvEntity> userLvEntities;

    //app的基本配置 基本是固定不变的
    public static AppSettingEntity appSettingEntity;
    /**
     * clearLocalSaveUserInfo does not reset this list, so it keeps its value until setRoteTypeList
     * replaces it.
     */
    public static List<RoteEntity> roteEntityList;
    //风险控制实体类
    public static RiskEntity riskEntity;

    public static BaseInfo getInstance() {
        return SingletonHolder.instance;
    }

    private BaseInfo() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, which creates the instance
     * lazily with no explicit locking.
     */
    public static class SingletonHolder {
        private static final BaseInfo instance = new BaseInfo();

        private SingletonHolder() {
        }
    }

    public void setUserInfo(UserInfo info) {
        if (info == null) {//不保存空数据进去
            return;
        }
        // The cache is cleared after writing, so the next getUserInfo parses the newly stored
        // JSON.
        SPUtils.put("USER_INFO_KEY", new Gson().toJson(info));
        clearLocalSaveUserInfo();
    }

    public UserInfo getUserInfo() {
        if (curUserInfo != null) {
            return curUserInfo;
        }
        String s = (String) SPUtils.get("USER_INFO_KEY", "");
        // Nothing saved yet: a blank UserInfo is returned and not cached, so every call re-reads
        // storage until a save.
        if (s == null || s.equals("")) {
            return new UserInfo();
        }
        UserInfo info = new Gson().fromJson(s, UserInfo.class);
        // Rake type 2: the owner value from the level rake is written onto the user's own owner
        // field.
        if (info.getUserLvlRake() != null && info.getUserLvlRake().getRakeType() == 2) {//单独使用user_level表里的数据
            int owner = info.getUserLvlRake().getOwner();
            //User_table表内相关属性覆盖
            info.getUserLvlRake().setOwner(owner);
            info.setOwner(owner);
        } else if (info.getUserLvlRake() == null) {//防取不到东西
            //User_table表内相关属性覆盖
            UserInfo infoTemp = new UserInfo();
            // No level rake stored: a substitute with owner, direct lead and in-line times of
            // 10000 and rake type 1 is attached, so later getUserLvlRake calls do not return null.
            infoTemp.setOwner(10000);
            infoTemp.setDirectLead(10000);
            infoTemp.setInLineTimes(10000);
            infoTemp.setRakeType(1);
            info.setUserLvlRake(infoTemp);
        }
        curUserInfo = info;
        return curUserInfo;
    }

    /**
     * 清理本地保存下来的user信息
     */
    public void clearLocalSaveUserInfo() {
        // Also drops the level list, app, system and risk caches, so saving any one of them forces
        // the others to be reloaded.
        curUserInfo = null;
        userLvEntities = null;
        appSettingEntity = null;
        curSysInfo = null;
        riskEntity = null;
    }

    public AppSettingEntity getAppSettingInfo() {
        if (appSettingEntity != null) {
            return appSettingEntity;
        }
        String s = (String) SPUtils.get("APP_SETTING_KEY", "");
        if (s == null || s.equals("")) {
            return new AppSettingEntity();
        }
        // Cached here; later calls skip parsing until a setter clears it.
        appSettingEntity = new Gson().fromJson(s, AppSettingEntity.class);
        return appSettingEntity;
    }

    public void setAppSettingInfo(AppSettingEntity info) {
        if (info == null) {
            return;
        }
        SPUtils.put("APP_SETTING_KEY", new Gson().toJson(info));
        // Saving app settings also clears the cached user, system, risk and level data.
        clearLocalSaveUserInfo();
    }

    public SysEntity getSysInfo() {
        if (curSysInfo != null) {
            return curSysInfo;
        }
        String s = (String) SPUtils.get("USE_SYS_KEY", "");
        if (s == null || s.equals("")) {
            return new SysEntity();
        }
        curSysInfo = new Gson().fromJson(s, SysEntity.class);
        return curSysInfo;
    }

    ///用户等级信息 存在的话则从这里取出
    public List<UserLvEntity> getUserLvlList() {
        // An empty cached list counts as missing and is reloaded from storage.
        if (userLvEntities != null && userLvEntities.size() > 0) {
            return userLvEntities;
        }
        String s = (String) SPUtils.get("UserLvEntity_list", "");
        if (s == null || s.equals("")) return new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(s).getAsJsonArray();
        List<UserLvEntity> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // If an element fails to parse, the default entity stays, so the list keeps one entry
            // per stored array element.
            UserLvEntity entity = new UserLvEntity();
            try {
                entity = new Gson().fromJson(array.get(i), UserLvEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(entity);
        }
        userLvEntities = list;
        return userLvEntities;
    }

    /**
     * 获取当前用户vip等级对应的等级信息，有tsyhTid时用它替换tid
     */
    @Nullable
    public UserLvEntity getUserVipFlowGroup() {
        // With no one logged in, getUserInfo returns a blank UserInfo whose user id is empty.
        if (TextUtils.isEmpty(BaseInfo.getInstance().getUserInfo().getUserId())) {//未登录时返回null
            return null;
        }
        List<UserLvEntity> list = getUserLvlList();
        int id = getUserInfo().getUserLvl();//当前的vip等级
        UserLvEntity current = null;
        for (UserLvEntity vipTo : list) {//找到当前vip
            // Matches when the level's id equals the user's level number.
            if (vipTo.getId() == id) {
                current = vipTo;
                break;
            }
        }
        if (current == null) return null;
        String tsyhtid = current.getTsyhTid();
        // Changes the cached entity itself, so once a tsyhTid is applied, later getTid calls on
        // the cached list return it too.
        current.setTid(TextUtils.isEmpty(tsyhtid) ? current.getTid() : tsyhtid);//无则用原有的
        return current;
    }

    public void setUserLvlList(List<UserLvEntity> list) {
        if (list == null) return;
        SPUtils.put("UserLvEntity_list", new Gson().toJson(list));
        //从新获取
        clearLocalSaveUserInfo();
        // Clearing comes first and the list is set afterwards, so this list stays cached while the
        // other caches are dropped.
        userLvEntities = list;
    }

    public void setRoteTypeList(List<RoteEntity> lists) {
        if (lists == null) return;
        // Unlike the other setters, this does not clear the other caches.
        SPUtils.put("User_lv_rate_List", new Gson().toJson(lists));
        roteEntityList = lists;
    }

    public int getRoteTypeList(String type) {
        int rote = 0;
        // The list is loaded lazily. The result is 0 when nothing is stored or no entry has this
        // type; for example, an unknown type returns 0.
        if (roteEntityList == null || roteEntityList.isEmpty()) {
            String s = (String) SPUtils.get("User_lv_rate_List", "");
            if (s == null || s.equals("")) return rote;
            roteEntityList = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(s).getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                RoteEntity entity = new Gson().fromJson(array.get(i), RoteEntity.class);
                roteEntityList.add(entity);
            }
        }
        for (RoteEntity entity : roteEntityList) {
            // The first entry with a matching type wins.
            if (entity.getType().equals(type)) {
                rote = entity.getPrecent();
                break;
            }
        }
        return rote;
    }

    public void setSysInfo(SysEntity info) {
        if (info == null) {
            return;
        }
        SPUtils.put("USE_SYS_KEY", new Gson().toJson(info));
        // Also stores the getQINIUYUN value under its own key, so it can be read without parsing
        // the whole entity.
        SPUtils.put("QI_NIU_YUN_TOKEN", info.getQINIUYUN());
        clearLocalSaveUserInfo();
    }

    public void setTaoState(int state) {
        SPUtils.put("TAO_GIFT_INFO_KEY", state);
    }

    public int getTaoState() {
        // Returns 1 when no state has been saved.
        int state = (Integer) SPUtils.get("TAO_GIFT_INFO_KEY", 1);
        return state;
    }

    public void setRiskEntity(RiskEntity riske) {
        // The cache is cleared first, so a null argument empties the cache but keeps the stored
        // JSON; the next getRiskEntity parses it again.
        riskEntity = null;
        if (riske == null) {
            return;
        }
        SPUtils.put("User_lv_risk_entity", new Gson().toJson(riske));
        riskEntity = riske;
    }

    public RiskEntity getRiskEntity() {
        if (riskEntity != null) {
            return riskEntity;
        }
        String riekStr = (String) SPUtils.get("User_lv_risk_entity", "");
        // Not cached, so every call parses again until setRiskEntity sets the field.
        return GsonUtils.parseJSON(riekStr, RiskEntity.class);
    }

    public void setGroupInfo(GroupConfigEntity info) {
        if (info == null) {
            return;
        }
        SPUtils.put("GROUP_INFO_KEY", new Gson().toJson(info));
    }

    public GroupConfigEntity getGroupInfo() {
        // Not cached; returns null when nothing has been saved.
        String s = (String) SPUtils.get("GROUP_INFO_KEY", "");
        if (s == null || s.equals("")) {
            return null;
        } else return new Gson().fromJson(s, GroupConfigEntity.class);
    }
}
