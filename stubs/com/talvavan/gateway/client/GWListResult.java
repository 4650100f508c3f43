package com.talvavan.gateway.client;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the gateway client (no registry serves it): a call's list, or its error.
 */
public class GWListResult<T> implements Serializable {

    private boolean success;

    private List<T> data;

    private Integer errorCode;

    private String errorMsg;

    protected GWListResult(boolean success, List<T> data, Integer errorCode, String errorMsg) {
        this.success = success;
        this.data = data;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static <T> GWListResult<T> success(List<T> data) {
        return new GWListResult<>(true, data, null, null);
    }

    public static <T> GWListResult<T> fail(Integer errorCode, String errorMsg) {
        return new GWListResult<>(false, null, errorCode, errorMsg);
    }

    public boolean isSuccess() {
        return success;
    }

    public List<T> getData() {
        return data;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
