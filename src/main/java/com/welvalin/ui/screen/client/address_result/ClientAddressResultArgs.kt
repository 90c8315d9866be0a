/*
 * Carries the address check outcome and, when it succeeded, the client to select between screens.
 */
package com.welvalin.ui.screen.client.address_result

import android.os.Parcelable
import com.welvalin.domain.model.Client
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientAddressResultArgs(
    val result: Boolean,
    val client: Client? = null,
) : Parcelable
