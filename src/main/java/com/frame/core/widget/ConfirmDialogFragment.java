/*
 * A DialogFragment form of the same confirm layout, wired by hand instead of through annotations.
 * onCreateView inflates the layout once and caches it, then looks up the title, message, button
 * and divider views. It attaches click handlers that forward to ButtonListener and the OK
 * listener, and then fires ViewCreatedListener. The text, colour and visibility setters act
 * directly on those views, so they work only after onCreateView has run, while listeners can be
 * set at any time. Button clicks do not dismiss the dialog.
 */
package com.frame.core.widget;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.frame.core.R;

public class ConfirmDialogFragment extends DialogFragment {
    /**
     * Cached between view creations so that a recreated hierarchy reuses the same inflated views.
     */
    private View rootView;
    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public TextView okView;
    public View splitView;
    private ButtonListener buttonListener;
    private DismissListener dismissListener;
    private ViewCreatedListener viewCreatedListener;
    private View.OnClickListener okListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation and makes the dialog non-cancelable, which overrides an
        // earlier setDismissible; call setDismissible afterwards, for example from the
        // ViewCreatedListener.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_confirm, container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        titleView = rootView.findViewById(R.id.tv_title);
        messageView = rootView.findViewById(R.id.tv_msg);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        splitView = rootView.findViewById(R.id.view_split);
        okView = rootView.findViewById(R.id.tv_ok);
        // Neither button closes the dialog, so the listener has to call dismiss() if it should
        // close.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onCancel();
                }
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onConfirm();
                }
                if (okListener != null) {
                    okListener.onClick(okView);
                }
            }
        });
        // Runs last, after every view field is assigned, so the listener can call the setters from
        // here.
        if (viewCreatedListener != null) {
            viewCreatedListener.onCreated();
        }
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for any dismissal, whether it comes from a listener calling dismiss() or from a
        // cancel once that is allowed.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissible(boolean dismissible) {
        // getDialog() is null until the fragment's dialog has been created, so this must not be
        // called before that.
        getDialog().setCancelable(dismissible);
        getDialog().setCanceledOnTouchOutside(dismissible);
    }

    /**
     * Despite its name, this only stores the listener; it is not the fragment's
     * onViewCreated(View, Bundle) callback.
     */
    public void onViewCreated(ViewCreatedListener listener) {
        viewCreatedListener = listener;
    }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    public void onOkListener(View.OnClickListener listener) {
        okListener = listener;
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setCancelTextRes(int res) {
        cancelView.setText(res);
    }

    public void setOkText(String text) {
        okView.setText(text);
    }

    public void setOkTextRes(int res) {
        okView.setText(res);
    }

    public void setCancelTextColor(ColorStateList color) {
        cancelView.setTextColor(color);
    }

    public void setButtonTextColor(ColorStateList color) {
        okView.setTextColor(color);
    }

    public void setMessage(@NonNull String message) {
        // titleView is assigned together with messageView in onCreateView, so this check works as
        // a guard that the view exists; before that the text is dropped silently. Setters without
        // such a check must not be called that early.
        if (titleView != null) {
            messageView.setText(message);
        }
    }

    public void setMessageRes(@NonNull int res) {
        if (titleView != null) {
            messageView.setText(res);
        }
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void hideOk() {
        splitView.setVisibility(View.GONE);
        okView.setVisibility(View.GONE);
    }

    public void hideCancel() {
        splitView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
    }

    public void setListener(ButtonListener listener) {
        buttonListener = listener;
    }

    public void setTitleRes(@NonNull int res) {
        if (titleView != null) {
            titleView.setText(res);
        }
    }

    public void setTitleText(@NonNull String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void onDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ViewCreatedListener {
        void onCreated();
    }
}
