/*
 * Contract for an adapter to move an item between positions or remove one.
 */
package app.mall.share.widget.recycler.helper;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
