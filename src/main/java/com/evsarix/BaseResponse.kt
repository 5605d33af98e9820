package com.evsarix

import com.evsarix.error.ApiException

class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    /**
     * The data of a successful answer; any other code becomes an ApiException.
     */
    fun result(): T? {
        // Only 200 succeeds, whatever data came with another code; a success may still return null
        // data.
        if (code != SUCCESS) throw ApiException(code, msg)
        return data
    }

    companion object {
        const val SUCCESS = 200
    }
}
