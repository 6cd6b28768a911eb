/*
 * Shows a non-cancelable message dialog whose text, icon, button labels and listeners are copied
 * from a Builder onto public fields and then applied to the inflated layout in one pass.
 * Builder.build creates the dialog and turns off back-key and outside-touch dismissal. It then
 * copies every setting through the setters and only after that calls initViews, so the views read
 * the fields once all of them are set. setupViews runs once from build, so setters called later
 * only reach the views if setupViews is run again. Either button notifies the optional
 * ResultListener and then dismisses; tapping the content dismisses before forwarding to its own
 * listener.
 */
package app.common.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.common.R;
import com.frame.core.utils.ShapeUtils;

import app.base.ui.dialog.BaseDialog;
import app.ui.dialog.DensityUtils;

/**
 * Message dialog with an optional icon, title, HTML or plain content, and sure/cancel buttons that
 * report to a ResultListener.
 */
public class CouponMsgDialog extends BaseDialog {
    /**
     * Display settings read once by setupViews; a null or empty sureText or cancelText falls back
     * to the built-in default labels.
     */
    public String title , content , sureText , cancelText;
    public int iconRes ;
    public boolean showCancel , richText;
    public View.OnClickListener contentClickListener ;

    /**
     * Consulted only in setupViews: when non-null, the content text becomes clickable.
     */
    public void setContentClickListaner(View.OnClickListener contentClickListaner) {
        this.contentClickListener = contentClickListaner;
    }

    /**
     * Does nothing here; view setup is done by setupViews instead.
     */
    @Override
    public void bindView(View view) {}

    /**
     * Optional; when null, button taps still dismiss the dialog.
     */
    public Builder.ResultListener resultListener;

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelText(String cancleText) {
        this.cancelText = cancleText;
    }

    public void setResultListener(Builder.ResultListener comDialogResultListener) {
        this.resultListener = comDialogResultListener;
    }

    /**
     * When true, setupViews parses content as HTML instead of showing it verbatim.
     */
    public void setRichText(boolean richText) {
        this.richText = richText;
    }

    public CouponMsgDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_com_coupon_msg_item;
    }

    /**
     * Reads every field once, so it must run after all setters; build ensures this by calling
     * initViews last.
     */
    public void setupViews(View rootView) {
        TextView tvTitle = rootView.findViewById(R.id.tv_title) , tvContent = rootView.findViewById(R.id.tv_content) ;
        TextView surW = rootView.findViewById(R.id.tv_sure) , cancleW = rootView.findViewById(R.id.tv_cancle) ;
        ImageView iconView = rootView.findViewById(R.id.iv_icon) ;
        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        // Restyles the sure button only when ShapeUtils reports that a change is needed.
        if(shapeUtils.isNeedChange())
            shapeUtils.changeViewBackground(surW, 4,10);
        // GONE removes the cancel button from the layout rather than leaving a blank gap.
        cancleW.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        if (richText) {
            // Html.fromHtml turns markup such as <b>50</b> into styled text; without richText the
            // tags would show literally.
            tvContent.setText(Html.fromHtml(content));
        } else {
            tvContent.setText(content);
        }
        // Title and content move down when an icon is shown above them
        LinearLayout.LayoutParams cParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams() ;
        LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams() ;
        // Zero or negative means no icon: the icon keeps its space as INVISIBLE and both margins
        // are 10dp, while any positive drawable id shows the icon and pushes title and content to
        // 30dp.
        if(iconRes <= 0) {
            iconView.setVisibility(View.INVISIBLE);
            cParams.topMargin = DensityUtils.dp2px(mContext, 10);
            tParams.topMargin = DensityUtils.dp2px(mContext, 10);
        } else {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
            cParams.topMargin = DensityUtils.dp2px(mContext, 30);
            tParams.topMargin = DensityUtils.dp2px(mContext, 30);
        }
        // Reassigning the params makes the views lay out again with the new margins.
        tvContent.setLayoutParams(cParams);
        tvTitle.setLayoutParams(tParams);
        tvTitle.setText(title);
        // A null or empty title hides the title view; nothing here makes it visible again.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }

        if(contentClickListener != null) {
            // Dismiss runs before the caller's listener, so the listener sees the dialog already
            // closing.
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    contentClickListener.onClick(v);
                }
            });
        }

        // Builder defaults are empty strings, so unless the caller sets labels the defaults are
        // used.
        surW.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);
        cancleW.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        surW.setOnClickListener(this::onSureClick);
        cancleW.setOnClickListener(this::onCancelClick);
    }

    /**
     * Calls onSure before dismissing; a null listener only dismisses.
     */
    private void onSureClick(View view) {
        if (resultListener != null) {
            resultListener.onSure();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (resultListener != null) {
            resultListener.onCancle();
        }
        dismiss();
    }

    public void setShowCancel(boolean showCancle) {
        this.showCancel = showCancle;
    }

    public void setIconRes(int ivSrc) {
        this.iconRes = ivSrc;
    }

    /**
     * Private, so setup is started from build; mRootView is provided by BaseDialog.
     */
    private void initViews() {
        setupViews(mRootView);
    }
    /**
     * Collects settings through setters that each return this, so calls can be chained in any
     * order before build.
     */
    public static class Builder {
        public Context context;
        /**
         * Empty-string defaults keep content non-null for setText and let the button labels fall
         * back to their defaults.
         */
        public String title = "", content = "", sureText = "", cancelText = "";
        public boolean richText, showCancel;
        public int iconRes;
        public ResultListener resultListener;
        public View.OnClickListener contentClickListener;

        public Builder(Context ctx) {
            this.context = ctx;
        }

        public Builder title(String str) {
            this.title = str;
            return this;
        }

        public Builder richText(boolean richText) {
            this.richText = richText;
            return this;
        }

        /**
         * Each call makes a fresh dialog from the current Builder values, so one Builder can build
         * several dialogs.
         */
        public CouponMsgDialog build() {
            CouponMsgDialog dialog = new CouponMsgDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle(title);
            dialog.setRichText(richText);
            dialog.setContent(content);
            dialog.setCancelText(cancelText);
            dialog.setSureText(sureText);
            dialog.setShowCancel(showCancel);
            dialog.setIconRes(iconRes);
            dialog.setResultListener(resultListener);
            dialog.setContentClickListaner(contentClickListener);
            dialog.initViews();
            return dialog;
        }

        public Builder content(String str) {
            this.content = str;
            return this;
        }

        public Builder iconRes(int res) {
            this.iconRes = res;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder sureText(String str) {
            this.sureText = str;
            return this;
        }

        public Builder contentClickListener(View.OnClickListener listener) {
            this.contentClickListener = listener;
            return this;
        }

        public Builder showCancel(boolean isShow) {
            this.showCancel = isShow;
            return this;
        }

        public Builder resultListener(ResultListener listener) {
            this.resultListener = listener;
            return this;
        }

        /**
         * onSure and onCancle are called from the sure and cancel buttons respectively, each
         * before the dialog dismisses.
         */
        public interface ResultListener {
            void onSure();
            void onCancle();
        }
    }
}
