/*
 * MVP contract for an address list. The presenter loads entries, deletes one by id and sets one as
 * default by id, and the view receives a possibly null list.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.AddressEntity

interface AddressListContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun doList(list: List<AddressEntity>?)
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getList()

        fun del(id: String)

        fun setDefaultStatus(id: String)
    }
}
