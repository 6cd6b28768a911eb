/*
 * Wraps a loading dialog that show() builds and showIfAlive() displays. The Dialog is created once
 * and reused, so later show() calls inflate fresh content into the same dialog. The cancel setters
 * use the dialog directly and so must follow show().
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.frame.core.R;

public class LoadingDialog2 {
    private final Display display;
    private final Context context;
    private ImageView loadingImage;
    private Dialog dialog;

    public LoadingDialog2(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    // Builds the dialog; showIfAlive() displays it
    public LoadingDialog2 show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress_ad, null);
        loadingImage = (ImageView) view.findViewById(R.id.img_loading);
        // Created on the first call only; later calls replace just the content view.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.ProgressDialogStyle2);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth();
        return this;
    }

    public LoadingDialog2 dismiss() {
        // Does nothing before show() has created the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }

    /**
     * dialog is null until show() runs, so this must be called after it.
     */
    public LoadingDialog2 setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void showIfAlive() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                // Only a FragmentActivity context that is not finishing gets the dialog shown; any
                // other context never shows it, and a dialog already showing is left alone.
                if (context instanceof FragmentActivity) {
                    if (!((FragmentActivity) context).isFinishing()) {
                        dialog.show();
                    }
                }
            }
        }
    }

    public LoadingDialog2 setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }
}
