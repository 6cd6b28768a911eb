/*
 * Switches which launcher entry of the app is active by toggling one splash activity and nine
 * alias components through the PackageManager. The constructor builds all ten ComponentName
 * objects once from the application context, and the selector methods reuse them. setAppLogo maps
 * an integer type to a selector. Each selector disables the other nine components and then enables
 * its target. enableComponent also clears the APP_ICON_LOGO_NEED_CHANGE preference flag once the
 * enable call succeeds.
 */
package com.frame.core.utils;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.frame.core.base.BaseApp;

public class LaunchUtil {

    /**
     * These are fully qualified class names only; the constructor pairs each with the package name
     * of the context from BaseApp.getInstance() to form a ComponentName.
     */
    public final static String SPLASH_ACTIVITY = "com.bribevex.tomato.login.view.SplashActivity";
    public final static String SPLASH_ALIAS = "com.bribevex.tomato.SplashAliasActivity";
    public final static String SPLASH_ALIAS_2 = "com.bribevex.tomato.SplashAliasActivity2";
    public final static String SPLASH_ALIAS_3 = "com.bribevex.tomato.SplashAliasActivity3";
    public final static String SPLASH_ALIAS_4 = "com.bribevex.tomato.SplashAliasActivity4";
    public final static String SPLASH_ALIAS_5 = "com.bribevex.tomato.SplashAliasActivity5";
    public final static String SPLASH_ALIAS_6 = "com.bribevex.tomato.SplashAliasActivity6";
    public final static String SPLASH_ALIAS_7 = "com.bribevex.tomato.SplashAliasActivity7";
    public final static String SPLASH_ALIAS_8 = "com.bribevex.tomato.SplashAliasActivity8";
    public final static String SPLASH_ALIAS_9 = "com.bribevex.tomato.SplashAliasActivity9";

    /**
     * Every enable and disable call goes through this PackageManager, which the caller supplies to
     * the constructor.
     */
    private final PackageManager mPm;
    /**
     * The plain splash activity; it is enabled only by defaultIcon, which setAppLogo reaches for
     * any type outside 2 to 10.
     */
    private final ComponentName mDefault;

    /**
     * The nine alias components, mDouble11 to mDouble19, back SPLASH_ALIAS to SPLASH_ALIAS_9 in
     * the same order and are selected by types 2 to 10.
     */
    private final ComponentName mDouble11;
    private final ComponentName mDouble12;
    private final ComponentName mDouble13;
    private final ComponentName mDouble14;
    private final ComponentName mDouble15;
    private final ComponentName mDouble16;
    private final ComponentName mDouble17;
    private final ComponentName mDouble18;
    private final ComponentName mDouble19;

    /**
     * BaseApp.getInstance() must already return a usable context when this runs, because each
     * ComponentName takes its package from it.
     */
    public LaunchUtil(PackageManager pm) {
        mPm = pm;

        mDefault = new ComponentName(BaseApp.getInstance(), SPLASH_ACTIVITY);

        mDouble11 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS);
        mDouble12 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_2);
        mDouble13 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_3);
        mDouble14 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_4);
        mDouble15 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_5);
        mDouble16 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_6);
        mDouble17 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_7);
        mDouble18 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_8);
        mDouble19 = new ComponentName(BaseApp.getInstance(), SPLASH_ALIAS_9);
    }

    /**
     * Reached only from the default branch of setAppLogo; it turns every alias off and the
     * original splash activity back on.
     */
    private void defaultIcon() {
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        // The enable runs last, so the preference flag written inside enableComponent is set only
        // after all disable attempts have been made.
        enableComponent(mDefault);
    }

    /**
     * Each changeIconNN method follows the same shape: disable mDefault and eight aliases, then
     * enable one alias. The mapping is changeIcon11 to mDouble11, then changeIcon22 to mDouble12,
     * changeIcon23 to mDouble13 and so on up to changeIcon29 to mDouble19.
     */
    public void changeIcon11() {
        disableComponent(mDefault);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        enableComponent(mDouble11);
    }

    /**
     * Enables mDouble12, which setAppLogo selects for type 3.
     */
    public void changeIcon22() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        enableComponent(mDouble12);
    }

    public void changeIcon23() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        enableComponent(mDouble13);
    }

    public void changeIcon24() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        enableComponent(mDouble14);
    }

    public void changeIcon25() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        enableComponent(mDouble15);
    }

    public void changeIcon26() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        enableComponent(mDouble16);
    }

    public void changeIcon27() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble18);
        disableComponent(mDouble19);
        enableComponent(mDouble17);
    }

    public void changeIcon28() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble19);
        enableComponent(mDouble18);
    }

    /**
     * This is the last alias selector; it enables mDouble19, the target for type 10.
     */
    public void changeIcon29() {
        disableComponent(mDefault);
        disableComponent(mDouble11);
        disableComponent(mDouble12);
        disableComponent(mDouble13);
        disableComponent(mDouble14);
        disableComponent(mDouble15);
        disableComponent(mDouble16);
        disableComponent(mDouble17);
        disableComponent(mDouble18);
        enableComponent(mDouble19);
    }


    /**
     * DONT_KILL_APP keeps the running process alive while the component state changes. Any
     * exception is logged at debug level and swallowed, so one failed disable does not stop the
     * remaining calls in a selector.
     */
    public void disableComponent(ComponentName cn) {
        try {
            mPm.setComponentEnabledSetting(cn,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            // The message is logged only at debug level and nothing is rethrown, so a failure here
            // does not reach the caller.
            LogUtils.d("LaunchUtil", e.getMessage());
        }

    }

    public void enableComponent(ComponentName cn) {
        try {
            mPm.setComponentEnabledSetting(cn,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            // This line is reached only if setComponentEnabledSetting returned without throwing,
            // so a failed enable leaves the flag unchanged.
            SPUtils.put("APP_ICON_LOGO_NEED_CHANGE", false);
        } catch (Exception e) {
            LogUtils.d("LaunchUtil", e.getMessage());
        }

    }

    /**
     * Types 2 to 10 each pick one alias. For example, type 5 calls changeIcon24, which enables
     * mDouble14 (SPLASH_ALIAS_4) and disables the rest. Any other value, including 0, 1, negatives
     * or 11 and above, restores the default splash activity.
     */
    public void setAppLogo(int type) {
        switch (type) {
            case 2:
                changeIcon11();
                break;
            case 3:
                changeIcon22();
                break;
            case 4:
                changeIcon23();
                break;
            case 5:
                changeIcon24();
                break;
            case 6:
                changeIcon25();
                break;
            case 7:
                changeIcon26();
                break;
            case 8:
                changeIcon27();
                break;
            case 9:
                changeIcon28();
                break;
            case 10:
                changeIcon29();
                break;
            // Anything not matched above lands here, so an unknown type never leaves the launcher
            // entry set to an alias.
            default:
                defaultIcon();
        }
    }

}
