package com.talvavan.gateway.client;

import java.io.Serializable;

/**
 * Stand-in for the gateway client (no registry serves it): a call's data, or its error.
 */
public class GWResult<T> implements Serializable {

    private boolean success;

    private T data;

    private Integer errorCode;

    private String errorMsg;

    private GWResult(boolean success, T data, Integer errorCode, String errorMsg) {
        this.success = success;
        this.data = data;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static <T> GWResult<T> success(T data) {
        return new GWResult<>(true, data, null, null);
    }

    public static <T> GWResult<T> fail(Integer errorCode, String errorMsg) {
        return new GWResult<>(false, null, errorCode, errorMsg);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
