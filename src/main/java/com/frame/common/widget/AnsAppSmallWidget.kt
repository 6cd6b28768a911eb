/*
 * Fills a home-screen widget's RemoteViews with a calendar day and a row of up to five shortcut
 * entries, and wires each area to open NotifyWidgetActivity. Both onUpdate and onReceive build a
 * fresh RemoteViews, set the app name and the date-area click, and then hand it to
 * upDateWidgetData. That method first tries a cached AppWidgetDataResEntity read through SPUtils.
 * It asks PermissionRequester for calendar data only when that cache cannot be shown, and it asks
 * for the shortcut list whenever no such request is marked as pending on this instance. The
 * results arrive in consumers that post to the main looper, change the same RemoteViews and push
 * it with updateAppWidget, and loadImages does the same for each image. Because updateAppWidget
 * replaces the whole view, every push carries all that was set on that RemoteViews so far.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import app.dorriro.trade.auth.PermissionRequester
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.frame.common.R
import com.frame.common.entity.AppWidgetDataResEntity
import com.frame.common.entity.AppWidgetListEntity
import com.frame.common.ui.NotifyWidgetActivity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer

/**
 * 吉日小工具
 */
class AnsAppSmallWidget : AppWidgetProvider() {
    /**
     * Keys and fixed values shared by the click and broadcast code below.
     */
    companion object {
        /**
         * Name of the string extra that onReceive reads from the incoming intent.
         */
        const val DATABEAN = "dataBean"
        /**
         * Holds the same text as the framework's AppWidgetManager.ACTION_APPWIDGET_UPDATE action
         * string.
         */
        const val UPDATE_ACTION = "android.appwidget.action.APPWIDGET_UPDATE"

        /**
         * JSON object text used as the data of the date-area click intent; Uri.parse wraps it as
         * it stands, so NotifyWidgetActivity gets a Uri built from this whole string through
         * intent.data.
         */
        const val DATESTR =
            "{\"id\":99999999,\"name\":\"吉日查询\",\"ios\":\"99999999\",\"android\":\"99999999\",\"parent\":\"Primordial\"}"
    }

    /**
     * Written only on a successful network calendar result, as year, month and day joined by
     * hyphens with no zero padding and no time part.
     */
    var currentTime = ""
    /**
     * These guards live on the provider instance. Android normally creates a new receiver instance
     * for each broadcast, so they only stop repeat requests within one call, not across
     * broadcasts. isCalendarRequest guards the calendar request; isShortcutRequest guards the shortcut list
     * request.
     */
    private var isCalendarRequest = false
    private var isShortcutRequest = false

