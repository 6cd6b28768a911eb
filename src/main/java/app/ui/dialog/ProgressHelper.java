/*
 * Keeps a single shared, non-cancelable progress dialog in a static field. show and
 * showFromResource replace any showing dialog with a new one. setMessage2 changes the text only
 * while the dialog is showing, and dismiss2 cancels it and clears the field. Every method
 * synchronizes on the class, so calls from different threads run one at a time.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.frame.core.utils.LogUtils;

public class ProgressHelper {

    public static ProgressDialog dialog;

    /**
     * dismiss loading dialog.
     */
    public synchronized static void dismiss2() {
        LogUtils.d("CustomProgressDialog", "dismiss()");
        if (dialog != null) {
            if (dialog.isShowing()) {
                // Unwraps the dialog's context to the one it was created with, so the owning
                // activity can be checked. A dialog whose activity is finishing or destroyed is
                // not cancelled, but the field is still cleared.
                Context context = (Context) ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                        dialog.cancel();
                } else
                    dialog.cancel();
            }
            dialog = null;
        }
    }

    /**
     * 显示加载框
     * @param message 文本
     */
    public synchronized static void show(Context context, String message) {
        // A dialog that exists but is not showing is not cancelled; it is simply replaced.
        if (dialog != null && dialog.isShowing()) {
            dismiss2();
        }
        dialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 设置文本
     * @param message 文本
     */
    public synchronized static void setMessage2(String message) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.setMessage(message);
    }

    /**
     * Same as show, but the text is loaded from a string resource id.
     */
    public synchronized static void showFromResource(Context context, int msgId) {
        if (dialog != null && dialog.isShowing()) {
            dismiss2();
        }
        dialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        dialog.setMessage(context.getResources().getString(msgId));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
