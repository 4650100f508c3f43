/*
 * Adds a send time to MessageDTO, so a templated SMS can be scheduled for delivery at that moment.
 */
package com.talvavan.svartalfheim.notifyclient.params;

import java.util.Date;

/**
 * 延迟定时短信参数
 */
public class DelayMessageDTO extends MessageDTO {

    /**
     * 发送时间
     */
    private Date sendTime;

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }
}
