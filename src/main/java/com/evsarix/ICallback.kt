/*
 * Two-way result callback: data on success, an ApiException on failure.
 */
package com.evsarix

import com.evsarix.error.ApiException

interface ICallback<T> {
    fun onSuccess(data: T)
    fun onFailure(e: ApiException)
}
