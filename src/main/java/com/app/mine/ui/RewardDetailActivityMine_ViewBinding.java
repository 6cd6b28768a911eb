/*
 * Binds the reward detail screen's tab layout and view pager from the given source view, or from
 * the window's decor view for the one-argument constructor. unbind nulls both fields before
 * passing on to the parent binding.
 */
package com.app.mine.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.app.mine.R;
import com.google.android.material.tabs.TabLayout;

public class RewardDetailActivityMine_ViewBinding extends BaseMineAppActivity_ViewBinding {
  private RewardDetailActivityMine target;

  @UiThread
  public RewardDetailActivityMine_ViewBinding(RewardDetailActivityMine target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDetailActivityMine_ViewBinding(RewardDetailActivityMine target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RewardDetailActivityMine target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;

    super.unbind();
  }
}
