/*
 * Shows a BaseQuickAdapter's items as a vertical list inside a popup window. Each constructor
 * first copies its size, padding and background arguments into fields and then calls
 * setupRecyclerView, which reads those fields to inflate the list layout, add a divider, set the
 * adapter and size the window, so the fields must be assigned before that call. A width or height
 * of 0 means wrap content. refreshAdapter later swaps the adapter on the same RecyclerView.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.core.R;
import com.frame.core.widget.MyDividerItemDecoration;

public class AdapterPopupWindow extends PopupWindow {

    private final Context context;
    private final int height;
    private int width;
    private RecyclerView recyclerView;

    private int paddingLeft;
    private int paddingRight;
    private int paddingBottom;
    private int backgroundResId;

    //提供多个重载的构造方法以适应不同的使用场景
    public AdapterPopupWindow(Context context, int popupHeight, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.height = popupHeight;

        // Width, paddings and background keep their default 0 here, so this popup wraps its
        // content width, has no padding and keeps the layout's own background.
        setupRecyclerView(adapter);
    }

    //配置 RecyclerView 的方法，将共同的初始化逻辑集中管理
    private void setupRecyclerView(BaseQuickAdapter adapter) {
        View contentView = View.inflate(context, R.layout.recycle_view_popup_window_layout, null);
        recyclerView = contentView.findViewById(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Top padding is always 0; only left, right and bottom come from the constructor.
        recyclerView.setPadding(paddingLeft, 0, paddingRight, paddingBottom);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // 0 means no resource was given, so the background from the layout stays.
        if (backgroundResId != 0) {
            recyclerView.setBackgroundResource(backgroundResId);
        }

        recyclerView.setAdapter(adapter);

        // For example, width 0 gives WRAP_CONTENT, while 300 gives a window 300 pixels wide;
        // height is chosen the same way below.
        if (width == 0) {
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.setWidth(width);
        }
        if (height == 0) {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight(height);
        }

        // 去掉背景，这样看起来就是只有ItemView在显示
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(contentView);

        // 让PopupWindow获取焦点
        setFocusable(true);
        // update() applies the new settings to the window if it is already showing.
        update();
    }

    //动态刷新适配器
    public void refreshAdapter(BaseQuickAdapter adapter) {
        // Height returns to WRAP_CONTENT whatever height the constructor was given, so the popup
        // fits the new list.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setAdapter(adapter);
        update();
    }

    //提供多个重载的构造方法以适应不同的使用场景
    public AdapterPopupWindow(Context context, int width, int popupHeight, int paddingLeft, int paddingRight, int backgroundResId, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.width = width;
        this.height = popupHeight;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.backgroundResId = backgroundResId;

        setupRecyclerView(adapter);
    }

    //提供多个重载的构造方法以适应不同的使用场景
    public AdapterPopupWindow(Context context, int width, int popupHeight, int paddingLeft, int paddingRight, int paddingBottom, int backgroundResId, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.width = width;
        this.height = popupHeight;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.backgroundResId = backgroundResId;

        setupRecyclerView(adapter);
    }

}
