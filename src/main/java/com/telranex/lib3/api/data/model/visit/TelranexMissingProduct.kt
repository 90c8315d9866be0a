package com.telranex.lib3.api.data.model.visit

import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment

/**
 * A product of a visit's matrix that was not found, with the reason the user gave. isSend turns
 * true once the backend has it; isSourcePalomna tells that the report came from offline
 * recognition.
 */
data class TelranexMissingProduct(
    val visitUuid: String,
    val productId: String,
    val missReasonWithComment: TelranexMissReasonWithComment,
    val isSend: Boolean,
    val isSourcePalomna: Boolean,
)
