/*
 * Binds label/value rows of a reward-detail list where the item's selected flag drives every
 * style: a tinted row background, a bold typeface and a highlight color. When
 * ShapeUtils.INSTANCE.isNeedChange() is true, selected text is recolored through
 * ShapeUtils.changeTvColor with mode 1 instead of the red resource. Unselected text stays grey
 * either way.
 */
package com.app.mine.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.mine.R;
import com.app.mine.entity.RewardDetailItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.core.utils.ShapeUtils;

import java.util.List;

public class RewardDetailItemAdapter extends BaseQuickAdapter<RewardDetailItemEntity, BaseViewHolder> {
    public RewardDetailItemAdapter(Context context, @Nullable List<RewardDetailItemEntity> data) {
        super(R.layout.mine_item_reward_detail_item, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RewardDetailItemEntity item) {
        // Set on every bind, selected or not, so a recycled row never keeps a previous row's tint.
        helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, item.isSelected() ? R.color.color_task_red_10 : R.color.transparent));

        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setText(item.getLabel());
        if (ShapeUtils.INSTANCE.isNeedChange()){
            if (item.isSelected()){
                ShapeUtils.INSTANCE.changeTvColor(tvLabel,1);
            }else {
                tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            }
        }else {
            tvLabel.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.color_task_red : R.color.color_999));
        }
        // Both typefaces are set explicitly so a reused view drops bold when its new item is
        // unselected.
        tvLabel.setTypeface(item.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        TextView tvValue = helper.getView(R.id.tv_value);
        tvValue.setText(item.getValue());
        // Same coloring rule as the label, so label and value always share one color.
        if (ShapeUtils.INSTANCE.isNeedChange()){
            if (item.isSelected()){
                ShapeUtils.INSTANCE.changeTvColor(tvValue,1);
            }else {
                tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            }
        }else {
            tvValue.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.color_task_red : R.color.color_999));
        }

        tvValue.setTypeface(item.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

    }
}
