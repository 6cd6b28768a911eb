/*
 * Defines fixed string identifiers for events, each tied by its doc comment to a screen, button or
 * dialog action written as section-page-action. Nothing here computes anything, and a value only
 * matters where it is compared or sent, so changing one changes the identifier every consumer
 * receives. There are two groups: in the upper constants the value equals the constant's own name,
 * while the lower block uses short camelCase values.
 */
package com.frame.common.constants

/**
 * Holds only const vals, so each reference is inlined at compile time and callers never touch the
 * object at runtime; changing a value means recompiling every module that uses it.
 */
object BuriedPointConst {
    /**
     * 全球直供 - 首页 - 首页
     */
    const val Event_Mall_Index_Screen = "Event_Mall_Index_Screen"

    /**
     * 全球直供 - 首页 - 搜索按钮
     */
    const val Event_Mall_Index_Search = "Event_Mall_Index_Search"

    /**
     * 拼团购-首页-首页
     */
    const val Event_Group_Index_Screen = "Event_Group_Index_Screen"

    /**
     * 拼团购-首页-红包兑换
     */
    const val Event_Group_Red_Exchange_Screen = "Event_Group_Red_Exchange_Screen"

    /**
     * 拼团购-订单确认-订单确认
     */
    const val Event_Group_Order_Sure_Screen = "Event_Group_Order_Sure_Screen"

    /**
     * 拼团购-订单确认-确定支付&参团按钮
     */
    const val Event_Group_Order_Sure_Pay = "Event_Group_Order_Sure_Pay"

    /**
     * 拼团购-拼团详情-马上推团
     */
    const val Event_Group_Detail_Tuxedo_Mmediately = "Event_Group_Detail_Tuxedo_Mmediately"

    /**
     * 拼团购-拼团详情-立即拼团
     */
    const val Event_Group_Detail_Tuxedo_Now = "Event_Group_Detail_Tuxedo_Now"

    /**
     * 拼团购-我的-我的
     */
    const val Event_Group_Mine_Screen = "Event_Group_Mine_Screen"

    /**
     * 我的-我的
     */
    const val Event_Mine_Screen = "Event_Mine_Screen"

    /**
     * 我的-我的-提现
     */
    const val Event_Mine_Draw = "Event_Mine_Draw"

    /**
     * 我的-我的-提现-提现记录
     */
    const val Event_Mine_Draw_Screen = "Event_Mine_Draw_Screen"

    /**
     * 我的-我的-立即邀好友
     */
    const val Event_Mine_Invite_Friends = "Event_Mine_Invite_Friends"

    /**
     * 我的-我的-立即邀新人
     */
    const val Event_Mine_Invite_New = "Event_Mine_Invite_New"

    /**
     *  登录-登录-登录页
     */
    const val Event_Login_Screen = "Event_Login_Screen"

    /**
     *  登录-登录-一键登录
     */
    const val Event_One_Key_Login_Success = "Event_One_Key_Login_Success"

    /**
     *  登录-登录-立即绑定按钮
     */
    const val Event_One_Key_Login_Fail = "Event_One_Key_Login_Fail"

    /**
     *  登录-登录-普通登录
     */
    const val Event_Login_Normal = "Event_Login_Normal"

    /**
     *  登录-登录-立即绑定
     */
    const val Event_Bind_Phone = "Event_Bind_Phone"

    /**
     *  登录-登录-立即绑定-发送验证码
     */
    const val Event_Bind_Phone_SmsCode = "Event_Bind_Phone_SmsCode"

    /**
     *  登录-登录-立即绑定-立即绑定页
     */
    const val Event_Bind_Phone_Screen = "Event_Bind_Phone_Screen"

    /**
     *  登录-登录-微信登录
     */
    const val Event_Wechat_Login = "Event_Wechat_Login"

    /**
     *  登录-登录-QQ登录
     */
    const val Event_QQ_Login = "Event_QQ_Login"

    /**
     *  登录-登录-淘宝登录
     */
    const val Event_TaoBao_Login = "Event_TaoBao_Login"

    /**
     * 登录-登录-手机号登录
     */
    const val Event_Login_by_Phone_Screen = "Event_Login_by_Phone_Screen"

    /**
     * 登录-登录-手机号登录-发送验证码
     */
    const val Event_Login_by_Phone_SmsCode = "Event_Login_by_Phone_SmsCode"

