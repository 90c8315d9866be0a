package com.telranex.lib3.api.data.contract

/**
 * An entity that also carries the id the backend knows it by.
 */
interface TelranexIdEntity : TelranexEntity {
    val telranexId: String
}
