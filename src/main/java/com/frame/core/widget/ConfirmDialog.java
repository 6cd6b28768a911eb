/*
 * Builds a confirm dialog with a title, message, icon and OK/cancel buttons from a fixed layout.
 * The constructor inflates the layout, and ButterKnife.bind fills the annotated fields through
 * ConfirmDialog_ViewBinding, which also sends both button clicks to onViewClicked. The setters
 * return the dialog so calls can be chained before show(). A button click dismisses the dialog and
 * then notifies the callback.
 */
package com.frame.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.frame.core.R;
import com.frame.core.utils.ConvertUtils;

/**
 * 确认弹窗
 */
public class ConfirmDialog extends Dialog {
    @BindView(3434)
    public TextView mTvTitle;
    @BindView(3413)
    public TextView mTvMsg;
    @BindView(3394)
    public TextView mTvCancel;
    @BindView(3475)
    public View mViewSplit;
    @BindView(3417)
    public TextView mTvOk;
    @BindView(2990)
    public ImageView mImgIcon;
    /**
     * Gets onConfirm or onCancel after the matching button has dismissed the dialog; it may stay
     * null.
     */
    private ConfirmCallback callback;
    /**
     * Extra OK handler that runs after callback.onConfirm and receives the clicked OK view.
     */
    private View.OnClickListener okClickListener;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_confirm);
        setCancelable(true);
        // Must come after setContentView, because the binding searches the window's decor view and
        // the views have to exist already.
        ButterKnife.bind(this);
    }

    @OnClick({3394, 3417})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are compared with R.id constants, not with the numeric values in the annotations.
        if (id == R.id.tv_cancel) {
            // The dialog is dismissed before the callback runs. Cancelling with the back key or an
            // outside touch dismisses without a click, so that path never reaches onCancel.
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        } else if (id == R.id.tv_ok) {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
            if (okClickListener != null) {
                okClickListener.onClick(view);
            }
        }
    }

    public ConfirmDialog setMessageText(String message) {
        mTvMsg.setText(message);
        return this;
    }

    public ConfirmDialog setTitleText(String text) {
        mTvTitle.setText(text);
        return this;
    }

    public ConfirmDialog setTitleVisible(boolean visible) {
        mTvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Adds 25 dp of top padding to the icon only while the title is hidden; showing the title
        // again removes it.
        int padding = visible ? 0 : ConvertUtils.dip2px(getContext(), 25.0f);
        mImgIcon.setPadding(0, padding, 0, 0);
        return this;
    }

    public ConfirmDialog setMessageTextColor(ColorStateList color) {
        mTvMsg.setTextColor(color);
        return this;
    }

    public ConfirmDialog setOkClickListener(View.OnClickListener listener) {
        this.okClickListener = listener;
        return this;
    }

    /**
     * The drawable becomes the view's background, not its image, and the icon is made visible
     * again even if hideIcon ran earlier.
     */
    public ConfirmDialog setIcon(int res) {
        mImgIcon.setBackground(getContext().getResources().getDrawable(res));
        mImgIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setMessageGravity(int gravity) {
        mTvMsg.setGravity(gravity);
        return this;
    }

    public ConfirmDialog setOkText(String text) {
        mTvOk.setText(text);
        return this;
    }

    public ConfirmDialog hideCancel() {
        // Each of the two hide methods removes the shared divider, and nothing shows it again, so
        // the button that remains has no separator.
        mViewSplit.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        return this;
    }

    public ConfirmDialog hideOk() {
        mViewSplit.setVisibility(View.GONE);
        mTvOk.setVisibility(View.GONE);
        return this;
    }

    public ConfirmDialog setOkTextColor(ColorStateList color) {
        mTvOk.setTextColor(color);
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        mTvCancel.setText(text);
        return this;
    }

    public ConfirmDialog setCancelTextColor(ColorStateList color) {
        mTvCancel.setTextColor(color);
        return this;
    }

    public ConfirmDialog setOkTextRes(int res) {
        mTvOk.setText(res);
        return this;
    }

    /**
     * Governs both the back key and taps outside; the constructor enables back-key cancel only.
     */
    public ConfirmDialog setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
        return this;
    }

    public ConfirmDialog hideIcon() {
        mImgIcon.setVisibility(View.GONE);
        return this;
    }

    public ConfirmDialog setTitleRes(int res) {
        mTvTitle.setText(res);
        return this;
    }

    public ConfirmDialog setCancelTextRes(int res) {
        mTvCancel.setText(res);
        return this;
    }

    public ConfirmDialog setMessageRes(int res) {
        mTvMsg.setText(res);
        return this;
    }

    public ConfirmDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
