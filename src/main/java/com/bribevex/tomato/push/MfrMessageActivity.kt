/*
 * Handles a tapped push notification delivered through Umeng's notification-click activity:
 * onMessage takes the "body" string extra, dealWithData turns it into a navigation, and the
 * activity then closes itself. The JSON body becomes a UmPushDataEntity whose extra field holds a
 * skip target and notice codes. Two checks on shared singletons run first: if ActivityModel tracks
 * no activities, or BaseInfo holds no user id, the app is relaunched through a splash deep link
 * carrying the raw message. Otherwise the notice codes choose the destination screen.
 */
package com.bribevex.tomato.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.dorriro.trade.auth.PermissionRequester
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.entity.UmPushDataEntity
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ToActivityEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.GsonUtils
import com.google.gson.Gson
import com.umeng.message.UmengNotifyClickActivity

class MfrMessageActivity : UmengNotifyClickActivity() {

    companion object {
        private val TAG = MfrMessageActivity::class.java.simpleName
    }

    private fun dealWithData(msg: String) {
        // A null parse result ends the method without any navigation.
        val data: UmPushDataEntity? = GsonUtils.parseJSON(msg, UmPushDataEntity::class.java)
        if (data != null) {
            var to: ToActivityEntity? = null
            // skipPlate may arrive either as a JSON string or as an already parsed structure. A
            // string is parsed directly, and anything else is first serialized back to JSON with
            // Gson, so both forms yield the same ToActivityEntity, or null when parsing fails.
            if (data?.extra?.skipPlate is String) {
                to = GsonUtils.parseJSON(data?.extra?.skipPlate as String, ToActivityEntity::class.java)
            } else {
                val gson = Gson()
                to = GsonUtils.parseJSON(gson.toJson(data?.extra?.skipPlate), ToActivityEntity::class.java)
            }
            if (to != null) {
                // No activity alive: restart the app through the splash screen with the payload
                if (ActivityModel.getInstance()!=null && ActivityModel.getInstance().allActivities!=null && ActivityModel.getInstance().allActivities.isEmpty()){
                    ActivityModel.getInstance().finish(null)
                    // The whole message is percent-encoded into the noticeStr query parameter, so
                    // the splash screen receives the original payload; returning here skips the
                    // sign-in and notice-type checks.
                    var uri: Uri = Uri.parse("ainisheng://" + BuildConfigParmsHelper.getApplicatinId() + "/splash?noticeStr=" + Uri.encode(msg))
                    val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return
                }
                // userId stays empty when there is no user info or no id, and an empty id counts
                // as signed out, taking the same splash relaunch below.
                var userId = ""
                if (BaseInfo.getInstance().userInfo != null && BaseInfo.getInstance().userInfo?.userId != null) {
                    userId = BaseInfo.getInstance().userInfo?.userId ?: ""
                }
                if (TextUtils.isEmpty(userId)) {
                    ActivityModel.getInstance().finish(null)
                    var uri: Uri = Uri.parse("ainisheng://" + BuildConfigParmsHelper.getApplicatinId() + "/splash?noticeStr=" + Uri.encode(msg))
                    val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    // noticeType is compared as a string, and a null value matches neither "9" nor
                    // "8". For "9" the coupon page gets couponSkipType as an int, falling back to
                    // 1 when it is missing or not numeric: "2" gives 2, "x" gives 1.
                    if (data?.extra?.noticeType.equals("9")) {
                        PermissionRequester.getInstance().goToCashCouponPage(
                                data?.extra?.couponSkipType?.toIntOrNull() ?: 1)
                        return
                    }
                    if (data?.extra?.noticeType.equals("8")) {
                        ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
                    } else {
                        // Any other notice type with a parsed target goes to readNoticeAndOpen
                        // with the most recent tracked activity, the noticeId and that target.
                        PermissionRequester.getInstance().readNoticeAndOpen(
                                ActivityModel.getInstance().getRecentActivity(),
                                data?.extra?.noticeId, to)
                    }
                }
            } else {
                // With no usable skip target, the same relaunch and sign-in checks repeat, but
                // routing falls back to the notice codes alone.
                if (ActivityModel.getInstance()!=null && ActivityModel.getInstance().allActivities!=null && ActivityModel.getInstance().allActivities.isEmpty()){
                    ActivityModel.getInstance().finish(null)
                    var uri: Uri = Uri.parse("ainisheng://" + BuildConfigParmsHelper.getApplicatinId() + "/splash?noticeStr=" + Uri.encode(msg))
                    val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return
                }
                var userId = ""
                if (BaseInfo.getInstance().userInfo != null && BaseInfo.getInstance().userInfo?.userId != null) {
                    userId = BaseInfo.getInstance().userInfo?.userId ?: ""
                }
                if (TextUtils.isEmpty(userId)) {
                    ActivityModel.getInstance().finish(null)
                    var uri: Uri = Uri.parse("ainisheng://" + BuildConfigParmsHelper.getApplicatinId() + "/splash?noticeStr=" + Uri.encode(msg))
                    val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    if (data?.extra?.noticeType.equals("9")) {
                        PermissionRequester.getInstance().goToCashCouponPage(
                                data?.extra?.couponSkipType?.toIntOrNull() ?: 1)
                        return
                    }
                    if (data?.extra?.noticeType.equals("8")) {
                        ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
                    } else {
                        // Reached only when noticeType is neither "9" nor "8". A type of "97"
                        // takes priority over noticeType. Otherwise noticeType "3" opens
                        // InviteMessageActivity with id 3, while "0", a negative number, text or
                        // null opens MainActivity.
                        if ("97" == data?.extra?.type) {
                            RouterManager.Mine.routerToRedEnvlopeList()
                        } else {
                            var noticeTypeId = data?.extra?.noticeType?.toIntOrNull() ?: 0
                            if (noticeTypeId <= 0) {
                                ARouter.getInstance().build("/app/MainActivity").navigation()
                            } else {
                                ARouter.getInstance().build("/mine/InviteMessageActivity")
                                        .withInt("id", data?.extra?.noticeType?.toIntOrNull() ?: 1).navigation()
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
        }
        // A missing or empty body skips handling, but finish() still runs, so this activity does
        // not stay open after the click.
        val body = intent.getStringExtra("body")
        if (!TextUtils.isEmpty(body)) {
            dealWithData(body)
        }
        finish()
    }
}
