/*
 * Static navigation helpers for ARouter, grouped into nested classes. The group does not always
 * match the path prefix: Mine opens /mall/ screens and Main opens a /mine/ one. Almost every
 * method builds a postcard for a fixed path string, attaches its arguments as extras under fixed
 * keys such as "id", "id1" or "type", and calls navigation(). The exceptions are
 * routerToCashCopTraceRecord(), which delegates, and routerToDYLiveDet, which stops on a null
 * bean. The class holds no state, so calls can come in any order, and the target receives extras
 * exactly under the key strings written here.
 */
package com.frame.core.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.core.entity.NoticeEntity;
import com.frame.core.entity.ToActivityEntity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RouterManager {

    /**
     * 外部商品详情跳转
     */
    public static class CommonJump {
        /**
         * 考拉商品详情
         */
        public static void jumpToKlGoods(String goodsId) {
            // Uses the same path and "id" extra as jumpToTklGoods, so both methods open one
            // screen.
            ARouter.getInstance().build("/mall/KlhgShopGoodsDetailActivity").withString("id", goodsId).navigation();
        }

        /**
         * 考拉海购店铺商品详情
         */
        public static void jumpToTklGoods(String goodsId) {
            ARouter.getInstance().build("/mall/KlhgShopGoodsDetailActivity").withString("id", goodsId).navigation();
        }
    }

    public static class Mall {

        /**
         * url goes under "id" and title under "id1", with type sent as an int extra.
         */
        public static void touterToJTKActivity(String url, String title, int type) {
            ARouter.getInstance().build("/mall/JuTuiKeContainerActivity")
                    .withString("id", url)
                    .withString("id1", title)
                    .withInt("type", type)
                    .navigation();
        }

        /**
         * String.valueOf turns a null goodsId into the text "null" rather than throwing.
         */
        public static void routerMallFunctionGoodsDetil(Long goodsId) {
            ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
                    .withString("goodsId", String.valueOf(goodsId))
                    .navigation();
        }

        /**
         * A null url or type is passed on unchanged as a null extra.
         */
        public static void routerToSingleGoodsList(@Nullable String url, @Nullable String type) {
            ARouter.getInstance().build("/mall/FragmentActivity")
                    .withString("id", url)
                    .withString("id1", type)
                    .navigation();
        }

        public static void routerToMallSecondPageActivity(@NotNull String activityCode) {
            ARouter.getInstance().build("/mall/MallSecondPageActivity").withString("id", activityCode)
                    .navigation();
        }

        public static void routerToTMallSuperMarket() {
            ARouter.getInstance().build("/mall/TMCSShopGoodsListActivity")
                    .navigation();
        }


        public static void routerToTodayCrazyShoping() {
            ARouter.getInstance().build("/mall/FQBShopGoodsListActivity")
                    .navigation();
        }

        public static void routerToTMallSpecial() {
            ARouter.getInstance().build("/mall/TMJXShopGoodsListActivity")
                    .navigation();
        }

        public static void routerToTMallCouponList() {
            ARouter.getInstance().build("/mall/TMallCouponActivity")
                    .navigation();
        }

        public static void routerToGaoFeeActivity() {
            ARouter.getInstance().build("/mall/GYZCShopGoodsListActivity")
                    .navigation();
        }

        public static void routerToGoodsContanerActivity() {
            ARouter.getInstance().build("/mall/ComGoodsContainerActivity")
                    .navigation();
        }

        public static void routerToJHSGoodsActivity() {
            ARouter.getInstance().build("/mall/JHSShopGoodsListActivity")
                    .navigation();
        }

        /**
         * Opens the search screen with int "id" 0 and no search content.
         * routerToSearchGoodsByKeywords opens the same path with an entity instead.
         */
        public static void routerSeachGoods() {
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                    .withInt("id", 0)
                    .navigation();
        }

        public static void routerToklList() {
            ARouter.getInstance().build("/mall/KaolaIndexActivity").navigation();
        }

        public static void routerToHDKTenBillion() {
            ARouter.getInstance().build("/mall/HDKTenBillionApiActivity").navigation();
        }

        public static void routerToHdkGoodsDet(String goodsId) {
            // goodsId is sent under "id" exactly as given.
            ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity").withString("id", goodsId).navigation();
        }

        public static void routerToHdkGoodsShare(@NotNull String goodsIds) {
            ARouter.getInstance().build("/mall/HdkShopGoodsDetailComShareActivity").withString("id", goodsIds).navigation();
        }

        public static void routerToSearchGoodsByKeywords(ToActivityEntity entity) {
            // The entity travels as a Serializable under "content", so ToActivityEntity must stay
            // serializable.
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withSerializable("content", entity).navigation();
        }

        public static void routerToNewSearchGoodsByKeywords(ToActivityEntity entity) {
            // Same as routerToSearchGoodsByKeywords plus Boolean.TRUE under "BOOLEAN_TYPE". It is
            // added with withSerializable, not withBoolean, so the value arrives as a serializable
            // extra.
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withSerializable("content", entity).withSerializable("BOOLEAN_TYPE", Boolean.TRUE).navigation();
        }

        public static void routerToHdkGoodsRecomd(@NotNull String titleText) {
            ARouter.getInstance().build("/mall/GoodsRecomdListActivity").withString("title", titleText).navigation();
        }

        public static void routerToPicRecogResult(String filePath) {
            // filePath is sent under "id", the same key the other screens use for ids.
            ARouter.getInstance().build("/mall/TBPicRecogGoodsActivity").withString("id", filePath).navigation();
        }

        public static void routerToBrowGoodsList(String task_id, int downTimes) {
            // Sends task_id as a string and downTimes as an int under their own keys.
            ARouter.getInstance().build("/mall/TaskGoodsListActivity")
                    .withString("task_id", task_id)
                    .withInt("down_times", downTimes).navigation();
        }

        /**
         * "type" is always 1 here, and the caller's mType goes under "FROM".
         */
        public static void routerToBuyCashcopDet(String couponTaskId, int mType) {
            ARouter.getInstance().build("/mall/CashCouponDetailActivity").withString("id", couponTaskId).withInt("type", 1).withInt("FROM", mType).navigation();
        }

        /**
         * This overload sends no "type" or "FROM", only "id" and the boolean "id2" set to true.
         */
        public static void routerToBuyCashcopDet(String couponTaskId) {
            ARouter.getInstance().build("/mall/CashCouponDetailActivity").withString("id", couponTaskId).withBoolean("id2", true).navigation();
        }

        /**
         * title goes under "id2", not "id1" as in touterToJTKActivity and routerToSingleGoodsList.
         */
        public static void routerToBrandDet(@Nullable String id, String title) {
            ARouter.getInstance().build("/mall/PPSPShopGoodsListActivity").withString("id", id).withString("id2", title).navigation();
        }

        public static void routerToDYList() {
            ARouter.getInstance().build("/mall/DYListActivity").navigation();
        }

        public static void routerToDYLiveDet(Serializable bean) {
            // A null bean returns without navigating. The other helpers navigate even when given
            // null arguments.
            if (null == bean) return;
            ARouter.getInstance().build("/mall/DYLiveDetActivity")
                    .withSerializable("bean", bean).navigation();
        }

        public static void routerToCashCopTraceRecord() {
            // Delegates with type 0.
            routerToCashCopTraceRecord(0);
        }

        public static void routerToCashCopTraceRecord(int type) {
            ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", type).navigation();
        }

        public static void routerToDYGoodsDet(String id) {
            ARouter.getInstance().build("/mall/DYGoodsDetailActivity")
                    .withString("id", id).navigation();
        }

    }

    public static class Mine {
        public static void routerBindMobile() {
            ARouter.getInstance().build("/mine/BindMobileActivity").navigation();
        }

        public static void routerRealNameActivity() {
            // Opens the user-info edit screen, selected by int "type" 3.
            ARouter.getInstance().build("/mine/EditUserInfoActivity").withInt("type", 3).navigation();
        }

        public static void routerToFirstRewardAct() {
            ARouter.getInstance().build("/mine/UserFirstParnterRewardActivity")
                    .navigation();
        }

        public static void routerToSecondRewardAct() {
            ARouter.getInstance().build("/mine/UserSecondPartnerRewardActivity").
                    navigation();
        }

        public static void routerToRedEnvlopeList() {
            ARouter.getInstance().build("/mine/RedEnviopeActivity").navigation();
        }

        public static void routerRedpacRecordActivity() {
            ARouter.getInstance().build("/mine/RedQualiRecordListActivity").navigation();
        }

        public static void routerToShareFriends() {
            ARouter.getInstance().build("/mine/ShareFriendActivity").navigation();
        }

        public static void routerToTaskCenter() {
            ARouter.getInstance().build("/mine/TaskCenterActivity").navigation();
        }

        public static void routerToMessageDet(NoticeEntity noticbean) {
            // noticbean is attached as it is, null included.
            ARouter.getInstance().build("/mine/InviteMessageDetailActivity")
                    .withSerializable("bean", noticbean).navigation();
        }

        public static void routerToInviteNewUser() {
            ARouter.getInstance().build("/mine/InviteUserActivity").navigation();
        }

        /**
         * Opens a /mall/ path even though it sits in Mine. routerMyCopLists opens the same screen
         * and adds int "current" 2.
         */
        public static void routerMyCopList() {
            ARouter.getInstance().build("/mall/CashCouponCenterActivity").navigation();
        }

        public static void routerMyCopLists() {
            ARouter.getInstance().build("/mall/CashCouponCenterActivity").withInt("current", 2).navigation();
        }

        /**
         * 获取帮助中心列表
         */
        public static void routerHelpCenterList(int type) {
            ARouter.getInstance().build("/mine/HelpListActivity").withInt("type", type).navigation();
        }

        public static void routerFeedback() {
            // Opens the same FeedBackActivity as routerComplainte; only the "title" string
            // differs.
            ARouter.getInstance().build("/mine/FeedBackActivity").withString("title", "举报").navigation();
        }

        public static void routerComplainte() {
            ARouter.getInstance().build("/mine/FeedBackActivity").withString("title", "投诉").navigation();
        }

        //订单说明
        public static void routerOrderDescList() {
            ARouter.getInstance().build("/mine/OrderDescHelperListActivity").navigation();
        }

        public static void routerUserFeedback() {
            // Goes to FeedBackListActivity, a different path from routerFeedback.
            ARouter.getInstance().build("/mine/FeedBackListActivity").withString("title", "意见反馈").navigation();
        }


        public static void routerWeChatSettingActivity() {
            ARouter.getInstance().build("/mine/WeChatSettingActivity").navigation();
        }
    }

    public static class Main {

        public static void routerToMainAct(int pos) {
            // pos is passed as given under "selected_pos", with no range check.
            ARouter.getInstance().build("/app/MainActivity").withInt("selected_pos", pos).navigation();
        }

        public static void routerPageShareAct(String channelName, String channelId) {
            // channelName goes under "type" and channelId under "id".
            ARouter.getInstance().build("/app/SharePagesActivity").withString("type", channelName).withString("id", channelId).navigation();
        }


        public static void routerToMessage() {
            // Uses a /mine/ path even though it is grouped under Main.
            ARouter.getInstance().build("/mine/InviteMessageActivity").navigation();
        }

        public static void routerLoginActivity(String from) {
            // from is sent under "type".
            ARouter.getInstance().build("/app/LoginActivity").withString("type", from).navigation();
        }
    }

    public static class App {
        public static void routerToMainIdex() {
            // Opens the same MainActivity as Main.routerToMainAct but with no "selected_pos"
            // extra.
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }
    }
}
