/*
 * Turns any Throwable into an ApiException with a code and message, then queues a short toast of
 * that message on the UI handler. Business ApiExceptions are rewrapped and broadcast on EventBus.
 * HTTP failures map by status code, and parse, connection, SSL, socket and host errors map to
 * fixed ERROR entries. Anything else becomes UNKNOWN.
 */
package com.evsarix.error

import android.net.ParseException
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.util.UIHandler
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException

/**
 * 这里处理自定义错误
 */
object ExceptionHandler {
    fun handleException(e: Throwable): ApiException {
        val ex: ApiException
        if (e is ApiException) { //业务错误
            // UNLOGIN is rebuilt from its ERROR entry, so the server's message gives way to the
            // default one. Other codes keep the incoming code and message, and the original
            // becomes the cause in both cases.
            ex = if (e.errCode == ERROR.UNLOGIN.code) {
                ApiException(ERROR.UNLOGIN, e)
            } else {
                ApiException(e.errCode, e.errMsg, e)
            }
            // Only business errors are posted, under EventConstant.ExceptionHandler, so
            // subscribers never hear of network or HTTP failures.
            EventBus.getDefault().post(EventBean(EventConstant.ExceptionHandler, ex))
        } else if (e is NoNetWorkException) { //无网络
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) { //http错误
            when (e.code()) {
                ERROR.UNAUTHORIZED.code -> {
                    ex = ApiException(ERROR.UNAUTHORIZED, e)
                }
                ERROR.FORBIDDEN.code -> {
                    ex = ApiException(ERROR.FORBIDDEN, e)
                }
                ERROR.NOT_FOUND.code -> {
                    ex = ApiException(ERROR.NOT_FOUND, e)
                }
                ERROR.REQUEST_TIMEOUT.code -> {
                    ex = ApiException(ERROR.REQUEST_TIMEOUT, e)
                }
                ERROR.GATEWAY_TIMEOUT.code -> {
                    ex = ApiException(ERROR.GATEWAY_TIMEOUT, e)
                }
                ERROR.INTERNAL_SERVER_ERROR.code -> {
                    ex = ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
                }
                ERROR.BAD_GATEWAY.code -> {
                    ex = ApiException(ERROR.BAD_GATEWAY, e)
                }
                ERROR.SERVICE_UNAVAILABLE.code -> {
                    ex = ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                }
                else -> {
                    // Unlisted statuses keep the raw HTTP code and Retrofit's status message; a
                    // 429 response yields errCode 429.
                    ex = ApiException(e.code(), e.message(), e)
                }
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {  //解析错误
            ex = ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {  //连接失败
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {  //证书验证失败
            ex = ApiException(ERROR.SSL_ERROR, e)
        } else if (e is SocketException) {  //通道关闭
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {  //读写超时
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) { //无法解析主机
            ex = ApiException(ERROR.UNKNOW_HOST, e)
        } else { //未知错误
            // A non-empty message is kept under the UNKNOWN code; otherwise the UNKNOWN entry's
            // default message is used.
            val message = e.message
            if (!message.isNullOrEmpty()){
                ex = ApiException(ERROR.UNKNOWN.code, message, e)
            }else{
                ex = ApiException(ERROR.UNKNOWN, e)
            }
        }
        // The toast is posted, so it appears later while the result returns at once. A null or
        // blank message shows nothing.
        UIHandler.get().post {
            if(!ex.errMsg.isNullOrBlank()){
                ToastUtils.showShort(ex.errMsg)
            }
        }
        return ex
    }
}
