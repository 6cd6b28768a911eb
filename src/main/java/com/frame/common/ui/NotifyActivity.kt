/*
 * Acts as a pass-through screen for a tapped push notification: it reads the push extras from the
 * launching intent, sends the user to a destination screen, and finishes itself. If no tracked
 * activity is alive, or no user id is stored, the payload is packed into query parameters of a
 * splash deep link and started as a new task. Otherwise the "extra" JSON, if present, picks a
 * route by its fields. Without it, the "notify_url" field of the push JSON opens a web page.
 */
package com.frame.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.entity.CustomNotificationEntity
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.router.RouterManager
import com.frame.core.utils.BuildConfigParmsHelper
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import app.dorriro.trade.auth.ApiHelper

/**
 * @Description  　　极光推送
 * -------------------------------------------------------------------------------------------------
 */
class NotifyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var uri: String?
        if (null != ActivityModel.getInstance() && null != ActivityModel.getInstance().allActivities && ActivityModel.getInstance().allActivities.isEmpty()) {
            val bundle = intent?.extras
            val jsons = bundle?.get("cn.jpush.android.EXTRA") as String?
            val titles = bundle?.get("cn.jpush.android.TITLE") as String?
            val extras = bundle?.getString("extra")
            // The "androidPushParams" query parameter on the intent's data URI wins. When that
            // parameter is null or empty, the same key is read from the extras bundle as an
            // untyped value, which is why it is converted with toString below.
            val noticeStr = if (!intent.data?.getQueryParameter("androidPushParams").isNullOrEmpty()) {
                intent.data?.getQueryParameter("androidPushParams")
            } else {
                bundle?.get("androidPushParams")
            }
            // ActivityModel's finish(null) is called before the splash intent is started.
            ActivityModel.getInstance().finish(null)
            // Uri.encode returns null for a null input, and string concatenation turns that into
            // the text "null". For example, a push with no "extra" produces "extras=null" in the
            // link.
            uri = "ainisheng://" + BuildConfigParmsHelper.getApplicatinId() + "/splash" +
                    "?extras=" + Uri.encode(extras) + "&jsons=" + Uri.encode(jsons) + "&titles=" + Uri.encode(titles) + "&noticeStr=" + Uri.encode(noticeStr?.toString())
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        // The id is an empty string when userInfo or its userId is null, so both cases take the
        // splash path below.
        val userId = BaseInfo.getInstance().userInfo?.userId ?: ""
        if (TextUtils.isEmpty(userId)) {
            val bundle = intent?.extras
            val jsons = bundle?.get("cn.jpush.android.EXTRA") as String?
            val titles = bundle?.get("cn.jpush.android.TITLE") as String?
            val extras = bundle?.getString("extra")
            val noticeStr = if (!intent.data?.getQueryParameter("androidPushParams").isNullOrEmpty()) {
                intent.data?.getQueryParameter("androidPushParams")
            } else {
                bundle?.get("androidPushParams")
            }
            ActivityModel.getInstance().finish(null)
            uri = "ainisheng://" + BuildConfigParmsHelper.getApplicatinId() + "/splash" +
                    "?extras=" + Uri.encode(extras) + "&jsons=" + Uri.encode(jsons) + "&titles=" + Uri.encode(titles) + "&noticeStr=" + Uri.encode(noticeStr?.toString())
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            if (intent != null) {
                val bundle = intent.extras
                var url: String? = null
                var title: String? = null
                if (bundle != null) {
                    val d = bundle["cn.jpush.android.EXTRA"] as String?
                    title = bundle["cn.jpush.android.TITLE"] as String?
                    val r = bundle.getString("extra")
                    // Once a non-empty "extra" is present, it fully decides the route, and the
                    // "notify_url" path further down is skipped by the return.
                    if (!TextUtils.isEmpty(r)) {
                        val data = Gson().fromJson(r, CustomNotificationEntity::class.java)
                        // A non-null skipPlate takes priority over every other field. Without it,
                        // the order is: noticeType 8, then 9, then type "97", then any positive
                        // noticeType, then the main screen. For example, noticeType 3 with type
                        // "1" opens InviteMessageActivity with id 3.
                        if (data.skipPlate == null) {
                            if (data.noticeType == 8) {
                                ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
                            } else if (data.noticeType == 9) {
                                ApiHelper.getInstance().goToCashCouponPage(data.couponSkipType)
                            } else {
                                if (("97" == data.type)) {
                                    //专属红包到账通知
                                    RouterManager.Mine.routerToRedEnvlopeList()
                                } else {
                                    if (data.noticeType > 0) {
                                        ARouter.getInstance().build("/mine/InviteMessageActivity").
                                                withInt("id", data.noticeType).navigation()
                                    } else {
                                        ARouter.getInstance().build("/app/MainActivity").navigation()
                                    }
                                }
                            }
                        } else {
                            ApiHelper.getInstance().readNoticeAndOpen(this@NotifyActivity, data.noticeId, data.skipPlate)
                        }
                        // This activity is closed right after the navigation call, so it stays off
                        // the back stack.
                        finish()
                        return
                    }
                    // If the push JSON lacks "notify_url" or cannot be parsed, the JSONException
                    // is caught, url stays null, and nothing is opened.
                    url = if (d != null) {
                        try {
                            val json = JSONObject(d)
                            json.getString("notify_url")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                }
                if (url != null) {
                    // A URL is opened in WebViewActivity only when it begins with "http". Any
                    // other scheme is ignored, and the activity just finishes.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        WebViewActivity.create(this, title, url)
                    }
                }
            }
            // The activity finishes whether or not a page was opened.
            finish()
        }
    }
}
