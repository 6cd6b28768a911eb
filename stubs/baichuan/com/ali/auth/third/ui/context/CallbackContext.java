// Stand-in for the Alibaba account-auth SDK (not served, part of Baichuan): hands activity results
// to a login page it started. The stand-in starts no login page, so no result is its own.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public final class CallbackContext {

    private CallbackContext() {
    }

    /** Returns whether the result belonged to a login page of this SDK: never here. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
