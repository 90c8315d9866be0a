package com.welvalin.domain.model

/**
 * Client's info.
 *
 *  @property managers client's managers.
 *  @property warnings client's vendor warnings.
 *  @property stop whether the client is on the stop-list.
 *  @property debt client's debt.
 * */
data class ClientInfo(
    val managers: List<String>,
    val warnings: List<VendorWarning>,
    val stop: Boolean,
    val debt: Double
)
