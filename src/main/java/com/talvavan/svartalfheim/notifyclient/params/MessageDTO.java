/*
 * Carries one templated SMS: the target mobile, the template code and the values that fill the
 * template's placeholders. The setters store what they are given, so the params map is shared with
 * the caller rather than copied, and one object can be changed and sent again, as the example does
 * with an empty mobile.
 */
package com.talvavan.svartalfheim.notifyclient.params;

import java.io.Serializable;
import java.util.Map;

/**
 * 短信参数
 */
public class MessageDTO implements Serializable {

    private String mobile;

    /**
     * TemplateEnums 的 code，例如 SMS_147438013
     */
    private String templateCode;

    /**
     * 模板参数，key 与模板中 ${name} 的 name 一致
     */
    private Map<String, String> params;

    /**
     * sendSMSNew 用：上行短信归属的渠道与业务
     */
    private String smsChannelCode;

    /**
     * Business id that a later reply is looked up by through getSmsUpByBiz.
     */
    private Long bizCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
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
}
