/*
 * Stores the privacy answer and the refund pop-up flag in KVUtils as the strings true or false.
 */
package com.up.util

import com.callenor.manage.SDKInitHelper
import com.up.constant.MMKVConstant

object PrivacyHelper {
    /**
     * Records the user's answer; the SDKs start once privacy is agreed.
     */
    @JvmStatic
    fun putPrivacy(agree: Boolean) {
        KVUtils.get().putString(MMKVConstant.Privacy, agree.toString())
        if (agree) SDKInitHelper.initSdk()
    }

    @JvmStatic
    fun isFirstReFund() = KVUtils.get().getString(MMKVConstant.RE_FUND_POP_FIRST) == "true"

    @JvmStatic
    fun putFirstReFund(first: Boolean) {
        KVUtils.get().putString(MMKVConstant.RE_FUND_POP_FIRST, first.toString())
    }
}
