// Stand-in for the Aliyun one-click number auth SDK (not served): a token result parsed from its JSON.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
