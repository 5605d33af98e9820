/*
 * Holds the logged-in user in memory and in key-value storage as JSON. The token is kept under its
 * own key. getUser reads storage lazily on first use and caches the result, so the accessors below
 * share one parsed copy. save and clean keep memory and storage in step.
 */
package com.brivotra.biz

import com.callenor.extension.gson
import com.callenor.extension.toJson
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import unnamed.User

/**
 * The saved user; login type 1 is a phone account, any other a guest.
 */
object UserBiz {
    /**
     * In-memory cache; null means not loaded yet or logged out.
     */
    private var user: User? = null

    /**
     * Uses the cache first. Otherwise it parses the JSON stored under USER_INFO and caches it. A
     * blank value, as written by clean, gives null, so isLogin becomes false.
     */
    fun getUser(): User? = user ?: KVUtils.get().getString(MMKVConstant.USER_INFO).takeIf { it.isNotBlank() }
        ?.let { gson().fromJson(it, User::class.java) }?.also { user = it }

    fun save(user: User) {
        this.user = user
        KVUtils.get().putString(MMKVConstant.USER_INFO, user.toJson())
        // Stores the token only when the user has one; a null token leaves any earlier stored
        // token in place.
        user.token?.let { KVUtils.get().putString(MMKVConstant.USER_TOKEN, it) }
    }

    /**
     * Writes empty strings instead of removing the keys; getUser treats a blank value as no user.
     */
    fun clean() {
        user = null
        KVUtils.get().putString(MMKVConstant.USER_INFO, "")
        KVUtils.get().putString(MMKVConstant.USER_TOKEN, "")
    }

    fun isLogin() = getUser() != null

    /**
     * Read from storage on each access, not from the cached user, so it follows the last save or
     * clean.
     */
    val token: String get() = KVUtils.get().getString(MMKVConstant.USER_TOKEN)

    /**
     * Gives 0 when no user is stored.
     */
    fun getUserId() = getUser()?.id ?: 0

    fun getName() = getUser()?.name ?: ""

    /**
     * A missing or blank phone falls back to the fixed not-bound text; getEmail does the same.
     */
    fun getPhone() = getUser()?.phone?.takeIf { it.isNotBlank() } ?: "未绑定"

    fun getEmail() = getUser()?.email?.takeIf { it.isNotBlank() } ?: "未绑定"

    fun getLoginType() = getUser()?.loginType ?: 0

    /**
     * Login type 1 counts as a phone login; 0, which is the value when no user is stored, does
     * not.
     */
    fun isPhoneLogin() = getLoginType() == 1

    fun isVip() = (getUser()?.vipLevel ?: 0) > 0

    fun isBiXue() = getUser()?.is_comic_bixue == 1

    /**
     * Gives vipEnd only when vipLevel is above 0. For example, vipLevel 0 with vipEnd set still
     * gives the fixed not-opened text.
     */
    fun getVipRemainDay() = getUser()?.takeIf { it.vipLevel > 0 }?.vipEnd ?: "未开通"

    val openVipContent: String get() = getUser()?.openVipContent ?: ""
}
