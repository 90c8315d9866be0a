package com.telranex.common.extensions.android.context

import android.content.Context

import com.telranex.lib3.api.client.TelranexLaunchType

/**
 * True inside one of the library's own applications, false when a host application embeds it.
 */
fun Context.isInAppMode(): Boolean = TelranexLaunchType.fromApplicationId(packageName) is TelranexLaunchType.App

val Context.isInAppMode: Boolean
    @JvmName("isInAppModeValue")
    get() = isInAppMode()

/**
 * True for the global edition of an application, whose id ends with ".global".
 */
fun Context.isGlobal(): Boolean = packageName.endsWith(".global")
