/*
 * Returns the app's build flavor name as the channel.
 */
package com.up.util

import com.yz.qnlymaster.BuildConfig

object ChannelUtils {
    @JvmStatic
    fun getChannel(): String = BuildConfig.FLAVOR
}
