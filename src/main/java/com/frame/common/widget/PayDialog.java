/*
 * A bottom-anchored dialog fragment that collects a six-digit numeric password through its own
 * keypad. onCreateDialog builds a dialog that back presses and outside touches cannot cancel, then
 * calls initView, which sets the title, collects the six dot views in order and wires every key in
 * bindClickListeners. Each key edits the shared password string and calls refreshDots, which
 * redraws the dots and, at six digits with a listener set, hands the password over and dismisses.
 * Callers open it with showWithTitle or showWithoutTitle and set the listener on the returned
 * instance through setOnClick.
 */
package com.frame.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.frame.common.R;
import com.frame.core.base.BaseAppDialog;
import com.frame.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 支付弹窗
 */
public class PayDialog extends BaseAppDialog {

    /**
     * The six dot fields are read only to fill dotViews; titleView is the view that shows the
     * prompt.
     */
    private TextView titleView, dotView1, dotView2, dotView3, dotView4, dotView5, dotView6;
    /**
     * Digits entered so far, 0 to 6 characters; it starts empty so the length checks never meet
     * null.
     */
    private String password = "";
    /**
     * Order matters: index i shows whether the (i+1)th digit has been entered, which is how
     * refreshDots maps password length to filled dots.
     */
    private final List<TextView> dotViews = new ArrayList<>();
    public OnPasswordUpdateListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to a context when the dialog is
        // built.
        Dialog dialog = new Dialog(Objects.requireNonNull(getContext()), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay);
        // Both the dialog and the fragment are made non-cancellable. Only the back view, a
        // completed entry or confirm can close it.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // These edits change the window's own attributes object: pinned to the bottom, full width,
        // height fitted to the keypad.
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {

        // Both show helpers set a Bundle. A missing, null or empty "title" falls back to the
        // default payment-password prompt.
        String data = getArguments().getString("title");
        if (TextUtils.isEmpty(data)) {
            data = "请输入支付密码";
        }

        dotView1 = dialog.findViewById(R.id.pay_dialog_t1);
        dotView2 = dialog.findViewById(R.id.pay_dialog_t2);
        dotView3 = dialog.findViewById(R.id.pay_dialog_t3);
        dotView4 = dialog.findViewById(R.id.pay_dialog_t4);
        dotView5 = dialog.findViewById(R.id.pay_dialog_t5);
        dotView6 = dialog.findViewById(R.id.pay_dialog_t6);
        // The same view id is also bound as the close button in bindClickListeners.
        titleView = dialog.findViewById(R.id.pay_dialog_back);
        titleView.setText(data);

        dotViews.add(dotView1);
        dotViews.add(dotView2);
        dotViews.add(dotView3);
        dotViews.add(dotView4);
        dotViews.add(dotView5);
        dotViews.add(dotView6);

        bindClickListeners(dialog);
    }

    /**
     * Each digit handler appends only while fewer than six digits exist. For example "12345" plus
     * 0 gives "123450", which refreshDots then delivers. The View parameter is required by the
     * OnClickListener method reference.
     */
    private void inputDigit0(View v) {
        if (password.length() < 6) {
            password += "0";
            refreshDots();
        }
    }

    private void inputDigit1(View v) {
        if (password.length() < 6) {
            password += "1";
            refreshDots();
        }
    }

    private void inputDigit2(View v) {
        if (password.length() < 6) {
            password += "2";
            refreshDots();
        }
    }

    private void inputDigit3(View v) {
        if (password.length() < 6) {
            password += "3";
            refreshDots();
        }
    }

    private void inputDigit4(View v) {
        if (password.length() < 6) {
            password += "4";
            refreshDots();
        }
    }

    private void inputDigit5(View v) {
        if (password.length() < 6) {
            password += "5";
            refreshDots();
        }
    }

    private void inputDigit6(View v) {
        if (password.length() < 6) {
            password += "6";
            refreshDots();
        }
    }

    private void inputDigit7(View v) {
        if (password.length() < 6) {
            password += "7";
            refreshDots();
        }
    }

