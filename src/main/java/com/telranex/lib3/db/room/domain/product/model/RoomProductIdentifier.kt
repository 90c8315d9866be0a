/*
 * Holds the uuid and id pair that ProductsDao.findAllIdentifiers reads.
 */
package com.telranex.lib3.db.room.domain.product.model

import com.telranex.lib3.db.room.migration.contract.RoomEntityIdentifier

public data class RoomProductIdentifier(
    override val uuid: String,
    override val id: String,
) : RoomEntityIdentifier<String>
