// Stand-in for the Aliyun one-click number auth SDK (not served): told of taps on the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
