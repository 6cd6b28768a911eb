package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.frame.core.R;

/**
 * Toast-style dialog whose text is set once in onCreate.
 */
public class ToastDialog extends Dialog {

    private int infoResId;
    private String infoText;
    private TextView toastView;

    public ToastDialog(Context context, int resId) {
        super(context, R.style.ToastDialog);
        this.infoResId = resId;
    }

    public ToastDialog(Context context, String text) {
        super(context, R.style.ToastDialog);
        this.infoText = text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toast);
        toastView = findViewById(R.id.tv_toast);
        // A non-empty infoText wins. Otherwise a non-zero infoResId is used; it stays 0 if the
        // String constructor got null or "", and then the empty text is shown.
        if (TextUtils.isEmpty(infoText) && infoResId != 0)
            toastView.setText(infoResId);
        else
            toastView.setText(infoText);

    }
}
