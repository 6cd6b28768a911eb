/*
 * Builds a configurable alert dialog. create inflates the layout and hides every part. The builder
 * setters then fill in the title, message, input field, code image and buttons, and each one
 * records which part it set. show makes only those parts visible, then displays the dialog. create
 * must run before any setter or listener method, because they write into the views and the dialog
 * that create makes. Button clicks run the caller's listener and then dismiss. The input confirm
 * from showInputConfirm instead passes the typed text to a SuccessListener and leaves the dialog
 * open.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.frame.core.R;
import com.frame.core.utils.ShapeUtils;

public class MessageDialog {

    private final Context context;
    private Dialog dialog;
    private TextView titleText;
    private TextView messageText;
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView codeToast;
    private EditText inputEdit;
    private ImageView codeImage;
    private final Display display;
    /**
     * The has* flags record what the setters configured. refreshViews reads them at show time to
     * choose visibility and the default title and button.
     */
    private boolean hasTitle = false;
    private boolean hasInput = false;
    private boolean hasMessage = false;
    private boolean hasConfirm = false;
    private boolean hasCancel = false;
    private boolean hasImage = false;
    private final boolean cancelable = false;
    private SuccessListener successListener;

    public MessageDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * The caller's listener runs first, then the dialog is dismissed; any exception from dismiss
     * is ignored.
     */
    private void dismissAndRun(final View.OnClickListener clickListener, View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Same order as dismissAndRun, used by the cancel button.
     */
    private void dismissAndRunCancel(final View.OnClickListener cancelListener, View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(Context mContext, View v) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 means the keyboard is hidden however it was opened; it uses the window token of
        // the given view.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // dialog is null before create.
        this.dialog.setOnDismissListener(onDismissListener);
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.dialog.setOnKeyListener(onKeyListener);
    }

     public void setOnSuccessClickListener(SuccessListener clickListener) {
        this.successListener = clickListener;
    }

    public MessageDialog setSpannableMessage(SpannableString sp) {
        hasMessage = true;
        messageText.setText(sp);
        // LinkMovementMethod lets clickable spans in the message react to taps.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public MessageDialog setMessage(String msg) {
        hasMessage = true;
        messageText.setText(msg);
        return this;
    }

    public MessageDialog setTitle(String title) {
        hasTitle = true;
        // An empty title falls back to the default tip text.
        if ("".equals(title))
            titleText.setText(R.string.dialog_title_tip);
        else
            titleText.setText(title);
        return this;
    }

    /**
     * The dialog is not dismissed here, so the listener gets the current input text and must close
     * the dialog itself if needed. Without a listener the click does nothing.
     */
    private void onSuccessClick(View v) {
        if (successListener != null) {
            hideKeyboard(context, inputEdit);
            successListener.OnSuccess(inputEdit.getText().toString());
        }
    }

    /**
     * 创建dialog
     */
    public MessageDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);

        titleText = view.findViewById(R.id.tv_title);
        // Every part starts hidden, and refreshViews in show reveals only the parts the setters
        // flagged.
        titleText.setVisibility(View.GONE);

        messageText = view.findViewById(R.id.tv_msg);
        messageText.setVisibility(View.GONE);

        cancelButton = view.findViewById(R.id.tv_cancel);
        cancelButton.setVisibility(View.GONE);

        confirmButton = view.findViewById(R.id.tv_confirm);
        confirmButton.setVisibility(View.GONE);

        inputEdit = view.findViewById(R.id.et_msg);
        inputEdit.setVisibility(View.GONE);

        codeImage = view.findViewById(R.id.img_code);
        codeImage.setVisibility(View.GONE);

        codeToast = view.findViewById(R.id.tv_code_toast);
        codeToast.setVisibility(View.GONE);

        ShapeUtils utils = ShapeUtils.INSTANCE;
        // When ShapeUtils reports that a change is needed, the code toast's text color is changed
        // with the argument 1.
        if(utils.isNeedChange()){
            utils.changeTvColor(codeToast, 1);
        }

        // A repeated create reuses the dialog but inflates fresh views, so text set before it is
        // gone while the has* flags keep their earlier values.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.AlertDialogStyle);
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the display width; for example, a 1080 px display gives 864 px.
        lp.width = (int) (display.getWidth() * 0.8); //宽度

        return this;
    }

    /**
     * 设置返回键的点击
     */
    public MessageDialog setCancelable(final boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        // refreshViews runs on every call, even when the dialog is already showing.
        refreshViews();
        if (dialog != null && !dialog.isShowing()) {
            // A finishing FragmentActivity suppresses show. Other contexts show the dialog
            // directly, and any exception from show is logged.
            if (context instanceof FragmentActivity) {
                if (!((FragmentActivity) context).isFinishing()) {
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    private void refreshViews() {
        // With neither a title nor a message, the default tip text is shown as the title so the
        // dialog is not blank.
        if (!hasTitle && !hasMessage) {
            titleText.setText(R.string.dialog_title_tip);
            titleText.setVisibility(View.VISIBLE);
        }

        if (hasTitle) {
            titleText.setVisibility(View.VISIBLE);
        }

        if (hasInput) {
            inputEdit.setVisibility(View.VISIBLE);
        }

        if (hasMessage) {
            messageText.setVisibility(View.VISIBLE);
        }

        if (hasImage) {
            codeImage.setVisibility(View.VISIBLE);
        }

        // With no button configured, a default confirm button is shown that only dismisses.
        if (!hasConfirm && !hasCancel) {
            confirmButton.setText(R.string.confirm);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(this::dismissOnClick);
        }

        // The remaining cases show just the buttons that were configured, keeping the click
        // handlers their setters installed.
        if (hasConfirm && hasCancel) {
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }

        if (hasConfirm && !hasCancel) {
            confirmButton.setVisibility(View.VISIBLE);
        }

        if (!hasConfirm && hasCancel) {
            cancelButton.setVisibility(View.VISIBLE);
        }

    }

    private void dismissOnClick(View v) {
        dialog.dismiss();
    }

    /**
     * Receives the input field's text when the confirm button set by showInputConfirm is clicked.
     */
    public interface SuccessListener {
        void OnSuccess(String text);
    }

    public MessageDialog setInputHint(String text) {
        hasInput = true;
        inputEdit.setHint(text);
        return this;
    }

    public MessageDialog dismiss() {
        // Dismisses only a dialog that is showing; before create, or while it is hidden, nothing
        // happens.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // ignore
            }
        }
        return this;
    }

    public MessageDialog showInputConfirm(String confirm) {
        hasConfirm = true;
        hasInput = true;
        // Clears earlier input so the listener sees only newly typed text.
        inputEdit.setText("");

        if ("".equals(confirm)) {
            confirmButton.setText(R.string.confirm);
        } else {
            confirmButton.setText(confirm);
        }
        // showInputConfirm and setInputConfirm set the same button's listener, so whichever is
        // called last wins.
        confirmButton.setOnClickListener(this::onSuccessClick);
        return this;
    }

    public MessageDialog setInputConfirm(String confirm, final View.OnClickListener clickListener) {
        hasConfirm = true;
        if ("".equals(confirm)) {
            confirmButton.setText(R.string.confirm);
        } else {
            confirmButton.setText(confirm);
        }
        // Runs the caller's listener, then dismisses; a null listener just dismisses.
        confirmButton.setOnClickListener((v) -> {
            dismissAndRun(clickListener, v);
        });
        return this;
    }

    public MessageDialog setCancelButton(String cancel, final View.OnClickListener clickListener) {
        hasCancel = true;

        if ("".equals(cancel)) {
            cancelButton.setText(R.string.cancel);
        } else {
            cancelButton.setText(cancel);
        }
        cancelButton.setOnClickListener((view) -> {
            dismissAndRunCancel(clickListener, view);
        });
        return this;
    }

    public MessageDialog setCancelOnOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
        return this;
    }

    public MessageDialog setCodeImage(String base64Code, View.OnClickListener listener) {
        hasImage = true;
        // Made visible at once, and refreshViews keeps it visible through the hasImage flag.
        codeImage.setVisibility(View.VISIBLE);

        // An empty string leaves the current image unchanged. Base64.decode throws
        // IllegalArgumentException on malformed input, and an undecodable byte array gives a null
        // bitmap, which clears the image.
        if (!base64Code.isEmpty()) {
            byte[] decode = Base64.decode(base64Code, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            codeImage.setImageBitmap(bitmap);
        }
        // The wrapper tolerates a null listener, in which case taps do nothing.
        codeImage.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

}
