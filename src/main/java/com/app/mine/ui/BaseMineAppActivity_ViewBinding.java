package com.app.mine.ui;

import android.view.View;

import androidx.annotation.UiThread;

import com.frame.common.base.BaseAppActivity_ViewBinding;

/**
 * Binds the title bar through the base screen's binding; the module's screens add their own views
 * on top of it.
 */
public class BaseMineAppActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  @UiThread
  public BaseMineAppActivity_ViewBinding(BaseMineAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMineAppActivity_ViewBinding(BaseMineAppActivity target, View source) {
    super(target, source);
  }
}
