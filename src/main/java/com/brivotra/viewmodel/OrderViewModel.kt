/*
 * Exposes paged order data to observers through LiveData, fetching each page via launchFlow. Both
 * fetches write errors into the same failure holder, so an observer cannot tell which request
 * failed.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData

import com.callenor.BaseViewModel
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException

import unnamed.OrderBean

class OrderViewModel : BaseViewModel() {
    val orderBean = MutableLiveData<OrderBean>()
    val paymentList = MutableLiveData<OrderBean>()
    val failure = MutableLiveData<ApiException>()
    /**
     * The order type is fixed at 1 and the page size at 10, so page 3 sends orderType=1, page=3,
     * pageSize=10.
     */
    fun getOrderList(page: Int) {
        launchFlow(
            requestCall = { ApiFactory.mine.getOrderList(1, page, 10) },
            successBlock = {
                orderBean.value = it
            },
            errorCall = {
                failure.value = it
            })
    }
    fun getPaymentList(page: Int) {
        launchFlow(
            requestCall = {
                ApiFactory.mine.getPaymentList(page, 10)
            },
            successBlock = {
                paymentList.value = it
            },
            errorCall = {
                failure.value = it
            })
    }
}
