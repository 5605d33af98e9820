/*
 * Holds an error code and message, taken from an ERROR entry or passed directly, with an optional
 * cause.
 */
package com.evsarix.error

open class ApiException : Exception {
    var errCode = 0
    var errMsg: String? = null

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }

    constructor(code: Int, msg: String?, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
    }
}
