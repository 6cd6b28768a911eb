// Stand-in for the Aliyun one-click number auth SDK (not served): told the result of a token request,
// as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
