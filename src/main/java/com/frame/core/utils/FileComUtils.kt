/*
 * Static file helpers for an Android app, most of them exposed to Java through @JvmStatic. They
 * copy assets out, delete or measure directory trees recursively, read and write whole files or
 * streams, format byte counts, and resolve app-specific external cache, files, downloads and
 * pictures directories, creating them on demand. The directory getters return null when the
 * platform gives no directory or mkdirs fails, so callers must check before use. saveBitmap builds
 * on the pictures-directory getter and can pass its result to notifySystemLoadBitmap. No state is
 * kept between calls.
 */
package com.frame.core.utils

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FileComUtils {
    // 需要自己定义io相关的try catch
    @JvmStatic
    fun copyFromAssets(assetManager: AssetManager, source: String, dest: String, isCover: Boolean) {
        val file = File(dest)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        if (isCover || !file.exists()) {
            assetManager.open(source).use { open ->
                FileOutputStream(File(dest)).use { fos ->
                    var len: Int
                    val buffer = ByteArray(1024)
                    // read returns -1 only at the end of the stream, so the loop copies 1024-byte
                    // chunks until then, and a zero-length read writes nothing.
                    while (open.read(buffer, 0, 1024)
                            .also { len = it } >= 0
                    ) {
                        fos.write(buffer, 0, len)
                    }
                }
            }
        }
    }

    /**
     * Deletes a file or a whole tree depth-first, skipping anything equal to excludeFile. File
     * equality compares abstract paths, so a relative path and an absolute path to the same file
     * do not match.
     */
    @JvmOverloads
    @JvmStatic
    fun deleteFile(file: File?, excludeFile: File? = null) {
        if (file == null || !file.exists() || file == excludeFile) {
            return
        }

        if (file.isFile && (excludeFile == null || file != excludeFile)) {
            file.delete()
            return
        }

        if (file.isDirectory) {
            val childFiles = file.listFiles()
            if (childFiles == null || childFiles.isEmpty()) {
                file.delete()
                return
            }
            // Children go first because File.delete fails on a non-empty directory. When
            // excludeFile sits inside the tree, its ancestors stay non-empty, so their final
            // delete returns false and the path to it survives.
            for (childFile in childFiles) {
                deleteFile(childFile, excludeFile)
            }
            if (excludeFile == null || file != excludeFile) {
                file.delete()
            }
        }
    }

    /**
     * Empties a directory but keeps the directory itself, removing each child through deleteFile
     * with the same exclusion. A plain file passed in is deleted outright.
     */
    @JvmOverloads
    @JvmStatic
    fun deleteSubFile(file: File?, excludeFile: File? = null) {
        if (file == null || !file.exists() || file == excludeFile) {
            return
        }

        if (file.isDirectory) {
            val childFiles = file.listFiles()
            if (childFiles != null && childFiles.isNotEmpty()) {
                for (childFile in childFiles) {
                    deleteFile(childFile, excludeFile)
                }
            }
        } else {
            file.delete()
        }
    }

    /**
     * Thresholds are 1024, 1024² and 1024³. For example, 1023 gives "1023B", and 1536 gives
     * 1536/1024f = 1.5, which "#.00" formats as "1.50KB". 1572864 first becomes 1536 by integer
     * division, then 1536/1024f gives "1.50MB".
     */
    @JvmStatic
    fun formatFileSize(fileSize: Long): String {
        if (fileSize < 1024) {
            return fileSize.toString() + "B"
        }

        val df = DecimalFormat("#.00")
        val fileSizeString: StringBuilder
        if (fileSize < 1048576) {
            fileSizeString = StringBuilder(df.format((fileSize / 1024f).toDouble())).append("KB")
        } else if (fileSize < 1073741824) {
            fileSizeString =
                StringBuilder(df.format((fileSize / 1024 / 1024f).toDouble())).append("MB")
        } else {
            fileSizeString =
                StringBuilder(df.format((fileSize / 1024 / 1024 / 1024f).toDouble())).append("GB")
        }
        return fileSizeString.toString()
    }

    /**
     * Returns the platform value as is, without creating the directory.
     */
    @JvmStatic
    fun getExternalCacheDir(context: Context): File? {
        return context.externalCacheDir
    }

    /**
     * Creates the cache directory if needed but not the file itself. Returns null when there is no
     * external cache directory or it cannot be created.
     */
    @JvmStatic
    fun getExternalCacheFile(context: Context, fileName: String): File? {
        val externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null) {
            if (externalCacheDir.exists() || externalCacheDir.mkdirs()) {
                return File(externalCacheDir, fileName)
            }
        }
        return null
    }

    @JvmStatic
    fun getFileContent(file: File?): String? {
        if (file != null && !file.isDirectory && file.exists()) {
            try {
                // readLine strips line terminators and lines are appended with no separator, so
                // "a\nb" comes back as "ab". The platform default charset is used, and any
                // exception while reading yields null.
                BufferedReader(InputStreamReader(FileInputStream(file))).use { reader ->
                    val stringBuilder = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                    return stringBuilder.toString()
                }
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * For a directory, returns the sum of all nested file lengths plus the length() each directory
     * reports for itself. Returns 0 for null or a missing path.
     */
    @JvmStatic
    fun getFileSize(file: File?): Long {
        var fileSize: Long = 0
        if (file == null || !file.exists()) {
            return fileSize
        }
        if (file.isFile) {
            return file.length()
        }
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                if (f.isFile) {
                    fileSize += f.length()
                    continue
                }
                fileSize += getFileSize(f)
            }
            fileSize += file.length()
            return fileSize
        }
        return file.length()
    }

    @JvmStatic
    fun getOrCreateExternalCacheDir(context: Context, dir: String): File? {
        // Resolves and creates the base cache directory through the one-argument overload, then
        // creates dir under it. Returns null if either step fails.
        val externalCacheDir = getOrCreateExternalCacheDir(context)
        if (externalCacheDir != null) {
            val downloadFileDir = File(externalCacheDir, dir)
            return if (downloadFileDir.exists() || downloadFileDir.mkdirs()) {
                downloadFileDir
            } else {
                null
            }
        }
        return null
    }

    /**
     * The Downloads base is not created here; only the subdirectory is, and mkdirs also creates
     * any missing parents.
     */
    @JvmStatic
    fun getOrCreateExternalDownloadFileDir(context: Context, dir: String): File? {
        val externalCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        if (externalCacheDir != null) {
            val downloadFileDir = File(externalCacheDir, dir)
            return if (downloadFileDir.exists() || downloadFileDir.mkdirs()) {
                downloadFileDir
            } else {
                null
            }
        }
        return null
    }

    /**
     * 获取应用外部存储文件目录，指定子路径时返回（必要时创建）该子目录
     */
    @JvmOverloads
    @JvmStatic
    fun getOrCreateExternalFileDir(context: Context, subPath: String? = null): File? {
        // When subPath is null, the base directory is returned as is. When the base is null, the
        // else branch also runs and null is returned. A failed mkdirs falls through and returns
        // null.
        var file: File? = null
        val externalCacheDir = context.getExternalFilesDir(null)
        if (externalCacheDir != null && subPath != null) {
            val downloadFileDir = File(externalCacheDir, subPath)
            if (downloadFileDir.exists() || downloadFileDir.mkdirs()) {
                return File(externalCacheDir, subPath)
            }
        } else {
            file = externalCacheDir
        }
        return file
    }

    fun getOrCreateExternalPictureFileDir(context: Context, dir: String): File? {
        val externalCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (externalCacheDir != null) {
            val downloadFileDir = File(externalCacheDir, dir)
            return if (downloadFileDir.exists() || downloadFileDir.mkdirs()) {
                downloadFileDir
            } else {
                null
            }
        }
        return null
    }

    @JvmStatic
    fun notifySystemLoadBitmap(context: Context, imageFile: File) {
        // Inserts the image into the MediaStore images collection, titled with its file name and
        // given an empty description. Failures are only printed, and the scanner broadcast below
        // is sent either way.
        try {
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                imageFile.absolutePath,
                imageFile.name,
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + imageFile.absolutePath)
            )
        )
    }

    @JvmStatic
    fun saveBitmap(
        name: String?,
        bmp: Bitmap,
        context: Context,
        isNotice: Boolean = false
    ): String? {
        val dir = getOrCreateExternalPictureFileDir(context)
        val filePath = dir?.path + "/images"
        val filePathFile = File(filePath)
        if (!filePathFile.exists()) {
            filePathFile.mkdirs()
        }
        val file = File(filePath, name)
        try {
            FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            // The bitmap is recycled only after a successful write, so callers must not draw or
            // reuse it afterwards.
            bmp.recycle()

            if (isNotice) {
                notifySystemLoadBitmap(context, file)
            }
            return file.path
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Overwrites file with the stream's bytes. inputStream is left open for the caller, and IO
     * errors propagate. A null file or a directory does nothing.
     */
    @JvmStatic
    fun saveFile(file: File?, inputStream: InputStream) {
        if (file != null && !file.isDirectory) {
            FileOutputStream(file).use { fos ->
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer, 0, 1024).also { len = it } >= 0) {
                    fos.write(buffer, 0, len)
                }
            }
        }
    }

    /**
     * Performs the same copy as saveFile but reports the outcome. It returns true after a full
     * copy, and false for a null or directory target or on any Throwable. fos goes to
     * StreamUtils.close in every case, and inputStream stays open.
     */
    @JvmStatic
    fun saveFile1(file: File?, inputStream: InputStream): Boolean {
        if (file != null && !file.isDirectory) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer, 0, 1024).also { len = it } >= 0) {
                    fos.write(buffer, 0, len)
                }
                return true
            } catch (e: Throwable) {
                return false
            } finally {
                StreamUtils.close(fos)
            }
        }
        return false
    }

    /**
     * Overwrites file with content encoded by Kotlin's default UTF-8 toByteArray. Exceptions reach
     * the caller.
     */
    @JvmStatic
    fun saveFileContent(file: File?, content: String) {
        if (file != null && !file.isDirectory) {
            FileOutputStream(file).use { fos -> fos.write(content.toByteArray()) }
        }
    }

    /**
     * Performs the same write as saveFileContent but swallows any exception, so the caller cannot
     * tell whether the content was saved.
     */
    @JvmStatic
    fun saveFileContentSafety(file: File?, content: String) {
        if (file != null && !file.isDirectory) {
            try {
                FileOutputStream(file).use { fos ->
                    fos.write(content.toByteArray())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true for a null or empty list. notEmpty is its negation.
     */
    fun <T> isEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    fun <T> notEmpty(list: List<T>?): Boolean {
        return !isEmpty(list)
    }

    /**
     * Returns the external cache directory, created if absent, or null when the platform gives
     * none or mkdirs fails.
     */
    @JvmStatic
    fun getOrCreateExternalCacheDir(context: Context): File? {
        val externalCacheDir = context.externalCacheDir
        return if (externalCacheDir != null) {
            if (externalCacheDir.exists() || externalCacheDir.mkdirs()) {
                externalCacheDir
            } else {
                null
            }
        } else null
    }

    /**
     * Returns the base Pictures files directory, created if missing. saveBitmap appends "/images"
     * to its path.
     */
    fun getOrCreateExternalPictureFileDir(context: Context): File? {
        val externalCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return if (externalCacheDir != null) {
            if (externalCacheDir.exists() || externalCacheDir.mkdirs()) {
                externalCacheDir
            } else {
                null
            }
        } else null
    }
}
