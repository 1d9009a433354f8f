/*
 * Generic envelope that each API reply is read into, with a plain getter and setter per field so a
 * JSON mapper can fill it. T is the type of the data payload.
 */
package com.lanberel.beautytreasure.mvp.model.http.response;

/**
 * 接口统一返回格式：status 为 1 表示成功，msg 为提示信息，data 为数据，token 为刷新后的 token
 */
public class BaseRseponse<T> {

    /**
     * Stays 0 when a reply has no status field, which is not the success value.
     */
    private int status;
    private String msg;
    private T data;
    private String token;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
