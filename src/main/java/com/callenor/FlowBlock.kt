/*
 * Runs a request through requestFlow, casts its data to T for the success block, and then calls
 * onCompletion.
 */
package com.callenor

import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.flow.requestFlow

suspend fun <T> launchFlowBlock(
    requestCall: suspend () -> BaseResponse<T>,
    successBlock: (T) -> Unit,
    onCompletion: (() -> Unit)?,
    errorCall: ((ApiException) -> Unit)?
) {
    // The cast is unchecked, so a wrong T shows up only when successBlock uses the value.
    @Suppress("UNCHECKED_CAST")
    requestFlow(requestCall, { successBlock(it as T) }, errorCall)
    // Runs only if requestFlow returns normally; if it throws, onCompletion is skipped.
    onCompletion?.invoke()
}
