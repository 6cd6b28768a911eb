/*
 * Turns an SDK initialization status code into a log line and, when flagged, a long on-screen
 * toast. setStatus stores the code, then picks the message text and a failed flag for that code.
 * Both come from the TiToast given through setToast when one is present, otherwise from built-in
 * Chinese defaults. It then logs the native core version and, if failed is true, posts the toast
 * to the main looper. For example, setStatus(-103) with no TiToast sets the expired-certificate
 * text and failed = true, logs at debug level, and shows that text as a toast.
 */
package app.sdk.core.status;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.sdk.core.util.DebugLogger;
import cn.tillusory.sdk.TiSDK;
import cn.tillusory.sdk.library.JniMethod;
import cn.tillusory.sdk.net.TiToast;

public class InitStatusReporter {
    /**
     * Last text chosen by setStatus; the posted runnable reads this field when it runs on the main
     * thread, not when it is posted.
     */
    private String message;
    private final String tag = "InitStatus";
    private final String prefix = "--- 星河影像 --- ";
    /**
     * TiSDK 初始化状态
     */
    private int status;

    /**
     * 各初始化状态对应的提示文案
     */
    private TiToast toast;

    /**
     * Decides only whether setStatus shows a toast; it is not cleared at the start of each call.
     */
    private boolean failed = false;

    /**
     * Applies only to setStatus calls made after it; passing null brings back the built-in texts
     * and flags.
     */
    public void setToast(TiToast toast) {
        this.toast = toast;
    }

    /**
     * Starts with status 0, a null message and no TiToast.
     */
    public InitStatusReporter() {

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;

        switch (status) {
            // With a TiToast, both the text and whether it is toasted come from that object, so
            // even a success can be shown on screen.
            case 100: // 初始化成功
                if (toast == null) {
                    message = "星河影像:初始化成功";
                    failed = false;
                } else {
                    message = toast.getSuccess();
                    failed = toast.getsSuccess();
                }
                DebugLogger.logInfo(tag, prefix + message);
                break;
            case -108: // 失效的证书
                if (toast == null) {
                    message = "星河影像:失效的证书";
                    failed = true;
                } else {
                    message = toast.getIeLi();
                    failed = toast.getsIeLi();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            case -103: // 过期的证书
                if (toast == null) {
                    message = "星河影像:过期的证书";
                    failed = true;
                } else {
                    message = toast.getOdLi();
                    failed = toast.getsOdLi();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            case -102: // 无效的证书
                if (toast == null) {
                    message = "星河影像:无效的证书";
                    failed = true;
                } else {
                    message = toast.getIvLi();
                    failed = toast.getsIvLi();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            case -105: // 无效路径
                if (toast == null) {
                    message = "星河影像:无效路径";
                    failed = true;
                } else {
                    message = toast.getIvPath();
                    failed = toast.getsIvPath();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            case -106: // 无效的模型文件
                if (toast == null) {
                    message = "星河影像:无效的模型文件";
                    failed = true;
                } else {
                    message = toast.getIvM();
                    failed = toast.getsIvM();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            case -107: // 非法的应用名
                if (toast == null) {
                    message = "星河影像:非法的应用名";
                    failed = true;
                } else {
                    message = toast.getIvAn();
                    failed = toast.getsIvAn();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            case -104: // 无效的包名
                if (toast == null) {
                    message = "星河影像:无效的包名";
                    failed = true;
                } else {
                    message = toast.getIvPkg();
                    failed = toast.getsIvPkg();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            case -109: // 版本号过低
                if (toast == null) {
                    message = "星河影像:版本号过低，初始化失败，请更新再试";
                    failed = true;
                } else {
                    message = toast.getLowVer();
                    failed = toast.getsLowVer();
                }
                DebugLogger.logDebug(tag, prefix + message);
                break;
            // Without a TiToast, this success code still sets failed, so the test-certificate
            // warning is toasted. It is also the only case logged at warn level.
            case 101: // 测试证书
                if (toast == null) {
                    message = "星河影像:初始化成功，该证书为测试证书，请勿上线发布使用！";
                    failed = true;
                } else {
                    message = toast.getTest();
                    failed = toast.getsTest();
                }
                DebugLogger.logWarn(tag, prefix + message);
                break;
            // Unknown codes keep message and failed from the previous call, so the old text is
            // logged again, and toasted again if it was flagged. Placing default before case 0
            // does not change matching, and its break keeps it from running into case 0.
            default:
                DebugLogger.logDebug(tag, prefix + message);
                break;
            // Not-initialized uses a fixed text even when a TiToast is set, and it never toasts.
            case 0: // 未初始化
                message = "未初始化";
                failed = false;
                DebugLogger.logInfo(tag, prefix + message);
                break;
        }
        // 打印核心版本号
        DebugLogger.logInfo(tag, prefix + "version: " + JniMethod.version() + "-latest");

        //获取主线程的handler,在主线程中显示toast.
        if(failed) {
            // The Handler is bound to the main looper because a Toast must be created and shown on
            // the UI thread, whatever thread calls setStatus.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TiSDK.getInstance().自谐(), message, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
