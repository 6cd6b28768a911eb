/*
 * Binds invite-ranking rows. Each row's rank is its adapter position plus one, and the top three
 * ranks show a medal image in place of the rank number. From rank 4 on, even ranks get a striped
 * background. The user name goes through LocalStringUtils.hideNickName, and the total reward is
 * scaled by one hundredth before display.
 */
package com.app.mine.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.mine.R;
import com.app.mine.entity.TaskRankEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.core.utils.LocalStringUtils;

import java.util.List;

public class InviteRankAdapter extends BaseQuickAdapter<TaskRankEntity, BaseViewHolder> {

    public InviteRankAdapter(Context context, @Nullable List<TaskRankEntity> data) {
        super(R.layout.mine_item_invite_rank, data);
        // Sets the base adapter's mContext so convert can resolve colors through ContextCompat.
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskRankEntity item) {
        // One-based rank, so the first row is rank 1.
        int position = helper.getAdapterPosition() + 1;
        if (position == 1) {
            helper.setVisible(R.id.iv_icon, true);
            helper.setVisible(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_lx_one);
        } else if (position == 2) {
            helper.setVisible(R.id.iv_icon, true);
            helper.setVisible(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_lx_two);
        } else if (position == 3) {
            helper.setVisible(R.id.iv_icon, true);
            helper.setVisible(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_lx_three);
        } else {
            helper.setVisible(R.id.iv_icon, false);
            helper.setVisible(R.id.tv_rank, true);
            helper.setText(R.id.tv_rank, position + "");
        }

        // Only ranks 4 and above alternate: 4, 6 and 8 take the special color, while 5, 7 and the
        // top three keep the block background.
        if (position > 3 && position % 2 == 0) {
            helper.setBackgroundColor(R.id.rl_layout, ContextCompat.getColor(mContext, R.color.invite_rank_special_color));
        } else {
            helper.setBackgroundColor(R.id.rl_layout, ContextCompat.getColor(mContext, R.color.invite_new_block_bg));
        }

        helper.setText(R.id.tv_user, LocalStringUtils.hideNickName(item.getUserName()));
        // The stored total is multiplied by .01, so a total of 500 shows as "5.0".
        helper.setText(R.id.tv_reward, (float) item.getTotalReward() * .01 + "");
    }
}
