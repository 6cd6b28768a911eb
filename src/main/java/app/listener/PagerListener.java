package app.listener;

/**
 * Pager 状态监听
 */
public interface PagerListener {

    /**
     * 上一页/ 下一页 选择释放
     * @param isNext true 下一页
     *
     */
    void onPageRelease(boolean isNext, int index);

    /**
     * 选中
     * @param isNext true 下一页
     * @param index 选中页
     */
    void onPageSelected(int index, boolean isNext);

    /**
     * 初始化完成
     */
    void onInitComplete();
}