    /**
     * 登录-登录-手机号登录-手机号登录
     */
    const val Event_Login_by_Phone_Login = "Event_Login_by_Phone_Login"

    /**
     * 登录-注册-填写邀请码
     */
    const val Event_Invate_Screen = "Event_Invate_Screen"

    /**
     * 登录-注册-填写邀请码-确定
     */
    const val Event_Invate_Sure = "Event_Invate_Sure"

    /**
     * 登录-注册-填写邀请码-跳过
     */
    const val Event_Invate_Register = "Event_Invate_Register"

    /**
     * 推广-推广-邀请好友页
     */
    const val Event_Invite_Friends_Screen = "Event_Invite_Friends_Screen"

    /**
     * 推广-推广-立即邀请
     */
    const val Event_Invite_Now = "Event_Invite_Now"

    /**
     * 推广-推广-立即邀请-生成海报（图片）
     */
    const val Event_Invite_Share_Poster = "Event_Invite_Share_Poster"

    /**
     * 推广-推广-立即邀请-生成海报（口令）
     */
    const val Event_Invite_Share_Password = "Event_Invite_Share_Password"

    /**
     * 推广-推广-立即邀请-生成海报（链接）
     */
    const val Event_Invite_Share_Link = "Event_Invite_Share_Link"

    /**
     * 推广-推广-邀新人
     */
    const val Event_Invite_New_Screen = "Event_Invite_New_Screen"

    /**
     * 推广-推广-绑定分销商弹窗-跳过
     */
    const val Event_Invate_Dialog_Sure_Fail = "Event_Invate_Dialog_Sure_Fail"

    /**
     * 推广-推广-绑定分销商弹窗-确定（立即绑定）
     */
    const val Event_Invate_Dialog_Sure ="Event_Invate_Dialog_Sure"

    /**
     * 淘宝弹窗-跳过
     */
    const val Event_Vouchers_Dialog_Fail ="Event_Vouchers_Dialog_Fail"

    /**
     * 淘宝弹窗-确定购买
     */
    const val Event_Vouchers_Dialog_Purche ="Event_Vouchers_Dialog_Purche"

    /**
     * 淘宝淘口令弹窗-复制粘贴
     */
    const val Event_Vouchers_Dialog_Number ="Event_Vouchers_Dialog_Number"

    /**
     * 淘宝弹窗-确认
     */
    const val Event_Vouchers_Dialog_Success = "Event_Vouchers_Dialog_Success"

    /**
     * 淘宝弹窗-分享赚佣金
     */
    const val Event_Vouchers_Dialog_Share ="Event_Vouchers_Dialog_Share"

    /**
     * 分享提现弹窗-取消
     */
    const val Event_Purse_Dialog_Next ="Event_Purse_Dialog_Next"

    /**
     * 分享提现弹窗-确定
     */
    const val Event_Purse_Dialog_Sure = "Event_Purse_Dialog_Sure"

    /**
     * 分享提现弹窗-我也分享一下
     */
    const val Event_Purse_Dialog = "Event_Purse_Dialog"

    /**
     * This group's values differ from their constant names: Event_QQLogin is "QQLogin" while
     * Event_QQ_Login above is "Event_QQ_Login". The two are separate identifiers even where their
     * meaning looks alike, and neither can stand in for the other without changing the string
     * consumers see.
     */
    const val Event_Login = "login"
    const val Event_FastLogin = "fastLogin"
    const val Event_WechatLogin = "wechatLogin"
    const val Event_QQLogin = "QQLogin"
    const val Event_TaoBaoLogin = "TaoBaoLogin"
    /**
     * This pair follows the upper group's pattern, where the Screen name marks a page and the
     * other name marks something done on it, as Event_Login_by_Phone_Screen and
     * Event_Login_by_Phone_Login do.
     */
    const val Event_PhoneLogin_Screen = "phoneLoginPage"
    const val Event_PhoneLogin = "phoneLogin"
    /**
     * The invate spelling appears in both names and values; matching is on the exact string, so a
     * different spelling would be a different identifier.
     */
    const val Event_Invate = "invate"
    const val Event_FillInvate = "fillInvate"
    const val Event_BindInvateRegister = "bindInvateRegister"
    const val Event_BindInvateMakeSure = "bindInvateMakeSure"



}
