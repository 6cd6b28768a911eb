/*
 * Gives the adapter library's load-more footer a custom layout, plus the ids of the loading,
 * load-failed and load-ended views inside it that the footer switches between.
 */
package app.ui.dialog;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.frame.core.R;

/**
 * 自定义上拉加载更多 UI
 */
public class LoadMoreFooter extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
