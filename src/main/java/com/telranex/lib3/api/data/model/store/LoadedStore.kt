/*
 * Holds one store record as immutable values, where uuid, storeId and createdAt are always present
 * and every descriptive, location, city and type field may be null.
 */
package com.telranex.lib3.api.data.model.store

data class LoadedStore(
    val uuid: String,
    val storeId: Long,
    val name: String?,
    val address: String?,
    val segmentId: String?,
    val externalId: String?,
    val retailerName: String?,
    val lat: Double?,
    val lon: Double?,
    val cityId: Int?,
    val cityName: String?,
    val storeTypeId: Int?,
    val storeTypeName: String?,
    val createdAt: Long,
)
