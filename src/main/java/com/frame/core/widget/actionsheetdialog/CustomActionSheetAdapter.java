/*
 * Shows plain strings as list rows, each row inflated from the layout resource the caller passes
 * in.
 */
package com.frame.core.widget.actionsheetdialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.core.R;

import java.util.List;

/**
 * 介绍:
 * 自定义底部dialog
 */
public class CustomActionSheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CustomActionSheetAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final String item) {
        // The row layout must contain a view with id tvText to receive the string.
        helper.setText(R.id.tvText, item);
    }
}
