/*
 * Retrofit declaration of the settings call: a GET with no parameters, answered with a
 * TelranexDataPack.
 */
package com.telranex.lib3.networking.retrofit.restapi.settings.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.api.data.contract.TelranexDataPack
import retrofit2.Call
import retrofit2.http.GET

@RetrofitService
interface SettingsService {

    @GET("/api/v1/settings/")
    fun getSettings(): Call<TelranexDataPack>
}
