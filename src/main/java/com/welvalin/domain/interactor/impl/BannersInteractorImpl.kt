/*
 * Fetches banners for a client and zone and publishes the first list received through LiveData.
 */
package com.welvalin.domain.interactor.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.BannersInteractor
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Client
import com.welvalin.domain.repository.CommonRepository
import kotlinx.coroutines.flow.firstOrNull

class BannersInteractorImpl(private val commonRepository: CommonRepository) : BannersInteractor {

    private val _banners = MutableLiveData<List<Banner>>()
    override val banners: LiveData<List<Banner>> = _banners

    override suspend fun getBanners(client: Client?, zone: String) {
        // Only the first emission is used. If the flow is empty or emits null, the banners already
        // shown stay in place. postValue can be called off the main thread.
        commonRepository.getBanners(client, zone).firstOrNull()?.apply {
            _banners.postValue(this)
        }
    }
}
