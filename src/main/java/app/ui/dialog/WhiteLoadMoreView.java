/*
 * Supplies the layout and view ids that the adapter library's load-more footer uses for its
 * loading, failed and finished states, using a white-styled layout.
 */
package app.ui.dialog;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.frame.core.R;

public final class WhiteLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_white;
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
        return R.id.load_more_load_end_view_white;
    }
}