    private void inputDigit8(View v) {
        if (password.length() < 6) {
            password += "8";
            refreshDots();
        }
    }

    private void inputDigit9(View v) {
        if (password.length() < 6) {
            password += "9";
            refreshDots();
        }
    }

    /**
     * Drops the last digit and does nothing when the password is empty. It is bound to btn_cancel.
     */
    private void deleteDigit(View v) {
        if (password.length() > 0) {
            password = password.substring(0, password.length() - 1);
            refreshDots();
        }
    }

    /**
     * Blanks all six dots first so a deletion clears the dot it leaves behind, then fills the
     * first password.length() dots. For example "123" shows three filled dots and three empty
     * ones.
     */
    private void refreshDots() {
        for (int i = 0; i < dotViews.size(); i++) {
            TextView v = dotViews.get(i);
            v.setText("");
        }

        char[] chars = password.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            TextView v = dotViews.get(i);
            v.setText("\u25cf");
        }

        // Completion is automatic on the sixth digit. Without a listener the six dots just stay
        // filled and the dialog stays open.
        if (listener != null) {
            if (password.length() == 6) {
                listener.onUpdate(password);
                dismiss();
            }
        }
    }

    /**
     * Manual submit: with a listener set, it delivers only an exact six-digit entry and otherwise
     * shows a "enter six digits" toast. With no listener the click does nothing.
     */
    private void confirm(View v) {
        if (listener != null) {
            if (password.length() == 6) {
                listener.onUpdate(password);
                dismiss();
            } else {
                ToastUtil.showShortToast(getContext(), "请输入六位密码");
            }
        }
    }

    /**
     * 显示
     */
    public static PayDialog showWithTitle(FragmentManager fm, String title) {
        // Shown with an empty tag, so FragmentManager lookups by tag cannot tell instances apart.
        PayDialog payDialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        payDialog.setArguments(bundle);
        payDialog.show(fm, "");
        return payDialog;
    }

    public static PayDialog showWithoutTitle(FragmentManager fm) {
        // An empty Bundle still makes getArguments non-null, so initView uses the default prompt.
        PayDialog payDialog = new PayDialog();
        Bundle bundle = new Bundle();
        payDialog.setArguments(bundle);
        payDialog.show(fm, "");
        return payDialog;
    }


    /**
     * Replaces any previously set listener; the public field can also be assigned directly.
     */
    public void setOnClick(OnPasswordUpdateListener listener) {
        this.listener = listener;
    }

    public void bindClickListeners(Dialog dialog) {
        // Closes without calling the listener, discarding whatever digits were typed.
        dialog.findViewById(R.id.pay_dialog_back).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(this::deleteDigit);
        dialog.findViewById(R.id.btn_update).setOnClickListener(this::confirm);
        dialog.findViewById(R.id.pay_dialog_0).setOnClickListener(this::inputDigit0);
        dialog.findViewById(R.id.pay_dialog_1).setOnClickListener(this::inputDigit1);
        dialog.findViewById(R.id.pay_dialog_2).setOnClickListener(this::inputDigit2);
        dialog.findViewById(R.id.pay_dialog_3).setOnClickListener(this::inputDigit3);
        dialog.findViewById(R.id.pay_dialog_4).setOnClickListener(this::inputDigit4);
        dialog.findViewById(R.id.pay_dialog_5).setOnClickListener(this::inputDigit5);
        dialog.findViewById(R.id.pay_dialog_6).setOnClickListener(this::inputDigit6);
        dialog.findViewById(R.id.pay_dialog_7).setOnClickListener(this::inputDigit7);
        dialog.findViewById(R.id.pay_dialog_8).setOnClickListener(this::inputDigit8);
        dialog.findViewById(R.id.pay_dialog_9).setOnClickListener(this::inputDigit9);
    }

    /**
     * 密码输入完成
     */
    public interface OnPasswordUpdateListener {
        /**
         * Receives the full six-character digit string.
         */
        void onUpdate(String code);
    }
}
