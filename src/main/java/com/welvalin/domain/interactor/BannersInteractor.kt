/*
 * Loads banners into LiveData, with no client and the front display zone's value as defaults.
 */
package com.welvalin.domain.interactor

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.BannerDisplayZone
import com.welvalin.domain.model.Client

interface BannersInteractor {

    val banners: LiveData<List<Banner>>
    suspend fun getBanners(client: Client? = null, zone: String = BannerDisplayZone.FRONT.value)

}
