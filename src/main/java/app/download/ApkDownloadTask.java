package app.download;

import android.content.Context;

import com.frame.core.utils.SDCardPaths;

import java.io.File;

/**
 * A FileDownloadTask whose default directory is the one installable packages are kept in.
 */
public class ApkDownloadTask extends FileDownloadTask {

    public ApkDownloadTask(DownloadCallback callback, Context context) {
        super(callback, context, new File(SDCardPaths.getFileApkPath(context)));
    }

    public ApkDownloadTask(DownloadCallback callback, Context context, File dir) {
        super(callback, context, dir);
    }
}
