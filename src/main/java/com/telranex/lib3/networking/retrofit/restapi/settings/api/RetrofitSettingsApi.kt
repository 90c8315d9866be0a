/*
 * Fetches the settings in one GET and returns the reply as a TelranexDataPack with no mapping.
 * Failures from executeForBody are not caught here.
 */
package com.telranex.lib3.networking.retrofit.restapi.settings.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.networking.domain.settings.SettingsApi
import com.telranex.lib3.networking.retrofit.restapi.settings.service.SettingsService

class RetrofitSettingsApi(
    private val service: SettingsService,
) : SettingsApi {

    override fun getSettings(): TelranexDataPack = service.getSettings().executeForBody()
}
