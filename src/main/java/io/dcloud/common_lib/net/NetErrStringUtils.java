/*
 * Turns a network failure into a short Chinese message for display. The Throwable overload picks a
 * message by exception type, and an HttpException is handed on to the private status-code
 * overload.
 */
package io.dcloud.common_lib.net;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetErrStringUtils {
    private static final String TAG = "NetErrStringUtils";

    /**
     * 通用错误信息获取
     */
    public static String getErrString(Throwable e) {
        String errInfo;


        // Checks run top to bottom and the first matching type wins; anything unmatched, null
        // included, falls through to the unknown-error text.
        if (e instanceof SocketTimeoutException) {
            errInfo = "网络链接超时";
        } else if (e instanceof ConnectException) {
            errInfo = "连接失败";
        } else if (e instanceof HttpException) {// http 错误
            HttpException httpException = (HttpException) e;
            // Returns at once, so HTTP errors skip the shared return below; a 502 response, for
            // example, yields the gateway-error text.
            return getErrString(httpException.code());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            Log.i(TAG, "getErrString: " + e.getMessage());
            errInfo = "json解析异常" + e.getMessage();
        } else if (e instanceof UnknownHostException) {
            errInfo = "网络错误";
        } else if (e instanceof NoRouteToHostException) {
            errInfo = "wifi 断流啦....";
        } else {
            errInfo = "未知错误";
        }

        return errInfo;
    }

    public static final int ERR_404 = 404;
    public static final int ERR_500 = 500;
    public static final int ERR_502 = 502;

    /**
     * http 状态错误信息
     */
    private static String getErrString(int code) {
        String errInfo;
        switch (code) {
            case ERR_404:
                errInfo = "无法找到指定位置资源";
                break;
            case ERR_500:
                errInfo = "服务器内部错误";
                break;
            case ERR_502:
                errInfo = "网关错误";
                break;
            // Any other status, such as 403, gets the same generic network-error text that
            // UnknownHostException gets.
            default:
                errInfo = "网络错误";
        }
        return errInfo;
    }
}
