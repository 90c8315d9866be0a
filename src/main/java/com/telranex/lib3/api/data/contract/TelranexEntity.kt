package com.telranex.lib3.api.data.contract

/**
 * A stored entity: its local uuid and when it was created, in epoch milliseconds.
 */
interface TelranexEntity {
    val uuid: String
    val createdAt: Long
}
