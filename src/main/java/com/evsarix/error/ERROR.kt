/*
 * Pairs each error kind with a code and the text shown for it; entries 401 to 504 use HTTP status
 * numbers, while the rest use 1000 upward and 4001.
 */
package com.evsarix.error

enum class ERROR(val code: Int, val errMsg: String?) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络连接失败，请检查网络"),
    SSL_ERROR(1005, "证书验证失败"),
    TIMEOUT_ERROR(1006, "网络连接超时"),
    UNKNOW_HOST(1007, "无法解析该域名"),
    UNLOGIN(4001, "登录已失效，请重新登录"),
    UNAUTHORIZED(401, "未授权的请求"),
    FORBIDDEN(403, "禁止访问"),
    NOT_FOUND(404, "请求的地址不存在"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "网关错误"),
    SERVICE_UNAVAILABLE(503, "服务器不可用"),
    GATEWAY_TIMEOUT(504, "网关超时")
}
