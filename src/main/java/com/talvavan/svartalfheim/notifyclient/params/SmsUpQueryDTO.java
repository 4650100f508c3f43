/*
 * Holds the filter and paging for a query over received replies: mobile and channel narrow the
 * matches when set, and pageNo with pageSize choose which slice of them comes back.
 */
package com.talvavan.svartalfheim.notifyclient.params;

import java.io.Serializable;

/**
 * 上行短信查询条件
 */
public class SmsUpQueryDTO implements Serializable {

    private String mobile;

    private String smsChannelCode;

    /**
     * 页码，从 1 开始
     */
    private Integer pageNo;

    /**
     * Replies per page; with pageNo 2 and pageSize 10 the page holds matches 11 to 20.
     */
    private Integer pageSize;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsChannelCode() {
        return smsChannelCode;
    }

    public void setSmsChannelCode(String smsChannelCode) {
        this.smsChannelCode = smsChannelCode;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
