/*
 * Resolves the app's distribution channel from a build-supplied name, reports channel-dependent
 * flags and builds the static invite-code setting. initAppPlats must run before the other members
 * reflect the real channel; until then getCurChannelCode returns "appCustomer" and
 * inviteCodeConfig finds no match. The auth-state checks depend only on CoreConst.ansAppCode, and
 * inviteCodeConfig pairs CoreConst's comma-separated channel and invite-code lists by position.
 */
package com.frame.core.utils

import com.frame.core.common.CoreConst

object BuildConfigParmsHelper {

    var applicatinId: String = ""

    private var curAppPlat : ChannelsPlats?=null

    fun getCurChannelCode() = curAppPlat?.nameCode ?: "appCustomer"

    /**
     * The same code for callers that read it as a property.
     */
    @get:JvmName("curChannelCode")
    val curChannelCode: String
        get() = getCurChannelCode()

    fun initAppPlats(appPlatStr:String){
        LogUtils.e("init",appPlatStr)
        // valueOf needs the exact, case-sensitive constant name, e.g. "xiaomi" resolves but
        // "Xiaomi" or "360" falls back to appCustomer after printing the exception.
        curAppPlat = try {
            ChannelsPlats.valueOf(appPlatStr)
        }catch (e:Exception){
            e.printStackTrace()
            ChannelsPlats.appCustomer
        }
        LogUtils.e(
            "curAppPlat",
            curAppPlat?.nameCode
        )
    }

    /**
     * Each check asks whether ansAppCode occurs as a substring of the literal list, so "ZS" and
     * "THSQ" pass, and so does any fragment of the list such as "HSQ".
     */
    fun getThsAndZsPlatAuthState() = "THSQ,ZS".contains(CoreConst.ansAppCode)

    fun getPlatAuthState() = "ANS,JS,TQSQG".contains(CoreConst.ansAppCode)

    fun getTqsqgPlatAuthState() = "TQSQG".contains(CoreConst.ansAppCode)

    fun getTsyhPlatAuthState() = "TSYH".contains(CoreConst.ansAppCode)

    fun getXmAdAuthState() = "TQSQG,JS,ANS".contains(CoreConst.ansAppCode)

    /**
     * Every nameCode equals its constant's name, so valueOf(nameCode) maps back to the same
     * constant.
     */
    enum class ChannelsPlats(var nameCode:String, var nameStr:String, var id:Int){
        appDev("appDev", "开发", -1),
        appTest("appTest", "测试", -2),
        appCustomer("appCustomer", "示例应用", 1),
        huawei("huawei","华为",2),
        xiaomi("xiaomi","小米",3),
        oppo("oppo","Oppo",4),
        baidu("baidu","百度",5),
        vivo("vivo","Vivo",6),
        _360("_360","360",7),
        yingyongbao("yingyongbao","应用宝",8),
        douyin("douyin","抖音",9),
        douyin2("douyin2","抖音",10),
        kuaishou("kuaishou","快手",11),
        kuaishou2("kuaishou2","快手",12),
        kuaishou3("kuaishou3","快手",13),
        wdj("wdj","豌豆荚",14),
        mz("mz","魅族",15),}

    /**
     * Recomputed on every read from CoreConst and curAppPlat; nothing is cached.
     */
    val inviteCodeConfig: InviteCodeConfig get() {
        val ansNeedStaticInviteCodePlatsList = arrayListOf<ChannelsPlats?>()
        // Unknown names become null rather than being skipped, so the list keeps one slot
        // per name and stays index-aligned with the invite codes.
        if(CoreConst.ansNeedStaticInviteCodePlats.contains(",")){
            CoreConst.ansNeedStaticInviteCodePlats.split(",").forEach{
                var plat = try {
                    ChannelsPlats.valueOf(it ?: "")
                }catch (e:Exception){
                    e.printStackTrace()
                    null
                }
                ansNeedStaticInviteCodePlatsList.add(plat)
            }
        }
        else{
            var plat = try {
                ChannelsPlats.valueOf(CoreConst.ansNeedStaticInviteCodePlats ?: "")
            }catch (e:Exception){
                e.printStackTrace()
                null
            }
            ansNeedStaticInviteCodePlatsList.add(plat)
        }

        val ansInviteCodeList = arrayListOf<String>()
        if(CoreConst.ansInviteCode.contains(",")){
            ansInviteCodeList.addAll(CoreConst.ansInviteCode.split(","))
        }
        else{
            ansInviteCodeList.add(CoreConst.ansInviteCode)
        }
        val inviteCodeConfig = InviteCodeConfig()
        // For example, channels "huawei,xiaomi" and codes "H1,X1" on channel xiaomi give
        // isStaticInviteCode true and inviteCode "X1"; a later matching entry overwrites an
        // earlier one, and the code list needs an entry at each matching index.
        ansNeedStaticInviteCodePlatsList.forEachIndexed { index, channelsPlats ->
            if(channelsPlats!=null && channelsPlats==BuildConfigParmsHelper.curAppPlat){
                inviteCodeConfig.isStaticInviteCode = true
                inviteCodeConfig.inviteCode = ansInviteCodeList[index]
            }
        }
        return inviteCodeConfig
    }

    // Getter-style accessors, for callers that call these properties' getters by name.
    @JvmName("getApplicatinIdCall")
    fun getApplicatinId() = applicatinId
}