    /**
     * 点击组件响应，启动 NotifyWidgetActivity 并传入链接
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getClickActivityPending(
        context: Context,
        type: Int,
        str: String?
    ): PendingIntent {
        // Shortcut slots call this with request codes 0 to 4, and the date area uses 5 through
        // getDateClickActivityPending, so each area keeps its own PendingIntent; with
        // FLAG_UPDATE_CURRENT, a later call with the same code and an equal intent reuses the
        // existing PendingIntent rather than adding a new one.
        val intent = Intent(context, NotifyWidgetActivity::class.java)
        // The activity is launched from a PendingIntent fired by the launcher, outside any
        // activity task of this app, so the new-task flag is required for the start to succeed.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // A null or empty link leaves intent.data unset; the click still opens
        // NotifyWidgetActivity, only without a Uri, which is what slots past the end of the list
        // get.
        if (!LocalStringUtils.isEmpty(str)) {
            intent.data = Uri.parse(str)
        }
        return PendingIntent.getActivity(
            context,
            type,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getDateClickActivityPending(
        context: Context,
        type: Int,
        str: String?
    ): PendingIntent? {
        // Builds the same intent as getClickActivityPending; it is used only for the date area,
        // with request code 5 and DATESTR.
        val intent = Intent(context, NotifyWidgetActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (!LocalStringUtils.isEmpty(str)) {
            intent.data = Uri.parse(str)
        }
        return PendingIntent.getActivity(
            context,
            type,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


    /**
     * Loads one shortcut image asynchronously into view ids of the shared RemoteViews, then pushes
     * that whole RemoteViews to every id in appWidgetIds; with five slots this gives five separate
     * pushes, so images can appear one at a time.
     */
    private fun loadImages(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetIds: IntArray?,
        ids: Int,
        item: AppWidgetListEntity?
    ) {
        // Callers pass the application context, so Glide does not bind this request to any
        // activity or fragment lifecycle.
        Glide.with(context).asBitmap().load(
            GlideImageUtil.getNewImagePath(
                item?.img
            )
        )
            .into(object : SimpleTarget<Bitmap>() {
                // On failure the slot gets the bundled failure drawable, decoded to a bitmap, so
                // it does not stay empty.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Posting defers the change to the main looper even when Glide calls back on
                    // it; callers run inside a posted runnable, so these updates run only after
                    // that runnable has set the titles and clicks.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            remoteViews.setImageViewBitmap(
                                ids, BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.nim_default_img_failed
                                )
                            )
                            val appWidgetManager = AppWidgetManager.getInstance(
                                context.applicationContext
                            )
                            // updateAppWidget replaces the widget's views with this RemoteViews,
                            // so visibility, titles and click intents set earlier on the same
                            // object go out again together with the image.
                            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
                        }
                    })
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            remoteViews.setImageViewBitmap(ids, resource)
                            val appWidgetManager =
                                AppWidgetManager.getInstance(context.applicationContext)
                            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
                        }
                    })
                }
            })
    }

    /**
     * Refreshes the calendar area and the shortcut row on remoteViews. The calendar comes from
     * cache when it can, and otherwise from a network call, while the shortcut list is requested
     * whenever its guard is clear. Both callbacks share remoteViews, so whichever push runs later
     * also carries what the other one set.
     */
    private fun upDateWidgetData(
        remoteViews: RemoteViews,
        appWidgetIds: IntArray?,
        context: Context
    ) {
        // Reads the cached calendar JSON with an empty-string default; the safe cast gives null if
        // the stored value is not a String.
        val spUtils = SPUtils.get("app_widget_config_data", "")
        val str = spUtils as? String
        // parseJSON may return null, and the check below treats that the same as a cache miss.
        val dataBean: AppWidgetDataResEntity? =
            GsonUtils.parseJSON(str, AppWidgetDataResEntity::class.java)
        // Built before any null check, but only used inside the guarded branch where dataBean is
        // non-null; its shape is year, month and day joined by hyphens with a midnight time added,
        // as Y-M-D 00:00:00.
        val dataStr =
            dataBean?.result?.year + "-" + dataBean?.result?.month + "-" + dataBean?.result?.day + " 00:00:00"
        // True only when the cached entry was shown; it alone decides whether the network calendar
        // request may run.
        var refreshedFromCache = false
        // The cache counts only if the stored text is non-empty, parses, and has status "0". The
        // next check also needs huangli and a date string that DateUtils.isToday accepts, so any
        // entry that fails either check falls through to the network.
        if (str != null && str.isNotEmpty() && dataBean != null && "0" == dataBean.status) {
            //本地有数据的话，直接去刷新
            if (dataBean.result?.huangli != null && DateUtils.isToday(
                    dataStr
                )
            ) {
                //日期
                val date = dataBean.result?.huangli
                // tvDate gets the raw day text. tvYearDate starts with an empty string, which
                // makes the whole expression String concatenation, so a null year or month shows
                // as the text null.
                remoteViews.setTextViewText(R.id.tvDate, dataBean.result?.day)
                remoteViews.setTextViewText(
                    R.id.tvYearDate,
                    "" + dataBean.result?.year + "年" + dataBean.result?.month + "月"
                )
                //宜
                remoteViews.setTextViewText(R.id.tvYi, date?.getYiData())
                //忌
                remoteViews.setTextViewText(R.id.tvJi, date?.getJiData())
                // On a cache hit the push happens at once, so the calendar area shows without
                // waiting for any request.
                val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
                refreshedFromCache = true
            }
        }
        //加载日历数据
        if (!refreshedFromCache && !isCalendarRequest) {
            // Set before the call, so a second upDateWidgetData on this instance does not start
            // another request while the first is pending; onReceive's call after super.onReceive
            // has run onUpdate is one such case.
            isCalendarRequest = true
            // Network refresh of the calendar data. The success consumer does nothing unless
            // status is "0". In that case isCalendarRequest stays true for this instance.
            PermissionRequester.getInstance().updateDateAppWidgetList(object : Consumer<AppWidgetDataResEntity> {
                override fun accept(s: AppWidgetDataResEntity?) {
                    // Posted to the main thread so that RemoteViews changes and the isCalendarRequest
                    // reset happen there, whichever thread delivers the result.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            // Only a status "0" response changes the widget; any other result
                            // leaves remoteViews as it was and pushes nothing.
                            if (s != null && "0" == s.status) {
                                val dataStr = "$s-"
                                // Passes the response, serialized again with a new Gson, to
                                // SPUtils.changeAddDataAppWidget before the views are touched.
                                SPUtils.changeAddDataAppWidget(Gson().toJson(s))
                                //日期
                                val date = s.result?.huangli
                                currentTime =
                                    "" + s?.result?.year + "-" + s?.result?.month + "-" + s?.result?.day
                                remoteViews.setTextViewText(
                                    R.id.tvDate,
                                    s?.result?.day
                                )

                                remoteViews.setTextViewText(
                                    R.id.tvYearDate,
                                    "" + s?.result?.year + "年" + s?.result?.month + "月"
                                )
                                //宜
                                remoteViews.setTextViewText(R.id.tvYi, date?.getYiData())
                                //忌
                                remoteViews.setTextViewText(R.id.tvJi, date?.getJiData())
                                isCalendarRequest = false
                                val appWidgetManager =
                                    AppWidgetManager.getInstance(context.applicationContext)
                                // Pushes to the ids this call received, which are every widget id
                                // when called from onReceive, or only the ids being updated when
                                // called from onUpdate.
                                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
                            }
                        }
                    })
                }
            }, object : Consumer<String> {
                // This second consumer takes a String and only clears the guard, so the calendar
                // area keeps whatever it last showed and a later call on this instance can request
                // again.
                override fun accept(s: String?) {
                    isCalendarRequest = false
                    val dataStr = s + "-"
                }
            })
        }

        //加载快捷方式
        if (!isShortcutRequest) {
            isShortcutRequest = true
            PermissionRequester.getInstance().updateAppWidgetList(
                object : Consumer<ArrayList<AppWidgetListEntity>> {
                    override fun accept(data: ArrayList<AppWidgetListEntity>?) {
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                // A null or empty list hides the whole llc container; otherwise
                                // llc is shown and the slots are filled in list order.
                                if (data != null && data.isNotEmpty()) {
                                    //显示下面的容器
                                    remoteViews.setViewVisibility(R.id.llc, View.VISIBLE)
                                    // The number of visible slots follows the list size, capped at
                                    // five. Size 3 shows ll, ll2 and ll3 and hides ll4 and ll5,
                                    // and a list of 7 goes to the else branch, so entries after
                                    // the fifth are never shown.
                                    when (data.size) {
                                        1 -> {
                                            remoteViews.setViewVisibility(R.id.ll, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll2, View.GONE)
                                            remoteViews.setViewVisibility(R.id.ll3, View.GONE)
                                            remoteViews.setViewVisibility(R.id.ll4, View.GONE)
                                            remoteViews.setViewVisibility(R.id.ll5, View.GONE)

                                            //加载图片
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv,
                                                data[0]
                                            )

                                            //加载标题
                                            remoteViews.setTextViewText(R.id.tv, data[0].title)
                                        }

                                        2 -> {
                                            remoteViews.setViewVisibility(R.id.ll, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll2, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll3, View.GONE)
                                            remoteViews.setViewVisibility(R.id.ll4, View.GONE)
                                            remoteViews.setViewVisibility(R.id.ll5, View.GONE)

                                            //加载图片
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv,
                                                data[0]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv2,
                                                data[1]
                                            )
                                            //加载标题
                                            remoteViews.setTextViewText(R.id.tv, data[0]?.title)
                                            remoteViews.setTextViewText(R.id.tv2, data[1]?.title)
                                        }

                                        3 -> {
                                            remoteViews.setViewVisibility(R.id.ll, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll2, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll3, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll4, View.GONE)
                                            remoteViews.setViewVisibility(R.id.ll5, View.GONE)

                                            //加载图片
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv,
                                                data[0]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv2,
                                                data[1]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv3,
                                                data[2]
                                            )
                                            //加载标题
                                            remoteViews.setTextViewText(R.id.tv, data[0]?.title)
                                            remoteViews.setTextViewText(R.id.tv2, data[1]?.title)
                                            remoteViews.setTextViewText(R.id.tv3, data[2]?.title)
                                        }

                                        4 -> {
                                            remoteViews.setViewVisibility(R.id.ll, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll2, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll3, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll4, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll5, View.GONE)

                                            //加载图片
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv,
                                                data[0]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv2,
                                                data[1]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv3,
                                                data[2]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv4,
                                                data[3]
                                            )
                                            //加载标题
                                            remoteViews.setTextViewText(R.id.tv, data[0]?.title)
                                            remoteViews.setTextViewText(R.id.tv2, data[1]?.title)
                                            remoteViews.setTextViewText(R.id.tv3, data[2]?.title)
                                            remoteViews.setTextViewText(R.id.tv4, data[3]?.title)
                                        }

                                        else -> {
                                            // Covers sizes of five and more, since the isNotEmpty
                                            // check above keeps size zero out of this when.
                                            remoteViews.setViewVisibility(R.id.ll, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll2, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll3, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll4, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.ll5, View.VISIBLE)

                                            //加载图片
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv,
                                                data[0]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv2,
                                                data[1]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv3,
                                                data[2]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv4,
                                                data[3]
                                            )
                                            loadImages(
                                                BaseApp.instance.applicationContext,
                                                remoteViews,
                                                appWidgetIds,
                                                R.id.iv5,
                                                data[4]
                                            )
                                            //加载标题
                                            remoteViews.setTextViewText(R.id.tv, data[0]?.title)
                                            remoteViews.setTextViewText(R.id.tv2, data[1]?.title)
                                            remoteViews.setTextViewText(R.id.tv3, data[2]?.title)
                                            remoteViews.setTextViewText(R.id.tv4, data[3]?.title)
                                            remoteViews.setTextViewText(R.id.tv5, data[4]?.title)
                                        }
                                    }
                                    //加载点击按钮
                                    remoteViews.setOnClickPendingIntent(
                                        R.id.ll, getClickActivityPending(
                                            context, 0,
                                            if (data.size > 0) data[0].link else null
                                        )
                                    )
                                    // Every slot gets a click, hidden ones too; the size checks
                                    // give slots past the end of the list a null link, so no index
                                    // goes out of range and getClickActivityPending builds an
                                    // intent with no data.
                                    remoteViews.setOnClickPendingIntent(
                                        R.id.ll2, getClickActivityPending(
                                            context, 1,
                                            if (data.size > 1) data[1].link else null
                                        )
                                    )
                                    remoteViews.setOnClickPendingIntent(
                                        R.id.ll3, getClickActivityPending(
                                            context, 2,
                                            if (data.size > 2) data[2].link else null
                                        )
                                    )
                                    remoteViews.setOnClickPendingIntent(
                                        R.id.ll4, getClickActivityPending(
                                            context, 3,
                                            if (data.size > 3) data[3].link else null
                                        )
                                    )
                                    remoteViews.setOnClickPendingIntent(
                                        R.id.ll5, getClickActivityPending(
                                            context, 4,
                                            if (data.size > 4) data[4].link else null
                                        )
                                    )
                                    // Cleared on the main thread inside the posted runnable, so a
                                    // later call on this instance can request the list again.
                                    isShortcutRequest = false

                                    val appWidgetManager = AppWidgetManager.getInstance(
                                        context.applicationContext
                                    )
                                    // This push carries the visibility, titles and clicks; the
                                    // images follow in their own pushes from loadImages, which run
                                    // after this runnable returns.
                                    appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
                                } else {
                                    // An empty or null result still pushes, with llc hidden and
                                    // the guard cleared.
                                    remoteViews.setViewVisibility(R.id.llc, View.GONE)
                                    isShortcutRequest = false
                                    val appWidgetManager = AppWidgetManager.getInstance(
                                        context.applicationContext
                                    )
                                    appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
                                }

                            }
                        })
                    }
                }, object : Consumer<String> {
                    // Like the calendar's second consumer, this only clears the guard, so the
                    // shortcut row stays as it was last pushed.
                    override fun accept(s: String?) {
                        isShortcutRequest = false
                        val dataStr = s + "-"
                    }
                }
            )
        }
    }

    /**
     * 删除时
     */
    override fun onDisabled(context: Context) {
        // 最后一个实例被删除时调用
        SPUtils.changeAddAppWidget(0)
        // Stores 0 when the last instance is removed; onEnabled and onUpdate both store 1.
        super.onDisabled(context)
    }

    /**
     * 组件第一次加入的时候
     */
    override fun onEnabled(context: Context) {
        // 第一个实例被创建时调用
        SPUtils.changeAddAppWidget(1)
        super.onEnabled(context)
    }

    /**
     * 监听广播事件
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive dispatches the framework widget actions to onUpdate, onEnabled,
        // onDisabled and the other callbacks. For an update broadcast, onUpdate has therefore
        // already run when the next line executes, and this method then repeats the refresh for
        // every widget id.
        super.onReceive(context, intent)
        // A null context returns here after the base dispatch, and this method pushes nothing.
        if (null == context) return
        val chose = intent?.getStringExtra(DATABEAN)
        var remoteViews: RemoteViews = RemoteViews(
            context.packageName, R.layout.widget_ans_small_remote_view
        )
        // Looks up every placed instance of this provider, unlike onUpdate, which uses the ids it
        // is given; with an empty array, the pushes below reach no widget.
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
            ComponentName(context, AnsAppSmallWidget::class.java)
        )
        //设置 APP 应用名称
        remoteViews.setTextViewText(
            R.id.tvName, TTAdManagerHolder.getAppName(
                BaseApp.instance
            )
        )
        // Request code 5 keeps the date-area PendingIntent apart from the shortcut slots, which
        // use 0 to 4.
        remoteViews.setOnClickPendingIntent(
            R.id.ll6, getDateClickActivityPending(
                context, 5,
                DATESTR
            )
        )
        // This first push shows the header and the date click at once. Since it replaces the full
        // views, it also drops whatever onUpdate's RemoteViews had shown until upDateWidgetData
        // pushes again.
        val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
        //如果本地已保存的日历数据没过期，直接刷新
        upDateWidgetData(remoteViews, appWidgetIds, context)
    }

    /**
     * 更新组件时
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // Runs when the system or app triggers an update for the given ids. This path sets the app
        // name and the date click, then refreshes the data on a new RemoteViews.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (null == context) return
        // Stores 1 on every update as well, not only in onEnabled.
        SPUtils.changeAddAppWidget(1)
        // A fresh RemoteViews on each update keeps nothing from earlier pushes, so the header and
        // the date click must be set again before the data step.
        var remoteViews: RemoteViews = RemoteViews(
            context.packageName, R.layout.widget_ans_small_remote_view
        )
        remoteViews.setTextViewText(
            R.id.tvName, TTAdManagerHolder.getAppName(
                BaseApp.instance
            )
        )
        // Unlike onReceive, this path pushes nothing itself before upDateWidgetData. Without a
        // cache hit, the first push comes from a network callback or from loadImages.
        remoteViews.setOnClickPendingIntent(
            R.id.ll6, getDateClickActivityPending(
                context, 5,
                DATESTR
            )
        )
        //如果本地已保存的日历数据没过期，直接刷新
        upDateWidgetData(remoteViews, appWidgetIds, context)
    }

}
