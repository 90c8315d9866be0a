/*
 * Room DAO for the stores table, together with a tmp_stores staging table that holds a freshly
 * loaded list of stores. Staged rows come in through insertLoadedStores. copyAllTempStores adds
 * the rows that are new, updateLocalActiveStoreIds refreshes the rows that already exist, and
 * updateActiveStores sets is_active from whether a row is staged. Since is_active is based on what
 * tmp_stores holds at that moment, updateActiveStores must run before deleteTempStores, or every
 * store is marked inactive. The fixed date-window queries share a two-part timeline filter.
 * Raw-query variants let callers build their own SQL.
 */
package com.telranex.lib3.db.room.domain.store.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telranex.common.room.dao.CudDao
import com.telranex.common.room.dao.ShortIdsDao
import com.telranex.lib3.db.room.domain.store.model.RoomStore
import com.telranex.lib3.db.room.domain.store.model.RoomStoreIdentifier
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithLastVisit
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations
import com.telranex.lib3.db.room.domain.store.model.RoomTempStore

@Dao
interface StoreDao : ShortIdsDao<RoomStoreIdentifier>, CudDao<RoomStore> {

    /**
     * Reads only the five columns that RoomStoreIdentifier maps, not whole rows.
     */
    @Transaction
    @Query("SELECT uuid, store_id, address, external_id, name FROM stores")
    override fun findAllIdentifiers(): List<RoomStoreIdentifier>

    /**
     * Room maps the result by column name, so the caller's SQL must return the columns that
     * RoomStoreWithLastVisit expects.
     */
    @Transaction
    @RawQuery
    fun findAll(query: SimpleSQLiteQuery): List<RoomStoreWithLastVisit>

    @Transaction
    @RawQuery
    fun findAllStores(query: SimpleSQLiteQuery): List<RoomStore>

