/*
 * Binds the rule activity's web view by looking it up in the given source, or in the window's
 * decor view for the one-argument form. unbind clears that field before handing off to the parent
 * binding.
 */
package com.app.mine.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.app.mine.R;

public class OrderRedActRuleActivityMine_ViewBinding extends BaseMineAppActivity_ViewBinding {
  private OrderRedActRuleActivityMine target;

  @UiThread
  public OrderRedActRuleActivityMine_ViewBinding(OrderRedActRuleActivityMine target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRedActRuleActivityMine_ViewBinding(OrderRedActRuleActivityMine target, View source) {
    super(target, source);

    this.target = target;

    target.wevContent = Utils.findRequiredViewAsType(source, R.id.wev_content, "field 'wevContent'", WebView.class);
  }

  @Override
  public void unbind() {
    OrderRedActRuleActivityMine target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wevContent = null;

    super.unbind();
  }
}
