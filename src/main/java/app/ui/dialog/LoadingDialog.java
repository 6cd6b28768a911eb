/*
 * Builds and shows a full-width loading dialog. Its image URL is the stored upload token followed
 * by the loading picture path from the app settings. create must run before setCancelable,
 * setCancelOnOutside or showDialog, because those use the dialog that create builds. showDialog
 * only shows the dialog when the context is a FragmentActivity that is not finishing. dismiss does
 * nothing before create.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.frame.core.R;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.SPUtils;

/**
 * 加载提示框
 */
public class LoadingDialog {
    private final Context context;
    /**
     * Built on the first create call and reused by later ones, which only replace its content
     * view.
     */
    private Dialog dialog;
    private ImageView loadingImage;
    private final Display display;

    public LoadingDialog(Context context) {

        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 创建dialog
     */
    public LoadingDialog create() {
        //获取布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);

        loadingImage = view.findViewById(R.id.img_loading);
        // The stored token defaults to an empty string, and then the image address is the settings
        // path alone.
        String token = (String) SPUtils.get("QI_NIU_YUN_TOKEN", "");
        String url = BaseInfo.getInstance().getAppSettingInfo().getLoadingPic();
        GlideImageUtil.loadCenterCropImage(context, (token + url), loadingImage);

        //定义Dialog布局和参数
        if (dialog == null) {
            dialog = new Dialog(context, R.style.ProgressDialogStyle);
        }
        // By default the back key cancels the dialog and outside touches do not; the setters below
        // can change both after create.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        LayoutParams lp = dialogWindow.getAttributes();
        // The width on the window attributes is set to the display's full width in pixels.
        lp.width = display.getWidth(); //设置宽度

        return this;
    }

    /**
     * 设置返回键的点击
     */
    public LoadingDialog setCancelable(boolean cancel) {
        // dialog is null until create has run.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击外部区域是否可退出Dialog
     */
    public LoadingDialog setCancelOnOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
        return this;
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            // With any other kind of context the dialog is never shown.
            if (context instanceof FragmentActivity) {
                if (!((FragmentActivity) context).isFinishing()) {
                    dialog.show();
                }
            }
        }
    }


    public LoadingDialog dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }

}
