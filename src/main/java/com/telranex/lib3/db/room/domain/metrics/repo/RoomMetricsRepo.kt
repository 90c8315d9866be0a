/*
 * Replaces every stored metric and reads them all back, turning params into JSON and back with the
 * injected Serializer.
 */
package com.telranex.lib3.db.room.domain.metrics.repo

import com.telranex.common.serializer.Serializer
import com.telranex.db.domain.metrics.MetricsRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.metrics.TelranexMetric
import com.telranex.lib3.api.data.model.metrics.TelranexMetricParam
import com.telranex.lib3.db.room.domain.metricplan.model.RoomMetric
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao
import com.telranex.lib3.db.room.repo.RoomRepo

/**
 * A metric's params are kept as JSON in raw_params; its matrix type also has a column of its own.
 */
class RoomMetricsRepo(
    db: TelranexRepo.Database,
    private val dao: MetricsDao,
    private val serializer: Serializer,
) : RoomRepo(db), MetricsRepo {

    /**
     * A null raw_params gives null params; matrix_type is not read back, since params already
     * carries it.
     */
    override fun findAll(): List<TelranexMetric> = dao.findAll().map { metric ->
        TelranexMetric(
            uuid = metric.uuid,
            pk = metric.pk,
            name = metric.name,
            externalId = metric.externalId,
            type = metric.type,
            isDisabled = metric.isDisabled,
            params = metric.rawParams?.let { serializer.deserialize(it, TelranexMetricParam::class.java) },
            createdAt = metric.createdAt,
        )
    }

    /**
     * A metric without params gets null in both matrix_type and raw_params.
     */
    override fun replaceAll(metrics: List<TelranexMetric>) {
        val rows = metrics.map { metric ->
            RoomMetric(
                uuid = metric.uuid,
                pk = metric.pk,
                name = metric.name,
                externalId = metric.externalId,
                type = metric.type,
                matrixType = metric.params?.matrixType,
                isDisabled = metric.isDisabled,
                rawParams = metric.params?.let { serializer.serialize(it) },
                createdAt = metric.createdAt,
            )
        }
        // Delete and insert are grouped in one transaction call.
        database.transaction {
            // Every row is loaded first and then deleted through CudDao's delete, instead of a
            // DELETE query.
            dao.deleteAll(dao.findAll())
            // Calls the List overload declared in MetricsDao, which replaces rows on conflict.
            dao.insertAll(rows)
        }
    }
}
