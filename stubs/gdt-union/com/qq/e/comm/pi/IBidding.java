// Stand-in for the Tencent GDT union ad SDK (not served): an ad taking part in price bidding.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
