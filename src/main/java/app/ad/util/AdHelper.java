/*
 * Static helpers for ad code: building load parameters that carry one caller string as extra data,
 * hiding the soft keyboard, holding a process-wide needed flag, and checking ad validity with
 * toast feedback.
 */
package app.ad.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.frame.core.base.BaseApp;
import com.frame.core.utils.ToastUtil;
import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {
    /**
     * Shared process-wide through getNeeded and setNeeded; validateAd takes its own needed
     * argument instead of reading this field.
     */
    private static boolean needed;

    @NonNull
    public static LoadAdParams buildLoadAdParams(String str) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("custom_key", str);
        LoadAdParams loadAdParams = new LoadAdParams();
        loadAdParams.setDevExtra(hashMap);
        return loadAdParams;
    }

    public final static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token, so nothing is hidden.
        if (currentFocus != null)
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static boolean getNeeded() {
        return needed;
    }

    public static void setNeeded(boolean needed) {
        AdHelper.needed = needed;
    }

    public static boolean validateAd(boolean isAdLoaded, boolean isValid, boolean needed) {
        if (isAdLoaded) {
            // A toast appears only when the ad is loaded and it is either not needed or invalid;
            // loaded, needed and valid shows nothing.
            if (!needed || !isValid) {
                ToastUtil.showShortToast(BaseApp.getInstance(), "广告" + (isValid ? "有效" : "无效"));
            }
        } else
            ToastUtil.showShortToast(BaseApp.getInstance(), "请加载广告成功后再进行校验 ！ ");
        // Returns isValid unchanged even when no ad is loaded.
        return isValid;
    }
}
