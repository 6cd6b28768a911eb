/*
 * Builds a message dialog with an optional icon, title, HTML or plain content and one or two
 * buttons. DialogBuilder collects the values, and create() copies them into the dialog's public
 * fields through its setters and then calls refresh, which runs populateViews on the root view
 * held by BaseDialog. populateViews reads only the fields, so a caller can change fields and call
 * refresh again. The sure and cancel buttons report to ResultListener and then dismiss the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.R;
import com.frame.core.utils.ShapeUtils;

import app.base.ui.dialog.BaseDialog;
import app.ui.dialog.DensityUtils;

public class MessageDialog2 extends BaseDialog {

    public String title;
    public String cancelText;
    public String sureText;
    public boolean richText;
    public String content;
    public View.OnClickListener contentClickListener;
    public boolean showCancel;
    public int iconRes;
    public DialogBuilder.ResultListener resultListener;

    /**
     * The content is as wide as it is drawn (280dp), so a message that wraps is measured on its lines.
     */
    public MessageDialog2(Context context) {
        super(context, DensityUtils.dp2px(context, 280));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_cor_msg_item;
    }

    public void setContent(String msg) {
        content = msg;
    }

    public void setContentClickListaner(View.OnClickListener contentClickListaner) {
        this.contentClickListener = contentClickListaner;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }


    public void setTitleText(String title) {
        this.title = title;
    }

    public void setRichText(boolean richText) {
        this.richText = richText;
    }

    @Override
    public void bindView(View v) {

    }

    /**
     * Sets every view from the fields, so it can run again after the fields change. The title is
     * hidden when empty and shown again when a later refresh gives it text.
     */
    public void populateViews(View v) {
        TextView titleTv = v.findViewById(R.id.tv_title);
        TextView contentTv = v.findViewById(R.id.tv_content);
        TextView sureBt = v.findViewById(R.id.tv_sure);
        TextView cancleBt = v.findViewById(R.id.tv_cancle);
        ImageView iconIv = v.findViewById(R.id.iv_icon);

        //动态换肤
        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        if (shapeUtils.isNeedChange()) {
            shapeUtils.changeViewBackground(sureBt, 4, 22);
            shapeUtils.changeViewBackground(cancleBt,6,22);
            shapeUtils.changeTvColor(cancleBt,1);
        }
        // The cancel button takes no space unless showCancel is set, and the builder leaves it
        // false by default.
        cancleBt.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // With richText the content is parsed as HTML through Html.fromHtml, so tags such as <b>
        // become styled text.
        if (richText) {
            contentTv.setText(Html.fromHtml(content));
        } else {
            contentTv.setText(content);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) titleTv.getLayoutParams();

        // An iconRes of 0 or below means no icon; INVISIBLE still keeps the icon's space, and
        // title and content sit 10dp down instead of the 30dp used when an icon is shown.
        if (iconRes <= 0) {
            iconIv.setVisibility(View.INVISIBLE);
            layoutParams.topMargin = DensityUtils.dp2px(mContext, 10);
            layoutParams2.topMargin = DensityUtils.dp2px(mContext, 10);
        } else {
            iconIv.setImageResource(iconRes);
            iconIv.setVisibility(View.VISIBLE);
            layoutParams.topMargin = DensityUtils.dp2px(mContext, 30);
            layoutParams2.topMargin = DensityUtils.dp2px(mContext, 30);
        }
        contentTv.setLayoutParams(layoutParams);
        titleTv.setLayoutParams(layoutParams2);

        titleTv.setText(title);


        // Builder titles default to "", so a dialog built without setTitle has no title row.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // A content click dismisses the dialog before passing the click on.
        if (contentClickListener != null) {
            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    contentClickListener.onClick(v);
                }
            });
        }

        // Empty or null text falls back to these defaults, so the builder's "" values show 确定 and
        // 取消.
        sureBt.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);
        cancleBt.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);

        sureBt.setOnClickListener(view -> onSureClicked(view));
        cancleBt.setOnClickListener(view -> onCancelClicked(view));
    }

    /**
     * The listener is optional and runs before the dialog is dismissed.
     */
    private void onCancelClicked(View view) {
        if (resultListener != null) {
            resultListener.onCancle();
        }
        dismiss();
    }

    private void onSureClicked(View view) {
        if (resultListener != null) {
            resultListener.onSure();
        }
        dismiss();
    }

    public void setCancelText(String cancleText) {
        this.cancelText = cancleText;
    }

    public void setResultListener(DialogBuilder.ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setShowCancel(boolean showDone) {
        this.showCancel = showDone;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Static entry used by create(); it re-runs populateViews on the existing root view.
     */
    public static void refresh(MessageDialog2 dialog2) {
        dialog2.refreshViews();
    }

    private void refreshViews() {
        populateViews(mRootView);
    }

    /**
     * Holds plain public values until create(); nothing reaches a dialog before that call.
     */
    public static class DialogBuilder {
        public Context context;
        public String title = "";
        public String content = "";
        public String sureText = "";
        public boolean showCancel;
        public int iconRes;
        public ResultListener resultListener;
        public View.OnClickListener contentClickListener;
        public String cancelText = "";
        public boolean richText;


        public DialogBuilder(Context context) {
            this.context = context;
        }



        /**
         * The built dialog can't be closed by back or an outside touch, so only the buttons, or a
         * content click when a listener is set, close it.
         */
        public MessageDialog2 create() {
            MessageDialog2 dialog = new MessageDialog2(context);

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            dialog.setTitleText(title);
            dialog.setRichText(richText);
            dialog.setContent(content);
            dialog.setCancelText(cancelText);
            dialog.setSureText(sureText);
            dialog.setShowCancel(showCancel);
            dialog.setIconRes(iconRes);
            dialog.setResultListener(resultListener);
            dialog.setContentClickListaner(contentClickListener);

            // Views are filled here, so the dialog is ready to show on return.
            refresh(dialog);
            return dialog;
        }



        public DialogBuilder setSureText(String string) {
            sureText = string;
            return this;
        }

        public DialogBuilder setTitle(String title2) {
            title = title2;
            return this;
        }

        /**
         * Sets the body text shown in tv_content.
         */
        public DialogBuilder setContent2(String content) {
            this.content = content;
            return this;
        }


        public DialogBuilder setIconRes(int ivSrc) {
            this.iconRes = ivSrc;
            return this;
        }

        public DialogBuilder setCancelText(String string) {
            cancelText = string;
            return this;
        }

        public DialogBuilder setRichText(boolean richText) {
            this.richText = richText;
            return this;
        }

        public DialogBuilder setResultListener(ResultListener resultListener2) {
            this.resultListener = resultListener2;
            return this;
        }

        /**
         * Stores the listener as the result listener; the rich-text flag is left unchanged.
         */
        public DialogBuilder richText(OnButtonClickListener listener) {
            return setResultListener(listener);
        }

        public DialogBuilder setContentClickListener(View.OnClickListener clickListener) {
            this.contentClickListener = clickListener;
            return this;
        }

        /**
         * Defaults to false, which hides the cancel button.
         */
        public DialogBuilder setShowCancel(boolean showDone) {
            this.showCancel = showDone;
            return this;
        }


        /**
         * onCancle runs on the cancel button and onSure on the sure button, each before dismiss.
         */
        public interface ResultListener {
            void onCancle();

            void onSure();
        }

        /**
         * Adds no methods; it lets richText accept a listener of this type.
         */
        public interface OnButtonClickListener extends ResultListener {
        }

    }
}
