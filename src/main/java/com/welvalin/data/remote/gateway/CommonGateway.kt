/*
 * Wraps remote method calls on the DdpClient, each returning a Flow from ddpClient.call with its
 * params passed positionally in an array. Where a typed result is wanted, the raw reply is parsed
 * with Gson into a DTO and converted to a domain model inside map; writeMessage and sendPushToken
 * pass the raw reply through.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.remote.dto.BannerDto
import com.welvalin.data.remote.dto.StaticPageDto
import com.welvalin.data.remote.dto.toBannerList
import com.welvalin.data.remote.dto.toStaticPage
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.ApiVersion
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.StaticPage
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.domain.model.toApiVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CommonGateway(private val ddpClient: DdpClient) {
    fun getApiVersion(): Flow<ApiVersion?> {
        return ddpClient.call(methodName = "getVersion").map { rawVersion ->
            rawVersion.toApiVersion()
        }
    }

    fun writeMessage(name: String, email: String, phone: String, message: String): Flow<String> {
        // The form goes as one map in the single params slot, and "agree" is always sent as "on",
        // whatever the caller passes.
        val params = buildMap<String, String> {
            put("name", name)
            put("email", email)
            put("phone", phone)
            put("message", message)
            put("agree", "on")
        }
        return ddpClient.call(methodName = "user.letter", params = arrayOf(params))
    }

    fun getBanners(client: Client?, zone: String): Flow<List<Banner>> {
        return ddpClient.call(
            methodName = "banners.getList",
            params = arrayOf(zone, client?.params, null)
        ).map {
            // A null reply and a parse failure both end as an empty banner list, so the flow still
            // emits instead of failing.
            val dtoList = it?.let {
                try {
                    Gson().fromJson<List<BannerDto>>(it, object: TypeToken<List<BannerDto>>() {}.type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    emptyList()
                }
            }
            (dtoList ?: emptyList()).toBannerList()
        }
    }

    fun getStaticPage(slug: StaticPageSlug): Flow<StaticPage?> {
        return ddpClient.call(
            methodName = "getStaticPage",
            params = arrayOf(slug.value)
        ).map { pageRaw ->
            try {
                Gson().fromJson(pageRaw, StaticPageDto::class.java)
            } catch (e: Throwable) {
                null
            }?.toStaticPage()
        }
    }

    fun sendPushToken(pushToken: String, isHuawei: Boolean): Flow<String> {
        return ddpClient.call(
            methodName = "firebase.token.send",
            params = arrayOf(pushToken, isHuawei)
        )
    }
}
