package com.telranex.lib3.feature.installinfo

import android.content.Context

import com.telranex.contract.data.device.InstallInfo
import com.telranex.contract.data.device.formatInstallInfoVersion

/**
 * Reports the host application's package and version, followed by the library's version, on the
 * library's hardware and OS.
 */
class HostAppInstallInfoProviderFeature(
    context: Context,
    hostVersionName: String,
    hostVersionCode: Int,
    libInstallInfo: InstallInfo,
) : InstallInfoProviderFeature {

    override val installInfo: InstallInfo = object : InstallInfo {
        override val hardware: String = libInstallInfo.hardware
        override val os: String = libInstallInfo.os
        override val version: String =
            "${context.packageName} ${formatInstallInfoVersion(hostVersionName, hostVersionCode)}; " +
                libInstallInfo.version
    }
}
