/*
 * Wraps a call's outcome in one type: a successful body, a server error with the server's code and
 * message, a network failure turned into a readable message, or a plain message.
 */
package io.dcloud.common_lib.net.entity;

import io.dcloud.common_lib.net.NetErrStringUtils;

import retrofit2.Response;

public class ApiResponse<T> {
    /**
     * Marker values for code, each set by one error constructor; the Response constructor leaves
     * code at 0.
     */
    public final static int ERROR_CODE = 99999;
    public final static int HTTP_ERROR = 66666;
    public final static int SERVICE_ERROR = 66667;
    public String msg;
    /**
     * 对服务器中返回的code 进行封装
     */
    public int code;
    public String errorCode;

    /**
     * 范型 T
     */
    private T body;

    public ApiResponse(Response<T> response) {
        setBody(response.body());
    }

    public ApiResponse(BaseResponse baseResponse) {
        setBody(null);
        code = HTTP_ERROR;
        errorCode = baseResponse.getCode();
        msg = baseResponse.getMsg();
        // Unchecked cast: the server's data is kept as the body even though this path is marked as
        // an error.
        body = (T) baseResponse.getData();
    }

    public ApiResponse(Throwable e) {
        setBody(null);
        code = ERROR_CODE;
        msg = NetErrStringUtils.getErrString(e);
    }

    public ApiResponse(String msg) {
        this.code = SERVICE_ERROR;
        this.msg = msg;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
