/*
 * Binds each (text, colour) pair to a row of item_bottom_list. The first element fills tv_text and
 * the second sets its text colour.
 */
package com.frame.common.widget;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.common.R;

import java.util.List;

public class BottomListAdapter extends BaseQuickAdapter<Pair<String, Integer>, BaseViewHolder> {

    public BottomListAdapter(@Nullable List<Pair<String, Integer>> data) {
        super(R.layout.item_bottom_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Pair<String, Integer> item) {
        helper.setText(R.id.tv_text, item.first);
        helper.setTextColor(R.id.tv_text, item.second);

        // The last row, where layout position equals item count minus one, gets the opposite flag
        // for the line view from every other row.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.line, false);
        }else {
            helper.setGone(R.id.line, true);
        }
    }
}
