/*
 * Shows a bottom dialog with an optional title, a cancel action and a vertical list whose rows are
 * each a label paired with an integer passed to the adapter. bindView builds the list once,
 * showPairs or showStrings then fill it and set the click callback, and a row click or cancel
 * dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.common.R;
import com.frame.common.widget.BottomListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.dialog.BaseBottomDialog;

public class BottomListDialog extends BaseBottomDialog {
    private TextView titleView;
    private RecyclerView recyclerView;
    /**
     * Backing list given to the adapter in bindView; showPairs and showStrings change this same
     * instance and then notify the adapter, so it must not be reassigned after binding.
     */
    private List<Pair<String, Integer>> items;
    private BottomListAdapter adapter;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    public BottomListDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_list;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Forwards the click to the caller's listener, if one was set, before dismissing, so the
     * callback runs while the dialog is still showing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
        dismiss();
    }

    /**
     * Assigns every view field and the adapter; showPairs and showStrings dereference these, so
     * bindView must have run before either is called.
     */
    @Override
    public void bindView(final View view) {
        titleView = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> onCancelClick(v));
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        items = new ArrayList<>();
        adapter = new BottomListAdapter(items);
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Appends to whatever rows are already present instead of replacing them: two calls with two
     * items each leave four rows. A null or empty title hides the title view. A null list leaves
     * the rows and the previous listener untouched.
     */
    public void showPairs(String title, List<Pair<String, Integer>> items, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        if (items != null) {
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Clears the existing rows, then wraps each string in a pair with the fixed integer
     * 0xFF242332, so ["A", "B"] becomes two rows sharing that value. Title handling and the rule
     * that a null list keeps the old listener match showPairs.
     */
    public void showStrings(String title, List<String> items, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        if (items != null) {
            this.items.clear();
            for (int i = 0; i < items.size(); i++) {
                this.items.add(new Pair(items.get(i), 0xFF242332));
            }
            adapter.notifyDataSetChanged();
            this.itemClickListener = itemClickListener;
        }
    }

}
