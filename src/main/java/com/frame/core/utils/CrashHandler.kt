/*
 * Installs itself as the process-wide default uncaught-exception handler. On a crash it writes a
 * timestamped report to a file under a crash folder, then passes the exception to the handler that
 * was installed before it. The report holds the app version, OS version, vendor, model and stack
 * trace. init must run before any crash so that the context and the previous handler are set. The
 * report is written only while external storage is mounted.
 */
package com.frame.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.frame.core.base.BaseApp
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date

class CrashHandler
/**
 *保证只有一个CrashHandler实例
 */
private constructor() : Thread.UncaughtExceptionHandler {
    private var mContext: Context? = null

    // The file name is crash, then the yyyy-MM-dd_HH-mm-ss time, then .trace; the same time string
    // is the report's first line.
    @Throws(IOException::class, PackageManager.NameNotFoundException::class)
    private fun writeToSDcard(ex: Throwable) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return
        }

        val fileDir = File(PATH)
        if (!fileDir.exists()) {
            //不存在就创建
            fileDir.mkdirs()
        }

        val current = System.currentTimeMillis()
        val format = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(Date(current))
        val file = File(PATH + File.separator + FILE_NAME + format + FILE_NAME_SUFEIX)
        val writer = PrintWriter(BufferedWriter(FileWriter(file)))
        LogUtils.e("错误日志文件路径", "" + file.absolutePath)
        //将日志写入文件
        writer.println(format)//日志生成的时间

        // The version name comes from the package manager; a NameNotFoundException here ends
        // writing and is caught in uncaughtException.
        writer.println("App Version:" + mContext!!.packageManager.getPackageInfo(mContext!!.packageName, PackageManager.GET_ACTIVITIES).versionName)//APPversion
        writer.println("OS version:" + Build.VERSION.RELEASE//系统的版本  SDK版本
                + "_" + Build.VERSION.SDK_INT)
        writer.println("Vendor:" + Build.MANUFACTURER)//获取系统的厂商
        writer.println("Model:" + Build.MODEL)//手机型号

        ex.printStackTrace(writer)
        writer.close()
    }

    fun init(context: Context) {
        // Saved before replacing it, so uncaughtException can delegate to it.
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        mContext = context.applicationContext
    }

    //当系统一旦出现没有被捕获的异常之后，就会回调该方法
    override fun uncaughtException(t: Thread, ex: Throwable) {
        // Only IOException and NameNotFoundException from writing are caught here; the exception
        // is then printed and passed on either way.
        try {
            writeToSDcard(ex)
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        } catch (ioe: PackageManager.NameNotFoundException) {
            ioe.printStackTrace()
        }

        ex.printStackTrace()
        // Without a previous handler the process is killed, so it does not keep running after the
        // crash.
        if (mDefaultCrashHandler != null) {
            //交给系统默认的异常处理
            mDefaultCrashHandler!!.uncaughtException(t, ex)
        } else {
            //没有默认处理器时结束进程
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    companion object {
        private val DEBUG = true
        private val TAG = "CrashHandler"
        private val FILE_NAME = "crash"//保存错误日志文件名称
        private val FILE_NAME_SUFEIX = ".trace"
        /**
         * Built from BaseApp.instance when the companion first initialises, which happens on the
         * first read of instance.
         */
        private val PATH =
            SDCardPaths.getCommonFilePath(BaseApp.instance) + File.separator + FILE_NAME

        //系统默认的UncaughtException处理类
        private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null

        //饿汉单例
        val instance = CrashHandler()
    }
}
