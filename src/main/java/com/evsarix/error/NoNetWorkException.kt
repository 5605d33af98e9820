/*
 * An IOException carrying an ERROR's code and message; ExceptionHandler maps it to NETWORD_ERROR
 * whatever its code.
 */
package com.evsarix.error

import java.io.IOException

class NoNetWorkException : IOException {
    var errCode = 0
    var errMsg: String? = null

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }
}
