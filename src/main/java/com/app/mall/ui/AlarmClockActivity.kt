/*
 * Shows the user's alarm reminders, which are stored as a JSON list in SPUtils under
 * "ALARM_COLOCK_DATA", and keeps that list in line with the calendar reminders returned by
 * AlarmReminderUtils. Whenever the list is shown it goes through getData, which clears isCheck on
 * entries with no matching calendar reminder, sorts them by start and writes them back. Changes
 * made in AlarmClockDialog are picked up through its callback, which rereads the stored list.
 * Delete and restart actions from the adapter change the adapter's own list in place, then sort,
 * save and refresh it. The url field is shared state: the presenter replaces it through
 * getShortLink, and it is passed to both the dialogs and getReminders.
 */
package com.app.mall.ui

import android.Manifest
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.AlarmReminderUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.AlarmClockContract
import com.app.mall.entity.AlarmClockEntity
import com.app.mall.presenter.AlarmClockPresenter
import com.app.mall.ui.adapter.AlarmClockAdapter
import com.app.mall.ui.dialog.AlarmClockDialog
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.frame.core.widget.PermissionHelper
import com.google.gson.Gson
import kotlinx.android.synthetic.main.actvitiy_alarm_clocl_layout.*

@Route(path = "/mall/AlarmClockActivity")
class AlarmClockActivity : BaseAppActivity<AlarmClockPresenter>(), AlarmClockContract.View {
    // Starts from ConstUrlHelper and is replaced once getShortLink returns, so any lookup made
    // before that uses the initial value.
    var url: String? = ConstUrlHelper.getAlarmClickH5()

    private val adapters: AlarmClockAdapter by lazy {
        AlarmClockAdapter()
    }

