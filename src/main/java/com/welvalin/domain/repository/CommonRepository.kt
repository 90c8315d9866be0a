/*
 * Gathers app-wide operations: countries, static pages, banners per zone, a set of Boolean flags
 * that are read and written in pairs, a contact message, the target API version, and push-token
 * registration.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.ApiVersion
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Country
import com.welvalin.domain.model.StaticPage
import com.welvalin.domain.model.StaticPageSlug
import kotlinx.coroutines.flow.Flow

interface CommonRepository {
    /**
     * Unlike most methods here, this returns a plain List directly rather than a Flow.
     */
    fun getCountries(): List<Country>
    fun getStaticPage(slug: StaticPageSlug): Flow<StaticPage?>
    fun getBanners(client: Client?, zone: String): Flow<List<Banner>>
    /**
     * This getter and setter pair, like the flag pairs after it, is a plain non-suspend Boolean
     * call with no Flow.
     */
    fun isFirstAddingToCartInDetail(): Boolean
    fun setFirstAddingToCartInDetail(firstAdding: Boolean)
    fun getVpnDialogWasShowed(): Boolean
    fun setVpnDialogWasShowed(showed: Boolean)
    fun getTryEnableNotifications(): Boolean
    fun setTryEnableNotifications(tried: Boolean)
    fun getShowEdu(): Boolean
    fun setShowEdu(value: Boolean)
    fun isFirstStart(): Boolean
    fun setFirstStart(firstStart: Boolean)
    fun writeMessage(name: String, email: String, phone: String, message: String): Flow<String>
    fun getTargetApiVersion(): Flow<ApiVersion?>
    /**
     * The isHuawei flag is sent along with the token.
     */
    fun sendPushToken(pushToken: String, isHuawei: Boolean): Flow<String>
}
