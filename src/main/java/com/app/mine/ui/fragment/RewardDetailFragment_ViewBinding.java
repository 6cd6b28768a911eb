/*
 * Connects RewardDetailFragment's three view fields to views found by id in the given root view. A
 * required view that is missing or of the wrong type fails at bind time. unbind clears those
 * fields; because the target reference is cleared too, a second unbind throws
 * IllegalStateException.
 */
package com.app.mine.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RewardDetailFragment_ViewBinding implements Unbinder {
  private RewardDetailFragment target;

  @UiThread
  public RewardDetailFragment_ViewBinding(RewardDetailFragment target, View source) {
    this.target = target;

    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind is caught by the null check
    // above.
    this.target = null;

    target.mRvItem = null;
    target.mRvList = null;
    target.mSwipeLayout = null;
  }
}
