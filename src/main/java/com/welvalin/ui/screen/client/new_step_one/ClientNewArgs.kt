/*
 * Parcelable holder of mutable client fields (inn, address, optional coordinates and floor),
 * defaulting to empty strings and nulls.
 */
package com.welvalin.ui.screen.client.new_step_one

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientNewArgs(
    var inn: String = "",
    var address: String = "",
    var longitude: Double? = null,
    var latitude: Double? = null,
    var floor: String? = null
) : Parcelable
