package com.telranex.lib3.networking.domain.settings

import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.networking.api.BackendApi

interface SettingsApi : BackendApi {

    /**
     * The portal's settings as the backend sends them.
     */
    fun getSettings(): TelranexDataPack
}
