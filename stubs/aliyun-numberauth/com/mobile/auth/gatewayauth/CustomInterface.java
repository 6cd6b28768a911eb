// Stand-in for the Aliyun one-click number auth SDK (not served): told of a tap on a view the app adds
// to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
