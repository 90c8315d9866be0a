/*
 * Describes the install (device model, OS name, library version), computed once when the object is
 * first accessed.
 */
package com.telranex.lib3.domain.install

import android.os.Build

import com.telranex.contract.data.device.InstallInfo
import com.telranex.contract.data.device.formatInstallInfoOsName
import com.telranex.contract.data.device.formatInstallInfoVersion

object TelranexLibInstallInfo : InstallInfo {
    override val hardware: String = Build.MODEL
    override val os: String = formatInstallInfoOsName(Build.VERSION.RELEASE)
    /**
     * The version comes from fixed literal arguments, not from package metadata at runtime.
     */
    override val version: String = formatInstallInfoVersion("4.5.4", 1706026053)
}
