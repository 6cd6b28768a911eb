/*
 * Shows the loading dialog of the GoodsLinkSubscriber's mapper; it is a Runnable so it can be
 * posted to a handler.
 */
package app.dorriro.trade.auth;

public class ShowDialogTask implements Runnable {
    public final GoodsLinkSubscriber goodsLinkSubscriber;
    public ShowDialogTask(GoodsLinkSubscriber goodsLinkSubscriber) {
        this.goodsLinkSubscriber = goodsLinkSubscriber;
    }
    @Override
    public void run() {
        goodsLinkSubscriber.mapper.loadingDialog.show();
    }
}
