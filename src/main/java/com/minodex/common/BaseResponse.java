package com.minodex.common;

/**
 * 通用返回体: code 200 is success, message explains any other code, result is the payload.
 *
 * @param <T>
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
