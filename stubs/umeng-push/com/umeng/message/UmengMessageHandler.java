// Stand-in for the Umeng push SDK 6.x (not served at the version the app uses): handles an arriving
// push message. None arrives here; the default handling shows nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
