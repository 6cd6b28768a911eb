// Stand-in for the Umeng push SDK 6.x (not served at the version the app uses): how registering for
// push went.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
