/*
 * Reads a store's matrices with their assortment and writes new ones. insertAll gives each matrix
 * a fresh uuid and links its assortment rows to that uuid, then inserts both lists in one
 * transaction call. Reads drop the local uuids and timestamps, so a matrix read back has the same
 * shape as one passed in.
 */
package com.telranex.lib3.db.room.domain.matrices.repo

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.matrices.MatricesRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.matrices.TelranexMatrix
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrix
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrixAssortment
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrixWithRelations
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomMatricesRepo(
    db: TelranexRepo.Database,
    private val dao: MatricesDao,
    private val matricesAssortmentDao: MatricesAssortmentDao,
) : RoomRepo(db), MatricesRepo {

    override fun findAllWithStoreId(storeId: Long): List<TelranexMatrix> =
        dao.findAllWithStoreId(storeId).map { it.toApi() }

    /**
     * A null typeCode selects a matrix whose type code is also null.
     */
    override fun findWithStoreIdAndTypeCode(storeId: Long, typeCode: String?): TelranexMatrix? =
        dao.findWithStoreIdAndTypeCode(storeId, typeCode)?.toApi()

    override fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * Every call makes new uuids, so inserting the same matrices twice stores two copies rather
     * than replacing the first.
     */
    override fun insertAll(matrices: List<TelranexMatrix>) {
        val rows = mutableListOf<RoomMatrix>()
        val assortment = mutableListOf<RoomMatrixAssortment>()
        // Rows for all matrices are built before any database work, so the transaction below only
        // inserts.
        matrices.forEach { matrix ->
            val uuid = TelranexId.uuid()
            rows += matrix.run {
                RoomMatrix(
                    uuid = uuid,
                    id = id,
                    externalId = externalId,
                    name = name,
                    entryDate = entryDate,
                    dtStart = dtStart,
                    dtEnd = dtEnd,
                    timezone = timezone,
                    nameEn = nameEn,
                    typeCode = typeCode,
                    typeName = typeName,
                    typeNameEn = typeNameEn,
                    storeId = storeId,
                    createdAt = timeStamp(),
                )
            }
            // Each assortment row points at its matrix through the uuid made above. Example: two
            // matrices with 3 and 0 items give 2 matrix rows and 3 assortment rows.
            assortment += matrix.assortment.map {
                RoomMatrixAssortment(
                    uuid = TelranexId.uuid(),
                    id = it.id,
                    matrixUuid = uuid,
                    name = it.name,
                    externalId = it.externalId,
                    facing = it.facing,
                    shelfNum = it.shelfNum,
                    assortmentGroupName = it.assortmentGroupName,
                    createdAt = timeStamp(),
                )
            }
        }
        // Matrices go in before assortment, so every matrixUuid names a row already in matrices.
        database.transaction {
            dao.insertAll(rows)
            matricesAssortmentDao.insertAll(assortment)
        }
    }

    /**
     * Leaves out the local uuid and createdAt of the matrix and of each assortment row.
     */
    private fun RoomMatrixWithRelations.toApi() = TelranexMatrix(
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
        assortment = assortment.map {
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
