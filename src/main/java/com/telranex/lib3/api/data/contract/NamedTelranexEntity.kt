package com.telranex.lib3.api.data.contract

/**
 * An entity with a name to show to the user.
 */
interface NamedTelranexEntity : TelranexEntity {
    val entityName: String
}
