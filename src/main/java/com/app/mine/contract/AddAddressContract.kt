/*
 * MVP contract for adding or editing an address. init takes nullable province, city and county,
 * and addAddress and editAddress send the same nullable form fields. Only editAddress also
 * requires a non-null id, and the view's doCity receives a possibly null address string.
 */
package com.app.mine.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract

interface AddAddressContract : BaseContract {

    interface View : BaseContract.BaseView {
        fun doCity(address: String?)

    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun init(province: String?, city: String?, county: String?)

        fun addAddress(
            address: String?,
            area: String?,
            mobile: String?,
            name: String?
        )

        fun editAddress(
            address: String?,
            area: String?,
            mobile: String?,
            name: String?,
            id: String
        )

        fun city(activity: Activity)
    }
}
