/*
 * The Builder stores text, cancel flags and two listeners, and many of its setters are aliases
 * that forward to one real setter. create() copies these values onto a new dialog. It then
 * installs one result listener that passes confirm to the ConfirmListener and then the positive
 * listener, and cancel to the ConfirmListener only.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.MessageDialog2;

/**
 * The app's confirm dialog: a title, a message (HTML when it holds markup), a confirm button and,
 * when a cancel text or a ConfirmListener is given, a cancel button. Built only through Builder.
 */
public class CommonDialogs extends MessageDialog2 {

    public CommonDialogs(Context context) {
        super(context);
    }

    /**
     * Texts default to empty and both cancel flags to true; every setter returns this for
     * chaining, and each create() call builds a new dialog.
     */
    public static class Builder {
        private final Context context;
        private String title = "";
        private String message = "";
        private String confirmText = "";
        private String cancelText = "";
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private ConfirmListener confirmListener;
        private View.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder title(String title) {
            return setTitle(title);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder message(String message) {
            return setMessage(message);
        }

        public Builder setContent(String message) {
            return setMessage(message);
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /**
         * These confirm-text aliases all forward to setConfirmText, so whichever is called last
         * sets the text.
         */
        public Builder setSureText(String confirmText) {
            return setConfirmText(confirmText);
        }

        public Builder setSureButton(String confirmText) {
            return setConfirmText(confirmText);
        }

        public Builder setConfirmButton(String confirmText) {
            return setConfirmText(confirmText);
        }

        public Builder setPositiveButton(String confirmText) {
            return setConfirmText(confirmText);
        }

        public Builder setPositiveText(String confirmText) {
            return setConfirmText(confirmText);
        }

        public Builder positiveText(String confirmText) {
            return setConfirmText(confirmText);
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelButton(String cancelText) {
            return setCancelText(cancelText);
        }

        public Builder setNegativeButton(String cancelText) {
            return setCancelText(cancelText);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setOnConfirmListener(ConfirmListener confirmListener) {
            return setConfirmListener(confirmListener);
        }

        public Builder setListener(ConfirmListener confirmListener) {
            return setConfirmListener(confirmListener);
        }

        public Builder listener(ConfirmListener confirmListener) {
            return setConfirmListener(confirmListener);
        }

        /**
         * Runs when the confirm button is pressed, after the ConfirmListener if there is one.
         */
        public Builder setPositiveListener(View.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public CommonDialogs create() {
            CommonDialogs dialog = new CommonDialogs(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setTitleText(title);
            // Rich text is turned on by any '<', so "<b>Hi</b>" and also "1 < 2" enable it, while
            // a null message leaves it off.
            dialog.setRichText(message != null && message.contains("<"));
            dialog.setContent(message);
            dialog.setSureText(confirmText);
            dialog.setCancelText(cancelText);
            // A ConfirmListener alone still shows the cancel button, with the empty default text;
            // a positive listener alone with no cancel text shows none.
            dialog.setShowCancel(!TextUtils.isEmpty(cancelText) || confirmListener != null);
            // The anonymous listener reads the builder's fields when a button is pressed, so
            // setting a listener after create() changes what runs, though the cancel-button choice
            // is already fixed.
            dialog.setResultListener(new MessageDialog2.DialogBuilder.ResultListener() {
                @Override
                public void onCancle() {
                    if (confirmListener != null) {
                        confirmListener.onCancle();
                    }
                }

                @Override
                public void onSure() {
                    if (confirmListener != null) {
                        confirmListener.onSure();
                    }
                    if (positiveListener != null) {
                        // There is no button view to pass here, so positive listeners receive
                        // null.
                        positiveListener.onClick(null);
                    }
                }
            });
            refresh(dialog);
            return dialog;
        }

        public CommonDialogs build() {
            return create();
        }

        /**
         * The dialog calls onSure for confirm and onCancle for cancel.
         */
        public interface ConfirmListener {
            void onSure();

            void onCancle();
        }
    }
}
