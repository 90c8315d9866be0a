package com.telranex.contract.data.device

/**
 * What the backend is told about the device and the installed library.
 */
interface InstallInfo {
    val hardware: String
    val os: String
    val version: String
}

/**
 * For example "Android 14".
 */
fun formatInstallInfoOsName(release: String): String = "Android $release"

/**
 * For example "4.5.4 (1706026053)".
 */
fun formatInstallInfoVersion(versionName: String, buildNumber: Int): String = "$versionName ($buildNumber)"
