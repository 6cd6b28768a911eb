package app.download;

/**
 * Callbacks of a FileDownloadTask, all delivered on the main thread. onSuccess(filePath) gets the
 * saved file and by default calls onSuccess().
 */
public abstract class DownloadCallback {

    public void onSuccess() {
    }

    public void onSuccess(String filePath) {
        onSuccess();
    }

    public void onFailed() {
    }

    public void onCancle() {
    }

    /**
     * progress runs from 0 to 100.
     */
    public void onProgress(int progress) {
    }
}
