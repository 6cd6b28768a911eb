/*
 * Request bean adding an operating-system label and a token to RequestParams; both strings stay
 * null until their setters run.
 */
package com.frame.core.entity;

public class UmPushConfigParams extends RequestParams {
    private String useOs;
    private String token;

    public String getToken() {
        return token;
    }

    public String getUseOs() {
        return useOs;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseOs(String useOs) {
        this.useOs = useOs;
    }
}
