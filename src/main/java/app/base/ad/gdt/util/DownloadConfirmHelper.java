package app.base.ad.gdt.util;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Whether rewarded ads must ask before they download an app, and the hook that asks. Off unless
 * set.
 */
public class DownloadConfirmHelper {

    public static boolean downloadConfirm = false;

    public static final DownloadConfirmListener downloadConfirmListener = new DownloadConfirmListener() {
    };
}
