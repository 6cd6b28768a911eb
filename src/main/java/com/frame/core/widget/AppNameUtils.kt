/*
 * Returns the app's label from the PackageManager, falling back to an empty string or a fixed
 * name.
 */
package com.frame.core.widget

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object AppNameUtils {
    @JvmStatic
    fun getAppName(context: Context?):String{
        val packageManager=context?.packageManager
        var applicationInfo: ApplicationInfo?=null
        try {
            // A null context passes an empty package name; a null manager skips the lookup and
            // leaves applicationInfo null, which yields "".
            applicationInfo=packageManager?.getApplicationInfo(context?.applicationInfo?.packageName ?:"",0)
        }catch (e: PackageManager.NameNotFoundException){
            e.printStackTrace();
            // An unknown package returns a fixed fallback name instead of the label.
            return "爱你省"
        }
        return ((if (applicationInfo != null) packageManager?.getApplicationLabel(applicationInfo) else "") as String?).toString()
    }

}
