/*
 * Room DAO for the stores_proxy table, which has the same identifier and delete operations as the
 * stores DAO. It reads the same tmp_stores staging table to refresh proxies whose uuid is staged.
 * Whole-row reads come back as RoomStoreProxy, and the identifier query reads only the five short
 * columns.
 */
package com.telranex.lib3.db.room.domain.store.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.common.room.dao.ShortIdsDao
import com.telranex.lib3.db.room.domain.store.model.RoomStoreIdentifier
import com.telranex.lib3.db.room.domain.store.model.RoomStoreProxy

@Dao
interface StoreProxyDao : CudDao<RoomStoreProxy>, ShortIdsDao<RoomStoreIdentifier> {

    @Transaction
    @Query("SELECT uuid, store_id, address, external_id, name FROM stores_proxy")
    override fun findAllIdentifiers(): List<RoomStoreIdentifier>

    @Transaction
    @Query("SELECT * FROM stores_proxy")
    fun findProxies(): List<RoomStoreProxy>

    /**
     * Gives null when no proxy has this uuid.
     */
    @Transaction
    @Query("SELECT * FROM stores_proxy where uuid = :uuid")
    fun findProxyByUuid(uuid: String): RoomStoreProxy?

    @Query("DELETE FROM `stores_proxy` WHERE `uuid` IN (:uuids)")
    override fun deleteAllByUuids(uuids: List<String>)

    /**
     * Nothing in this DAO sets is_active, so the flag must already be set on proxy rows before
     * this call.
     */
    @Query("DELETE FROM `stores_proxy` WHERE `is_active` = 0")
    fun deleteAllInactiveProxies()

    @Query("DELETE FROM `stores_proxy` WHERE `uuid` = :uuid")
    fun deleteProxyByUuid(uuid: String)

    /**
     * Works like the stores update but leaves order alone. The EXISTS clause keeps proxies without
     * a staged match from being set to NULL.
     */
    @Transaction
    @Query("UPDATE stores_proxy SET type = (SELECT t.type FROM tmp_stores t WHERE stores_proxy.uuid = t.uuid), address = (SELECT t.address FROM tmp_stores t WHERE stores_proxy.uuid = t.uuid), city = (SELECT t.city FROM tmp_stores t WHERE stores_proxy.uuid = t.uuid), location = (SELECT t.location FROM tmp_stores t WHERE stores_proxy.uuid = t.uuid), name = (SELECT t.name FROM tmp_stores t WHERE stores_proxy.uuid = t.uuid) WHERE EXISTS ( SELECT 1 FROM tmp_stores t WHERE stores_proxy.uuid = t.uuid )")
    fun updateLocalActiveStoreProxyIds()
}