    /**
     * Gives null when no store has this uuid.
     */
    @Transaction
    @Query("SELECT * FROM stores WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomStoreWithRelations?

    @Transaction
    @Query("SELECT * FROM stores WHERE store_id = :storeId")
    fun findByStoreId(storeId: Long): RoomStoreWithRelations?

    @Transaction
    @Query("SELECT * FROM stores WHERE external_id = :externalId")
    fun findByExternalStoreId(externalId: String): RoomStoreWithRelations?

    @Transaction
    @Query("SELECT * FROM stores WHERE uuid = :uuid AND (((:dateRangeStart < timeline_info_end OR timeline_info_end IS NULL) AND (date('now') >= date(:dateRangeEnd / 1000, 'unixepoch') OR :dateRangeEnd < timeline_info_start OR timeline_info_end IS NULL)) OR ((:dateRangeStart < timeline_info_is_updated_end OR timeline_info_is_updated_end IS NULL) AND (date('now') >= date(:dateRangeEnd / 1000, 'unixepoch') OR :dateRangeEnd < timeline_info_is_updated_start OR timeline_info_is_updated_end IS NULL)))")
    fun findByUuidWithLastVisit(
        uuid: String,
        dateRangeStart: Long,
        dateRangeEnd: Long,
    ): RoomStoreWithLastVisit

    /**
     * Raw form of the date-window lookup. The caller's SQL must return the columns of
     * RoomStoreWithLastVisit, and it gives null when nothing matches.
     */
    @Transaction
    @RawQuery
    fun findByUuidWithLastVisit(
        query: SimpleSQLiteQuery,
    ): RoomStoreWithLastVisit?

    @Transaction
    @Query("SELECT * FROM stores WHERE visit = :visitUuid")
    fun findByVisitUuidWithVisit(visitUuid: String): RoomStoreWithLastVisit?

    @RawQuery
    fun isNotNull(query: SimpleSQLiteQuery): Boolean

    /**
     * The caller's query must return a single integer value.
     */
    @RawQuery
    fun countAll(query: SimpleSQLiteQuery): Int

    /**
     * A row matches when either the timeline_info pair or the timeline_info_is_updated pair
     * passes. A pair passes when dateRangeStart is before its end (or the end is null), and also
     * when today is on or after dateRangeEnd's day, or dateRangeEnd is before its start, or the
     * end is null. dateRangeEnd is in milliseconds: for example, 1700000000000 / 1000 gives
     * 1700000000 seconds, which date() reads as a unix epoch value. A null status skips the status
     * check.
     */
    @Transaction
    @Query("SELECT * FROM stores WHERE visit_plan IS NOT NULL AND (:status IS NULL OR visit_status = :status) AND (((:dateRangeStart < timeline_info_end OR timeline_info_end IS NULL) AND (date('now') >= date(:dateRangeEnd / 1000, 'unixepoch') OR :dateRangeEnd < timeline_info_start OR timeline_info_end IS NULL)) OR ((:dateRangeStart < timeline_info_is_updated_end OR timeline_info_is_updated_end IS NULL) AND (date('now') >= date(:dateRangeEnd / 1000, 'unixepoch') OR :dateRangeEnd < timeline_info_is_updated_start OR timeline_info_is_updated_end IS NULL)))")
    fun findStoresWithActiveVisit(
        dateRangeStart: Long,
        dateRangeEnd: Long,
        status: String?,
    ): List<RoomStoreWithLastVisit>

    /**
     * Raw form of the query above. The filtering rules come from the caller's SQL.
     */
    @Transaction
    @RawQuery
    fun findStoresWithActiveVisit(query: SimpleSQLiteQuery): List<RoomStoreWithLastVisit>

    /**
     * Uses the same two-pair window logic as findStoresWithActiveVisit, but on the sfa_ columns
     * and sfa_visit_status. It has no visit_plan condition.
     */
    @Transaction
    @Query("SELECT * FROM stores WHERE (:status IS NULL OR sfa_visit_status = :status) AND (((:dateRangeStart < sfa_timeline_info_end OR sfa_timeline_info_end IS NULL) AND (date('now') >= date(:dateRangeEnd / 1000, 'unixepoch') OR :dateRangeEnd < sfa_timeline_info_start OR sfa_timeline_info_end IS NULL)) OR ((:dateRangeStart < sfa_timeline_info_is_updated_end OR sfa_timeline_info_is_updated_end IS NULL) AND (date('now') >= date(:dateRangeEnd / 1000, 'unixepoch') OR :dateRangeEnd < sfa_timeline_info_is_updated_start OR sfa_timeline_info_is_updated_end IS NULL)))")
    fun findStoresWithActiveSfaVisit(
        dateRangeStart: Long,
        dateRangeEnd: Long,
        status: String?,
    ): List<RoomStoreWithLastVisit>

    /**
     * Staged rows that conflict with a row already in tmp_stores are skipped without error, so the
     * first copy is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLoadedStores(stores: List<RoomTempStore>)

    @Transaction
    @Query(
        """
        INSERT OR IGNORE INTO stores (uuid, address, store_id, city, location, retailer, external_id, type, created_at) SELECT uuid, address, store_id, city, location, retailer, external_id, type, created_at FROM tmp_stores
        """
    )
    /**
     * OR IGNORE skips staged rows whose key already exists in stores, so existing stores are not
     * overwritten here. name and order are not copied; updateLocalActiveStoreIds fills them from
     * tmp_stores for rows with a matching uuid.
     */
    fun copyAllTempStores()

    /**
     * Each column is set from the staged row with the same uuid. The EXISTS clause limits the
     * update to stores that have a staged match, so unmatched stores keep their values instead of
     * being set to NULL. store_id, external_id, retailer and created_at are left as they are.
     */
    @Transaction
    @Query("UPDATE stores SET type = (SELECT t.type FROM tmp_stores t WHERE stores.uuid = t.uuid), address = (SELECT t.address FROM tmp_stores t WHERE stores.uuid = t.uuid), city = (SELECT t.city FROM tmp_stores t WHERE stores.uuid = t.uuid), location = (SELECT t.location FROM tmp_stores t WHERE stores.uuid = t.uuid), name = (SELECT t.name FROM tmp_stores t WHERE stores.uuid = t.uuid), `order` = (SELECT t.`order` FROM tmp_stores t WHERE stores.uuid = t.uuid) WHERE EXISTS ( SELECT 1 FROM tmp_stores t WHERE stores.uuid = t.uuid )")
    fun updateLocalActiveStoreIds()

    /**
     * Rewrites every store row, setting 1 for uuids in tmp_stores and 0 for all others. If
     * tmp_stores is empty, every store becomes 0.
     */
    @Transaction
    @Query("UPDATE stores SET is_active = CASE WHEN uuid IN (SELECT t.uuid from tmp_stores t) THEN 1 ELSE 0 END")
    fun updateActiveStores()

    /**
     * Empties the staging table. Run it after updateActiveStores.
     */
    @Transaction
    @Query("DELETE FROM tmp_stores")
    fun deleteTempStores()

    /**
     * Keeps only the staged rows that are not yet in stores.
     */
    @Transaction
    @Query("DELETE FROM tmp_stores WHERE uuid IN (SELECT s.uuid FROM stores s)")
    fun deleteUpdatedTempStores()

    /**
     * Returns how many rows were deleted.
     */
    @Query("DELETE FROM stores")
    fun deleteAll(): Int

    /**
     * Removes the rows that updateActiveStores marked 0.
     */
    @Query("DELETE FROM `stores` WHERE `is_active` = 0")
    fun deleteAllInactiveStores()

    @Transaction
    @Query("SELECT * FROM `stores` WHERE `last_update_timestamp` IS NOT NULL")
    fun getUpdatedStores(): List<RoomStore>

    /**
     * Same SQL as deleteByUuids; the two differ only in taking a List or a Set.
     */
    @Query("DELETE FROM `stores` WHERE `uuid` IN (:uuids)")
    override fun deleteAllByUuids(uuids: List<String>)

    @Query("DELETE FROM `stores` WHERE `uuid` IN (:uuids)")
    fun deleteByUuids(uuids: Set<String>)
}
