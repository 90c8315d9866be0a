/*
 * Converts a store read with its last visit into TelranexStoreWithVisitStatus. It builds the store
 * part with the same field rules as ApiRoomStoreMapper, using the injected segment, type and city
 * mappers. It then adds a visit status and an sfa visit status when those rows are joined, a
 * StoreVisitInfo from counts and plan parameters, and the route number. Every optional input falls
 * back to null or zero, so a store with no visit, tasks or plan still converts without error.
 */
package com.telranex.lib3.db.room.domain.store.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreCity
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.api.data.model.store.TelranexStoreType
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.store.StoreVisitInfo
import com.telranex.lib3.api.data.model.visit.TelranexSfaVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.api.data.model.visit.TelranexVisitStatus
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithLastVisit

class ApiRoomStoreWithVisitStatusMapper(
    private val segmentMapper: Mapper<RoomStoreSegment, TelranexStoreSegment> = ApiRoomSegmentMapper(),
    private val cityMapper: Mapper<RoomStoreCity, TelranexStoreCity> = ApiRoomCityMapper(),
    private val storeTypeMapper: Mapper<RoomStoreType, TelranexStoreType> = ApiRoomStoreTypeMapper(),
) : Mapper<RoomStoreWithLastVisit, TelranexStoreWithVisitStatus> {

    override fun convert(source: RoomStoreWithLastVisit): TelranexStoreWithVisitStatus {
        // Unlike ApiRoomStoreMapper, this does not pass assortmentMatricesUuid to TelranexStore.
        return TelranexStoreWithVisitStatus(
            store = TelranexStore(
                uuid = source.storeWithRelations.store.uuid,
                id = source.storeWithRelations.store.storeId,
                address = source.storeWithRelations.store.address,
                segment = source.storeWithRelations.segment?.let { segmentMapper.convert(it) },
                storeType = source.storeWithRelations.storeType?.let { storeTypeMapper.convert(it) },
                city = source.storeWithRelations.city?.let { cityMapper.convert(it) },
                externalId = source.storeWithRelations.store.externalId,
                retailerName = source.storeWithRelations.store.retailerName,
                lat = source.storeWithRelations.store.location?.lat,
                lng = source.storeWithRelations.store.location?.lng,
                calculatedDistance = source.storeWithRelations.store.location?.calculateDistance(),
                createdAt = source.storeWithRelations.store.createdAt,
                name = source.storeWithRelations.store.name,
            ),
            visitStatus = source.visit?.let {
                // Null when no visit row is joined. The stored state code is turned into a
                // TelranexVisit.State by forCode.
                TelranexVisitStatus(
                    uuid = it.uuid,
                    state = TelranexVisit.State.forCode(it.state),
                    duration = it.duration,
                    startedAt = it.startedAt,
                    completedAt = it.completedAt,
                )
            },
            sfaVisitStatus = source.sfaVisit?.let {
                // Built only when an sfa visit row is joined, reading its state code through
                // TelranexSfaVisit.State.forCode.
                TelranexSfaVisitStatus(
                    uuid = it.uuid,
                    state = TelranexSfaVisit.State.forCode(it.state),
                    duration = it.duration,
                    startedAt = it.startedAt,
                    completedAt = it.completedAt,
                )
            },
            storeVisitInfo = StoreVisitInfo(
                tasksCount = source.tasksCount ?: 0,
                allPhotosCount = source.visit?.allPhotosCount ?: 0,
                visitTimePlan = StoreVisitInfo.VisitTimePlan(
                    source.visitPlanParams?.startTime?.let {
                        // parseDate is called only when the plan and its start time are both
                        // present. Otherwise the start is null. A missing tasksCount or visit
                        // gives 0 for the counts, and withoutReport is null when there is no
                        // visit.
                        StoreVisitInfo.parseDate(it)
                    },
                    source.visitPlanParams?.endTime?.let {
                        // The end time is handled the same way as the start. The plan duration is
                        // widened to Long, and is null when there are no plan parameters.
                        StoreVisitInfo.parseDate(it)
                    },
                    source.visitPlanParams?.duration?.toLong(),
                ),
                withoutReport = source.visit?.isNoReport,
            ),
            routeNumber = source.routeNumber,
        )
    }
}
