// Stand-in for the Sophix hot-fix SDK (not served): the stub Application that loads patches first and
// then hands over to the app's real Application.
//
// Design. The host (a device, or Robolectric) creates the manifest's Application, a subclass of this
// class (SophixStubApplication), attaches it (attachBaseContext) and calls its onCreate().
// - attachBaseContext belongs to the subclass: it sets up the patch manager before any class of the real
//   application is touched. This class adds nothing there.
// - onCreate() hands over: it reads @SophixEntry from the subclass's nested classes, creates the class it
//   names (the real Application) and attaches it to this application's base context through
//   Application.attach(Context), the call the host itself uses, so the real attachBaseContext runs and both
//   instances share one ContextImpl (package, resources, preferences, files, services). Then the real
//   onCreate() runs. From there on the real application is set up as on its own: its statics (its
//   getInstance()/get()) point at it.
// - onConfigurationChanged, onLowMemory, onTrimMemory and onTerminate are passed on to it. Activities report
//   their lifecycle to getApplication(), which is this instance; a callback registered here passes each
//   report on to the real application, so the callbacks that it registers on itself are called.
// - getApplicationContext(), on any context, stays this instance: the host keeps it in its own records
//   (Robolectric sets it again for every activity it starts), and nothing here swaps it. Callers that need
//   the real application take it from its statics, not by casting the application context.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application real;

    @Override
    public void onCreate() {
        super.onCreate();
        real = createEntry();
        invoke("attach", new Class<?>[]{Context.class}, getBaseContext());
        registerActivityLifecycleCallbacks(new LifecycleForwarder());
        real.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (real != null) {
            real.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (real != null) {
            real.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (real != null) {
            real.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (real != null) {
            real.onTerminate();
        }
    }

    private Application createEntry() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                try {
                    return entry.value().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + entry.value().getName(), e);
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no nested class with @SophixEntry");
    }

    /** Calls one of Application's package-private methods on the real application. */
    private void invoke(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Application.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(real, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Application." + name, e);
        }
    }

    private final class LifecycleForwarder implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            invoke("dispatchActivityCreated", new Class<?>[]{Activity.class, Bundle.class}, activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            invoke("dispatchActivityStarted", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            invoke("dispatchActivityResumed", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            invoke("dispatchActivityPaused", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            invoke("dispatchActivityStopped", new Class<?>[]{Activity.class}, activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            invoke("dispatchActivitySaveInstanceState", new Class<?>[]{Activity.class, Bundle.class}, activity, outState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            invoke("dispatchActivityDestroyed", new Class<?>[]{Activity.class}, activity);
        }
    }
}
