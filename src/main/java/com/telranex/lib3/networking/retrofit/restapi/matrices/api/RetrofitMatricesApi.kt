/*
 * Fetches all assortment matrices in one request and copies each one, with its nested assortment
 * entries, into the library model. No uuid or timestamp is generated here; the server id is kept
 * as the identity.
 */
package com.telranex.lib3.networking.retrofit.restapi.matrices.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.lib3.api.data.model.matrices.TelranexMatrix
import com.telranex.lib3.networking.domain.matrices.MatricesApi
import com.telranex.lib3.networking.retrofit.restapi.matrices.service.MatricesService

class RetrofitMatricesApi(
    private val service: MatricesService,
) : MatricesApi {

    override fun getMatrices(): List<TelranexMatrix> =
        service.getMatrices().executeForBody().map { matrix ->
            TelranexMatrix(
                id = matrix.id,
                externalId = matrix.externalId,
                name = matrix.name,
                entryDate = matrix.entryDate,
                dtStart = matrix.dtStart,
                dtEnd = matrix.dtEnd,
                timezone = matrix.timezone,
                nameEn = matrix.nameEn,
                typeCode = matrix.typeCode,
                typeName = matrix.typeName,
                typeNameEn = matrix.typeNameEn,
                storeId = matrix.storeId,
                assortment = matrix.assortment.orEmpty().map {
                    // A matrix with no assortment key maps to an empty list rather than null, so
                    // consumers can iterate it without a null check. Each entry keeps its nullable
                    // fields as received.
                    TelranexMatrix.Assortment(
                        id = it.id,
                        name = it.name,
                        externalId = it.externalId,
                        facing = it.facing,
                        shelfNum = it.shelfNum,
                        assortmentGroupName = it.assortmentGroupName,
                    )
                },
            )
        }
}
