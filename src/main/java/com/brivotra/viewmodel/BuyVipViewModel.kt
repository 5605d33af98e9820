/*
 * Loads VIP prices, banners, popup config and period subscriptions, creates VIP or comic-column
 * purchase orders, and looks up orders. Each method sends one request through launchFlow with
 * ApiFactory.mine and writes its result into one of the LiveData fields for observers. The methods
 * share no other state and can be called in any order. payReport keeps no result.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData
import com.data.mine.BannerBean
import com.data.mine.VipPeriodSubscribeBean
import com.data.mine.VipPopBean
import com.blankj.utilcode.util.AppUtils
import com.evsarix.ApiFactory
import com.up.util.ChannelUtils
import com.up.util.TelephoneUtil
import unnamed.BuyVipBean
import unnamed.FindOrderBean
import unnamed.VipPricePackage

class BuyVipViewModel : MineViewModel() {

    val buyVipBean = MutableLiveData<BuyVipBean?>()
    val findOrderBean = MutableLiveData<FindOrderBean?>()
    val vipPricePackage = MutableLiveData<VipPricePackage?>()
    val bannerBean = MutableLiveData<List<BannerBean?>?>()
    val vipPopBean = MutableLiveData<VipPopBean?>()

    /**
     * Filled only by getPeriodSubscribe.
     */
    val vipPeriodSubscribeBean = MutableLiveData<VipPeriodSubscribeBean?>()

    fun getPlanInfo() {
        launchFlow(
            {
                // The plan request carries the channel, the app version name and the device
                // androidId.
                ApiFactory.mine.getPlanInfo(ChannelUtils.getChannel(), AppUtils.getAppVersionName(), TelephoneUtil.androidId)
            },
            {
                vipPricePackage.value = it
            }
        )
    }

    /**
     * Every parameter has a default, so buyVip() sends deviceType, appPay and payType 1, vipLevel
     * -1, an empty mealCode, and pageType and subValue 0.
     */
    fun buyVip(deviceType: Int = 1, appPay: Int = 1, payType: Int = 1, vipLevel: Int = -1, mealCode: String = "",
               pageType: Int = 0, subValue: Int = 0) {
        launchFlow(
            requestCall = {
                ApiFactory.mine.buyVip(deviceType, appPay, payType, vipLevel, mealCode, pageType, subValue)
            },
            successBlock = {
                buyVipBean.value = it
            }
        )
    }

    /**
     * Writes to the same buyVipBean as buyVip, so an observer sees whichever purchase succeeded
     * last and cannot tell which method produced it.
     */
    fun buyComicColumn(deviceType: Int = 1, appPay: Int = 1, payType: Int = 1, pageType: Int = 0, subValue: Int = 0) {
        launchFlow(
            requestCall = {
                ApiFactory.mine.buyComicColumn(deviceType, appPay, payType, pageType, subValue)
            },
            successBlock = {
                buyVipBean.value = it
            }
        )
    }

    /**
     * Writes the order lookup for orderId to findOrderBean; nothing here links it to a buyVipBean
     * result.
     */
    fun findOrder(orderId: String) {
        launchFlow(
            {
                ApiFactory.mine.findOrder(orderId)
            },
            {
                findOrderBean.value = it
            }
        )
    }

    fun getVipBanner() {
        launchFlow(
            {
                ApiFactory.mine.mattingBannerImage()
            },
            {
                // Both the list and its elements may be null.
                bannerBean.value = it
            }
        )
    }

    fun getLyConfig() {
        launchFlow(
            {
                ApiFactory.mine.getLyConfig()
            },
            {
                vipPopBean.value = it
            }
        )
    }

    /**
     * The success block is empty, so the response is dropped.
     */
    fun payReport(pageType: Int, subValue: Int) {
        launchFlow(
            {
                ApiFactory.mine.payReport(pageType, subValue)
            },
            {}
        )
    }

    fun getPeriodSubscribe(){
        launchFlow(
            requestCall = {
                ApiFactory.mine.getPeriodSubscribe()
            },
            successBlock = {
                vipPeriodSubscribeBean.value = it
            }
        )
    }

}
