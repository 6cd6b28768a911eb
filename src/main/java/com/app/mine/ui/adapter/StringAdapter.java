/*
 * Binds a single-choice list of strings, highlighting the row whose adapter position equals
 * selectedPosition; the first row is selected until setPosition is called.
 */
package com.app.mine.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.mine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = 0;

    public StringAdapter(@Nullable List<String> data) {
        super(R.layout.mine_item_rechaege_string, data);
    }

    public void setPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row so the old selection is cleared and the new one highlighted in one
        // pass.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String bean) {
        helper.getView(R.id.ll_type).setSelected(helper.getAdapterPosition() == selectedPosition);
        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, helper.getAdapterPosition() == selectedPosition ? R.color.app_color : R.color.text_color_normal_dark));
        helper.setText(R.id.tv_content, bean);
    }
}
