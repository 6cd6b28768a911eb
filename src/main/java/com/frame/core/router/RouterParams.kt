/*
 * Groups route path strings by module into nested classes whose companion objects hold const
 * values, reached as RouterParams.App.MainActivity, RouterParams.Mall.ThemeActivity and so on.
 * Every path has a leading slash and a first segment naming its module (/app, /mine, /mall,
 * /group, /Kitteh). All but one add a second segment equal to the constant's own name. Nothing is
 * stored or computed at run time, so no call order matters. Because const vals are inlined where
 * they are used, a changed value reaches a caller only after that caller is recompiled.
 */
package com.frame.core.router

/**
 * 路由跳转路径
 */
object RouterParams {
    /**
     * APP 模块
     */
    class App {
        /**
         * App is a plain nested class with no members of its own, so an instance of it carries
         * nothing. The constants live only on its companion object and are read through the class
         * name. Each value here is exactly "/app/" followed by the constant's name.
         */
        companion object {
            /**
             * String equality compares the whole value, case included. Editing this text changes
             * the destination for every caller that uses MainActivity, with no compile error to
             * flag it.
             */
            const val MainActivity: String = "/app/MainActivity"
            const val LoginActivity: String = "/app/LoginActivity"
            const val SplashActivity: String = "/app/SplashActivity"
            const val InvitationCodeActivity: String = "/app/InvitationCodeActivity"
            const val CountryActivity: String = "/app/CountryActivity"
            /**
             * This value uses the capitalisation PassWord. ForgetSetPassWordActivity below does
             * the same, while the Mine paths such as ChangePasswordActivity write Password. Each
             * value must keep its own casing, because the strings are compared exactly.
             */
            const val ForgetPassWordActivity: String = "/app/ForgetPassWordActivity"
            const val AgreementActivity: String = "/app/AgreementActivity"
            const val ThirdLoginActivity: String = "/app/ThirdLoginActivity"
            const val RoleInfoActivity: String = "/app/RoleInfoActivity"
            const val SharePagesActivity: String = "/app/SharePagesActivity"
            /**
             * ForgetSetPassWordActivity and ForgetPassWordActivity above are two separate paths.
             * The extra Set in the name is the only textual difference, so choosing the wrong
             * constant silently opens the other destination.
             */
            const val ForgetSetPassWordActivity: String = "/app/ForgetSetPassWordActivity"
        }
    }

