/*
 * Contract for a view that shows and hides a loading dialog.
 */
package app.mall.share.widget.recycler.helper;

public interface LoadingView {
    //加载对话框
    void showLoading();
    void hideLoading();
}
