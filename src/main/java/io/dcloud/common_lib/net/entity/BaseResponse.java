/*
 * Generic response envelope that is only read. isSuccess compares code with ConfigCommon.HTTP_OK.
 */
package io.dcloud.common_lib.net.entity;

import io.dcloud.common_lib.common.ConfigCommon;

/**
 * 服务端统一返回 {code, msg, data}，code 为 "00000" 表示成功
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // equals is called on the constant, so a missing code gives false instead of throwing.
        return ConfigCommon.HTTP_OK.equals(code);
    }
}
