// Stand-in for the Sophix hot-fix SDK (not served): names the app's real Application class.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a nested class of the SophixApplication subclass; SophixApplication reads it at run time to
 * find the application class it hands over to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
