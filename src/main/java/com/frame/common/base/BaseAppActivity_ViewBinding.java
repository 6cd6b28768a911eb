/*
 * Looks up the title-bar views of a BaseAppActivity by id, stores them in the activity's fields
 * and attaches debounced click handlers, then undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, and unbind may run only once per binding.
 */
package com.frame.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.frame.common.R;

public class BaseAppActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to reject a second call.
   */
  private BaseAppActivity targetActivity;

  /**
   * Kept only so unbind can detach the click listener; stays null when the layout has no back
   * icon.
   */
  private View ivBackView;

  private View tvTitleLeftView;

  @UiThread
  public BaseAppActivity_ViewBinding(BaseAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseAppActivity activity = this.targetActivity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a later unbind call hits the check above and throws.
    this.targetActivity = null;

    activity.mIvBack = null;
    activity.mTvTitle = null;
    activity.mTvTitleLeft = null;
    activity.mTvTitleRight = null;
    activity.mIvTitleRight = null;

    if (ivBackView != null) {
      ivBackView.setOnClickListener(null);
      ivBackView = null;
    }
    if (tvTitleLeftView != null) {
      tvTitleLeftView.setOnClickListener(null);
      tvTitleLeftView = null;
    }
  }

  @UiThread
  public BaseAppActivity_ViewBinding(final BaseAppActivity targetActivity, View source) {
    this.targetActivity = targetActivity;

    View view;
    view = source.findViewById(R.id.iv_back);
    targetActivity.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    if (view != null) {
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          targetActivity.onBackViewClicked();
        }
      });
    }
    // Optional lookup: the field is left null when the layout has no such view, and no listener is
    // attached.
    targetActivity.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = source.findViewById(R.id.tv_title_left);
    targetActivity.mTvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    if (view != null) {
      tvTitleLeftView = view;
      // The left title text uses the same handler as the back icon, so tapping either calls
      // onBackViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          targetActivity.onBackViewClicked();
        }
      });
    }
    targetActivity.mTvTitleRight = Utils.findOptionalViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    targetActivity.mIvTitleRight = Utils.findOptionalViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
  }
}
