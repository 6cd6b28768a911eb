/*
 * Request body for setting or resetting the login password and for checking a mobile number. The
 * password fields come from PasswordParms, and this class adds the area code, the SMS code and the
 * mobile through plain setters.
 */
package com.app.mine.entity;

import com.frame.core.entity.PasswordParms;

/**
 * 设置登录密码 / 忘记密码 / 验证手机号：密码经 randomAndEnPsdParm 加密，短信验证码与手机号明文
 */
public class SetPasswordRequestParams extends PasswordParms {

    private String area;
    private String code;
    private String mobile;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
