package com.evsarix.flow

import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.error.ExceptionHandler
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Runs one request in the calling coroutine; a failure of any kind goes through ExceptionHandler
 * (its toast and event), then reaches onError as an ApiException.
 */
suspend fun <T> requestFlow(
    requestCall: suspend () -> BaseResponse<T>,
    onSuccess: (T?) -> Unit,
    onError: ((ApiException) -> Unit)? = null
) {
    val data = try {
        requestCall().result()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val ex = ExceptionHandler.handleException(e)
        // With no onError the failure is still handled, only not passed on.
        onError?.invoke(ex)
        return
    }
    // Outside the try, so an exception thrown by onSuccess is never turned into onError.
    onSuccess(data)
}

/**
 * Starts one request on the main thread, for callers outside any coroutine.
 */
fun <T> launchFlow(
    error: ((ApiException?) -> Unit)? = null,
    request: suspend () -> BaseResponse<T>,
    onSuccess: (T?) -> Unit
) {
    MainScope().launch { requestFlow(request, onSuccess, error) }
}
