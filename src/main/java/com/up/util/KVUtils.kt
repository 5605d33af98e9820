/*
 * Wraps MMKV for string and long values through one shared instance. init must run before any read
 * or write, since each access fetches the default store again.
 */
package com.up.util

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Key-value storage of the app, kept in MMKV's default store.
 */
class KVUtils private constructor() {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    /**
     * An absent key and a stored null both read as an empty string here.
     */
    fun getString(key: String): String = kv.decodeString(key, "") ?: ""

    fun getString(key: String, default: String?): String? = kv.decodeString(key, default)

    fun putString(key: String, value: String?) {
        kv.encode(key, value)
    }

    fun getLong(key: String, default: Long): Long = kv.decodeLong(key, default)

    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    companion object {
        private val instance = KVUtils()

        @JvmStatic
        fun get() = instance
    }
}
