/*
 * No-op presenter for the empty contract: every lifecycle, RxBus and view-attachment call is
 * ignored, and no view is kept.
 */
package com.frame.core.base

import androidx.lifecycle.LifecycleOwner

class EmptyPresenter : BaseEmptyContract.EmptyContractPresenter {
    override fun registerRxBusEvent() {
    }

    override fun doOnActivityCreate() {
    }

    override fun attachView(view: BaseEmptyContract.EmptyContractView?) {
    }

    override fun detachView() {
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
    }
}
