/*
 * Wraps a BottomDialog whose content view a subclass supplies. The constructor inflates
 * getLayoutRes, passes the view to bindView, installs it with wrapped height at full width or a
 * given width, then calls initAfter. The public methods forward show, dismiss, the cancel flags
 * and the show and dismiss listeners to that one dialog.
 */
package app.base.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Dialog  封装类
 **/
public abstract class BaseBottomDialog {
    public Context mContext;
    private final BottomDialog mDialog;

    /**
     * getLayoutRes and bindView run inside this superclass constructor, before a subclass's field
     * initializers and constructor body, so they must not depend on subclass fields; initAfter
     * runs after the view is bound.
     */
    public BaseBottomDialog(Context context) {
        mContext = context;
        mDialog = new BottomDialog(mContext);
        mDialog.setContentView(buildViews(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.initAfter();
    }

    private View buildViews() {
        //固定布局
        View dialogView = View.inflate(mContext, getLayoutRes(), null);
        bindView(dialogView);
        return dialogView;
    }

    public void initAfter() {
    }

    /***
     * 绑定控件
     */
    public abstract void bindView(View view);

    @LayoutRes
    public abstract int getLayoutRes();

    //*********公开方法
    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * 设置一个dialog是否可以取消
     *
     * @param cancelable 是否可以取消
     */
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelableFlag(cancelable);
    }

    /**
     * 是否可以点击空白区域取消
     *
     * @param canceledOnTouchOutside 是否可以点击空白区域取消
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mDialog.setCanceledOnTouchOutsideFlag(canceledOnTouchOutside);
    }

    public void setOnBottomDialogDismissListener(BottomDialog.OnDismissListener onBottomDialogDismissListener) {
        mDialog.setOnBottomDialogDismissListener(onBottomDialogDismissListener);
    }

    public void setOnBottomDialogShowListener(BottomDialog.OnShowListener onBottomDialogShowListener) {
        mDialog.setOnBottomDialogShowListener(onBottomDialogShowListener);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Same steps as the other constructor, but width goes straight into the layout params, so it
     * takes pixel sizes or constants such as MATCH_PARENT.
     */
    public BaseBottomDialog(Context context, int width) {
        mContext = context;
        mDialog = new BottomDialog(mContext);
        mDialog.setContentView(buildViews(), new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.initAfter();
    }
}
