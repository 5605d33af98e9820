/*
 * Wraps one url string; two instances are equal when their urls match.
 */
package com.data.mine

data class BannerBean(val url: String)
