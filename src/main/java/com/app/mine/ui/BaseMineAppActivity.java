package com.app.mine.ui;

import com.frame.common.base.BaseAppActivity;

import app.resources.ids3.base.BaseContract;

/**
 * Base of the mine module's screens: the app's base screen (title bar, dialogs, bus events) under
 * the module's own name, so the module's ButterKnife bindings extend BaseMineAppActivity_ViewBinding.
 */
public abstract class BaseMineAppActivity<P extends BaseContract.BaseContractNotice> extends BaseAppActivity<P> {
}
