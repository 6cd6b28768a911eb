/*
 * Popup telling the user a red envelope was received, with a title, a content line and a button
 * that closes the popup and routes to the red envelope list. Each dismissal clears the popup
 * reference held by CommonApp.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.frame.common.R;
import com.frame.common.base.CommonApp;
import com.frame.core.router.RouterManager;
import com.frame.core.utils.ClickUtils;

import app.base.ui.dialog.BaseDialog;

/**
 * Description: 收到红包弹窗
 */
public class ReceiveRedEnvelopeDialog extends BaseDialog {
    public ReceiveRedEnvelopeDialog(Context context) {
        super(context);
    }

    public String title;
    public String content;

    public TextView contentView;
    public TextView titleView;

    @Override
    public void bindView(View v) {
        contentView = (TextView)v.findViewById(R.id.tv_title);
        titleView = (TextView)v.findViewById(R.id.tvTitle);
        // The popup is dismissed first, which also clears the CommonApp reference, and only then
        // is the list screen opened.
        v.findViewById(R.id.tv_btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RouterManager.Mine.routerToRedEnvlopeList();
            }
        });
        View lly_msg_container = v.findViewById(R.id.lly_msg_container);
        lly_msg_container.setBackgroundResource(R.drawable.shape_redenvlope_bg_ff0d35);

        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Every close path, including the go and close buttons, passes through here, so the
        // app-wide reference is always cleared after the base dismissal.
        super.dismiss();
        CommonApp.getInstance().setOrderRedDialog(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_receive_red_item;
    }


    public ReceiveRedEnvelopeDialog setTitleAndContent(String title,String content,int quantity){
        this.title = title;
        this.content = content;
        // Only the first occurrence gets the colour. For example, quantity 3 with content "获得3次机会"
        // gives "3次" at index 2, so characters 2 to 4 are coloured.
        String quantityStr = quantity+"次";
        // content must not be null, since contains is called on it directly.
        if (content.contains(quantityStr)){
            //高亮次数
            int start = content.indexOf(quantityStr);
            // Before bindView has run, the views are still null, so only the title and content
            // fields are stored.
            if (contentView != null) {
                contentView.setText(ClickUtils.INSTANCE.changeTextColor(content, ContextCompat.getColor(mContext,R.color.c_ff00b2),
                        start, start + quantityStr.length()));
            }
        }else {
            if (contentView != null) {
                contentView.setText(content);
            }
        }
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }
}
