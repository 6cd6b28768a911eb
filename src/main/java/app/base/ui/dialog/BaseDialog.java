/*
 * Builds a dialog from a subclass layout: every constructor creates an AnimatedDialog, inflates
 * getLayoutRes() with no parent, passes the root to bindView, keeps it in mRootView, sets it as
 * content with the chosen width and height, then calls initAfter. Subclasses supply only the
 * layout and the view wiring. show and dismiss catch and print any exception. dismiss also clears
 * both the dialog and the context, so an instance serves one show and dismiss cycle.
 */
package app.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

/**
 * Wraps an AnimatedDialog whose content view is inflated from getLayoutRes() and bound once, inside
 * the constructor.
 */
public abstract class BaseDialog {

    public Context mContext;
    public AnimatedDialog mDialog;
    public View mRootView;

    /**
     * Width and height both wrap content. bindView runs from inside this constructor, before a
     * subclass's own field initializers, so a subclass field with an explicit initializer is reset
     * after bindView assigns it.
     */
    public BaseDialog(Context context) {
        this.mContext = context;
        mDialog = new AnimatedDialog(mContext);
        View view = buildViews();
        mDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initAfter();
    }

    /**
     * type becomes the content width, for example ViewGroup.LayoutParams.MATCH_PARENT or a pixel
     * size, and the height wraps content.
     */
    public BaseDialog(Context context, int type) {
        this.mContext = context;
        mDialog = new AnimatedDialog(mContext);
        View view = buildViews();
        mDialog.setContentView(view, new ViewGroup.LayoutParams(type, ViewGroup.LayoutParams.WRAP_CONTENT));
        initAfter();
    }

    public BaseDialog(Context context, int type, int height) {
        this.mContext = context;
        mDialog = new AnimatedDialog(mContext);
        View view = buildViews();
        mDialog.setContentView(view, new ViewGroup.LayoutParams(type,height));
        initAfter();
    }


    /**
     * style goes to the AnimatedDialog constructor along with the given width and height.
     */
    public BaseDialog(Context context, int type, int height,int style) {
        this.mContext = context;
        mDialog = new AnimatedDialog(mContext,style);
        View view = buildViews();
        mDialog.setContentView(view, new ViewGroup.LayoutParams(type,height));
        initAfter();
    }

    private View buildViews() {
        int layoutId = getLayoutRes();
        View rootView = View.inflate(mContext, layoutId, null);
        bindView(rootView);
        mRootView = rootView;
        return rootView;
    }

    public void initAfter() {
    }

    public abstract void bindView(View rootView);

    public abstract
    @LayoutRes
    int getLayoutRes();

    public void show() {
        // Showing is skipped only for a FragmentActivity that is finishing, and any other context
        // is tried. After dismiss(), mContext is null, so the instanceof test fails, and the null
        // mDialog check turns this into a no-op.
        if (!(mContext instanceof FragmentActivity) || !((FragmentActivity) mContext).isFinishing()) {
            try {
                if (null != mDialog) {
                    mDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismiss() {
        try {
            if (null != mDialog) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From here on, the methods below that use mDialog without a null check must not be
        // called; only show and setDimAmount check for null.
        mDialog=null;
        mContext=null;
    }

    public boolean isCancelable() {
        return mDialog.isDismissible();
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setDismissible(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mDialog.setOutsideTouchCancelable(canceledOnTouchOutside);
    }

    public void setDimAmount(float amount) {
        if (null != mDialog && null != mDialog.getWindow()) {
            mDialog.getWindow().setDimAmount(amount);
        }
    }

    public void setOnDialogDismissListener( AnimatedDialog.OnDismissListener2 listener) {
        mDialog.setOnDialogDismissListener(listener);
    }

    public void setOnDialogShowListener(AnimatedDialog.OnShowListener listener) {
        mDialog.setOnDialogShowListener(listener);
    }

}
