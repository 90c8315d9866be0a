/*
 * Parcelable navigation arguments for the web screen; only url is required, the rest have
 * defaults.
 */
package com.welvalin.ui.screen.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WebViewArgs(
    val url: String,
    val title: String = "",
    val canShare: Boolean = false,
    val needAdjustResize: Boolean = false
) : Parcelable
