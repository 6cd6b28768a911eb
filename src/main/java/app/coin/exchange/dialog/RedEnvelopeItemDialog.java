/*
 * Shows a red-envelope popup whose logo, title, text colours, background, labels and open button
 * change with the envelope type and state. bindView finds the views and wires the close button and
 * the action text. setRedPacketData then fills those views and stores the title, id, type and
 * name. The action text later passes those stored values to OrderRedEnvRexordActivityMine, but
 * only while it shows the claim-details label. setOpenListener wires the open image. It and
 * setRedPacketData both rely on views found in bindView, so they must run after it.
 */
package app.coin.exchange.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.mine.R;
import com.app.mine.ui.OrderRedEnvRexordActivityMine;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.widget.CircleImageView;

import app.base.ui.dialog.BaseDialog;

public class RedEnvelopeItemDialog extends BaseDialog {
    public CircleImageView logoImage;
    public ImageView openImage;
    public TextView titleText, contentText, actionText;
    public View.OnClickListener openListener;
    private FrameLayout bgLayout;
    /**
     * These fields are only set by setRedPacketData. Before that call they hold 0 and null, and
     * those defaults are what a details tap would send.
     */
    private int type;
    private String taskName, id, redPacketName;

    public RedEnvelopeItemDialog(Context context) {
        super(context);
    }

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        openImage = (ImageView) view.findViewById(R.id.img_open);
        titleText = (TextView) view.findViewById(R.id.tv_name);
        logoImage = (CircleImageView) view.findViewById(R.id.img_head_portrait);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        actionText = (TextView) view.findViewById(R.id.tv_next);
        bgLayout = (FrameLayout) view.findViewById(R.id.flLayout);
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the only check here. Only the sold-out branches of
                // setRedPacketData set this text, so in the open state a tap on the action text
                // does nothing.
                if (actionText.getText().toString().contains("查看领取详情")) {
                    OrderRedEnvRexordActivityMine.startEmptyState(mContext, taskName, redPacketName, type, id);
                     // new Handler() binds to the Looper of the calling thread, which is the UI
                     // thread inside a click. The dialog therefore stays up for 1000 ms after the
                     // activity launch call, then dismisses.
                     new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    },1000);
                }

            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_receive_red_enlope_item;
    }

    /**
     * 更新用户数据
     *
     * @param logo  logo
     * @param nick  nick
     * @param title title
     */
    private void updateLogoAndTitle(String logo, String nick, String title) {
        // Only null falls back to the launcher icon. Any non-null string is handed to Glide as a
        // round image.
        if (logo == null) {
            logoImage.setImageResource(R.mipmap.ic_launcher);
        } else {
            GlideImageUtil.loadRoundImage(mContext, logo, logoImage);
        }
        titleText.setText(title);
    }

    public RedEnvelopeItemDialog setOpenListener(final View.OnClickListener listener) {
        this.openListener = listener;
        if (openImage != null) {
            // The image click is attached only if openImage already exists. If this runs before
            // bindView, only the field is set, and this method wires no tap on the image.
            openImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the call is forwarded, so the caller's
                    // listener runs while the dialog is already closing.
                    dismiss();
                    listener.onClick(v);
                }
            });
        }
        return this;
    }

    /**
     * 设置红包数据
     *
     * @param newState 为 2 或 3 时显示红包已派完
     */
    public RedEnvelopeItemDialog setRedPacketData(String logo, String nick, String title, int type, int newState, String id, String redName) {
        // The title is kept as taskName, and together with id, type and redName it is what a
        // details tap sends on. These values are stored before any view is touched.
        this.taskName = title;
        this.id = id;
        this.type = type;
        this.redPacketName = redName;
        updateLogoAndTitle(logo, nick, title);
        // Type 100 gets the open image, the new background and #ffe09e text. Every other type
        // shares the yellow set with #391B10 text. Within either branch, newState chooses the
        // content. For example, type 100 with newState 3 shows the sold-out text and the details
        // label with an arrow. Type 7 with newState 1 shows nick, the coin label and the visible
        // open image.
        if (type == 100) {
            openImage.setImageResource(R.mipmap.icon_red_envelope_open);
            titleText.setTextColor(Color.parseColor("#ffe09e"));
            contentText.setTextColor(Color.parseColor("#ffe09e"));
            actionText.setTextColor(Color.parseColor("#ffe09e"));
            bgLayout.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.bg_red_envelope_new));
            if (newState == 2 || newState == 3) {
                contentText.setText("手慢了，红包派完了");
                actionText.setText("查看领取详情");
                openImage.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_next_yellow);
                // setCompoundDrawables draws with the drawable's own bounds, which start out
                // empty. Without this 13 dp square, converted by dp2px, the arrow would not show.
                drawable.setBounds(0, 0, DisplayUtils.dp2px(mContext, 13), DisplayUtils.dp2px(mContext, 13));
                actionText.setCompoundDrawables(null, null, drawable, null);
            } else {
                contentText.setText(nick);
                openImage.setVisibility(View.VISIBLE);
                actionText.setText("现金红包");
                // Clearing the arrow matters when the same dialog is refilled after a sold-out
                // call, because that call left the arrow set.
                actionText.setCompoundDrawables(null, null, null, null);
            }
        } else {
            openImage.setImageResource(R.mipmap.icon_red_envelope_yellow);
            titleText.setTextColor(Color.parseColor("#391B10"));
            contentText.setTextColor(Color.parseColor("#391B10"));
            actionText.setTextColor(Color.parseColor("#391B10"));
            bgLayout.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.bg_red_envelope_yellow));

            if (newState == 2 || newState == 3) {
                contentText.setText("手慢了，红包派完了");
                actionText.setText("查看领取详情");
                openImage.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_next_yellow);
                drawable.setBounds(0, 0, DisplayUtils.dp2px(mContext, 13), DisplayUtils.dp2px(mContext, 13));
                actionText.setCompoundDrawables(null, null, drawable, null);
            } else {
                actionText.setText("喵币红包");
                openImage.setVisibility(View.VISIBLE);
                contentText.setText(nick);
                actionText.setCompoundDrawables(null, null, null, null);
            }

        }
        // Returning this lets callers chain setOpenListener and setRedPacketData on one dialog.
        return this;
    }
}
