/*
 * Turns stored document rows into Vendor models by parsing each row's JSON into a VendorDto with
 * Gson and attaching the row's document id.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.VendorDto
import com.welvalin.data.remote.dto.toVendor
import com.welvalin.domain.model.Vendor

internal object VendorsMapper {

    fun map(list: List<DocumentEntity>): List<Vendor> {
        // A row whose JSON fails to parse becomes null and is dropped, so the rest of the list is
        // still returned.
        return list.mapNotNull { it.toVendor() }
    }

    private fun DocumentEntity.toVendor(): Vendor? {
        val vendorDto = runCatching {
            Gson().fromJson(this.valueJsonString, VendorDto::class.java)
        }.getOrNull()
        return vendorDto?.toVendor(this.documentId)
    }
}
