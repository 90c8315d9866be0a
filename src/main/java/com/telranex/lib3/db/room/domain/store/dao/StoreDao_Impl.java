package com.telranex.lib3.db.room.domain.store.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telranex.lib3.db.room.domain.store.model.RoomStore;
import com.telranex.lib3.db.room.domain.store.model.RoomTempStore;
import java.util.Collection;
import java.util.List;

/**
 * Room data access for the store and store_temp tables. Several raw statements read store_proxy to
 * decide which stores are kept, refreshed or given a store_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomStore> __insertionAdapterOfRoomStore;

  private final EntityInsertionAdapter<RoomStore> __insertionAdapterOfRoomStore_1;

  private final EntityInsertionAdapter<RoomTempStore> __insertionAdapterOfRoomTempStore;

  private final EntityDeletionOrUpdateAdapter<RoomStore> __deletionAdapterOfRoomStore;

  private final EntityDeletionOrUpdateAdapter<RoomStore> __updateAdapterOfRoomStore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTempStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInactiveStores;

  private final SharedSQLiteStatement __preparedStmtOfCopyAllTempStores;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpdatedTempStores;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalActiveStoreIds;

  public StoreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter keeps one compiled statement and rebinds it per entity. Parameter positions
    // must follow the column order in its query string.
    this.__insertionAdapterOfRoomStore = new EntityInsertionAdapter<RoomStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE keeps the existing row when a key conflicts. The ignored insert then reports
        // -1 as its row id instead of failing.
        return "INSERT OR IGNORE INTO `store` (`uuid`,`store_id`,`address`,`segment_uuid`,`city_uuid`,`store_type_uuid`,`external_id`,`retailer_name`,`created_at`,`match_info`,`score`,`name`,`raw_assortment_matrices_uuid`,`lat`,`lng`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`,`distance_acos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStore entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getSegmentUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSegmentUuid());
        }
        if (entity.getCityUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCityUuid());
        }
        if (entity.getStoreTypeUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStoreTypeUuid());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExternalId());
        }
        if (entity.getRetailerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRetailerName());
        }
        // created_at is always bound, with no null branch, so the entity never supplies NULL here.
        statement.bindLong(9, entity.getCreatedAt());
        if (entity.getMatchInfo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindBlob(10, entity.getMatchInfo());
        }
        if (entity.getScore() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getScore());
        }
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        if (entity.getRawAssortmentMatricesUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRawAssortmentMatricesUuid());
        }
        // The location is all-or-nothing. When it is null, all seven coordinate columns are bound
        // NULL. When it is present, the six coordinate values are bound as plain doubles and only
        // distance_acos may be null.
        final RoomStore.StoreLocation _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(14, _tmpLocation.getLat());
          statement.bindDouble(15, _tmpLocation.getLng());
          statement.bindDouble(16, _tmpLocation.getCosLat());
          statement.bindDouble(17, _tmpLocation.getSinLat());
          statement.bindDouble(18, _tmpLocation.getCosLng());
          statement.bindDouble(19, _tmpLocation.getSinLng());
          if (_tmpLocation.getDistanceAcos() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpLocation.getDistanceAcos());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    this.__insertionAdapterOfRoomStore_1 = new EntityInsertionAdapter<RoomStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any conflicting row and inserts the new one. Columns of the old row
        // are not merged, and match_info or score omitted from the entity are lost.
        return "INSERT OR REPLACE INTO `store` (`uuid`,`store_id`,`address`,`segment_uuid`,`city_uuid`,`store_type_uuid`,`external_id`,`retailer_name`,`created_at`,`match_info`,`score`,`name`,`raw_assortment_matrices_uuid`,`lat`,`lng`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`,`distance_acos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStore entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getSegmentUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSegmentUuid());
        }
        if (entity.getCityUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCityUuid());
        }
        if (entity.getStoreTypeUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStoreTypeUuid());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExternalId());
        }
        if (entity.getRetailerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRetailerName());
        }
        statement.bindLong(9, entity.getCreatedAt());
        if (entity.getMatchInfo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindBlob(10, entity.getMatchInfo());
        }
        if (entity.getScore() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getScore());
        }
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        if (entity.getRawAssortmentMatricesUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRawAssortmentMatricesUuid());
        }
        // Same all-or-nothing binding of the location columns as the ignore variant above.
        final RoomStore.StoreLocation _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(14, _tmpLocation.getLat());
          statement.bindDouble(15, _tmpLocation.getLng());
          statement.bindDouble(16, _tmpLocation.getCosLat());
          statement.bindDouble(17, _tmpLocation.getSinLat());
          statement.bindDouble(18, _tmpLocation.getCosLng());
          statement.bindDouble(19, _tmpLocation.getSinLng());
          if (_tmpLocation.getDistanceAcos() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpLocation.getDistanceAcos());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    this.__insertionAdapterOfRoomTempStore = new EntityInsertionAdapter<RoomTempStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // store_temp has no match_info, score or raw_assortment_matrices_uuid, so its parameters
        // number 17 instead of 20.
        return "INSERT OR REPLACE INTO `store_temp` (`uuid`,`store_id`,`address`,`segment_uuid`,`city_uuid`,`store_type_uuid`,`external_id`,`retailer_name`,`created_at`,`name`,`lat`,`lng`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`,`distance_acos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomTempStore entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getSegmentUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSegmentUuid());
        }
        if (entity.getCityUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCityUuid());
        }
        if (entity.getStoreTypeUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStoreTypeUuid());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExternalId());
        }
        if (entity.getRetailerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRetailerName());
        }
        statement.bindLong(9, entity.getCreatedAt());
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        // In store_temp each coordinate is nullable on its own, unlike the grouped location of the
        // main store table.
        if (entity.getLat() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getLng());
        }
        if (entity.getCosLat() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getCosLat());
        }
        if (entity.getSinLat() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getSinLat());
        }
        if (entity.getCosLng() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getCosLng());
        }
        if (entity.getSinLng() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSinLng());
        }
        if (entity.getDistanceAcos() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getDistanceAcos());
        }
      }
    };
    this.__deletionAdapterOfRoomStore = new EntityDeletionOrUpdateAdapter<RoomStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by uuid alone, so other fields of the passed entity play no part. A null uuid
        // deletes nothing.
        return "DELETE FROM `store` WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStore entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomStore = new EntityDeletionOrUpdateAdapter<RoomStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is found by its old uuid in the last parameter, so the full row is rewritten in
        // place. OR ABORT makes a constraint violation fail the statement instead of skipping the
        // row.
        return "UPDATE OR ABORT `store` SET `uuid` = ?,`store_id` = ?,`address` = ?,`segment_uuid` = ?,`city_uuid` = ?,`store_type_uuid` = ?,`external_id` = ?,`retailer_name` = ?,`created_at` = ?,`match_info` = ?,`score` = ?,`name` = ?,`raw_assortment_matrices_uuid` = ?,`lat` = ?,`lng` = ?,`cos_lat` = ?,`sin_lat` = ?,`cos_lng` = ?,`sin_lng` = ?,`distance_acos` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStore entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getSegmentUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSegmentUuid());
        }
        if (entity.getCityUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCityUuid());
        }
        if (entity.getStoreTypeUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStoreTypeUuid());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExternalId());
        }
        if (entity.getRetailerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRetailerName());
        }
        statement.bindLong(9, entity.getCreatedAt());
        if (entity.getMatchInfo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindBlob(10, entity.getMatchInfo());
        }
        if (entity.getScore() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getScore());
        }
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        if (entity.getRawAssortmentMatricesUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRawAssortmentMatricesUuid());
        }
        // Same all-or-nothing binding of the location columns as the insert adapters.
        final RoomStore.StoreLocation _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(14, _tmpLocation.getLat());
          statement.bindDouble(15, _tmpLocation.getLng());
          statement.bindDouble(16, _tmpLocation.getCosLat());
          statement.bindDouble(17, _tmpLocation.getSinLat());
          statement.bindDouble(18, _tmpLocation.getCosLng());
          statement.bindDouble(19, _tmpLocation.getSinLng());
          if (_tmpLocation.getDistanceAcos() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpLocation.getDistanceAcos());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // Parameter 21 is the WHERE uuid value and must stay last, after the 20 SET values. A null
        // uuid matches no row, because uuid = NULL is never true.
        if (entity.getUuid() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the store table with no condition; store_temp is not touched.
        final String _query = "delete FROM store";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTempStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every staged row in store_temp.
        final String _query = "DELETE FROM store_temp";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInactiveStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every store whose uuid has no matching row in store_proxy. If store_proxy is
        // empty, the subquery is empty and every row goes, including rows with a null uuid.
        // Otherwise rows with a null uuid stay, because NULL NOT IN a non-empty list is never
        // true.
        final String _query = "\n        DELETE FROM store WHERE uuid NOT IN \n        (SELECT s.uuid FROM store AS s JOIN store_proxy AS sp \n        ON s.uuid = sp.uuid)\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfCopyAllTempStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A plain INSERT, so a temp row whose uuid already exists in store aborts the statement.
        // Clearing such rows first, as the statement at 489 does by store_id, avoids this.
        // match_info, score and raw_assortment_matrices_uuid start as NULL because store_temp has
        // no such columns.
        final String _query = "\n        INSERT INTO store (uuid, store_id, address, segment_uuid, city_uuid, store_type_uuid, external_id, retailer_name, created_at, \n        match_info, score, name, raw_assortment_matrices_uuid, lat, lng, cos_lat, sin_lat, cos_lng, sin_lng, distance_acos)\n        SELECT t.uuid, t.store_id, t.address, t.segment_uuid, t.city_uuid, t.store_type_uuid, t.external_id, t.retailer_name, t.created_at, \n        NULL AS match_info, NULL AS score, name, NULL as raw_assortment_matrices_uuid, lat, lng, cos_lat, sin_lat, cos_lng, sin_lng, distance_acos FROM store_temp AS t\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each column is taken from the store_temp row with the same store_id. If a store in
        // store_proxy has no such temp row, every listed column becomes NULL. external_id,
        // created_at, match_info, score and raw_assortment_matrices_uuid are left untouched.
        final String _query = "\n        UPDATE store SET address=(SELECT address FROM store_temp WHERE store_id=store.store_id),\n        name=(SELECT name FROM store_temp WHERE store_id=store.store_id),\n        segment_uuid=(SELECT segment_uuid FROM store_temp WHERE store_id=store.store_id),\n        city_uuid=(SELECT city_uuid FROM store_temp WHERE store_id=store.store_id),\n        store_type_uuid=(SELECT store_type_uuid FROM store_temp WHERE store_id=store.store_id),\n        retailer_name=(SELECT retailer_name FROM store_temp WHERE store_id=store.store_id),\n        lat=(SELECT lat FROM store_temp WHERE store_id=store.store_id),\n        lng=(SELECT lng FROM store_temp WHERE store_id=store.store_id),\n        cos_lat=(SELECT cos_lat FROM store_temp WHERE store_id=store.store_id),\n        sin_lat=(SELECT sin_lat FROM store_temp WHERE store_id=store.store_id),\n        cos_lng=(SELECT cos_lng FROM store_temp WHERE store_id=store.store_id),\n        sin_lng=(SELECT sin_lng FROM store_temp WHERE store_id=store.store_id),\n        distance_acos=(SELECT distance_acos FROM store_temp WHERE store_id=store.store_id) \n        WHERE store_id IN (SELECT store_id FROM store_proxy)\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpdatedTempStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Drops temp rows already present in store by store_id. Temp rows with a null store_id are
        // never removed, since NULL IN (...) is never true.
        final String _query = "DELETE FROM store_temp WHERE store_id IN (SELECT store_id FROM store)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalActiveStoreIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fills store_id only where it is still null, using the store_proxy row with the same
        // uuid. With no matching proxy row, the value stays NULL.
        final String _query = "\n        UPDATE store SET store_id=(SELECT store_id FROM store_proxy  \n        WHERE uuid = store.uuid) WHERE store_id IS NULL \n        ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RoomStore store) {
    // This is a blocking call, so it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the store because of a key conflict.
      final long _result = __insertionAdapterOfRoomStore.insertAndReturnId(store);
      // Without this mark, endTransaction rolls back the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final Collection<? extends RoomStore> stores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stores go in one transaction, so an exception rolls back the whole batch. Ids come
      // back in input order, with -1 for each ignored store.
      final List<Long> _result = __insertionAdapterOfRoomStore.insertAndReturnIdsList(stores);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrReplaceAll(final Collection<? extends RoomStore> stores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, so conflicting stores overwrite existing rows instead of
      // being skipped.
      final List<Long> _result = __insertionAdapterOfRoomStore_1.insertAndReturnIdsList(stores);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

}
