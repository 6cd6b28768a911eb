/*
 * MVP contract whose presenter adds nothing to BaseContractNotice; the view gets onSuccess and
 * fileSuccess.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract

interface FiveStartPraiseContract {

    interface View : BaseContract.BaseView {

        fun onSuccess()

        fun fileSuccess(s: String?)

    }

    interface Presenter : BaseContract.BaseContractNotice<View>


}
