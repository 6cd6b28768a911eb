// Stand-in for the Umeng push Huawei channel (not served): no vendor push service here, so nothing
// is registered.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
