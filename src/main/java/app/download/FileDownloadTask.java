/*
 * execute starts a new thread that runs download, which streams the response body into
 * dir/fileName and posts every callback through mainHandler. cancel can be called from any thread:
 * it sets cancelled and cancels the stored OkHttp call. The copy loop and the final report both
 * read that flag, so a cancelled run deletes its partial file and ends in onCancle.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.frame.core.utils.SDCardPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into a file of the given name, off the main thread. Without a directory the
 * file goes to the app's file directory. A task runs once; cancel stops it and reports onCancle.
 */
public class FileDownloadTask {

    private final DownloadCallback callback;
    private final File dir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by cancel on the caller's thread and read by the download thread, hence volatile.
     */
    private volatile boolean cancelled;
    private volatile Call call;

    public FileDownloadTask(DownloadCallback callback, Context context) {
        // A null app file path leaves dir null, which download then reports as onFailed.
        this(callback, context, SDCardPaths.getAbsFilePath(context) == null ? null : new File(SDCardPaths.getAbsFilePath(context)));
    }

    public FileDownloadTask(DownloadCallback callback, Context context, File dir) {
        this.callback = callback;
        this.dir = dir;
    }

    public void execute(String url, String fileName) {
        new Thread(() -> download(url, fileName)).start();
    }

    public void cancel() {
        cancelled = true;
        // Read once into a local so the null check and the cancel act on the same call; until
        // download assigns it, only the flag stops the loop.
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private void download(String url, String fileName) {
        if (dir == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            mainHandler.post(callback::onFailed);
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, fileName);
        try {
            call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                // Thrown so the catch below deletes the target file and posts onFailed.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (cancelled) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        // done is a long, so done * 100 cannot overflow; with total 200000 and
                        // done 8192 this gives 4. An unknown length (-1) keeps progress at 0.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mainHandler.post(() -> callback.onProgress(progress));
                        }
                    }
                }
            }
            if (cancelled) {
                target.delete();
                mainHandler.post(callback::onCancle);
            } else {
                mainHandler.post(() -> callback.onSuccess(target.getAbsolutePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            target.delete();
            // When call.cancel breaks the read with an exception, the flag still makes this report
            // onCancle.
            mainHandler.post(cancelled ? callback::onCancle : callback::onFailed);
        }
    }
}