    /**
     * MINE 模块
     */
    class Mine {
        /**
         * Mine has the longest list in this object. Every entry after the first is "/mine/" plus
         * the constant's own name, so a new entry should follow that pattern to stay consistent
         * with its neighbours.
         */
        companion object {
            /**
             * Inside class Mine this constant is also named Mine, so callers write
             * RouterParams.Mine.Mine. It is the only value in this object with a single segment:
             * "/mine" has no second part and does not follow the /module/Name shape of the others.
             */
            const val Mine: String = "/mine"
            const val TaskCenterActivity: String = "/mine/TaskCenterActivity"
            /**
             * Path text is taken character for character. Names such as FensListActivity and
             * FensListDetailActivity keep their exact spelling in the value, and the two differ
             * only by the Detail part.
             */
            const val FensListActivity: String = "/mine/FensListActivity"
            const val FensListDetailActivity: String = "/mine/FensListDetailActivity"
            const val OrderFindResultActivity: String = "/mine/OrderFindResultActivity"
            const val MyOrderExamineDetailActivity: String = "/mine/MyOrderExamineDetailActivity"
            const val RewardDetailActivity: String = "/mine/RewardDetailActivity"
            const val MyOrderExamineActivity: String = "/mine/MyOrderExamineActivity"
            const val SMSVerificationActivity: String = "/mine/SMSVerificationActivity"
            const val InviteNewUserActivity: String = "/mine/InviteNewUserActivity"
            const val RedQualiRecordListActivity: String = "/mine/RedQualiRecordListActivity"
            const val ExamineSettingActivity: String = "/mine/ExamineSettingActivity"
            /**
             * ExaimeAccountAndSafeActivity and AccountAndSafeActivity further down are distinct
             * strings despite the shared ending. A caller must pick the constant whose full value
             * it means.
             */
            const val ExaimeAccountAndSafeActivity: String = "/mine/ExaimeAccountAndSafeActivity"
            const val MyFootprintsActivity: String = "/mine/MyFootprintsActivity"
            const val MyFensActivity: String = "/mine/MyFensActivity"
            const val UserCopGoodsShopListActivity: String = "/mine/UserCopGoodsShopListActivity"
            const val UserFirstParnterRewardActivity: String = "/mine/UserFirstParnterRewardActivity"
            const val UserSecondPartnerRewardActivity: String = "/mine/UserSecondPartnerRewardActivity"
            const val PartnerDataActivity: String = "/mine/PartnerDataActivity"
            const val PartnerBillDetailActivity: String = "/mine/PartnerBillDetailActivity"
            const val PartnerBillActivity: String = "/mine/PartnerBillActivity"
            const val PartnerRewardActivity: String = "/mine/PartnerRewardActivity"
            const val PartnerActivity: String = "/mine/PartnerActivity"
            const val WeChatSettingActivity: String = "/mine/WeChatSettingActivity"
            const val BindWithdrawMineActivity: String = "/mine/BindWithdrawMineActivity"
            const val BindMobileActivity: String = "/mine/BindMobileActivity"
            const val BindAccountActivity: String = "/mine/BindAccountActivity"
            const val SuperChainActivity: String = "/mine/SuperChainActivity"
            const val MyEarningsActivity: String = "/mine/MyEarningsActivity"
            const val MyCopListActivity: String = "/mine/MyCopListActivity"
            /**
             * OrderSearchActivity here and SearchOrderActivity below use the same words in a
             * different order, so they are two different paths. Nothing in this object links them,
             * and swapping them sends callers to the other destination.
             */
            const val OrderSearchActivity: String = "/mine/OrderSearchActivity"
            const val WithdrawRecordActivity: String = "/mine/WithdrawRecordActivity"
            const val WithdrawActivity: String = "/mine/WithdrawActivity"
            const val FeedBackActivity: String = "/mine/FeedBackActivity"
            const val FeedBackListActivity: String = "/mine/FeedBackListActivity"
            const val FeedBackListDetailActivity: String = "/mine/FeedBackListDetailActivity"
            const val HelpDetailActivity: String = "/mine/HelpDetailActivity"
            const val HelpListActivity: String = "/mine/HelpListActivity"
            const val AboutActivity: String = "/mine/AboutActivity"
            const val EditUserInfoActivity: String = "/mine/EditUserInfoActivity"
            const val MyOrderActivity: String = "/mine/MyOrderActivity"
            const val UpdateFundsPasswordActivity: String = "/mine/UpdateFundsPasswordActivity"
            const val InviteMessageDetailActivity: String = "/mine/InviteMessageDetailActivity"
            const val InviteUserActivity: String = "/mine/InviteUserActivity"
            const val InviteUserListActivity: String = "/mine/InviteUserListActivity"
            /**
             * CashCouponMessageActivity and CashCouponCenterMessageActivity are separate Mine
             * paths. Several CashCoupon paths also exist under Mall with the /mall prefix, so the
             * module prefix is what keeps same-looking names apart.
             */
            const val CashCouponMessageActivity: String = "/mine/CashCouponMessageActivity"
            const val CentreInterestsActivity: String = "/mine/CentreInterestsActivity"
            const val MessageActivity: String = "/mine/MessageActivity"
            const val NoticeSettingActivity: String = "/mine/NoticeSettingActivity"
            const val MyCollectDetailActivity: String = "/mine/MyCollectDetailActivity"
            const val PinMessageActivity: String = "/mine/PinMessageActivity"
            const val SearchOrderActivity: String = "/mine/SearchOrderActivity"
            const val RedEnviopeActivity: String = "/mine/RedEnviopeActivity"
            const val InviteMessageActivity: String = "/mine/InviteMessageActivity"
            const val MyCollectActivity: String = "/mine/MyCollectActivity"
            const val AccountCancellationActivity: String = "/mine/AccountCancellationActivity"
            const val AddAddressActivity: String = "/mine/AddAddressActivity"
            const val AddressListActivity: String = "/mine/AddressListActivity"
            const val CashCouponCenterMessageActivity: String = "/mine/CashCouponCenterMessageActivity"
            const val OrderDescHelperListActivity: String = "/mine/OrderDescHelperListActivity"
            const val ShareCodeActivity: String = "/mine/ShareCodeActivity"
            const val ShareFriendActivity: String = "/mine/ShareFriendActivity"
            const val SettingActivity: String = "/mine/SettingActivity"
            const val AccountAndSafeActivity: String = "/mine/AccountAndSafeActivity"
            const val ChangePasswordActivity: String = "/mine/ChangePasswordActivity"
            const val BindAliPayActivity: String = "/mine/BindAliPayActivity"
            const val SettingLoginPasswordActivity: String = "/mine/SettingLoginPasswordActivity"
            const val SettingFundsPasswordActivity: String = "/mine/SettingFundsPasswordActivity"
            const val UpdateLoginPasswordActivity: String = "/mine/UpdateLoginPasswordActivity"
            const val EditBindAliPayActivity: String = "/mine/EditBindAliPayActivity"
            const val ExchangeShopIndexActivity: String = "/mine/ExchangeShopIndexActivity"
            const val ExchangeShopSureActivity: String = "/mine/ExchangeShopSureActivity"
            /**
             * The order of constants inside a companion carries no meaning. Each one is read by
             * name, not by position, so entries can be added anywhere without affecting the
             * others.
             */
            const val ExchangeShopDetailActivity: String = "/mine/ExchangeShopDetailActivity"
        }
    }

