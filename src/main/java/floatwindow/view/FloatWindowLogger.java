package floatwindow.view;

import com.frame.core.utils.LogUtils;

/**
 * Reports which mode a floating window is shown in.
 */
public class FloatWindowLogger {

    public static void reportMode(String mode) {
        LogUtils.d("FloatWindow", "show in mode " + mode);
    }
}
