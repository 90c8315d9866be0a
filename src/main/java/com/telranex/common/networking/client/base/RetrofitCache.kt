package com.telranex.common.networking.client.base

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps one Retrofit per base URL and OkHttp client, so clients rebuilt for the same endpoint
 * share it.
 */
class RetrofitCache(
    private val gson: Gson = Gson(),
) {
    private val cache = mutableMapOf<Pair<String, OkHttpClient>, Retrofit>()

    @Synchronized
    fun retrofitFor(baseUrl: String, client: OkHttpClient): Retrofit =
        cache.getOrPut(baseUrl to client) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
}
