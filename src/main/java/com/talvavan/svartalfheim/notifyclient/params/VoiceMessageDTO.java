/*
 * Carries one voice message with the same mobile, template code and placeholder values as a text
 * SMS, but without channel or business fields; it does not extend MessageDTO, so one can't be
 * passed where the other is expected.
 */
package com.talvavan.svartalfheim.notifyclient.params;

import java.io.Serializable;
import java.util.Map;

/**
 * 语音短信参数
 */
public class VoiceMessageDTO implements Serializable {

    private String mobile;

    /**
     * TemplateEnums 的 code
     */
    private String templateCode;

    /**
     * 模板参数，key 与模板中 ${name} 的 name 一致
     */
    private Map<String, String> params;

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
}
