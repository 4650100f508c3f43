/*
 * Carries one push notification to an app user, addressed by user id instead of a mobile, with a
 * title and a content text that are sent as given, with no template.
 */
package com.talvavan.svartalfheim.notifyclient.params;

import java.io.Serializable;

/**
 * 推送参数
 */
public class PushDTO implements Serializable {

    private String userId;

    private String title;

    private String content;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