    /**
     * MALL 模块
     */
    class Mall {
        /**
         * Mall paths share the "/mall/" prefix, and each value again repeats its constant name
         * after it. The value and the name must be edited together to keep that pattern.
         */
        companion object {
            const val LocalLifeSearchByShopNameActivity: String = "/mall/LocalLifeSearchByShopNameActivity"
            const val LocalLifeSecActivity: String = "/mall/LocalLifeSecActivity"
            const val LocalLifeSearchActivity: String = "/mall/LocalLifeSearchActivity"
            const val LocalLifeDetailActivity: String = "/mall/LocalLifeDetailActivity"
            const val ChooseCityActivity: String = "/mall/ChooseCityActivity"
            const val LocalLifeActivity: String = "/mall/LocalLifeActivity"
            const val TaskGoodsListActivity: String = "/mall/TaskGoodsListActivity"
            const val GoodsExamineGoodsDetailActivity: String = "/mall/GoodsExamineGoodsDetailActivity"
            const val GoodsExamineHdkGoodsDetailActivity: String = "/mall/GoodsExamineHdkGoodsDetailActivity"
            const val TBPicRecogGoodsActivity: String = "/mall/TBPicRecogGoodsActivity"
            const val ShopCommodityActivity: String = "/mall/ShopCommodityActivity"
            const val KaolaGoodsDetailActivity: String = "/mall/KaolaGoodsDetailActivity"
            const val KaolaIndexActivity: String = "/mall/KaolaIndexActivity"
            const val JuTuiKeContainerActivity: String = "/mall/JuTuiKeContainerActivity"
            const val TMCSShopGoodsListActivity: String = "/mall/TMCSShopGoodsListActivity"
            const val PPJXShopGoodsListActivity: String = "/mall/PPJXShopGoodsListActivity"
            const val XSQGShopGoodsListActivity: String = "/mall/XSQGShopGoodsListActivity"
            const val FQBShopGoodsListActivity: String = "/mall/FQBShopGoodsListActivity"
            const val KlGoodsDetailShareActivity: String = "/mall/KlGoodsDetailShareActivity"
            const val KlhgShopGoodsDetailActivity: String = "/mall/KlhgShopGoodsDetailActivity"
            const val PYDQShopGoodsListActivity: String = "/mall/PYDQShopGoodsListActivity"
            const val JXDJShopGoodsListActivity: String = "/mall/JXDJShopGoodsListActivity"
            const val PPSPShopGoodsListActivity: String = "/mall/PPSPShopGoodsListActivity"
            const val JRZDMShopGoodsListActivity: String = "/mall/JRZDMShopGoodsListActivity"
            const val TQGShopGoodsListActivity: String = "/mall/TQGShopGoodsListActivity"
            const val TMJXShopGoodsListActivity: String = "/mall/TMJXShopGoodsListActivity"
            const val JHSShopGoodsListActivity: String = "/mall/JHSShopGoodsListActivity"
            const val TMallCouponActivity: String = "/mall/TMallCouponActivity"
            const val GYZCShopGoodsListActivity: String = "/mall/GYZCShopGoodsListActivity"
            /**
             * JdShopGoodsDetailActivity here and JDShopGoodsDetailShareActivity below differ in
             * the case of their leading letters as well as the Share part. Since case is part of
             * the string, the casing must match exactly wherever either path is declared.
             */
            const val JdShopGoodsDetailActivity: String = "/mall/JdShopGoodsDetailActivity"
            const val BaaChanWebViewActivity: String = "/mall/BaaChanWebViewActivity"
            const val JdShopGoodsListActivity: String = "/mall/JdShopGoodsListActivity"
            const val JDOtherShopGoodsListActivity: String = "/mall/JDOtherShopGoodsListActivity"
            const val HdkShopGoodsDetailActivity: String = "/mall/HdkShopGoodsDetailActivity"
            /**
             * Several Hdk paths share long prefixes: HdkShopGoodsDetailActivity,
             * HdkShopGoodsDetailComActivity, HdkShopGoodsDetailListActivity and
             * HdkShopGoodsDetailListPageActivity. A match uses the whole value, so a shared prefix
             * never makes one path stand in for another.
             */
            const val HdkShopGoodsDetailComActivity: String = "/mall/HdkShopGoodsDetailComActivity"
            const val HdkShopGoodsListActivity: String = "/mall/HdkShopGoodsListActivity"
            const val HdkShopGoodsDetailListActivity: String = "/mall/HdkShopGoodsDetailListActivity"
            const val HdkShopGoodsDetailListPageActivity: String = "/mall/HdkShopGoodsDetailListPageActivity"
            const val WphShopGoodsDetailActivity: String = "/mall/WphShopGoodsDetailActivity"
            const val VphShopGoodsListActivity: String = "/mall/VphShopGoodsListActivity"
            const val VphOtherShopGoodsListActivity: String = "/mall/VphOtherShopGoodsListActivity"
            const val JDShopGoodsDetailShareActivity: String = "/mall/JDShopGoodsDetailShareActivity"
            const val WPHShopGoodsDetailShareActivity: String = "/mall/WPHShopGoodsDetailShareActivity"
            const val PddShopGoodsDetailActivity: String = "/mall/PddShopGoodsDetailActivity"
            const val PDDShopGoodsDetailShareActivity: String = "/mall/PDDShopGoodsDetailShareActivity"
            const val PddShopGoodsListActivity: String = "/mall/PddShopGoodsListActivity"
            const val PddOtherShopGoodsListActivity: String = "/mall/PddOtherShopGoodsListActivity"
            const val SnShopGoodsDetailActivity: String = "/mall/SnShopGoodsDetailActivity"
            const val SNShopGoodsDetailShareActivity: String = "/mall/SNShopGoodsDetailShareActivity"
            const val SnOtherShopGoodsListActivity: String = "/mall/SnOtherShopGoodsListActivity"
            const val SunNingShopGoodsListActivity: String = "/mall/SunNingShopGoodsListActivity"
            const val SearchShopGoodsListActivity: String = "/mall/SearchShopGoodsListActivity"
            /**
             * HdkShopGoodsDetailComShareActivity extends HdkShopGoodsDetailComActivity by the
             * Share part only. It sits apart from its neighbours in the list, but list position
             * has no effect.
             */
            const val HdkShopGoodsDetailComShareActivity: String = "/mall/HdkShopGoodsDetailComShareActivity"
            const val DtkShopGoodsDetailActivity: String = "/mall/DtkShopGoodsDetailActivity"
            const val DtkShopGoodsDetailShareActivity: String = "/mall/DtkShopGoodsDetailShareActivity"
            const val DtkShopGoodsListActivity: String = "/mall/DtkShopGoodsListActivity"
            const val GoodsRecomdListActivity: String = "/mall/GoodsRecomdListActivity"
            const val TenBillionDetailActivity: String = "/mall/TenBillionDetailActivity"
            const val ThemeActivity: String = "/mall/ThemeActivity"
            const val TenBillionListActivity: String = "/mall/TenBillionListActivity"
            const val TenBillionSearchActivity: String = "/mall/TenBillionSearchActivity"
            const val TenBillionHistoryActivity: String = "/mall/TenBillionHistoryActivity"
            const val MallSecondPageActivity: String = "/mall/MallSecondPageActivity"
            /**
             * Despite the name, this is a plain string, "/mall/FragmentActivity", not a reference
             * to any class. Callers get only the path text from it.
             */
            const val FragmentActivity: String = "/mall/FragmentActivity"
            const val HDKTenBillionApiActivity: String = "/mall/HDKTenBillionApiActivity"
            const val DYListActivity: String = "/mall/DYListActivity"
            const val DYLiveDetActivity: String = "/mall/DYLiveDetActivity"
            const val ComGoodsContainerActivity: String = "/mall/ComGoodsContainerActivity"
            const val DYGoodsDetailActivity: String = "/mall/DYGoodsDetailActivity"
            const val FreeChargeIndexActivity: String = "/mall/FreeChargeIndexActivity"
            const val FreeChargeHistoryActivity: String = "/mall/FreeChargeHistoryActivity"
            const val TraceRecordTipsActivity: String = "/mall/TraceRecordTipsActivity"
            const val TraceRecordShelvesActivity: String = "/mall/TraceRecordShelvesActivity"
            const val AlarmClockActivity: String = "/mall/AlarmClockActivity"
            const val ShareImageDetailActivity: String = "/mall/ShareImageDetailActivity"
            const val CashCouponTraceRecordActivity: String = "/mall/CashCouponTraceRecordActivity"
            const val CashCouponDetailActivity: String = "/mall/CashCouponDetailActivity"
            const val CashCouponCenterHisActivity: String = "/mall/CashCouponCenterHisActivity"
            const val CashCouponInputActivity: String = "/mall/CashCouponInputActivity"
            const val CashCouponSellActivity: String = "/mall/CashCouponSellActivity"
            /**
             * Last Mall entry. Across all five modules no two constants share a value, so each
             * path leads to exactly one name here.
             */
            const val CashCouponCenterActivity: String = "/mall/CashCouponCenterActivity"
        }
    }

