/*
 * Defines the notify client's error codes as enum constants, each carrying a numeric code from
 * 85000 to 85007, a string sub-code and a Chinese message, read back through getters.
 */
package com.talvavan.svartalfheim.notifyclient.constant.exception;

/**
 * 错误码
 */
public enum ErrorCode {

    UNKNOW_ERROR(85000, "UNKNOW_ERROR", "未知异常"),

    PARAMETER_ERROR(85001, "PARAMETER_ERROR", "参数异常"),

    REPOSITORY_CALL_ERROR(85002, "REPOSITORY_CALL_ERROR", "调用异常"),

    MESSAGE_HAVE_SEND_ERROR(85003, "MESSAGE_HAVE_SEND_ERROR", "定时短信已经被发送"),

    MESSAGE_SEND_FAILE_CREATE_ERROR(85004, "MESSAGE_SEND_FAILED_ERROR", "定时短信创建失败"),

    MESSAGE_SEND_CANCEL_ERROR(85005, "MESSAGE_SEND_CANCEL_ERROR", "定时短信取消失败"),

    MESSAGE_SEND_BATCH_CANCEL_ERROR(85006, "MESSAGE_SEND_BATCH_CANCEL_ERROR", "定时短信取消失败"),

    SYSTEM_ERROR(85007, "SYSTEM_ERROR", "系统异常"),

    /**
     * The lone semicolon closes the constant list so that fields and a constructor can follow; new
     * constants go above it.
     */
    ;

    private Integer errorCode;

    private String subErrorCode;

    private String errorMsg;

    /**
     * Runs once per constant, and no method reassigns the fields afterwards.
     */
    ErrorCode(Integer errorCode, String subErrorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorMsg = errorMsg;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getSubErrorCode() {
        return subErrorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

}
