/*
 * Empty view and presenter contracts for screens that need no presenter logic.
 */
package com.frame.core.base

import app.resources.ids3.base.BaseContract

class BaseEmptyContract :BaseContract{
    interface EmptyContractView: BaseContract.BaseView {

    }

    interface EmptyContractPresenter: BaseContract.BasePresenter<EmptyContractView> {

    }
}
