/*
 * Parcelable navigation argument telling the success screen whether registration was a linking
 * flow.
 */
package com.welvalin.ui.screen.client.registration_success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientRegistrationSuccessArgs(val isLinking: Boolean) : Parcelable
