/*
 * Binds reward-detail rows showing a user avatar, a name, a formatted time, an optional reward
 * amount and an optional status label. Type 1 items hide the reward, and status 3 items show the
 * "已失效" label. The reward text is recolored through ShapeUtils when isNeedChange() is true.
 */
package com.app.mine.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.mine.R;
import com.app.mine.entity.RewardDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.ShapeUtils;

import java.util.List;

public class RewardDetailListAdapter extends BaseQuickAdapter<RewardDetailEntity, BaseViewHolder> {
    public RewardDetailListAdapter(Context context, @Nullable List<RewardDetailEntity> data) {
        super(R.layout.mine_item_reward_detail, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RewardDetailEntity item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideImageUtil.loadUserHead(mContext, item.getUsrIcon(), ivIcon);

        helper.setText(R.id.tv_user, item.getUser());
        helper.setText(R.id.tv_time, DateUtils.timestampToDateString(item.getTime()));

        if (item.getType() == 1) {
            helper.setVisible(R.id.tv_reward, false);
        } else {
            helper.setVisible(R.id.tv_reward, true);
            helper.setText(R.id.tv_reward, item.getReward());
        }

        // Hidden first on every bind so a recycled row that showed the label loses it unless this
        // item also has status 3.
        helper.setVisible(R.id.tv_status, false);
        if (item.getStatus() == 3) {
            helper.setVisible(R.id.tv_status, true);
            helper.setText(R.id.tv_status, "已失效");
        }
        // Applies even when tv_reward is hidden for type 1, so the color is already set if the
        // view is reused for a visible reward.
        if (ShapeUtils.INSTANCE.isNeedChange()){
            ShapeUtils.INSTANCE.changeTvColor((TextView) helper.getView(R.id.tv_reward),1);
        }
    }
}
