package com.telranex.lib3.api.data.model.auth

/**
 * One portal from the server list. Its name is the portal name that the local data of the portal
 * is kept under.
 */
data class TelranexServer(
    val id: Int,
    val type: String,
    val name: String,
    override val url: String,
) : TelranexPortal {
    val portalName: String
        get() = name
}
