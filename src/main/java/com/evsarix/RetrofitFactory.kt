/*
 * Builds the shared Retrofit from init's settings. Caller interceptors are added first, then body
 * logging when debug is set, so the log shows any headers they add. Gson converts the bodies.
 */
package com.evsarix

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * The server's base URL, a setting: the system property "backend.url".
     */
    val baseUrl: String get() = System.getProperty("backend.url", "http://127.0.0.1:8080/")

    /**
     * Set by init; calling create before init throws, and a second init replaces it.
     */
    private lateinit var retrofit: Retrofit

    fun init(debug: Boolean, vararg interceptors: Interceptor) {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        if (debug) builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
