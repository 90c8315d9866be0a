/*
 * Room entity for the sfa_visit table. Its companion constants name every column, and both the
 * annotations and the SQL in SfaVisitDao use them. Because of that, changing a constant renames
 * the column in the schema and in every query together. Besides the primary key, two columns are
 * indexed: telranex_id and is_created_on_server.
 */
package com.telranex.lib3.db.room.domain.sfaVisit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The telranexId index is non-unique, so duplicate telranexIds are allowed. findByTelranexId then returns
 * whichever row comes first.
 */
@Entity(
    tableName = RoomSfaVisit.TABLE,
    indices = [Index(name = RoomSfaVisit.INDEX_TELRANEX_ID, unique = false, value = [RoomSfaVisit.COLUMN_TELRANEX_ID])]
)
/**
 * uuid is the primary key. state holds the TelranexSfaVisit.State code. The timestamps are nullable
 * except createdAt, which the DAO range queries fall back to.
 */
data class RoomSfaVisit(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_UUID)
    override val uuid: String,
    @ColumnInfo(name = COLUMN_TELRANEX_ID)
    val telranexId: String,
    @ColumnInfo(name = COLUMN_EXTERNAL_ID)
    val externalId: String?,
    @ColumnInfo(name = COLUMN_STORE_UUID)
    val storeUuid: String,
    @ColumnInfo(name = COLUMN_STARTED_AT)
    val startedAt: Long?,
    @ColumnInfo(name = COLUMN_COMPLETED_AT)
    val completedAt: Long?,
    @ColumnInfo(name = COLUMN_RESUMED_AT)
    val resumedAt: Long?,
    @ColumnInfo(name = COLUMN_DURATION)
    val duration: Long?,
    @ColumnInfo(name = COLUMN_STATE)
    val state: Int,
    @ColumnInfo(name = COLUMN_ROUTE_NUMBER)
    val routeNumber: String?,
    @ColumnInfo(name = COLUMN_CREATED_AT)
    override val createdAt: Long,
    @ColumnInfo(name = COLUMN_IS_CREATED_ON_SERVER, index = true)
    val isCreatedOnServer: Boolean,
) : RoomEntity {

    companion object {
        const val TABLE = "sfa_visit"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_TELRANEX_ID = "telranex_id"
        const val COLUMN_EXTERNAL_ID = "external_id"
        const val COLUMN_STORE_UUID = "store_uuid"
        /**
         * findLastSfaVisit, findLastSfaVisitByRoute and findByRouteNumber use this as the row's
         * time, falling back to created_at when it is null.
         */
        const val COLUMN_STARTED_AT = "started_at"
        /**
         * findWithStates and countWithStates use this as the row's time, falling back to
         * created_at when it is null.
         */
        const val COLUMN_COMPLETED_AT = "completed_at"
        const val COLUMN_RESUMED_AT = "resumed_at"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_STATE = "state"
        const val COLUMN_ROUTE_NUMBER = "route_number"
        /**
         * findLastSfaVisit and findLastSfaVisitByRoute sort on this column alone to choose the
         * latest row.
         */
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_IS_CREATED_ON_SERVER = "is_created_on_server"

        /**
         * Builds the name index_sfa_visit_telranex_id from the table and column constants.
         */
        private const val INDEX_TELRANEX_ID = "index_${TABLE}_${COLUMN_TELRANEX_ID}"
    }
}
