/*
 * Holds one process-wide bidding outcome code, set through setWinLossStatus, which
 * reportBiddingResult turns into a win or loss notification on the given ad.
 */
package app.ad.util;

import com.qq.e.comm.pi.IBidding;

public class BiddingReporter {

    // 竞胜
    static public final int STATUS_WIN = 0;
    // 无
    static public final int STATUS_NONE = -1;

    private static int winLossStatus = STATUS_NONE;

    public static void reportBiddingResult(IBidding iBiddingAd) {
        // Codes 1 to 4 and 10001 send a loss notice with the code as its reason; STATUS_NONE and
        // any other code send nothing.
        switch (winLossStatus) {
            // 竞价成功时调用
            case STATUS_WIN:
                iBiddingAd.sendWinNotification(200);
                break;
            // 在竞价失败时调用
            case 1:
            case 2:
            case 3:
            case 4:
            case 10001:
                iBiddingAd.sendLossNotification(100, winLossStatus, "WinAdnID");
                break;
            case STATUS_NONE:
                // 不调用接口
                break;
        }
    }

    public static void setWinLossStatus(int reportBiddingWinLoss) {
        winLossStatus = reportBiddingWinLoss;
    }
}
