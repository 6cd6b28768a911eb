/*
 * Binds one cell per day of a seven-day sign-in strip, each a seventh of the screen width minus a
 * fixed margin. Days with userSignStatus 1 show a check mark and "已签"; other days show their
 * reward. The cell at the position given to setSignState shows "可领取" while the signed flag is on.
 * Layout position 6 always gets the gift icon, and its reward shows as "???" while unsigned.
 */
package com.app.mine.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.mine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.common.entity.TaskEntity;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ShapeUtils;

public class SignDayAdapter extends BaseQuickAdapter<TaskEntity.SubTaskEntity, BaseViewHolder> {
    /**
     * Layout position of the cell that may show the claimable state; it starts at 0, the first
     * cell.
     */
    private int signDay = 0;
    private boolean signed;

    public SignDayAdapter() {
        super(R.layout.mine_item_task_sign, null);
    }

    /**
     * Only stores the values and triggers no refresh, so it takes effect on the next bind; call it
     * before the list is bound or follow it with a notify.
     */
    public void setSignState(int needLayoutPositon, boolean sign) {
        this.signDay = needLayoutPositon;
        this.signed = sign;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskEntity.SubTaskEntity item) {
        // True only for the single cell whose layout position equals signDay while the signed flag
        // is set; e.g. setSignState(2, true) makes only the third cell claimable.
        boolean needSign = signed && (helper.getLayoutPosition() == signDay);
        LinearLayout llContainer = helper.getView(R.id.llContainer);
        ConstraintLayout clLayout = helper.getView(R.id.clLayout);
        ImageView ivRight = helper.getView(R.id.ivRight);
        ImageView ivTask = helper.getView(R.id.ivTask);
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView tvState = helper.getView(R.id.tvState);
        ViewGroup.LayoutParams layoutParams = llContainer.getLayoutParams();
        // Integer division spreads the remaining width over seven cells; if dpToPx(72) returns 216
        // on a 1080-pixel screen, each cell is 864 / 7 = 123 pixels wide.
        layoutParams.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dpToPx(72)) / 7;
        llContainer.setLayoutParams(layoutParams);
        if (item.getUserSignStatus() == 1) {
            if (ShapeUtils.INSTANCE.isNeedChange()){
                ShapeUtils.INSTANCE.changeViewBackground(clLayout,4,4);
            }else {
                clLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_fill_4));
            }

            ivRight.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.INVISIBLE);
            tvState.setText("已签");
            if (ShapeUtils.INSTANCE.isNeedChange()){
                ShapeUtils.INSTANCE.changeTvColor(tvState,1);
            }else {
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.app_color));
            }


        } else {
            clLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mine_shape_f4f4f4_4));

            ivRight.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            // Reward type 1 is formatted through moneyFenToyuanWOP and other types through
            // moneyWOP, both prefixed with "+".
            if (item.getRewardType() == 1) {
                tvNum.setText("+" + LocalStringUtils.moneyFenToyuanWOP(item.getReward() + ""));
            } else {
                tvNum.setText("+" + LocalStringUtils.moneyWOP(item.getReward() + ""));
            }

            if (needSign) {
                tvState.setText("可领取");
                if (ShapeUtils.INSTANCE.isNeedChange()){
                    ShapeUtils.INSTANCE.changeTvColor(tvState,1);
                }else {
                    tvState.setTextColor(ContextCompat.getColor(mContext, R.color.app_color));
                }

            } else {
                // Shows the first three characters of the task name; a shorter name is shown
                // whole and a null name as empty text.
                String taskName = item.getTaskName();
                tvState.setText(taskName == null ? "" : taskName.substring(0, Math.min(3, taskName.length())));
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
            }

            // Overrides the reward text set just above, so the seventh cell's reward stays hidden
            // until signed.
            if (helper.getLayoutPosition() == 6) {
                tvNum.setText("???");
            }
        }

        // Checked before reward type, so the seventh cell shows the gift icon whatever its reward
        // type or sign status.
        if (helper.getLayoutPosition() == 6) {
            ivTask.setImageResource(R.mipmap.icon_gift_sing_new);
        } else if (item.getRewardType() == 1) {
            ivTask.setImageResource(R.mipmap.icon_mine_coin_new);
        } else {
            ivTask.setImageResource(R.mipmap.ic_mine_task_sign_gold);
        }

    }

}
