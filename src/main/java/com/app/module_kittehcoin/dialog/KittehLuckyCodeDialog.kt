/*
 * Shows a dialog listing one user's lucky numbers for a coin issue. fillDatas picks the issue
 * users that match either the logged-in user or a given user id and gathers their number entries.
 * It removes repeated order numbers and hands the result to a shared adapter, choosing a
 * one-column or two-column layout. bindView must run before fillDatas, since the views that
 * fillDatas fills are looked up there.
 */
package com.app.module_kittehcoin.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.dialog.BaseDialog
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehLuckyCodeAdapter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.KittehUserNumListEntity
import com.frame.core.entity.UserInfo

class KittehLuckyCodeDialog(context: Context?, width: Int) :
    BaseDialog(context, width) {

    /**
     * One adapter instance, created on first use and reused by every fillDatas call, which
     * replaces its data each time.
     */
    private val adaptersObserver by lazy {
        KittehLuckyCodeAdapter()
    }

    var ivClose: ImageView? = null
    private var rvList: RecyclerView? = null

    /** 标题 */
    private var tvTitle: TextView? = null


    private var userInfo: UserInfo? = null
    private var data: KittehListEntity? = null
    private var isMax: Boolean = false

    private fun initClickView() {

        ivClose?.setOnClickListener {
            dismiss()
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_kitteh_lucky_code_dialog
    }

    override fun bindView(v: View) {
        ivClose = v.findViewById(R.id.ivClose)
        rvList = v.findViewById(R.id.rvList)
        tvTitle = v.findViewById(R.id.tv_title)
        initClickView()
    }


    /**
     * Returns this so calls can be chained; userIds chooses whose numbers are shown, and a null or
     * empty value falls back to the logged-in user.
     */
    fun fillDatas(
        userInfo: UserInfo?,
        data: KittehListEntity?,
        userIds: String? = null,
        nickName: String? = null
    ): KittehLuckyCodeDialog {
        this.userInfo = userInfo
        this.data = data
        // The title changes only for another user's numbers; otherwise the layout's own title
        // stays.
        if (!userIds.isNullOrEmpty()) {
            tvTitle?.text = "${nickName}的幸运号码"
        }
        //跟新数据

        val l = mutableListOf<KittehUserNumListEntity>()
        data?.goldIssueUsers?.forEach {
            if (userIds.isNullOrEmpty()) {
                if (it.userId == BaseInfo.getInstance()?.userInfo?.userId) {
                    it.goldIssueUserNos?.forEach {
                        if (l.isEmpty()) {
                            l.add(it)
                        } else {
                            //定义参数判断重复
                            var j = true
                            // After the first entry, an entry is appended only if its itemTypes is
                            // not -99 and at least one collected entry has a different orderNo.
                            // For example, with [orderNo 1] collected, another orderNo 1 is
                            // skipped and an orderNo 2 entry is added.
                            l.forEach { item ->
                                if (!it.orderNo.equals(item.orderNo) && it.itemTypes != -99) {
                                    j = false
                                }
                            }
                            if (!j) {
                                l.add(it)
                            }
                        }
                    }
                }
            } else {
                if (it.userId == userIds) {
                    it.goldIssueUserNos?.forEach {
                        if (l.isEmpty()) {
                            l.add(it)
                        } else {
                            //定义参数判断重复
                            var j = true
                            l.forEach { item ->
                                if (!it.orderNo.equals(item.orderNo) && it.itemTypes != -99) {
                                    j = false
                                }
                            }
                            if (!j) {
                                l.add(it)
                            }
                        }
                    }
                }
            }
        }

        rvList?.apply {
            // One distinct orderNo or none, including an empty list, gives a single-column list;
            // two or more give a two-column grid.
            layoutManager = if (l.distinctBy { it.orderNo }.size <= 1) {
                LinearLayoutManager(mContext)
            } else {
                GridLayoutManager(mContext, 2)
            }
        }
        rvList?.adapter = adaptersObserver
        // distinctBy keeps the first entry per orderNo, so any repeats that passed the check above
        // still appear only once.
        adaptersObserver.setNewData(l.distinctBy { it.orderNo })

        return this

    }

}