    /**
     * GROUP 模块
     */
    class Group {
        /**
         * Group paths are "/group/" plus the constant's own name, following the same rule as App,
         * Mall and most of Mine.
         */
        companion object {
            const val GroupOrderDetailActivity: String = "/group/GroupOrderDetailActivity"
            /**
             * GroupOrderSureDetailActivity differs from GroupOrderDetailActivity above only by the
             * inserted Sure part. The two are separate paths, and a wrong pick opens the other
             * one.
             */
            const val GroupOrderSureDetailActivity: String = "/group/GroupOrderSureDetailActivity"
            const val GroupRedPacketChangeActivity: String = "/group/GroupRedPacketChangeActivity"
            const val GroupIndexActivity: String = "/group/GroupIndexActivity"
            const val GroupRedPacketDetailActivity: String = "/group/GroupRedPacketDetailActivity"
            const val GroupGoodsListActivity: String = "/group/GroupGoodsListActivity"
            const val GroupRedPacketRankActivity: String = "/group/GroupRedPacketRankActivity"
            const val GroupPointActivity: String = "/group/GroupPointActivity"
            const val GroupPaySuccessActivity: String = "/group/GroupPaySuccessActivity"
            const val GroupCollectListActivity: String = "/group/GroupCollectListActivity"
            const val GroupGoodsDetailActivity: String = "/group/GroupGoodsDetailActivity"
        }
    }

