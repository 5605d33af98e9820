/*
 * Base ViewModel whose launchFlow runs a request in viewModelScope on the main dispatcher and
 * hands the response, completion and error callbacks to launchFlowBlock.
 */
package com.callenor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() { /** * * @param requestCall 请求接口
 * @param successBlock 请求成功处理逻辑
 * @param onCompletion 请求完成处理逻辑
 * @param errorCall 请求错误处理逻辑
 */
fun <T> launchFlow(
requestCall: suspend () -> BaseResponse<T>,
successBlock: (T) -> Unit,
onCompletion: (() -> Unit)? = null,
errorCall: ((ApiException) -> Unit)? = null
) {
    // viewModelScope cancels this coroutine when the ViewModel is cleared, so callbacks do not
    // fire after the screen is gone.
    viewModelScope.launch(Dispatchers.Main) {
        launchFlowBlock(requestCall, successBlock, onCompletion, errorCall)
    }
}

    fun getMe(){

    }

}
