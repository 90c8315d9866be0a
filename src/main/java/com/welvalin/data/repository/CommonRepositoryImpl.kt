/*
 * Serves app-wide data: a country list parsed from a bundled asset, remote calls passed through to
 * CommonGateway, and a set of one-time UI flags. The remote methods return the gateway's flows
 * unchanged, except that writeMessage reformats the phone first. Most flags read and write Prefs
 * on every call, while the VPN-dialog flag lives only in a field of this instance.
 */
package com.welvalin.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.Prefs
import com.welvalin.data.remote.gateway.CommonGateway
import com.welvalin.domain.model.ApiVersion
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Country
import com.welvalin.domain.model.StaticPage
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.utils.extensions.getPhoneDigits
import com.welvalin.utils.extensions.getStringFromAssets
import kotlinx.coroutines.flow.Flow

class CommonRepositoryImpl(
    private val appContext: Context,
    private val commonGateway: CommonGateway,
    private val prefs: Prefs,
) : BaseRepositoryImpl(), CommonRepository {

    override fun getCountries(): List<Country> {
        // The bundled countries.json is read again on every call with no caching; a null result
        // from the asset read falls through to the empty list.
        return appContext.getStringFromAssets("countries.json")?.let { data ->
            runCatching {
                // The anonymous TypeToken keeps the List<Country> element type that erasure would
                // lose, so Gson builds Country objects rather than generic maps; any parse
                // exception prints its stack trace and yields an empty list.
                Gson().fromJson<List<Country>>(data, object : TypeToken<List<Country>>() {}.type)
            }
                .onFailure { it.printStackTrace() }
                .getOrElse { emptyList() }
        } ?: emptyList()
    }

    override fun getTargetApiVersion(): Flow<ApiVersion?> {
        return commonGateway.getApiVersion()
    }

    override fun getBanners(client: Client?, zone: String): Flow<List<Banner>> {
        return commonGateway.getBanners(client, zone)
    }

    override fun writeMessage(name: String, email: String, phone: String, message: String): Flow<String> {
        // Only the phone is altered, passed through getPhoneDigits before sending; the other
        // fields go as given.
        return commonGateway.writeMessage(name, email, phone.getPhoneDigits(), message)
    }

    override fun sendPushToken(pushToken: String, isHuawei: Boolean): Flow<String> {
        return commonGateway.sendPushToken(pushToken, isHuawei)
    }

    override fun getStaticPage(slug: StaticPageSlug): Flow<StaticPage?> {
        return commonGateway.getStaticPage(slug)
    }

    /**
     * Kept in memory rather than in Prefs, so it starts false again for each new instance of this
     * repository.
     */
    private var vpnDialogWasShowed: Boolean = false

    override fun getVpnDialogWasShowed() = vpnDialogWasShowed
    override fun setVpnDialogWasShowed(showed: Boolean) { vpnDialogWasShowed = showed }

    /**
     * These getter and setter pairs read and write Prefs directly on each call, so none of their
     * values are held in this class.
     */
    override fun isFirstStart() = prefs.isFirstStart
    override fun setFirstStart(firstStart: Boolean) { prefs.isFirstStart = firstStart }

    override fun getTryEnableNotifications() = prefs.tryEnableNotifications
    override fun setTryEnableNotifications(tried: Boolean) { prefs.tryEnableNotifications = tried }

    override fun getShowEdu() = prefs.showEdu
    override fun setShowEdu(value: Boolean) { prefs.showEdu = value }

    override fun isFirstAddingToCartInDetail() = prefs.isFirstAddingToCartInDetail
    override fun setFirstAddingToCartInDetail(firstAdding: Boolean) { prefs.isFirstAddingToCartInDetail = firstAdding }
}
