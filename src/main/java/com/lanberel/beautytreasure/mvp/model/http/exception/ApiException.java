/*
 * Carries the server's message and an optional int code; the one-argument constructor leaves code
 * at 0.
 */
package com.lanberel.beautytreasure.mvp.model.http.exception;

/**
 * 接口返回的错误：message 为服务器给出的提示，code 为返回的 status
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String msg) {
        super(msg);
    }

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
