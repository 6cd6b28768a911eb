/*
 * Binds an InputDialog's title, message, input field, eye icon, split line and three clickable
 * views by resource id, and releases them again. The constructor writes each found view straight
 * into the dialog's fields and keeps its own references to the cancel, ok and eye-layout views. It
 * does this so that unbind() can later remove their click listeners. All three clicks go to the
 * dialog's single onViewClicked(View), which receives the clicked view.
 */
package com.frame.core.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.frame.core.R;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog targetDialog;

  private View cancelView;

  private View okView;

  private View eyeLayoutView;

  @UiThread
  public InputDialog_ViewBinding(InputDialog dialog) {
    // Lookups search from the window's decor view, so the dialog's content must already be set
    // before this runs, or the required lookups fail.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog targetDialog, View source) {
    this.targetDialog = targetDialog;

    // A required lookup throws if the id is absent or has the wrong type, and the description
    // string names the field in that error.
    targetDialog.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    targetDialog.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    targetDialog.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    // The raw view is kept here because unbind() needs it to clear the listener after the dialog
    // field has been nulled.
    cancelView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has
    // finished dispatching, and then forwards the view so onViewClicked can tell cancel, ok and
    // eye apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       targetDialog.onViewClicked(p0);
      }
    });
    targetDialog.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    targetDialog.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       targetDialog.onViewClicked(p0);
      }
    });
    targetDialog.mEdtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mEdtInput'", EditText.class);
    targetDialog.mImgEye = Utils.findRequiredViewAsType(source, R.id.img_eye, "field 'mImgEye'", ImageView.class);
    // The listener is set on the surrounding layout and not on mImgEye, so a tap anywhere in that
    // layout triggers the same onViewClicked call.
    view = Utils.findRequiredView(source, R.id.layout_eye, "field 'mLayoutEye' and method 'onViewClicked'");
    targetDialog.mLayoutEye = Utils.castView(view, R.id.layout_eye, "field 'mLayoutEye'", LinearLayout.class);
    eyeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       targetDialog.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog targetDialog = this.targetDialog;
    // A second unbind() finds targetDialog already null and throws instead of silently doing
    // nothing.
    if (targetDialog == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetDialog = null;

    targetDialog.mTvTitle = null;
    targetDialog.mTvMsg = null;
    targetDialog.mTvCancel = null;
    targetDialog.mViewSplit = null;
    targetDialog.mTvOk = null;
    targetDialog.mEdtInput = null;
    targetDialog.mImgEye = null;
    targetDialog.mLayoutEye = null;

    // Each listener captures the dialog, so clearing it stops these views from keeping the dialog
    // reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    eyeLayoutView.setOnClickListener(null);
    eyeLayoutView = null;
  }
}
