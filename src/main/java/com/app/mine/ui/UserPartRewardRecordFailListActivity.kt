/*
 * Lists failed or deducted partner reward records in pages through the shared list base activity.
 * The data type comes from the intent (default 1). It is given to the presenter and also shifted
 * by two into dataSrc, which selects the adapter's row style and the tip text. refresh() starts
 * loading only after both are set. Each page comes back through onDataList.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.app.mine.R
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyListEntity
import com.app.mine.presenter.UserPartRecordDetFailListPresenterImpl
import com.app.mine.ui.adapter.UserPartRewardRecordDataAdapter
import com.frame.common.base.BaseAppListActivity

/***
 * 失效已扣 列表
 */

class UserPartRewardRecordFailListActivity
    : BaseAppListActivity<UserPartDataAnlyListEntity, UserPartRewardRecordDataAdapter, UserInviteRewardContract.UserPartRecordDetListPresenter>
    (), UserInviteRewardContract.UserPartRecordDetListView {

    companion object {
        /**
         * 数据类型
         */
        const val DATA_TYPE_KEY = "data_type_key"

        /**
         * dataType is read back in onCreate; a missing extra counts as 1.
         */
        fun startAct(context: Context, dataType: Int) {
            var intent = Intent(context, UserPartRewardRecordFailListActivity::class.java)
            intent.putExtra(DATA_TYPE_KEY, dataType)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_user_part_reward_fail_record_list
    }

    override fun getData() {
        // Both date filters are sent empty; pageIndex is tracked by the base list activity.
        mPresenter?.getListDataByDate("", "", pageIndex)

    }

    override fun getAdapter(): UserPartRewardRecordDataAdapter {
        // Uses dataSrc as it is at that moment; onCreate reassigns the adapter's dataSrc after
        // reading the intent.
        return UserPartRewardRecordDataAdapter(dataSrc)
    }

    var dataSrc = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (setTitleText("失效已扣列表"))
        // The cast with !! throws if the presenter is null or of another class.
        var anlyType = intent.getIntExtra(DATA_TYPE_KEY, 1)
        (mPresenter!! as UserPartRecordDetFailListPresenterImpl).dataType = anlyType
        // dataType 1 gives dataSrc 3 and the standard fail tip; any other type, such as 2 giving
        // 4, uses the alternate tip.
        dataSrc = anlyType + 2
        (mAdapter as UserPartRewardRecordDataAdapter).dataSrc = dataSrc
        if (dataSrc == 3) {
            findViewById<TextView>(R.id.tv_tips).setText(getString(R.string.string_fail_tips))
        } else {
            findViewById<TextView>(R.id.tv_tips)
                .setText(getString(R.string.string_fail_tips_first))
        }
        // Called last so the first request already carries dataType.
        refresh()
    }

    override fun onDataList(datas: MutableList<UserPartDataAnlyListEntity>) {
        // Hands each page to the base class for appending or paging.
        doSucNew(datas)
    }

    override fun createPresenter(): UserPartRecordDetFailListPresenterImpl {
        return UserPartRecordDetFailListPresenterImpl()
    }


}