    private fun initData() {
        setTitleText("闹钟提醒")
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = adapters
        // A missing key falls back to the default "", which is what gets parsed here.
        val data =
            GsonUtils.jsonToArrayList(SPUtils.get("ALARM_COLOCK_DATA", "").toString(), AlarmClockEntity::class.java)
        adapters.setNewData(getData(data))
        // A tap on an item's clLayout opens the dialog for that entry and its position; the
        // dialog's callback reloads the stored list instead of reusing the adapter data.
        adapters.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.clLayout -> {
                    val item = adapters.getItem(i) as AlarmClockEntity
                    AlarmClockDialog.newInstance(supportFragmentManager, item, i, url).setOnSuccessClickListener(
                        object : AlarmClockDialog.OnSuccessClickListener {
                            override fun OnClick(type: Int) {
                                val data = GsonUtils.jsonToArrayList(
                                    SPUtils.get("ALARM_COLOCK_DATA", "").toString(),
                                    AlarmClockEntity::class.java
                                )
                                if (data.size > 1) {
                                    data.sortBy {
                                        it.start
                                    }
                                }

                                adapters.setNewData(getData(data))
                            }

                        })
                }
            }
        }

        adapters.setDeleteListener(object : AlarmClockAdapter.DeleteListener {
            // Turns the entry off by setting isCheck to 0 but keeps it in the list; a null index
            // changes no entry, but the list is still sorted, saved and refreshed.
            override fun delete(index: Int?) {
                val data = adapters.data
                data.forEachIndexed { i, alarmClockEntity ->
                    if (null != index && i == index) {
                        alarmClockEntity.isCheck = 0
                    }
                }

                // Sorting ascending by start after the change can move entries, so adapter
                // positions afterwards may differ from the ones passed into this callback.
                if (data.size > 1) {
                    data.sortBy {
                        it.start
                    }
                }
                SPUtils.put("ALARM_COLOCK_DATA", Gson().toJson(data))
                // Defer the refresh while the list is still laying out
                if (rvData?.isComputingLayout() == true)
                    rvData?.postDelayed({ adapters.setNewData(data) }, 500);
                else
                    adapters.setNewData(data)
            }

            override fun deleteItem(position: Int?) {
                val data = adapters.data
                // A null position removes the first entry. A position outside the list makes
                // removeAt throw.
                data.removeAt(position ?: 0)


                // When the last entry is removed the key is deleted rather than saved as an empty
                // array, so later reads get the "" default.
                if (data.isNotEmpty()) {
                    if (data.size > 1) {
                        data.sortBy {
                            it?.start
                        }
                    }
                    SPUtils.put("ALARM_COLOCK_DATA", Gson().toJson(data))
                } else
                    SPUtils.remove(this@AlarmClockActivity, "ALARM_COLOCK_DATA")
                // Defer the refresh while the list is still laying out
                if (rvData?.isComputingLayout() == true)
                    rvData?.postDelayed({ adapters.setNewData(data) }, 500);
                else
                    adapters.setNewData(data)
            }

            // Turns the entry at position back on by setting isCheck to 1, then sorts, saves and
            // refreshes in the same way as delete.
            override fun reStart(position: Int?, item: AlarmClockEntity?) {
                val data = adapters.data
                data.forEachIndexed { i, alarmClockEntity ->
                    if (null != position && i == position) {
                        alarmClockEntity.isCheck = 1
                    }
                }
                if (data.size > 1) {
                    data.sortBy {
                        it.start
                    }
                }
                SPUtils.put("ALARM_COLOCK_DATA", Gson().toJson(data))
                // Defer the refresh while the list is still laying out
                if (rvData?.isComputingLayout() == true)
                    rvData?.postDelayed({ adapters.setNewData(data) }, 500);
                else
                    adapters.setNewData(data)
            }
        })
    }

    private fun initListener() {
        // Adding an alarm first asks for READ_CALENDAR and WRITE_CALENDAR. A refusal only shows
        // the helper's message, while approval opens the dialog with no entry, so a new alarm is
        // created.
        tvAdd.setOnClickListener {
            PermissionHelper.Builder()
                .activity(this)
                .permissions(arrayListOf<PermissionRequestEntity>().apply {
                    add(
                        PermissionRequestEntity.creatPermissionItem(
                            TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限",
                            TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限来访问日历权限",
                            Manifest.permission.READ_CALENDAR
                        )
                    )
                    add(
                        PermissionRequestEntity.creatPermissionItem(
                            TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限",
                            TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限来访问日历权限",
                            Manifest.permission.WRITE_CALENDAR
                        )
                    )
                })
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onError(msg: String) {
                        showToast(msg)
                    }

                    override fun onSuccess() {
                        AlarmClockDialog.newInstance(supportFragmentManager, url = url).setOnSuccessClickListener(
                            object : AlarmClockDialog.OnSuccessClickListener {
                                override fun OnClick(type: Int) {
                                    val data = GsonUtils.jsonToArrayList(
                                        SPUtils.get(
                                            "ALARM_COLOCK_DATA", ""
                                        ).toString(), AlarmClockEntity::class.java
                                    )

                                    // The parsed list can be null; getData accepts null, and in
                                    // that case the adapter receives null.
                                    if (null != data) {
                                        if (data.size > 1) {
                                            data.sortBy {
                                                it?.start
                                            }
                                        }
                                    }

                                    adapters.setNewData(getData(data))
                                }

                            })
                    }

                }).builder().show()
        }
    }


    override fun getActivityLayoutId(): Int = R.layout.actvitiy_alarm_clocl_layout

    override fun createPresenter(): AlarmClockPresenter = AlarmClockPresenter()


    // Only ever clears isCheck and never sets it. If there are no reminders, every entry is turned
    // off; otherwise an entry keeps its value only if some reminder has an equal start. For
    // example, with stored entries at starts A and B both checked and a reminder only at A, B
    // becomes 0. The same list is sorted, saved and returned.
    fun getData(data: ArrayList<AlarmClockEntity>?): ArrayList<AlarmClockEntity>? {
        val checkTime = AlarmReminderUtils.getReminders(this, url)
        if (null == checkTime || checkTime.isEmpty()) {
            data?.forEach {
                it.isCheck = 0
            }
        } else {
            data?.apply {
                forEach {
                    var bool = false
                    checkTime.forEach { c ->
                        if (c.start?.equals(it.start) == true)
                            bool = true
                    }
                    if (!bool)
                        it.isCheck = 0
                }
            }
        }
        if (null != data && data.size > 1) {
            data.sortBy {
                it.start
            }
        }
        // Writes even when nothing changed; Gson turns a null list into the text "null".
        SPUtils.put("ALARM_COLOCK_DATA", Gson().toJson(data))
        return data
    }


    // Presenter callback: keeps the short link for later dialogs and getData calls and hands it to
    // the adapter.
    override fun getShortLink(url: String?) {
        this.url = url
        adapters.setUrl(this.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        // Requested after initData, so the first reconciliation uses the initial url.
        mPresenter?.getShortLink(url)
        initListener()



    }

    // Rereads and reconciles on every return to this screen, so reminders removed from the
    // calendar while away show as off. On first launch this runs right after the same work in
    // initData.
    override fun onResume() {
        super.onResume()
        val data =
            GsonUtils.jsonToArrayList(SPUtils.get("ALARM_COLOCK_DATA", "").toString(), AlarmClockEntity::class.java)
        adapters.setNewData(getData(data))
    }

}
