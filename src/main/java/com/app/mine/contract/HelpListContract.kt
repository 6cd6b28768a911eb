/*
 * MVP contract for a help list that is loaded by data type and page and delivered as a possibly
 * null list.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.HelpEntity

interface HelpListContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun doList(list: List<HelpEntity>?)
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getList(dataType: Int, page: Int)
    }
}
