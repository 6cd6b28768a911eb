package com.frame.core.http.bean;

/**
 * 接口统一返回：code 为 "011000" 表示成功
 */
public class BaseResponse<T> {

    /**
     * 请求成功返回码
     */
    private static final String CODE_SUCCESS = "011000";

    private String code;
    private String message;
    private T data;

    public BaseResponse() {
    }

    public boolean isOk() {
        return CODE_SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
