package com.telranex.lib3.feature.installinfo

import com.telranex.contract.data.device.InstallInfo
import com.telranex.lib3.api.feature.TelranexFeature
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.domain.install.TelranexLibInstallInfo

/**
 * Supplies the install info sent to the backend with visits and photos.
 */
interface InstallInfoProviderFeature : TelranexFeature {
    val installInfo: InstallInfo
}

/**
 * The host's install info, or the library's own when the host passed no provider.
 */
val TelranexFeatures.installInfo: InstallInfo
    get() = find<InstallInfoProviderFeature>()?.installInfo ?: TelranexLibInstallInfo
