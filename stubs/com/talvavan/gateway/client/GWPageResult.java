package com.talvavan.gateway.client;

import java.util.List;

/**
 * Stand-in for the gateway client (no registry serves it): one page, and the total count.
 */
public class GWPageResult<T> extends GWListResult<T> {

    private Long total;

    private GWPageResult(boolean success, List<T> data, Integer errorCode, String errorMsg, Long total) {
        super(success, data, errorCode, errorMsg);
        this.total = total;
    }

    public static <T> GWPageResult<T> success(List<T> data, long total) {
        return new GWPageResult<>(true, data, null, null, total);
    }

    public static <T> GWPageResult<T> fail(Integer errorCode, String errorMsg) {
        return new GWPageResult<>(false, null, errorCode, errorMsg, null);
    }

    public Long getTotal() {
        return total;
    }
}
