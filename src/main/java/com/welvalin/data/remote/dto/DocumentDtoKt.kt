/*
 * Converts a Gson-parsed document payload into the domain Document, turning each missing string
 * into an empty one.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Document

/**
 * Only the first hyphen of id is dropped, so "ab-cd-ef" becomes "abcd-ef".
 */
fun DocumentDto.toDocument(id: String): Document {
    return Document(
        id = id.replaceFirst("-", ""),
        clientId = client.orEmpty(),
        vendorSlug = vendor.orEmpty(),
        branch = branch.orEmpty(),
        period = period.orEmpty(),
        type = type.orEmpty(),
        createdAt = createdAt?.date,
        fileId = fileId.orEmpty(),
        url = url.orEmpty()
    )
}