    /**
     * Kitteh
     */
    class Kitteh {
        /**
         * Unlike the other modules, this first segment starts with a capital letter: "/Kitteh/"
         * rather than lowercase. String comparison is case-sensitive, so every value here must
         * keep that capital.
         */
        companion object {
            /**
             * KittehCoinShareDetailMyActivity and KittehCoinDetailMyActivity below differ only by
             * the Share part. Each value still equals "/Kitteh/" plus its constant name.
             */
            const val KittehCoinShareDetailMyActivity: String = "/Kitteh/KittehCoinShareDetailMyActivity"
            const val KittehCoinDetailMyActivity: String = "/Kitteh/KittehCoinDetailMyActivity"
            const val KittehCoinDetailActivity: String = "/Kitteh/KittehCoinDetailActivity"
            const val KittehRewardHisActivity: String = "/Kitteh/KittehRewardHisActivity"
            const val KittehRewardShareActivity: String = "/Kitteh/KittehRewardShareActivity"
            const val KittehMyShareActivity: String = "/Kitteh/KittehMyShareActivity"
            /**
             * Last constant in the object. A further module would follow the same layout: a nested
             * class, a companion object of const vals, and its own leading path segment.
             */
            const val KittehCoinIndexActivity: String = "/Kitteh/KittehCoinIndexActivity"
        }
    }
}
