/*
 * Base for popup dialogs built on AnimatedDialog: a subclass supplies a layout and binds its
 * views, and this class sizes the content, forwards listeners and cancel settings, and shows or
 * dismisses the dialog. After dismiss the wrapper drops its dialog and context, so an instance
 * serves one showing.
 */
package app.base.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Wraps an AnimatedDialog; every constructor builds it, inflates the layout, sets it as content
 * and then calls onCreated, in that order.
 */
public abstract class BasePopupDialog {
    public AnimatedDialog dialog;
    public Context context;
    public View contentView;


    public BasePopupDialog(Context context) {
        this.context = context;
        dialog = new AnimatedDialog(context);
        // getLayoutRes and bindView are called from the constructor, before any subclass field
        // initializers run, so subclass fields they touch still hold default values.
        View view = inflateContent();
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        onCreated();
    }

    public BasePopupDialog(Context context, int width) {
        this.context = context;
        dialog = new AnimatedDialog(context);
        View view = inflateContent();
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        onCreated();
    }

    public BasePopupDialog(Context context, int width, int height) {
        this.context = context;
        dialog = new AnimatedDialog(context);
        View view = inflateContent();
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, height));
        onCreated();
    }

    /**
     * styleRes replaces AnimatedDialog's default theme; width and height may be pixel sizes or the
     * MATCH_PARENT and WRAP_CONTENT constants.
     */
    public BasePopupDialog(Context context, int width, int height, int styleRes) {
        this.context = context;
        dialog = new AnimatedDialog(context, styleRes);
        View view = inflateContent();
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, height));
        onCreated();
    }

    private View inflateContent() {
        View view = View.inflate(context, getLayoutRes(), null);
        // bindView runs before contentView is assigned, so it must work from its argument rather
        // than the field.
        bindView(view);
        contentView = view;
        return view;
    }

    public abstract @LayoutRes
    int getLayoutRes();

    public abstract void bindView(View view);

    public void onCreated() {
    }

    public void setOnDialogDismissListener(AnimatedDialog.OnDismissListener2 onDialogDismissListener) {
        dialog.setOnDialogDismissListener(onDialogDismissListener);
    }

    public void setOnDialogShowListener(AnimatedDialog.OnShowListener onDialogShowListener) {
        dialog.setOnDialogShowListener(onDialogShowListener);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public void setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
        // Dropping the references makes later show calls no-ops through the null check; the dialog
        // itself still finishes its exit animation.
        dialog = null;
        context = null;
    }

    public void setDimAmount2(float v) {
        // Sets how much the window behind is dimmed, from 0 for none to 1 for fully dark.
        dialog.getWindow().setDimAmount(v);
    }
}
