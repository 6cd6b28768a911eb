/*
 * Shows an authorization dialog built around a PddGoodsEntity and offers two ways to continue,
 * both from the first entry of its generated promotion url list. Builder.build copies its settings
 * through the setters and then calls initViews, which wires the close icon, the cancel button and
 * the sure button once. Each button reads the goods entity only when tapped and guards the whole
 * lookup with try/catch. It shows the same failure toast when the entity, the context or the
 * needed url field is missing. Whether the back key and outside touches dismiss the dialog is set
 * by outCancelable, which is off by default.
 */
package app.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.common.R;
import com.frame.common.constants.CommonHttpConst;
import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.entity.PddWXInfo;
import com.frame.common.ui.WebViewActivity;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ToastUtil;
import com.frame.core.utils.WxHelper;

import app.base.ui.dialog.BaseDialog;

public class PddAuthDialog extends BaseDialog {
    public String title , content , sureText , cancelText;
    public int iconRes ;
    public boolean showCancel , richText;
    public View.OnClickListener contentClickListener ;
    /**
     * Source of both button actions; it is read at tap time, so setGoodsEntity after build still
     * affects later taps.
     */
    public PddGoodsEntity goodsEntity ;

    public void setContentClickListaner(View.OnClickListener contentClickListaner) {
        this.contentClickListener = contentClickListaner;
    }


    public void setGoodsEntity(PddGoodsEntity goodsEntity) {
        this.goodsEntity = goodsEntity;
    }

    /**
     * Does nothing here; view setup is done by setupViews instead.
     */
    @Override
    public void bindView(View view) {}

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

    public void setRichText(boolean richText) {
        this.richText = richText;
    }

    public PddAuthDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pddauth_item;
    }

    /**
     * Attaches click listeners only; no text or visibility is set, so the layout's own content is
     * what shows.
     */
    public void setupViews(View rootView) {
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        // Held as plain View, since only click listeners are attached to them.
        View surW = rootView.findViewById(R.id.tv_sure) , cancleW = rootView.findViewById(R.id.tv_cancle) ;
        ImageView iconView = rootView.findViewById(R.id.ivClose) ;
        // Cancel button opens the filing page of the first promotion url in a web view
        cancleW.setOnClickListener(v -> {
            if (goodsEntity != null&&mContext!=null) {

                try {
                    // get(0) throws on an empty list and any null link in the chain throws
                    // NullPointerException; both land in the catch, which shows the failure toast
                    // and leaves the dialog open.
                    PddGoodsEntity goodsEntity1 = goodsEntity.getRp_promotion_url_generate_response().getUrl_list().get(0) ;
                    if(goodsEntity1==null||LocalStringUtils.isEmpty(goodsEntity1.getMobile_url())){
                        ToastUtil.showShortToast(mContext, "授权失败，请更换授权方式");
                    }else {
                        WebViewActivity.Companion.create(mContext, "拼多多备案",
                                goodsEntity1.getMobile_url(), 1);
                    }
                    // Dismisses after either the toast or the web page launch, so a missing mobile
                    // url still closes the dialog.
                    dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showShortToast(mContext, "授权失败，请更换授权方式");
                }
            }else {
                ToastUtil.showShortToast(mContext, "授权失败，请更换授权方式");
            }
        });
        // Sure button opens the WeChat mini program of the first promotion url
        surW.setOnClickListener(v -> {
            if (goodsEntity != null&&mContext!=null) {
                try {
                    // Same chain as the cancel button, one step further into getWe_app_info; an
                    // empty list or a null link throws into the catch.
                    PddWXInfo wxInfo = goodsEntity.getRp_promotion_url_generate_response().getUrl_list().get(0).getWe_app_info() ;
                    if(wxInfo==null||LocalStringUtils.isEmpty(wxInfo.getUser_name())){
                        ToastUtil.showShortToast(mContext, "授权失败，请更换授权方式");
                    }else {
                        // Passes the mini program user name and page path along with the app id
                        // taken from CommonHttpConst.
                        WxHelper.getInstance().openWxMinPro(mContext, wxInfo.getUser_name(), wxInfo.getPage_path(), CommonHttpConst.Companion.getWeiXinAppID())   ;
                    }
                    // Reached after either the toast or the launch, so an empty user name still
                    // closes the dialog.
                    dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showShortToast(mContext, "授权失败，请更换授权方式");
                }
            }else {
                ToastUtil.showShortToast(mContext, "授权失败，请更换授权方式");
            }
        });
        // The close icon only dismisses, with no toast or navigation.
        iconView.setOnClickListener(v -> dismiss());
    }

    public void setIconRes(int ivSrc) {
        this.iconRes = ivSrc;
    }
    public void setShowCancel(boolean showCancle) {
        this.showCancel = showCancle;
    }

    private void initViews() {
        setupViews(mRootView);
    }
    public static class Builder {
        public Context context;
        public String title = "", content = "", sureText = "", cancelText = "";
        /**
         * outCancelable defaults to false and drives both setCancelable and
         * setCanceledOnTouchOutside in build.
         */
        public boolean outCancelable = false, richText, showCancel;
        public int iconRes;
        public Builder.ResultListener resultListener;
        public View.OnClickListener contentClickListener;
        public PddGoodsEntity goodsEntity ;

        /**
         * Same two callbacks as the coupon dialog's listener, but declared as a separate type.
         */
        public interface ResultListener {
            void onSure();

            void onCancle();
        }

        public Builder(Context ctx) {
            this.context = ctx;
        }

        public Builder title(String str) {
            this.title = str;
            return this;
        }

        public Builder outCancelable(boolean outcancle) {
            this.outCancelable = outcancle;
            return this;
        }

        public Builder richText(boolean richText) {
            this.richText = richText;
            return this;
        }

        /**
         * The first setCancelable and setCanceledOnTouchOutside calls are overridden by the
         * outCancelable calls below, and the later call wins; for example, outCancelable(true)
         * leaves the dialog dismissible by the back key and by outside touches.
         */
        public PddAuthDialog build() {
            PddAuthDialog dialog = new PddAuthDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle(title);
            dialog.setRichText(richText);
            dialog.setContent(content);
            dialog.setCancelText(cancelText);
            dialog.setCancelable(outCancelable);
            dialog.setCanceledOnTouchOutside(outCancelable);
            dialog.setSureText(sureText);
            dialog.setShowCancel(showCancel);
            dialog.setIconRes(iconRes);
            dialog.setGoodsEntity(goodsEntity);
            dialog.setResultListener(resultListener);
            dialog.setContentClickListaner(contentClickListener);
            // Runs last, so the listeners are attached once all fields are in place.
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

        /**
         * Without this, the entity stays null and every button tap shows the failure toast.
         */
        public Builder goodsEntity(PddGoodsEntity goodsEntity) {
            this.goodsEntity = goodsEntity;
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

        public Builder resultListener(Builder.ResultListener listener) {
            this.resultListener = listener;
            return this;
        }


    }
}
