/*
 * Non-cancellable notice dialog that shows a text and closes either when its button is tapped or
 * on its own 2000 ms after bindView runs.
 */
package app.coin.exchange.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.mine.R;

import app.base.ui.dialog.BaseDialog;

public class ReceiveCoinDialog extends BaseDialog {

    public TextView contentText;

    public ReceiveCoinDialog(Context context) {
        super(context);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dlalog_receive_coin;
    }

    @Override
    public void bindView(View view) {
        contentText = view.findViewById(R.id.tv_content);

        view.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The auto-close fires 2000 ms later even if the button was never tapped.
        contentText.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 2000);

    }

    /**
     * 设置文字
     */
    public ReceiveCoinDialog setContent(String coinStr) {
        // contentText is assigned only in bindView, so this must be called after that.
        contentText.setText(coinStr);
        return this;
    }
}
