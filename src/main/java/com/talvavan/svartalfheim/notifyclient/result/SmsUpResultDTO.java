/*
 * Holds one reply that a mobile sent back: who sent it, its text and when it arrived.
 * smsChannelCode and bizCode link the reply to an earlier outgoing message, so a caller can find
 * the answer to a given business record; they stay null unless set.
 */
package com.talvavan.svartalfheim.notifyclient.result;

import java.io.Serializable;
import java.util.Date;

/**
 * 上行短信
 */
public class SmsUpResultDTO implements Serializable {

    private String mobile;

    private String content;

    private String smsChannelCode;

    private Long bizCode;

    private Date receiveTime;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSmsChannelCode() {
        return smsChannelCode;
    }

    public void setSmsChannelCode(String smsChannelCode) {
        this.smsChannelCode = smsChannelCode;
    }

    public Long getBizCode() {
        return bizCode;
    }

    public void setBizCode(Long bizCode) {
        this.bizCode = bizCode;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }
}
