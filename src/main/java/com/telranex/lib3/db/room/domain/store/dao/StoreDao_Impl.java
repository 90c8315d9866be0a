/*
 * Persists store rows in SQLite through Room and rebuilds them as model objects, together with
 * their store type, city, segment, visit and visit-plan data. Writes go through adapters that bind
 * entity fields to numbered parameters. Fixed maintenance statements are pooled, each run in its
 * own transaction and then handed back. Relation queries walk their cursor twice: the first pass
 * gathers store_type, city and segment uuids, the batch fetchers at the end load those rows into
 * maps, and the second pass builds results from the cursor plus the maps. The store_temp table
 * stages loaded stores, which the copy, update and delete operations reconcile with store and
 * store_proxy.
 */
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
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreIdentifier;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations;
import java.util.ArrayList;
import androidx.annotation.Nullable;
import com.telranex.lib3.db.room.domain.sfaVisit.repo.RoomSfaVisitStatus;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithLastVisit;
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitStatus;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteStoreVisitPlan;
import java.util.Set;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  // Database behind every call. Transactions, statement compilation and queries all go through
  // this one instance, and every adapter and pooled statement built in the constructor is tied to
  // it.
  private final RoomDatabase __db;

  // Full 20-column store write with INSERT OR IGNORE, used by insert and insertAll. When the new
  // row hits a constraint conflict, such as a uuid that already exists (uuid is the key the delete
  // and update adapters match on), SQLite skips the new row and leaves the stored one untouched.
  // Calling insert twice with changed data therefore keeps the first version.
  private final EntityInsertionAdapter<RoomStore> __insertionAdapterOfRoomStore;

  // Same columns and binding as the IGNORE adapter, but with INSERT OR REPLACE. On a uuid conflict
  // SQLite deletes the existing row and inserts the new one, so every column takes the new value,
  // including columns that are now null. Used only by insertOrReplaceAll.
  private final EntityInsertionAdapter<RoomStore> __insertionAdapterOfRoomStore_1;

  // Writes staging rows into store_temp with INSERT OR REPLACE. The staging table has 17 columns
  // and no match_info, score or raw_assortment_matrices_uuid. Its location values are separate
  // nullable fields of RoomTempStore rather than one nested location object, so a temp row can
  // hold some coordinates without the others.
  private final EntityInsertionAdapter<RoomTempStore> __insertionAdapterOfRoomTempStore;

  // Deletes by uuid alone. Every other field of the passed RoomStore is ignored, so a stale copy
  // of a store still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<RoomStore> __deletionAdapterOfRoomStore;

  // Rewrites all 20 columns of the row whose uuid matches the entity. With OR ABORT, a constraint
  // violation fails the statement with an exception. That skips setTransactionSuccessful in update
  // or updateAll, so the whole call rolls back.
  private final EntityDeletionOrUpdateAdapter<RoomStore> __updateAdapterOfRoomStore;

  // which is why each release sits in a finally block after endTransaction.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled statement that empties store_temp; deleteTempStores acquires it, runs it in a
  // transaction and hands it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTempStores;

  // Pooled statement that deletes every store row whose uuid has no counterpart in store_proxy;
  // deleteAllInactiveStores runs it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInactiveStores;

  // Pooled statement that copies all of store_temp into store; copyAllTempStores runs it, and the
  // SQL text sets the columns the staging table lacks.
  private final SharedSQLiteStatement __preparedStmtOfCopyAllTempStores;

  // Pooled statement that overwrites the location and descriptive columns of stores listed in
  // store_proxy with their store_temp values; updateActiveStores runs it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveStores;

  // Pooled statement that drops staging rows whose store_id already exists in store;
  // deleteUpdatedTempStores runs it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUpdatedTempStores;

  // Pooled statement that gives stores without a store_id the one recorded for their uuid in
  // store_proxy; updateLocalActiveStoreIds runs it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalActiveStoreIds;

  // Builds every adapter and pooled statement up front against the given database. Their SQL text
  // is fixed, so later calls only change bound values. A schema change to store or store_temp has
  // to be mirrored in each createQuery, each bind method and each cursor reader below.
  public StoreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomStore = new EntityInsertionAdapter<RoomStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter numbers in bind follow this column list. 1 is uuid, 2 store_id, 3 address, 4
        // segment_uuid, 5 city_uuid, 6 store_type_uuid, 7 external_id, 8 retailer_name, 9
        // created_at, 10 match_info, 11 score, 12 name and 13 raw_assortment_matrices_uuid. 14 to
        // 20 are lat, lng, cos_lat, sin_lat, cos_lng, sin_lng and distance_acos. Reordering the
        // list without renumbering bind would write values into the wrong columns.
        return "INSERT OR IGNORE INTO `store` (`uuid`,`store_id`,`address`,`segment_uuid`,`city_uuid`,`store_type_uuid`,`external_id`,`retailer_name`,`created_at`,`match_info`,`score`,`name`,`raw_assortment_matrices_uuid`,`lat`,`lng`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`,`distance_acos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStore entity) {
        // Each nullable reference field gets an explicit null check. An absent value is bound as
        // SQL NULL, and a present one uses the typed bind method that matches its column.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        // store_id is a boxed Long. Passing a null Long to bindLong would unbox it and throw
        // NullPointerException, so the null case binds NULL instead. The row then has no store_id,
        // which updateLocalActiveStoreIds can later fill in from store_proxy.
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
        // created_at comes from a primitive long and is bound with no null check, so a stored row
        // always has a numeric creation value. The readers below fetch it with getLong and no
        // isNull test.
        statement.bindLong(9, entity.getCreatedAt());
        if (entity.getMatchInfo() == null) {
          statement.bindNull(10);
        } else {
          // match_info is stored as a BLOB holding the byte array as given; readers hand the bytes
          // back from getBlob.
          statement.bindBlob(10, entity.getMatchInfo());
        }
        // score is a boxed Double, so a missing score is stored as NULL rather than 0.0, and
        // readers restore it as null.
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
        // Location is a nested object spread over columns 14 to 20. When it exists, its six
        // coordinate values are primitive doubles bound directly, and only distance_acos may be
        // NULL. When it is absent, all seven columns become NULL. The readers below treat a row
        // whose seven location columns are all NULL as having no location, so this mapping
        // round-trips.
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
          // Example: a RoomStore with a null location writes NULL into lat through distance_acos,
          // and findByUuid then sees seven NULLs and rebuilds the store with a null location. A
          // store at lat 0.0 and lng 0.0 with a null distanceAcos still writes six zeros, so it
          // reads back as a location, not as none.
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
    // Binding below matches the IGNORE adapter field for field; only the conflict clause differs.
    // Any column added to RoomStore must be bound the same way here, in the IGNORE adapter and in
    // the update adapter, or the three writers would disagree.
    this.__insertionAdapterOfRoomStore_1 = new EntityInsertionAdapter<RoomStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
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
        // Column order for the staging write: 1 uuid through 8 retailer_name as in store, 9
        // created_at, 10 name, then 11 lat, 12 lng, 13 cos_lat, 14 sin_lat, 15 cos_lng, 16 sin_lng
        // and 17 distance_acos. Parameter 10 is name here, whereas in the store statements it is
        // match_info.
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
        // Unlike RoomStore, each coordinate has its own nullable getter, so each is checked and
        // bound separately. A temp row with lat set and lng missing keeps NULL in lng. When
        // copyAllTempStores moves such a row into store, the readers see a non-NULL location
        // column and build a location, reading the NULL coordinates through getDouble with no null
        // check.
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
        // The single parameter is the uuid. An entity whose uuid matches no row deletes nothing,
        // and handle counts 0 for it. A null uuid binds NULL, and uuid = NULL is never true in
        // SQL, so it also deletes nothing.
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
        // There are 21 parameters. 1 to 20 are the SET values in the same order as in the insert
        // adapters, and 21 is the uuid again for the WHERE clause. Because the uuid is set to the
        // value it is matched on, this update never moves a row to a new key.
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
        // The WHERE uuid is bound last, at 21. A RoomStore whose uuid is not in the table updates
        // nothing and handle returns 0, so update never creates a missing row.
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
        // Deletes every row in store, with no WHERE clause; the row count goes back to the caller
        // of deleteAll().
        final String _query = "delete FROM store";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTempStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the staging table completely; rows already copied into store are not affected.
        final String _query = "DELETE FROM store_temp";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInactiveStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps only stores whose uuid also exists in store_proxy. The subquery lists the uuids
        // present in both tables, and every store row outside that list is deleted. Example: store
        // holds a, b and c, and store_proxy holds a and c, so only b is removed. With an empty
        // store_proxy the subquery is empty, and every store row is deleted.
        final String _query = "\n        DELETE FROM store WHERE uuid NOT IN \n        (SELECT s.uuid FROM store AS s JOIN store_proxy AS sp \n        ON s.uuid = sp.uuid)\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfCopyAllTempStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Copies every staging row into store, writing NULL into match_info, score and
        // raw_assortment_matrices_uuid because store_temp has no such columns. The plain INSERT
        // has no conflict clause. One staging uuid already present in store therefore makes the
        // statement fail, the transaction is not marked successful, and no row of the batch is
        // copied.
        final String _query = "\n        INSERT INTO store (uuid, store_id, address, segment_uuid, city_uuid, store_type_uuid, external_id, retailer_name, created_at, \n        match_info, score, name, raw_assortment_matrices_uuid, lat, lng, cos_lat, sin_lat, cos_lng, sin_lng, distance_acos)\n        SELECT t.uuid, t.store_id, t.address, t.segment_uuid, t.city_uuid, t.store_type_uuid, t.external_id, t.retailer_name, t.created_at, \n        NULL AS match_info, NULL AS score, name, NULL as raw_assortment_matrices_uuid, lat, lng, cos_lat, sin_lat, cos_lng, sin_lng, distance_acos FROM store_temp AS t\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each listed column of a store whose store_id appears in store_proxy is replaced through
        // its own correlated subquery on store_temp, keyed on store_id. uuid, store_id,
        // external_id, created_at, match_info, score and raw_assortment_matrices_uuid are left
        // alone. A listed store with no store_temp row gets NULL in every listed column, because
        // each subquery returns no row. Stores with a NULL store_id never pass the IN test and
        // stay unchanged.
        final String _query = "\n        UPDATE store SET address=(SELECT address FROM store_temp WHERE store_id=store.store_id),\n        name=(SELECT name FROM store_temp WHERE store_id=store.store_id),\n        segment_uuid=(SELECT segment_uuid FROM store_temp WHERE store_id=store.store_id),\n        city_uuid=(SELECT city_uuid FROM store_temp WHERE store_id=store.store_id),\n        store_type_uuid=(SELECT store_type_uuid FROM store_temp WHERE store_id=store.store_id),\n        retailer_name=(SELECT retailer_name FROM store_temp WHERE store_id=store.store_id),\n        lat=(SELECT lat FROM store_temp WHERE store_id=store.store_id),\n        lng=(SELECT lng FROM store_temp WHERE store_id=store.store_id),\n        cos_lat=(SELECT cos_lat FROM store_temp WHERE store_id=store.store_id),\n        sin_lat=(SELECT sin_lat FROM store_temp WHERE store_id=store.store_id),\n        cos_lng=(SELECT cos_lng FROM store_temp WHERE store_id=store.store_id),\n        sin_lng=(SELECT sin_lng FROM store_temp WHERE store_id=store.store_id),\n        distance_acos=(SELECT distance_acos FROM store_temp WHERE store_id=store.store_id) \n        WHERE store_id IN (SELECT store_id FROM store_proxy)\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpdatedTempStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Drops staging rows whose store_id already occurs in store, so a later copyAllTempStores
        // brings in only stores not yet present by store_id. Staging rows with a NULL store_id are
        // never matched by IN and stay in store_temp.
        final String _query = "DELETE FROM store_temp WHERE store_id IN (SELECT store_id FROM store)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalActiveStoreIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fills store_id only where it is NULL, taking the store_proxy store_id recorded for the
        // same uuid. A store without a store_proxy row gets NULL from the subquery and so stays
        // without an id. Rows that already have a store_id are not touched.
        final String _query = "\n        UPDATE store SET store_id=(SELECT store_id FROM store_proxy  \n        WHERE uuid = store.uuid) WHERE store_id IS NULL \n        ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RoomStore store) {
    // Inserts one store in its own transaction and returns the row id from insertAndReturnId. When
    // OR IGNORE skips a conflicting row, Room reports -1 instead of an id, so a -1 result means
    // the stored row was left as it was.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also checks the calling thread and refuses the main thread unless
    // the database allows main-thread queries.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomStore.insertAndReturnId(store);
      // Marked successful only after the insert returns. If binding or executing throws, this line
      // is skipped, and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final Collection<? extends RoomStore> stores) {
    // Inserts the whole collection in one transaction: either every accepted row is committed, or,
    // if any insert throws, none is. The returned ids follow the collection's iteration order, one
    // per element, with -1 at the positions OR IGNORE skipped. An empty collection returns an
    // empty list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomStore.insertAndReturnIdsList(stores);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrReplaceAll(final Collection<? extends RoomStore> stores) {
    // Works like insertAll but uses the REPLACE adapter, so existing uuids are overwritten instead
    // of skipped. Example: inserting stores a and b when a already exists replaces a's row in full
    // and inserts b, both in one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomStore_1.insertAndReturnIdsList(stores);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLoadedStores(final List<RoomTempStore> loadedStores) {
    // Loads staging rows into store_temp in one transaction, with REPLACE semantics and no ids
    // returned. If the list holds two entries with the same uuid, the later one wins, because its
    // insert replaces the row the earlier one wrote.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomTempStore.insert(loadedStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomStore store) {
    // Deletes one store by uuid in its own transaction. handle returns the number of rows the
    // DELETE touched, so the result is 1 when the uuid existed and 0 otherwise. _total holds that
    // count so it can be returned after the transaction closes.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRoomStore.handle(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteAll(final Collection<? extends RoomStore> stores) {
    // Deletes every passed store in one transaction and returns the summed count from
    // handleMultiple. Example: three entities of which two uuids exist return 2, and an empty
    // collection returns 0.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRoomStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final RoomStore store) {
    // Updates one store by uuid in its own transaction. Returns 1 when a row matched and 0 when
    // the uuid is unknown, in which case nothing is written.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRoomStore.handle(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int updateAll(final Collection<? extends RoomStore> stores) {
    // Updates all passed stores in one transaction and returns how many rows matched in total. If
    // any update aborts on a constraint, the exception skips setTransactionSuccessful, and the
    // earlier updates of the batch roll back too.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRoomStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteAll() {
    // Empties store and returns how many rows were removed. The pooled statement is acquired
    // before the transaction begins, outside the try block, and the count is read from
    // executeUpdateDelete before the commit.
    __db.assertNotSuspendingTransaction();
    // acquire returns the DAO's shared compiled statement when it is free, so repeated deleteAll
    // calls reuse one compiled DELETE rather than compiling it each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteTempStores() {
    // Clears store_temp in its own transaction; executeUpdateDelete reports the number of deleted
    // rows, but that count is discarded.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTempStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTempStores.release(_stmt);
    }
  }

  @Override
  public void deleteAllInactiveStores() {
    // Runs the store_proxy-based cleanup in one transaction. The condition depends on
    // store_proxy's current content, so calling this while store_proxy is empty removes every
    // store.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInactiveStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInactiveStores.release(_stmt);
    }
  }

  @Override
  public void copyAllTempStores() {
    // Copies store_temp into store in one transaction. executeInsert returns a row id that is not
    // used, so the caller is not told how many rows were copied. Staging rows whose store_id
    // already exists in store are copied too unless deleteUpdatedTempStores removed them first.
    // Whether a copy conflicts depends on its uuid, not its store_id.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCopyAllTempStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCopyAllTempStores.release(_stmt);
    }
  }

  @Override
  public void updateActiveStores() {
    // Refreshes the stores listed in store_proxy from store_temp in one transaction. Example: the
    // store row with store_id 42 is in store_proxy, and store_temp has store_id 42 with address B
    // and name N. Afterwards that store has address B and name N but keeps its uuid, external_id
    // and created_at. A listed store with no staging row has its refreshed columns set to NULL
    // instead.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActiveStores.release(_stmt);
    }
  }

  @Override
  public void deleteUpdatedTempStores() {
    // Removes staging rows already represented in store by store_id, in its own transaction. Run
    // after updateActiveStores, it leaves only stores that are new by store_id, plus rows without
    // a store_id, for a later copyAllTempStores.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpdatedTempStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUpdatedTempStores.release(_stmt);
    }
  }

  @Override
  public void updateLocalActiveStoreIds() {
    // Assigns store_ids from store_proxy to local stores that lack one, in its own transaction.
    // updateActiveStores, deleteUpdatedTempStores and getUpdatedStores all match on store_id, so a
    // store takes part in them only once it has one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalActiveStoreIds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalActiveStoreIds.release(_stmt);
    }
  }

  @Override
  public List<RoomStoreIdentifier> findAllIdentifiers() {
    // Reads uuid, store_id and raw_assortment_matrices_uuid for every store, with no relation
    // loading. The cursor indexes are fixed at 0, 1 and 2 because they follow the SELECT list, so
    // adding or reordering columns in the SQL means changing them too.
    final String _sql = "SELECT uuid, store_id, raw_assortment_matrices_uuid FROM store";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount so the list is allocated once; an empty table yields an empty list,
      // never null.
      final List<RoomStoreIdentifier> _result = new ArrayList<RoomStoreIdentifier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomStoreIdentifier _item;
        final String _tmpUuid;
        if (_cursor.isNull(0)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(0);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(1)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(1);
        }
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursor.isNull(2)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(2);
        }
        // The constructor receives uuid, raw_assortment_matrices_uuid and store_id in that order,
        // which differs from the SELECT order.
        _item = new RoomStoreIdentifier(_tmpUuid,_tmpRawAssortmentMatricesUuid,_tmpStoreId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RoomStoreWithRelations findByUuid(final String uuid) {
    // Looks up one store by uuid together with its store type, city and segment. The cursor is
    // read twice: the first loop collects the three relation keys, the batch fetchers turn them
    // into objects, and the second read builds the result. uuid is the key the delete and update
    // adapters use, so at most one row is expected, and only the first row is read.
    final String _sql = "SELECT * FROM store WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and uuid = NULL matches nothing in SQL, so the method then
    // returns null rather than throwing.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow makes every listed column mandatory. If store lacked one of them,
      // the lookup would throw IllegalArgumentException before any row is read, instead of falling
      // back to nulls as the raw-query readers further down do.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_uuid");
      final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
      final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type_uuid");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "match_info");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_acos");
      // Relation maps keyed by uuid. The first pass stores each key with a null value, and the
      // fetchers then replace the value for every uuid found in its table.
      final androidx.collection.ArrayMap<String, RoomStoreType> _collectionStoreType = new androidx.collection.ArrayMap<String, RoomStoreType>();
      final androidx.collection.ArrayMap<String, RoomStoreCity> _collectionCity = new androidx.collection.ArrayMap<String, RoomStoreCity>();
      final androidx.collection.ArrayMap<String, RoomStoreSegment> _collectionSegment = new androidx.collection.ArrayMap<String, RoomStoreSegment>();
      // In the first pass only the three foreign-key columns are read. NULL keys are skipped, so
      // no lookup is made for a store without a type, city or segment.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
        }
        if (_tmpKey != null) {
          _collectionStoreType.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
        }
        if (_tmpKey_1 != null) {
          _collectionCity.put(_tmpKey_1, null);
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        if (_tmpKey_2 != null) {
          _collectionSegment.put(_tmpKey_2, null);
        }
      }
      // Rewinds to the position before the first row, undoing the first pass, which left the
      // cursor past the end; the read below then starts with moveToFirst.
      _cursor.moveToPosition(-1);
      // Each fetcher runs one query per batch of up to MAX_BIND_PARAMETER_CNT keys, so loading all
      // three relations costs three extra queries here rather than one per row.
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithRelations _result;
      // An empty cursor means no store has that uuid, and the method returns null; otherwise only
      // the first row becomes the result.
      if (_cursor.moveToFirst()) {
        final RoomStore _tmpStore;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSegmentUuid;
        if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpSegmentUuid = null;
        } else {
          _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        final String _tmpCityUuid;
        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
          _tmpCityUuid = null;
        } else {
          _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
        }
        final String _tmpStoreTypeUuid;
        if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          _tmpStoreTypeUuid = null;
        } else {
          _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final byte[] _tmpMatchInfo;
        if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
          _tmpMatchInfo = null;
        } else {
          _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
        }
        final RoomStore.StoreLocation _tmpLocation;
        // A location exists unless all seven location columns are NULL. When at least one is set,
        // the six coordinates are read with getDouble and no null check, and only distance_acos
        // can stay null, mirroring how the insert adapters write a location.
        if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfSinLng) && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
          _tmpLocation = null;
        } else {
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLng;
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          final double _tmpCosLat;
          _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
          final double _tmpSinLat;
          _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
          final double _tmpCosLng;
          _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
          final double _tmpSinLng;
          _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
          final Double _tmpDistanceAcos;
          if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
            _tmpDistanceAcos = null;
          } else {
            _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
          }
          _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
        }
        // The RoomStore constructor takes the location after the retailer name and before
        // createdAt, not in table column order, so a new field must go in at the matching argument
        // position.
        _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
        final RoomStoreType _tmpStoreType;
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfStoreTypeUuid);
        }
        // Each relation is looked up by the same column the first pass used. A uuid present in the
        // store row but missing from store_type, city or segment resolves to null, so the store
        // keeps the uuid while its relation object is null.
        if (_tmpKey_3 != null) {
          _tmpStoreType = _collectionStoreType.get(_tmpKey_3);
        } else {
          _tmpStoreType = null;
        }
        final RoomStoreCity _tmpCity;
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfCityUuid);
        }
        if (_tmpKey_4 != null) {
          _tmpCity = _collectionCity.get(_tmpKey_4);
        } else {
          _tmpCity = null;
        }
        final RoomStoreSegment _tmpSegment;
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        if (_tmpKey_5 != null) {
          _tmpSegment = _collectionSegment.get(_tmpKey_5);
        } else {
          _tmpSegment = null;
        }
        _result = new RoomStoreWithRelations(_tmpStore,_tmpStoreType,_tmpCity,_tmpSegment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public @Nullable RoomStoreWithLastVisit findByUuidWithLastVisit(@NonNull final String uuid,
                                                                    final long dateRangeStart,
                                                                    final long dateRangeEnd) {
        // Loads one store and, when there is one, a visit to it created between dateRangeStart and
        // dateRangeEnd inclusive. The range sits in the ON clause of the LEFT JOIN, not in WHERE,
        // so a store without a visit in the range still yields one row with NULL visit columns
        // instead of no row. Example: with a range of 100 to 200 and visits created at 50 and 250,
        // the store comes back with a null visit.
        final String _sql = "\n"
                + "        SELECT s.*, v.uuid as visit_uuid, v.state as visit_state FROM store s \n"
                + "        LEFT JOIN visit v ON s.uuid = v.store_uuid \n"
                + "        AND v.created_at >= ? \n"
                + "        AND v.created_at <= ?\n"
                + "        WHERE s.uuid = ?\n"
                + "        ";
        // Three parameters, bound in SQL order: range start, range end, then the store uuid.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateRangeStart);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateRangeEnd);
        _argIndex = 3;
        // uuid is declared @NonNull but still null-checked. Binding NULL makes s.uuid = NULL
        // false, so no row comes back and the method returns null.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_uuid");
            final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
            final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type_uuid");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "match_info");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
            final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
            final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
            final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
            final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_acos");
            // The visit's uuid and state are aliased to visit_uuid and visit_state because s.*
            // already supplies a uuid column. Without the aliases, the lookup by the name uuid
            // could land on the visit's column.
            final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_state");
            // The relation maps start with null values and are filled by the batch fetchers before
            // the store row is assembled.
            final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
            final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
            final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                    _collectionStoreType.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
                    _collectionCity.put(_tmpKey_1, null);
                }
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
                    _collectionSegment.put(_tmpKey_2, null);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            final RoomStoreWithLastVisit _result;
            // The query has no ORDER BY. When several visits fall in the range, the store appears
            // once per visit, and the row the cursor returns first decides which visit is
            // reported.
            if (_cursor.moveToFirst()) {
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final Long _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSegmentUuid;
                if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    _tmpSegmentUuid = null;
                } else {
                    _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
                }
                final String _tmpCityUuid;
                if (_cursor.isNull(_cursorIndexOfCityUuid)) {
                    _tmpCityUuid = null;
                } else {
                    _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
                }
                final String _tmpStoreTypeUuid;
                if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    _tmpStoreTypeUuid = null;
                } else {
                    _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpRetailerName;
                if (_cursor.isNull(_cursorIndexOfRetailerName)) {
                    _tmpRetailerName = null;
                } else {
                    _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final byte[] _tmpMatchInfo;
                if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
                    _tmpMatchInfo = null;
                } else {
                    _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
                }
                final Double _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRawAssortmentMatricesUuid;
                if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
                    _tmpRawAssortmentMatricesUuid = null;
                } else {
                    _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
                }
                final RoomStore.StoreLocation _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfSinLng) && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
                    _tmpLocation = null;
                } else {
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                    final double _tmpCosLat;
                    _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
                    final double _tmpSinLat;
                    _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
                    final double _tmpCosLng;
                    _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
                    final double _tmpSinLng;
                    _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
                    final Double _tmpDistanceAcos;
                    if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
                        _tmpDistanceAcos = null;
                    } else {
                        _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
                    }
                    _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
                }
                final RoomStore _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
                final RoomStoreType _relCollectionStoreType = !_cursor.isNull(_cursorIndexOfStoreTypeUuid) ? _collectionStoreType.get(_cursor.getString(_cursorIndexOfStoreTypeUuid)) : null;
                final RoomStoreCity _relCollectionCity = !_cursor.isNull(_cursorIndexOfCityUuid) ? _collectionCity.get(_cursor.getString(_cursorIndexOfCityUuid)) : null;
                final RoomStoreSegment _relCollectionSegment = !_cursor.isNull(_cursorIndexOfSegmentUuid) ? _collectionSegment.get(_cursor.getString(_cursorIndexOfSegmentUuid)) : null;
                // Relations are resolved inline from the maps; a NULL foreign key skips the lookup
                // and leaves that relation null.
                final RoomStoreWithRelations _tmpRelation = new RoomStoreWithRelations(_tmpStore,_relCollectionStoreType,_relCollectionCity,_relCollectionSegment);
                final RoomVisitStatus _tmpVisit;
                // Both visit columns are NULL only when the LEFT JOIN found no visit in the range,
                // in which case the visit is null.
                if (_cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfState)) {
                    _tmpVisit = null;
                } else {
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid_1)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfUuid_1);
                    }
                    final int _tmpState;
                    // state is an int read with getInt and no null check; a matched visit row is
                    // expected to carry a state.
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                    // Only uuid and state are selected, so the visit's other five fields are
                    // passed as null.
                    _tmpVisit = new RoomVisitStatus(_tmpVisitUuid,_tmpState,null,null,null,null,null);
                }
                // The sfa visit, route number, tasks count and visit plan slots are null because
                // this query selects none of them. The raw-query readers further down fill all six
                // slots.
                _result = new RoomStoreWithLastVisit(_tmpRelation,_tmpVisit,null,null,null,null);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public @Nullable RoomStoreWithLastVisit findByVisitUuidWithVisit(
            @NonNull final String visitUuid) {
        // Finds the store that owns a visit or an sfa visit with the given uuid. Both visit tables
        // are LEFT JOINed to store, and WHERE tests the aliased uuid columns, which SQLite allows.
        // Every pairing of a store's visits with its sfa visits is a candidate row, and a row
        // passes when either side matches. Only the first passing row is used.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            s.*, v.uuid as visit_uuid, v.state as visit_state, v.duration as visit_duration, \n"
                + "            v.started_at as visit_started_at, v.route_number as route_number, \n"
                + "            sfa_v.uuid as sfa_visit_uuid, sfa_v.state as sfa_visit_state, sfa_v.duration as sfa_visit_duration, \n"
                + "            sfa_v.started_at as sfa_visit_started_at, sfa_v.route_number as sfa_route_number\n"
                + "        FROM store s \n"
                + "        LEFT JOIN visit v ON s.uuid = v.store_uuid\n"
                + "        LEFT JOIN sfa_visit sfa_v ON s.uuid = sfa_v.store_uuid\n"
                + "        WHERE visit_uuid = ? OR sfa_visit_uuid = ?\n"
                + "        ";
        // The same visitUuid is bound to both parameters, once for the visit side of the OR and
        // once for the sfa side.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        _argIndex = 2;
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_uuid");
            final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
            final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type_uuid");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "match_info");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
            final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
            final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
            final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
            final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_acos");
            final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_state");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_duration");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_started_at");
            // route_number comes from the visit row, through the route_number alias, not from the
            // sfa visit.
            final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "route_number");
            final int _cursorIndexOfUuid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
            final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_state");
            final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_duration");
            final int _cursorIndexOfStartedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_started_at");
            final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
            final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
            final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                    _collectionStoreType.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
                    _collectionCity.put(_tmpKey_1, null);
                }
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
                    _collectionSegment.put(_tmpKey_2, null);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            final RoomStoreWithLastVisit _result;
            // A null result means that neither visit table holds a row with that uuid joined to
            // any store.
            if (_cursor.moveToFirst()) {
                // The route number is read first but goes into the result's fourth slot at the
                // end.
                final String _tmpRouteNumber;
                if (_cursor.isNull(_cursorIndexOfRouteNumber)) {
                    _tmpRouteNumber = null;
                } else {
                    _tmpRouteNumber = _cursor.getString(_cursorIndexOfRouteNumber);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final Long _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSegmentUuid;
                if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    _tmpSegmentUuid = null;
                } else {
                    _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
                }
                final String _tmpCityUuid;
                if (_cursor.isNull(_cursorIndexOfCityUuid)) {
                    _tmpCityUuid = null;
                } else {
                    _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
                }
                final String _tmpStoreTypeUuid;
                if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    _tmpStoreTypeUuid = null;
                } else {
                    _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpRetailerName;
                if (_cursor.isNull(_cursorIndexOfRetailerName)) {
                    _tmpRetailerName = null;
                } else {
                    _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final byte[] _tmpMatchInfo;
                if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
                    _tmpMatchInfo = null;
                } else {
                    _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
                }
                final Double _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRawAssortmentMatricesUuid;
                if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
                    _tmpRawAssortmentMatricesUuid = null;
                } else {
                    _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
                }
                final RoomStore.StoreLocation _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfSinLng) && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
                    _tmpLocation = null;
                } else {
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                    final double _tmpCosLat;
                    _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
                    final double _tmpSinLat;
                    _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
                    final double _tmpCosLng;
                    _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
                    final double _tmpSinLng;
                    _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
                    final Double _tmpDistanceAcos;
                    if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
                        _tmpDistanceAcos = null;
                    } else {
                        _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
                    }
                    _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
                }
                final RoomStore _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
                final RoomStoreType _relCollectionStoreType = !_cursor.isNull(_cursorIndexOfStoreTypeUuid) ? _collectionStoreType.get(_cursor.getString(_cursorIndexOfStoreTypeUuid)) : null;
                final RoomStoreCity _relCollectionCity = !_cursor.isNull(_cursorIndexOfCityUuid) ? _collectionCity.get(_cursor.getString(_cursorIndexOfCityUuid)) : null;
                final RoomStoreSegment _relCollectionSegment = !_cursor.isNull(_cursorIndexOfSegmentUuid) ? _collectionSegment.get(_cursor.getString(_cursorIndexOfSegmentUuid)) : null;
                final RoomStoreWithRelations _tmpRelation = new RoomStoreWithRelations(_tmpStore,_relCollectionStoreType,_relCollectionCity,_relCollectionSegment);
                final RoomVisitStatus _tmpVisit;
                // The visit is null only when all four visit columns are NULL, that is, when no
                // visit row joined. Otherwise state is read with getInt, and the nullable duration
                // and start time are read one by one.
                if (_cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfStartedAt)) {
                    _tmpVisit = null;
                } else {
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid_1)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfUuid_1);
                    }
                    final int _tmpState;
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                    final Long _tmpDuration;
                    if (_cursor.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                    }
                    final Long _tmpStartedAt;
                    if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                        _tmpStartedAt = null;
                    } else {
                        _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
                    }
                    // completedAt, noReport and the photo count are not selected here and go in as
                    // null.
                    _tmpVisit = new RoomVisitStatus(_tmpVisitUuid,_tmpState,_tmpDuration,_tmpStartedAt,null,null,null);
                }
                final RoomSfaVisitStatus _tmpSfaVisit;
                // Same rule for the sfa visit: four NULL columns mean no sfa visit row joined, and
                // the result keeps its sfa slot null.
                if (_cursor.isNull(_cursorIndexOfUuid_2) && _cursor.isNull(_cursorIndexOfState_1) && _cursor.isNull(_cursorIndexOfDuration_1) && _cursor.isNull(_cursorIndexOfStartedAt_1)) {
                    _tmpSfaVisit = null;
                } else {
                    final String _tmpUuid_1;
                    if (_cursor.isNull(_cursorIndexOfUuid_2)) {
                        _tmpUuid_1 = null;
                    } else {
                        _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_2);
                    }
                    final int _tmpState_1;
                    _tmpState_1 = _cursor.getInt(_cursorIndexOfState_1);
                    final Long _tmpDuration_1;
                    if (_cursor.isNull(_cursorIndexOfDuration_1)) {
                        _tmpDuration_1 = null;
                    } else {
                        _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_1);
                    }
                    final Long _tmpStartedAt_1;
                    if (_cursor.isNull(_cursorIndexOfStartedAt_1)) {
                        _tmpStartedAt_1 = null;
                    } else {
                        _tmpStartedAt_1 = _cursor.getLong(_cursorIndexOfStartedAt_1);
                    }
                    _tmpSfaVisit = new RoomSfaVisitStatus(_tmpUuid_1,_tmpState_1,_tmpDuration_1,_tmpStartedAt_1,null);
                }
                // The route number fills the fourth slot; tasks count and visit plan stay null
                // because the query does not compute them.
                _result = new RoomStoreWithLastVisit(_tmpRelation,_tmpVisit,_tmpSfaVisit,_tmpRouteNumber,null,null);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // there is none.
  @Override
  @Nullable
  public RoomStoreWithRelations findByStoreId(long storeId) {
    // Looks up a store by its numeric store_id. store_id is bound as a primitive long, so NULL can
    // never be requested, and rows whose store_id is NULL never match. When several rows share a
    // store_id, the first one the cursor returns becomes the result.
    final String _sql = "SELECT * FROM store WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_uuid");
      final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
      // The store_type_uuid index is named _cursorIndexOfTypeUuid here. It serves both as the
      // relation key and as the value passed to the RoomStore constructor.
      final int _cursorIndexOfTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type_uuid");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "match_info");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_acos");
      final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
      final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
      final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTypeUuid)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTypeUuid);
          _collectionStoreType.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
          _collectionCity.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
          _collectionSegment.put(_tmpKey_2, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithRelations _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSegmentUuid;
        if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpSegmentUuid = null;
        } else {
          _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        final String _tmpCityUuid;
        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
          _tmpCityUuid = null;
        } else {
          _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
        }
        final String _tmpStoreTypeUuid;
        if (_cursor.isNull(_cursorIndexOfTypeUuid)) {
          _tmpStoreTypeUuid = null;
        } else {
          _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfTypeUuid);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final byte[] _tmpMatchInfo;
        if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
          _tmpMatchInfo = null;
        } else {
          _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
        }
        final RoomStore.StoreLocation _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)
            && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat)
            && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfSinLng)
            && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
          _tmpLocation = null;
        } else {
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLng;
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          final double _tmpCosLat;
          _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
          final double _tmpSinLat;
          _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
          final double _tmpCosLng;
          _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
          final double _tmpSinLng;
          _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
          final Double _tmpDistanceAcos;
          if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
            _tmpDistanceAcos = null;
          } else {
            _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
          }
          _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
        }
        final RoomStore _tmpStore;
        _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
        final RoomStoreType _tmpStoreTypeOne;
        // Relation lookups test isNull on the same column the key pass used, so a NULL foreign key
        // gives a null relation without touching the map.
        if (!_cursor.isNull(_cursorIndexOfTypeUuid)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTypeUuid);
          _tmpStoreTypeOne = _collectionStoreType.get(_tmpKey_3);
        } else {
          _tmpStoreTypeOne = null;
        }
        final RoomStoreCity _tmpCity;
        if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCityUuid);
          _tmpCity = _collectionCity.get(_tmpKey_4);
        } else {
          _tmpCity = null;
        }
        final RoomStoreSegment _tmpSegment;
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSegmentUuid);
          _tmpSegment = _collectionSegment.get(_tmpKey_5);
        } else {
          _tmpSegment = null;
        }
        _result = new RoomStoreWithRelations(_tmpStore,_tmpStoreTypeOne,_tmpCity,_tmpSegment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // the argument is null.
  @Override
  @Nullable
  public RoomStoreWithRelations findByExternalStoreId(String externalId) {
    // Same two-pass read as findByStoreId, but matched on the string external_id. Only the first
    // matching row is returned, so duplicate external ids resolve to whichever row SQLite yields
    // first.
    final String _sql = "SELECT * FROM store WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null externalId is bound as NULL, and external_id = NULL is never true, not even for
    // stores whose external_id is NULL.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_uuid");
      final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
      final int _cursorIndexOfTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type_uuid");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "match_info");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_acos");
      final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
      final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
      final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTypeUuid)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTypeUuid);
          _collectionStoreType.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
          _collectionCity.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
          _collectionSegment.put(_tmpKey_2, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithRelations _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSegmentUuid;
        if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpSegmentUuid = null;
        } else {
          _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        final String _tmpCityUuid;
        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
          _tmpCityUuid = null;
        } else {
          _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
        }
        final String _tmpStoreTypeUuid;
        if (_cursor.isNull(_cursorIndexOfTypeUuid)) {
          _tmpStoreTypeUuid = null;
        } else {
          _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfTypeUuid);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final byte[] _tmpMatchInfo;
        if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
          _tmpMatchInfo = null;
        } else {
          _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
        }
        final RoomStore.StoreLocation _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)
            && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat)
            && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfSinLng)
            && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
          _tmpLocation = null;
        } else {
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLng;
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          final double _tmpCosLat;
          _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
          final double _tmpSinLat;
          _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
          final double _tmpCosLng;
          _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
          final double _tmpSinLng;
          _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
          final Double _tmpDistanceAcos;
          if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
            _tmpDistanceAcos = null;
          } else {
            _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
          }
          _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
        }
        final RoomStore _tmpStore;
        _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
        final RoomStoreType _tmpStoreTypeOne;
        if (!_cursor.isNull(_cursorIndexOfTypeUuid)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTypeUuid);
          _tmpStoreTypeOne = _collectionStoreType.get(_tmpKey_3);
        } else {
          _tmpStoreTypeOne = null;
        }
        final RoomStoreCity _tmpCity;
        if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCityUuid);
          _tmpCity = _collectionCity.get(_tmpKey_4);
        } else {
          _tmpCity = null;
        }
        final RoomStoreSegment _tmpSegment;
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSegmentUuid);
          _tmpSegment = _collectionSegment.get(_tmpKey_5);
        } else {
          _tmpSegment = null;
        }
        _result = new RoomStoreWithRelations(_tmpStore,_tmpStoreTypeOne,_tmpCity,_tmpSegment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    // matches.
    @Override
    public List<RoomStoreWithLastVisit> findStoresWithActiveVisit(final long dateRangeStart, final long dateRangeEnd,
                                                                  final String status) {
        // Lists stores that have a visit in state 0 created within the inclusive date range, each
        // with the number of its retail tasks whose status differs from the given one. The count
        // comes from a grouped subquery joined on store_id, so a store with no such task gets
        // NULL, not 0. Example: store 7 has tasks with statuses done, new and new; with status
        // done, its tasks_count is 2. A store with two qualifying visits appears twice.
        final String _sql = "\n"
                + "        SELECT s.*, v.uuid as visit_uuid, v.state as visit_state, rt.tasks_count AS tasks_count \n"
                + "        FROM store s INNER JOIN visit v ON s.uuid = v.store_uuid AND v.created_at >= ? AND v.created_at <= ?\n"
                + "        LEFT JOIN (SELECT store_id, COUNT(uuid) AS tasks_count FROM retail_task WHERE status <> ? GROUP BY store_id) AS rt ON s.store_id = rt.store_id \n" +
                "        WHERE v.state = 0\n" +
                "        ";
        // Parameters in SQL order: range start, range end, then the status excluded from the
        // count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateRangeStart);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateRangeEnd);
        _argIndex = 3;
        // A null status binds NULL, and status <> NULL is never true, so every task is filtered
        // out and every tasks_count comes back NULL.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_uuid");
            final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
            final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type_uuid");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "match_info");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
            final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
            final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
            final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
            final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_acos");
            // The aliased visit columns are read apart from the store's own uuid, which arrives
            // through s.*.
            final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_state");
            final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks_count");
            final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
            final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
            final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                    _collectionStoreType.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
                    _collectionCity.put(_tmpKey_1, null);
                }
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
                    _collectionSegment.put(_tmpKey_2, null);
                }
            }
            // The rewind matters here. The second loop advances with moveToNext, which from the
            // after-last position left by the first pass would return false at once and produce an
            // empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            // Sized from getCount, so an empty result gives an empty list. Rows keep the cursor's
            // order, which the SQL does not fix with ORDER BY.
            final List<RoomStoreWithLastVisit> _result = new ArrayList<RoomStoreWithLastVisit>(_cursor.getCount());
            // In the second pass each cursor row becomes one element.
            while (_cursor.moveToNext()) {
                final RoomStoreWithLastVisit _item;
                final Integer _tmpTasksCount;
                // tasks_count is NULL when the LEFT JOIN found no matching tasks, and it stays
                // null rather than 0, so callers see null, not zero, for such stores.
                if (_cursor.isNull(_cursorIndexOfTasksCount)) {
                    _tmpTasksCount = null;
                } else {
                    _tmpTasksCount = _cursor.getInt(_cursorIndexOfTasksCount);
                }
                final RoomStore _tmpStore;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final Long _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSegmentUuid;
                if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    _tmpSegmentUuid = null;
                } else {
                    _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
                }
                final String _tmpCityUuid;
                if (_cursor.isNull(_cursorIndexOfCityUuid)) {
                    _tmpCityUuid = null;
                } else {
                    _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
                }
                final String _tmpStoreTypeUuid;
                if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    _tmpStoreTypeUuid = null;
                } else {
                    _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpRetailerName;
                if (_cursor.isNull(_cursorIndexOfRetailerName)) {
                    _tmpRetailerName = null;
                } else {
                    _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final byte[] _tmpMatchInfo;
                if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
                    _tmpMatchInfo = null;
                } else {
                    _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
                }
                final Double _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRawAssortmentMatricesUuid;
                if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
                    _tmpRawAssortmentMatricesUuid = null;
                } else {
                    _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
                }
                final RoomStore.StoreLocation _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfSinLng) && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
                    _tmpLocation = null;
                } else {
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                    final double _tmpCos_lat;
                    _tmpCos_lat = _cursor.getDouble(_cursorIndexOfCosLat);
                    final double _tmpSin_lat;
                    _tmpSin_lat = _cursor.getDouble(_cursorIndexOfSinLat);
                    final double _tmpCos_lng;
                    _tmpCos_lng = _cursor.getDouble(_cursorIndexOfCosLng);
                    final double _tmpSin_lng;
                    _tmpSin_lng = _cursor.getDouble(_cursorIndexOfSinLng);
                    final Double _tmpDistance_acos;
                    if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
                        _tmpDistance_acos = null;
                    } else {
                        _tmpDistance_acos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
                    }
                    _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCos_lat,_tmpSin_lat,_tmpCos_lng,_tmpSin_lng,_tmpDistance_acos);
                }
                _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
                final RoomStoreWithRelations _tmpRelations;
                final RoomStoreType _tmpStoreType;
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    _tmpStoreType = _collectionStoreType.get(_cursor.getString(_cursorIndexOfStoreTypeUuid));
                } else {
                    _tmpStoreType = null;
                }
                final RoomStoreCity _tmpCity;
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    _tmpCity = _collectionCity.get(_cursor.getString(_cursorIndexOfCityUuid));
                } else {
                    _tmpCity = null;
                }
                final RoomStoreSegment _tmpSegment;
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    _tmpSegment = _collectionSegment.get(_cursor.getString(_cursorIndexOfSegmentUuid));
                } else {
                    _tmpSegment = null;
                }
                _tmpRelations = new RoomStoreWithRelations(_tmpStore,_tmpStoreType,_tmpCity,_tmpSegment);
                final RoomVisitStatus _tmpLastVisit;
                // The INNER JOIN keeps only rows with a matching visit, so this null branch is
                // reached only if that visit's uuid and state columns are themselves NULL.
                if (_cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfState_1)) {
                    _tmpLastVisit = null;
                } else {
                    final String _tmpUuid_1;
                    if (_cursor.isNull(_cursorIndexOfUuid_1)) {
                        _tmpUuid_1 = null;
                    } else {
                        _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_1);
                    }
                    final int _tmpState;
                    // Every row here passed the WHERE v.state = 0 test, so the state read with
                    // getInt is 0.
                    _tmpState = _cursor.getInt(_cursorIndexOfState_1);
                    _tmpLastVisit = new RoomVisitStatus(_tmpUuid_1,_tmpState,null,null,null,null,null);
                }
                // The tasks count goes into the fifth slot; the sfa visit, route number and visit
                // plan slots stay null.
                _item = new RoomStoreWithLastVisit(_tmpRelations,_tmpLastVisit,null,null,_tmpTasksCount,null);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // table.
    @Override
    public List<RoomStoreWithLastVisit> findStoresWithActiveSfaVisit(final long dateRangeStart,
                                                                     final long dateRangeEnd,
                                                                     final String status) {
        // Same query shape as findStoresWithActiveVisit, but the INNER JOIN targets sfa_visit. It
        // lists stores that have an sfa visit in state 0 within the date range, together with
        // their counts of tasks whose status differs from the given one.
        final String _sql = "\n"
                + "        SELECT s.*, v.uuid as visit_uuid, v.state as visit_state, rt.tasks_count AS tasks_count \n"
                + "        FROM store s INNER JOIN sfa_visit v ON s.uuid = v.store_uuid AND v.created_at >= ? AND v.created_at <= ?\n"
                + "        LEFT JOIN (SELECT store_id, COUNT(uuid) AS tasks_count FROM retail_task WHERE status <> ? GROUP BY store_id) AS rt ON s.store_id = rt.store_id \n" +
                "        WHERE v.state = 0\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateRangeStart);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateRangeEnd);
        _argIndex = 3;
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_uuid");
            final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "city_uuid");
            final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type_uuid");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "match_info");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
            final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
            final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
            final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
            final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_acos");
            // In this query visit_uuid and visit_state are aliases of the sfa_visit columns, so
            // the names match the regular-visit reader even though the data comes from sfa_visit.
            final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_state");
            final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks_count");
            final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
            final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
            final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                    _collectionStoreType.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
                    _collectionCity.put(_tmpKey_1, null);
                }
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
                    _collectionSegment.put(_tmpKey_2, null);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            final List<RoomStoreWithLastVisit> _result = new ArrayList<RoomStoreWithLastVisit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomStoreWithLastVisit _item;
                final Integer _tmpTasksCount;
                if (_cursor.isNull(_cursorIndexOfTasksCount)) {
                    _tmpTasksCount = null;
                } else {
                    _tmpTasksCount = _cursor.getInt(_cursorIndexOfTasksCount);
                }
                final RoomStore _tmpStore;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final Long _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSegmentUuid;
                if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    _tmpSegmentUuid = null;
                } else {
                    _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
                }
                final String _tmpCityUuid;
                if (_cursor.isNull(_cursorIndexOfCityUuid)) {
                    _tmpCityUuid = null;
                } else {
                    _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
                }
                final String _tmpStoreTypeUuid;
                if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    _tmpStoreTypeUuid = null;
                } else {
                    _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpRetailerName;
                if (_cursor.isNull(_cursorIndexOfRetailerName)) {
                    _tmpRetailerName = null;
                } else {
                    _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final byte[] _tmpMatchInfo;
                if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
                    _tmpMatchInfo = null;
                } else {
                    _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
                }
                final Double _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRawAssortmentMatricesUuid;
                if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
                    _tmpRawAssortmentMatricesUuid = null;
                } else {
                    _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
                }
                final RoomStore.StoreLocation _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfSinLng) && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
                    _tmpLocation = null;
                } else {
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                    final double _tmpCos_lat;
                    _tmpCos_lat = _cursor.getDouble(_cursorIndexOfCosLat);
                    final double _tmpSin_lat;
                    _tmpSin_lat = _cursor.getDouble(_cursorIndexOfSinLat);
                    final double _tmpCos_lng;
                    _tmpCos_lng = _cursor.getDouble(_cursorIndexOfCosLng);
                    final double _tmpSin_lng;
                    _tmpSin_lng = _cursor.getDouble(_cursorIndexOfSinLng);
                    final Double _tmpDistance_acos;
                    if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
                        _tmpDistance_acos = null;
                    } else {
                        _tmpDistance_acos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
                    }
                    _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCos_lat,_tmpSin_lat,_tmpCos_lng,_tmpSin_lng,_tmpDistance_acos);
                }
                _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
                final RoomStoreWithRelations _tmpRelations;
                final RoomStoreType _tmpStoreType;
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    _tmpStoreType = _collectionStoreType.get(_cursor.getString(_cursorIndexOfStoreTypeUuid));
                } else {
                    _tmpStoreType = null;
                }
                final RoomStoreCity _tmpCity;
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    _tmpCity = _collectionCity.get(_cursor.getString(_cursorIndexOfCityUuid));
                } else {
                    _tmpCity = null;
                }
                final RoomStoreSegment _tmpSegment;
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    _tmpSegment = _collectionSegment.get(_cursor.getString(_cursorIndexOfSegmentUuid));
                } else {
                    _tmpSegment = null;
                }
                _tmpRelations = new RoomStoreWithRelations(_tmpStore,_tmpStoreType,_tmpCity,_tmpSegment);
                final RoomVisitStatus _tmpLastVisit;
                // The sfa visit's uuid and state end up in a RoomVisitStatus in the regular visit
                // slot; the sfa slot of the result stays null.
                if (_cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfState_1)) {
                    _tmpLastVisit = null;
                } else {
                    final String _tmpUuid_1;
                    if (_cursor.isNull(_cursorIndexOfUuid_1)) {
                        _tmpUuid_1 = null;
                    } else {
                        _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_1);
                    }
                    final int _tmpState;
                    _tmpState = _cursor.getInt(_cursorIndexOfState_1);
                    _tmpLastVisit = new RoomVisitStatus(_tmpUuid_1,_tmpState,null,null,null,null,null);
                }
                _item = new RoomStoreWithLastVisit(_tmpRelations,_tmpLastVisit,null,null,_tmpTasksCount,null);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public List<RoomStore> getUpdatedStores() {
    // Pairs each staging row with the store row that has the same non-NULL store_id and returns a
    // RoomStore combining the two. uuid, store_id and created_at come from store. Address,
    // segment, city, type, external id, retailer name and location come from store_temp. A staging
    // row with no matching store produces no element, and neither does a store without a store_id.
    final String _sql = "\n"
        + "        SELECT s.uuid, s.store_id, t.address, t.segment_uuid, t.city_uuid, t.store_type_uuid, t.external_id,\n"
        + "        t.retailer_name, t.lat, t.sin_lat, t.cos_lat, t.lng, t.sin_lng, t.cos_lng, t.distance_acos, s.created_at \n"
        + "        FROM store_temp AS t JOIN store AS s ON s.store_id = t.store_id AND s.store_id IS NOT NULL\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are fixed to SELECT positions, so editing the SELECT list means renumbering them.
      // The SELECT orders location as lat, sin_lat, cos_lat, lng, sin_lng, cos_lng, distance_acos.
      // That makes sin_lat 9 and cos_lat 10, unlike the table's own column order.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfStoreId = 1;
      final int _cursorIndexOfAddress = 2;
      final int _cursorIndexOfSegmentUuid = 3;
      final int _cursorIndexOfCityUuid = 4;
      final int _cursorIndexOfStoreTypeUuid = 5;
      final int _cursorIndexOfExternalId = 6;
      final int _cursorIndexOfRetailerName = 7;
      final int _cursorIndexOfLat = 8;
      final int _cursorIndexOfSinLat = 9;
      final int _cursorIndexOfCosLat = 10;
      final int _cursorIndexOfLng = 11;
      final int _cursorIndexOfSinLng = 12;
      final int _cursorIndexOfCosLng = 13;
      final int _cursorIndexOfDistanceAcos = 14;
      // created_at is last in the SELECT and comes from the store row, so the existing creation
      // value survives the merge.
      final int _cursorIndexOfCreatedAt = 15;
      final List<RoomStore> _result = new ArrayList<RoomStore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomStore _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSegmentUuid;
        if (_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpSegmentUuid = null;
        } else {
          _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        final String _tmpCityUuid;
        if (_cursor.isNull(_cursorIndexOfCityUuid)) {
          _tmpCityUuid = null;
        } else {
          _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
        }
        final String _tmpStoreTypeUuid;
        if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          _tmpStoreTypeUuid = null;
        } else {
          _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final RoomStore.StoreLocation _tmpLocation;
        // Same all-NULL rule as the other readers. The checks follow the SELECT order, which does
        // not change the outcome because every column must be NULL.
        if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfSinLng) && _cursor.isNull(_cursorIndexOfCosLng) && _cursor.isNull(_cursorIndexOfDistanceAcos)) {
          _tmpLocation = null;
        } else {
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLng;
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          final double _tmpCosLat;
          _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
          final double _tmpSinLat;
          _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
          final double _tmpCosLng;
          _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
          final double _tmpSinLng;
          _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
          final Double _tmpDistanceAcos;
          if (_cursor.isNull(_cursorIndexOfDistanceAcos)) {
            _tmpDistanceAcos = null;
          } else {
            _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
          }
          _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
        }
        // match_info, score, name and raw_assortment_matrices_uuid are passed as null; name is not
        // selected even though store_temp has it. Writing these objects back through update would
        // store NULL in those four columns, because the update adapter binds every field.
        _item = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,null,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllByUuids(final List<String> uuids) {
    // Deletes every store whose uuid is in the list, using one IN clause with a placeholder per
    // element. Example: three uuids produce DELETE FROM store WHERE uuid IN (?,?,?). Unlike the
    // relation fetchers, this does not split the list into batches, so its size has to stay within
    // SQLite's limit on bound parameters.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM store WHERE uuid IN (");
    final int _inputSize = uuids.size();
    // An empty list yields IN (), which SQLite accepts and evaluates as false, so nothing is
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from the final SQL text on each call, because its placeholder
    // count varies with the input size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows list order, starting at 1. A null element binds NULL, which matches no row,
    // and a duplicate only repeats a value in the IN list.
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution runs inside the transaction; compiling and binding happen before it begins.
    // The count of deleted rows is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUuids(final Set<String> uuids) {
    // Set variant of deleteAllByUuids, with the same SQL, binding and transaction. The set's
    // iteration order does not affect which rows an IN list matches, and duplicates cannot occur.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM store WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomStoreWithLastVisit findByUuidWithLastVisit(final SimpleSQLiteQuery query) {
    // Reads at most one store from a caller-built query. It fills a RoomStoreWithLastVisit with
    // every part the query happens to select: store fields, relations, visit, sfa visit, route
    // number, tasks count and visit plan. The arguments come with the SimpleSQLiteQuery, so
    // nothing is bound here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, true, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select. Each field below checks
      // for -1 first and falls back to null, or to 0 for a primitive field, so one reader serves
      // queries with different column lists.
      final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndex(_cursor, "route_number");
      final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndex(_cursor, "tasks_count");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "store_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndex(_cursor, "segment_uuid");
      final int _cursorIndexOfCityUuuid = CursorUtil.getColumnIndex(_cursor, "city_uuid");
      final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndex(_cursor, "store_type_uuid");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndex(_cursor, "external_id");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndex(_cursor, "retailer_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndex(_cursor, "match_info");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfAssortmentUuid = CursorUtil.getColumnIndex(_cursor, "raw_assortment_matrices_uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndex(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndex(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndex(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndex(_cursor, "sin_lng");
      final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndex(_cursor, "distance_acos");
      final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndex(_cursor, "visit_uuid");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "visit_state");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "visit_duration");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(_cursor, "visit_started_at");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndex(_cursor, "visit_completed_at");
      final int _cursorIndexOfNoReport = CursorUtil.getColumnIndex(_cursor, "visit_no_report");
      final int _cursorIndexOfAllPhotosCount = CursorUtil.getColumnIndex(_cursor, "visit_all_photos_count");
      final int _cursorIndexOfUuid_2 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_uuid");
      final int _cursorIndexOfState_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_state");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_duration");
      final int _cursorIndexOfStartedAt_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_started_at");
      final int _cursorIndexOfCompletedAt_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_completed_at");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndex(_cursor, "time_start");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndex(_cursor, "time_end");
      final int _cursorIndexOfDuration_2 = CursorUtil.getColumnIndex(_cursor, "duration");
      final androidx.collection.ArrayMap<String, RoomStoreType> _collectionStoreType = new androidx.collection.ArrayMap<String, RoomStoreType>();
      final androidx.collection.ArrayMap<String, RoomStoreCity> _collectionCity = new androidx.collection.ArrayMap<String, RoomStoreCity>();
      final androidx.collection.ArrayMap<String, RoomStoreSegment> _collectionSegment = new androidx.collection.ArrayMap<String, RoomStoreSegment>();
      // Collect the keys of the related rows, load them in bulk, then rewind the cursor.
      while (_cursor.moveToNext()) {
        // Unlike the field reads further down, these key reads have no -1 check, so the queries
        // passed in are expected to select store_type_uuid, city_uuid and segment_uuid.
        if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
          _collectionStoreType.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfCityUuuid)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuuid);
          _collectionCity.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
          _collectionSegment.put(_tmpKey_2, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithLastVisit _result;
      // Only the first row is turned into a result, whatever the query returns; an empty result
      // gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpRouteNumber;
        // route_number and tasks_count are optional. They are filled only when the query selects
        // or computes them and are null otherwise.
        if (_cursorIndexOfRouteNumber == -1 || _cursor.isNull(_cursorIndexOfRouteNumber)) {
          _tmpRouteNumber = null;
        } else {
          _tmpRouteNumber = _cursor.getString(_cursorIndexOfRouteNumber);
        }
        final Integer _tmpTasksCount;
        if (_cursorIndexOfTasksCount == -1 || _cursor.isNull(_cursorIndexOfTasksCount)) {
          _tmpTasksCount = null;
        } else {
          _tmpTasksCount = _cursor.getInt(_cursorIndexOfTasksCount);
        }
        final String _tmpUuid;
        if (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Long _tmpStoreId;
        if (_cursorIndexOfStoreId == -1 || _cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final String _tmpAddress;
        if (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSegmentUuid;
        if (_cursorIndexOfSegmentUuid == -1 || _cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpSegmentUuid = null;
        } else {
          _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        final String _tmpCityUuid;
        if (_cursorIndexOfCityUuuid == -1 || _cursor.isNull(_cursorIndexOfCityUuuid)) {
          _tmpCityUuid = null;
        } else {
          _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuuid);
        }
        final String _tmpStoreTypeUuid;
        if (_cursorIndexOfStoreTypeUuid == -1 || _cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          _tmpStoreTypeUuid = null;
        } else {
          _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
        }
        final String _tmpExternalId;
        if (_cursorIndexOfExternalId == -1 || _cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpRetailerName;
        if (_cursorIndexOfRetailerName == -1 || _cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final long _tmpCreatedAt;
        // created_at has no NULL check: an absent column gives 0, and a present one is read with
        // getLong.
        if (_cursorIndexOfCreatedAt == -1) {
          _tmpCreatedAt = 0;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final byte[] _tmpMatchInfo;
        if (_cursorIndexOfMatchInfo == -1 || _cursor.isNull(_cursorIndexOfMatchInfo)) {
          _tmpMatchInfo = null;
        } else {
          _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
        }
        final Double _tmpScore;
        if (_cursorIndexOfScore == -1 || _cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpStoreName;
        if (_cursorIndexOfStoreName == -1 || _cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpStoreAssortmentUuid;
        if (_cursorIndexOfAssortmentUuid == -1 || _cursor.isNull(_cursorIndexOfAssortmentUuid)) {
          _tmpStoreAssortmentUuid = null;
        } else {
          _tmpStoreAssortmentUuid = _cursor.getString(_cursorIndexOfAssortmentUuid);
        }
        final RoomStore.StoreLocation _tmpLocation;
        // A location is built when any of the seven location columns is both selected and
        // non-NULL, so a query that selects none of them always gets a null location.
        if ((_cursorIndexOfLat == -1 || _cursor.isNull(_cursorIndexOfLat)) && (_cursorIndexOfLng == -1 || _cursor.isNull(_cursorIndexOfLng)) && (_cursorIndexOfCosLat == -1 || _cursor.isNull(_cursorIndexOfCosLat)) && (_cursorIndexOfSinLat == -1 || _cursor.isNull(_cursorIndexOfSinLat)) && (_cursorIndexOfCosLng == -1 || _cursor.isNull(_cursorIndexOfCosLng)) && (_cursorIndexOfSinLng == -1 || _cursor.isNull(_cursorIndexOfSinLng)) && (_cursorIndexOfDistanceAcos == -1 || _cursor.isNull(_cursorIndexOfDistanceAcos))) {
          _tmpLocation = null;
        } else {
          final double _tmpLat;
          // A coordinate missing from the query becomes 0 inside an otherwise present location. A
          // query selecting only lat and lng therefore yields a location whose sines and cosines
          // are all 0.
          if (_cursorIndexOfLat == -1) {
            _tmpLat = 0;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          final double _tmpLng;
          if (_cursorIndexOfLng == -1) {
            _tmpLng = 0;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          final double _tmpCosLat;
          if (_cursorIndexOfCosLat == -1) {
            _tmpCosLat = 0;
          } else {
            _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
          }
          final double _tmpSinLat;
          if (_cursorIndexOfSinLat == -1) {
            _tmpSinLat = 0;
          } else {
            _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
          }
          final double _tmpCosLng;
          if (_cursorIndexOfCosLng == -1) {
            _tmpCosLng = 0;
          } else {
            _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
          }
          final double _tmpSinLng;
          if (_cursorIndexOfSinLng == -1) {
            _tmpSinLng = 0;
          } else {
            _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
          }
          final Double _tmpDistanceAcos;
          if (_cursorIndexOfDistanceAcos == -1 || _cursor.isNull(_cursorIndexOfDistanceAcos)) {
            _tmpDistanceAcos = null;
          } else {
            _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
          }
          _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
        }
        final RoomStore _tmpStore;
        _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpStoreName,_tmpStoreAssortmentUuid);
        final RoomStoreType _tmpRelation;
        if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfStoreTypeUuid);
          _tmpRelation = _collectionStoreType.get(_tmpKey_3);
        } else {
          _tmpRelation = null;
        }
        final RoomStoreCity _tmpRelation_1;
        if (!_cursor.isNull(_cursorIndexOfCityUuuid)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCityUuuid);
          _tmpRelation_1 = _collectionCity.get(_tmpKey_4);
        } else {
          _tmpRelation_1 = null;
        }
        final RoomStoreSegment _tmpRelation_2;
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSegmentUuid);
          _tmpRelation_2 = _collectionSegment.get(_tmpKey_5);
        } else {
          _tmpRelation_2 = null;
        }
        final RoomStoreWithRelations _tmp = new RoomStoreWithRelations(_tmpStore,_tmpRelation,_tmpRelation_1,_tmpRelation_2);
        final RoomVisitStatus _tmpLastVisit;
        // The visit is built when any of its seven columns is selected and non-NULL, so when a
        // LEFT JOIN found no visit the slot stays null.
        if ((_cursorIndexOfUuid_1 == -1 || _cursor.isNull(_cursorIndexOfUuid_1)) && (_cursorIndexOfState == -1 || _cursor.isNull(_cursorIndexOfState)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfStartedAt == -1 || _cursor.isNull(_cursorIndexOfStartedAt)) && (_cursorIndexOfCompletedAt == -1 || _cursor.isNull(_cursorIndexOfCompletedAt)) && (_cursorIndexOfNoReport == -1 || _cursor.isNull(_cursorIndexOfNoReport)) && (_cursorIndexOfAllPhotosCount == -1 || _cursor.isNull(_cursorIndexOfAllPhotosCount))) {
          _tmpLastVisit = null;
        } else {
          final String _tmpUuid_1;
          if (_cursorIndexOfUuid_1 == -1 || _cursor.isNull(_cursorIndexOfUuid_1)) {
            _tmpUuid_1 = null;
          } else {
            _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_1);
          }
          final int _tmpState;
          // An unselected visit_state yields 0; a selected one is read with getInt and no NULL
          // check.
          if (_cursorIndexOfState == -1) {
            _tmpState = 0;
          } else {
            _tmpState = _cursor.getInt(_cursorIndexOfState);
          }
          final Long _tmpDuration;
          if (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final Long _tmpStartedAt;
          if (_cursorIndexOfStartedAt == -1 || _cursor.isNull(_cursorIndexOfStartedAt)) {
            _tmpStartedAt = null;
          } else {
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
          }
          final Long _tmpCompletedAt;
          if (_cursorIndexOfCompletedAt == -1 || _cursor.isNull(_cursorIndexOfCompletedAt)) {
            _tmpCompletedAt = null;
          } else {
            _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
          }
          final Boolean _tmpNoReport;
          // visit_no_report is held as an integer. An absent column or a NULL gives a null
          // Boolean, 0 gives false and any other value gives true. Example: a stored 1 becomes
          // true and a stored 0 becomes false.
          final Integer _tmp_1;
          if (_cursorIndexOfNoReport == -1) {
            _tmp_1 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfNoReport)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNoReport);
            }
          }
          if (_tmp_1 == null) {
            _tmpNoReport = null;
          } else {
            _tmpNoReport = _tmp_1 != 0;
          }
          final Integer _tmpAllPhotosCount;
          if (_cursorIndexOfAllPhotosCount == -1 || _cursor.isNull(_cursorIndexOfAllPhotosCount)) {
            _tmpAllPhotosCount = null;
          } else {
            _tmpAllPhotosCount = _cursor.getInt(_cursorIndexOfAllPhotosCount);
          }
          _tmpLastVisit = new RoomVisitStatus(_tmpUuid_1,_tmpState,_tmpDuration,_tmpStartedAt,_tmpCompletedAt,_tmpNoReport,_tmpAllPhotosCount);
        }
        final RoomSfaVisitStatus _tmpLastSfaVisit;
        if ((_cursorIndexOfUuid_2 == -1 || _cursor.isNull(_cursorIndexOfUuid_2)) && (_cursorIndexOfState_1 == -1 || _cursor.isNull(_cursorIndexOfState_1)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfStartedAt_1 == -1 || _cursor.isNull(_cursorIndexOfStartedAt_1)) && (_cursorIndexOfCompletedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCompletedAt_1))) {
          _tmpLastSfaVisit = null;
        } else {
          final String _tmpUuid_2;
          if (_cursorIndexOfUuid_2 == -1 || _cursor.isNull(_cursorIndexOfUuid_2)) {
            _tmpUuid_2 = null;
          } else {
            _tmpUuid_2 = _cursor.getString(_cursorIndexOfUuid_2);
          }
          final int _tmpState_1;
          if (_cursorIndexOfState_1 == -1) {
            _tmpState_1 = 0;
          } else {
            _tmpState_1 = _cursor.getInt(_cursorIndexOfState_1);
          }
          final Long _tmpDuration_1;
          if (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) {
            _tmpDuration_1 = null;
          } else {
            _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_1);
          }
          final Long _tmpStartedAt_1;
          if (_cursorIndexOfStartedAt_1 == -1 || _cursor.isNull(_cursorIndexOfStartedAt_1)) {
            _tmpStartedAt_1 = null;
          } else {
            _tmpStartedAt_1 = _cursor.getLong(_cursorIndexOfStartedAt_1);
          }
          final Long _tmpCompletedAt_1;
          if (_cursorIndexOfCompletedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCompletedAt_1)) {
            _tmpCompletedAt_1 = null;
          } else {
            _tmpCompletedAt_1 = _cursor.getLong(_cursorIndexOfCompletedAt_1);
          }
          _tmpLastSfaVisit = new RoomSfaVisitStatus(_tmpUuid_2,_tmpState_1,_tmpDuration_1,_tmpStartedAt_1,_tmpCompletedAt_1);
        }
        final RoomRouteStoreVisitPlan _tmpVisitPlan;
        // The visit plan exists when time_start, time_end or duration is selected and non-NULL.
        // duration here is the plan's own column, separate from visit_duration and
        // sfa_visit_duration.
        if ((_cursorIndexOfTimeStart == -1 || _cursor.isNull(_cursorIndexOfTimeStart)) && (_cursorIndexOfTimeEnd == -1 || _cursor.isNull(_cursorIndexOfTimeEnd)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2))) {
          _tmpVisitPlan = null;
        } else {
          final String _tmpTimeStart;
          if (_cursorIndexOfTimeStart == -1 || _cursor.isNull(_cursorIndexOfTimeStart)) {
            _tmpTimeStart = null;
          } else {
            _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
          }
          final String _tmpTimeEnd;
          if (_cursorIndexOfTimeEnd == -1 || _cursor.isNull(_cursorIndexOfTimeEnd)) {
            _tmpTimeEnd = null;
          } else {
            _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
          }
          final Integer _tmpDuration_2;
          if (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) {
            _tmpDuration_2 = null;
          } else {
            _tmpDuration_2 = _cursor.getInt(_cursorIndexOfDuration_2);
          }
          _tmpVisitPlan = new RoomRouteStoreVisitPlan(_tmpTimeStart,_tmpTimeEnd,_tmpDuration_2);
        }
        // All six slots are filled from this one row: store with relations, visit, sfa visit,
        // route number, tasks count and visit plan.
        _result = new RoomStoreWithLastVisit(_tmp,_tmpLastVisit,_tmpLastSfaVisit,_tmpRouteNumber,_tmpTasksCount,_tmpVisitPlan);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

    // method only reads what it selects.
    @Override
    public @NonNull List<RoomStoreWithLastVisit> findStoresWithActiveVisit(
          @NonNull final SimpleSQLiteQuery _internalQuery) {
        // List form of the single-store raw-query reader above. Every row of the caller's query
        // becomes one element, with the same -1 and NULL fallbacks, and relations are loaded once
        // for all rows. Which stores come back depends entirely on the passed query; nothing here
        // filters by visit state.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
        try {
            final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndex(_cursor, "route_number");
            final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndex(_cursor, "tasks_count");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "store_id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
            final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndex(_cursor, "segment_uuid");
            final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndex(_cursor, "city_uuid");
            final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndex(_cursor, "store_type_uuid");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndex(_cursor, "external_id");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndex(_cursor, "retailer_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndex(_cursor, "match_info");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndex(_cursor, "raw_assortment_matrices_uuid");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
            final int _cursorIndexOfCosLat = CursorUtil.getColumnIndex(_cursor, "cos_lat");
            final int _cursorIndexOfSinLat = CursorUtil.getColumnIndex(_cursor, "sin_lat");
            final int _cursorIndexOfCosLng = CursorUtil.getColumnIndex(_cursor, "cos_lng");
            final int _cursorIndexOfSinLng = CursorUtil.getColumnIndex(_cursor, "sin_lng");
            final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndex(_cursor, "distance_acos");
            final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndex(_cursor, "visit_uuid");
            final int _cursorIndexOfVisitState = CursorUtil.getColumnIndex(_cursor, "visit_state");
            final int _cursorIndexOfVisitDuration = CursorUtil.getColumnIndex(_cursor, "visit_duration");
            final int _cursorIndexOfVisitStartedAt = CursorUtil.getColumnIndex(_cursor, "visit_started_at");
            final int _cursorIndexOfVisitCompletedAt = CursorUtil.getColumnIndex(_cursor, "visit_completed_at");
            final int _cursorIndexOfVisitNoReport = CursorUtil.getColumnIndex(_cursor, "visit_no_report");
            final int _cursorIndexOfVisitAllPhotosCount = CursorUtil.getColumnIndex(_cursor, "visit_all_photos_count");
            final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndex(_cursor, "sfa_visit_uuid");
            final int _cursorIndexOfSfaVisitState = CursorUtil.getColumnIndex(_cursor, "sfa_visit_state");
            final int _cursorIndexOfSfaVisitDuration = CursorUtil.getColumnIndex(_cursor, "sfa_visit_duration");
            final int _cursorIndexOfSfaVisitStartedAt = CursorUtil.getColumnIndex(_cursor, "sfa_visit_started_at");
            final int _cursorIndexOfSfaVisitCompletedAt = CursorUtil.getColumnIndex(_cursor, "sfa_visit_completed_at");
            final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndex(_cursor, "time_start");
            final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndex(_cursor, "time_end");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
            final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<>();
            final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<>();
            final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                    _collectionStoreType.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
                    _collectionCity.put(_tmpKey_1, null);
                }
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
                    _collectionSegment.put(_tmpKey_2, null);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            // Sized from getCount. The second loop relies on the rewind above, because it advances
            // with moveToNext.
            final List<RoomStoreWithLastVisit> _result = new ArrayList<RoomStoreWithLastVisit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomStoreWithLastVisit _item;
                final String _tmpRouteNumber;
                if (_cursorIndexOfRouteNumber == -1 || _cursor.isNull(_cursorIndexOfRouteNumber)) {
                    _tmpRouteNumber = null;
                } else {
                    _tmpRouteNumber = _cursor.getString(_cursorIndexOfRouteNumber);
                }
                final Integer _tmpTasksCount;
                if (_cursorIndexOfTasksCount == -1 || _cursor.isNull(_cursorIndexOfTasksCount)) {
                    _tmpTasksCount = null;
                } else {
                    _tmpTasksCount = _cursor.getInt(_cursorIndexOfTasksCount);
                }
                final RoomStore _tmpStore;
                final String _tmpUuid;
                if (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final Long _tmpStoreId;
                if (_cursorIndexOfStoreId == -1 || _cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                final String _tmpAddress;
                if (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSegmentUuid;
                if (_cursorIndexOfSegmentUuid == -1 || _cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    _tmpSegmentUuid = null;
                } else {
                    _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
                }
                final String _tmpCityUuid;
                if (_cursorIndexOfCityUuid == -1 || _cursor.isNull(_cursorIndexOfCityUuid)) {
                    _tmpCityUuid = null;
                } else {
                    _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
                }
                final String _tmpStoreTypeUuid;
                if (_cursorIndexOfStoreTypeUuid == -1 || _cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    _tmpStoreTypeUuid = null;
                } else {
                    _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                }
                final String _tmpExternalId;
                if (_cursorIndexOfExternalId == -1 || _cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpRetailerName;
                if (_cursorIndexOfRetailerName == -1 || _cursor.isNull(_cursorIndexOfRetailerName)) {
                    _tmpRetailerName = null;
                } else {
                    _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                }
                // createdAt falls back to 0 only when the column is absent; a NULL in a present
                // column goes through getLong unchecked.
                final long _tmpCreatedAt;
                if (_cursorIndexOfCreatedAt == -1) {
                    _tmpCreatedAt = 0;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final byte[] _tmpMatchInfo;
                if (_cursorIndexOfMatchInfo == -1 || _cursor.isNull(_cursorIndexOfMatchInfo)) {
                    _tmpMatchInfo = null;
                } else {
                    _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
                }
                final Double _tmpScore;
                if (_cursorIndexOfScore == -1 || _cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                }
                final String _tmpName;
                if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRawAssortmentMatricesUuid;
                if (_cursorIndexOfRawAssortmentMatricesUuid == -1 || _cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
                    _tmpRawAssortmentMatricesUuid = null;
                } else {
                    _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
                }
                final RoomStore.StoreLocation _tmpLocation;
                if (((_cursorIndexOfLat == -1 || _cursor.isNull(_cursorIndexOfLat))) && ((_cursorIndexOfLng == -1 || _cursor.isNull(_cursorIndexOfLng))) && ((_cursorIndexOfCosLat == -1 || _cursor.isNull(_cursorIndexOfCosLat))) && ((_cursorIndexOfSinLat == -1 || _cursor.isNull(_cursorIndexOfSinLat))) && ((_cursorIndexOfCosLng == -1 || _cursor.isNull(_cursorIndexOfCosLng))) && ((_cursorIndexOfSinLng == -1 || _cursor.isNull(_cursorIndexOfSinLng))) && ((_cursorIndexOfDistanceAcos == -1 || _cursor.isNull(_cursorIndexOfDistanceAcos)))) {
                    _tmpLocation = null;
                } else {
                    final double _tmpLat;
                    if (_cursorIndexOfLat == -1) {
                        _tmpLat = 0.0;
                    } else {
                        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    }
                    final double _tmpLng;
                    if (_cursorIndexOfLng == -1) {
                        _tmpLng = 0.0;
                    } else {
                        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                    }
                    final double _tmpCosLat;
                    if (_cursorIndexOfCosLat == -1) {
                        _tmpCosLat = 0.0;
                    } else {
                        _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
                    }
                    final double _tmpSinLat;
                    if (_cursorIndexOfSinLat == -1) {
                        _tmpSinLat = 0.0;
                    } else {
                        _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
                    }
                    final double _tmpCosLng;
                    if (_cursorIndexOfCosLng == -1) {
                        _tmpCosLng = 0.0;
                    } else {
                        _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
                    }
                    final double _tmpSinLng;
                    if (_cursorIndexOfSinLng == -1) {
                        _tmpSinLng = 0.0;
                    } else {
                        _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
                    }
                    final Double _tmpDistAcos;
                    if (_cursorIndexOfDistanceAcos == -1 || _cursor.isNull(_cursorIndexOfDistanceAcos)) {
                        _tmpDistAcos = null;
                    } else {
                        _tmpDistAcos = _cursor.getDouble(_cursorIndexOfDistanceAcos);
                    }
                    _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistAcos);
                }
                _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
                final RoomStoreType _tmpStoreTypeRelation;
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                    _tmpStoreTypeRelation = _collectionStoreType.get(_tmpKey_3);
                } else {
                    _tmpStoreTypeRelation = null;
                }
                final RoomStoreCity _tmpCityRelation;
                if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
                    final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCityUuid);
                    _tmpCityRelation = _collectionCity.get(_tmpKey_4);
                } else {
                    _tmpCityRelation = null;
                }
                final RoomStoreSegment _tmpSegmentRelation;
                if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSegmentUuid);
                    _tmpSegmentRelation = _collectionSegment.get(_tmpKey_5);
                } else {
                    _tmpSegmentRelation = null;
                }
                final RoomStoreWithRelations _tmpStoreWithRelations = new RoomStoreWithRelations(_tmpStore,_tmpStoreTypeRelation,_tmpCityRelation,_tmpSegmentRelation);
                final RoomVisitStatus _tmpVisitStatus;
                // Seven visit columns decide whether a visit status exists. When any one of them
                // is present and non-NULL, each field then falls back to null or 0 on its own.
                if (((_cursorIndexOfVisitUuid == -1 || _cursor.isNull(_cursorIndexOfVisitUuid))) && ((_cursorIndexOfVisitState == -1 || _cursor.isNull(_cursorIndexOfVisitState))) && ((_cursorIndexOfVisitDuration == -1 || _cursor.isNull(_cursorIndexOfVisitDuration))) && ((_cursorIndexOfVisitStartedAt == -1 || _cursor.isNull(_cursorIndexOfVisitStartedAt))) && ((_cursorIndexOfVisitCompletedAt == -1 || _cursor.isNull(_cursorIndexOfVisitCompletedAt))) && ((_cursorIndexOfVisitNoReport == -1 || _cursor.isNull(_cursorIndexOfVisitNoReport))) && ((_cursorIndexOfVisitAllPhotosCount == -1 || _cursor.isNull(_cursorIndexOfVisitAllPhotosCount)))) {
                    _tmpVisitStatus = null;
                } else {
                    final String _tmpUuid_1;
                    if (_cursorIndexOfVisitUuid == -1 || _cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpUuid_1 = null;
                    } else {
                        _tmpUuid_1 = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final int _tmpState;
                    if (_cursorIndexOfVisitState == -1) {
                        _tmpState = 0;
                    } else {
                        _tmpState = _cursor.getInt(_cursorIndexOfVisitState);
                    }
                    final Long _tmpDuration;
                    if (_cursorIndexOfVisitDuration == -1 || _cursor.isNull(_cursorIndexOfVisitDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _cursor.getLong(_cursorIndexOfVisitDuration);
                    }
                    final Long _tmpStartedAtClientTs;
                    if (_cursorIndexOfVisitStartedAt == -1 || _cursor.isNull(_cursorIndexOfVisitStartedAt)) {
                        _tmpStartedAtClientTs = null;
                    } else {
                        _tmpStartedAtClientTs = _cursor.getLong(_cursorIndexOfVisitStartedAt);
                    }
                    final Long _tmpCompletedAtClientTs;
                    if (_cursorIndexOfVisitCompletedAt == -1 || _cursor.isNull(_cursorIndexOfVisitCompletedAt)) {
                        _tmpCompletedAtClientTs = null;
                    } else {
                        _tmpCompletedAtClientTs = _cursor.getLong(_cursorIndexOfVisitCompletedAt);
                    }
                    final Boolean _tmpNoReport;
                    final Integer _tmp;
                    if (_cursorIndexOfVisitNoReport == -1) {
                        _tmp = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfVisitNoReport)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfVisitNoReport);
                        }
                    }
                    // The three-way conversion keeps null distinct from false, so a visit with no
                    // recorded no-report flag is not reported as false.
                    _tmpNoReport = _tmp == null ? null : _tmp != 0;
                    final Integer _tmpAllPhotoCount;
                    if (_cursorIndexOfVisitAllPhotosCount == -1 || _cursor.isNull(_cursorIndexOfVisitAllPhotosCount)) {
                        _tmpAllPhotoCount = null;
                    } else {
                        _tmpAllPhotoCount = _cursor.getInt(_cursorIndexOfVisitAllPhotosCount);
                    }
                    _tmpVisitStatus = new RoomVisitStatus(_tmpUuid_1,_tmpState,_tmpDuration,_tmpStartedAtClientTs,_tmpCompletedAtClientTs,_tmpNoReport,_tmpAllPhotoCount);
                }
                final RoomSfaVisitStatus _tmpSfaVisitStatus;
                if (((_cursorIndexOfSfaVisitUuid == -1 || _cursor.isNull(_cursorIndexOfSfaVisitUuid))) && ((_cursorIndexOfSfaVisitState == -1 || _cursor.isNull(_cursorIndexOfSfaVisitState))) && ((_cursorIndexOfSfaVisitDuration == -1 || _cursor.isNull(_cursorIndexOfSfaVisitDuration))) && ((_cursorIndexOfSfaVisitStartedAt == -1 || _cursor.isNull(_cursorIndexOfSfaVisitStartedAt))) && ((_cursorIndexOfSfaVisitCompletedAt == -1 || _cursor.isNull(_cursorIndexOfSfaVisitCompletedAt)))) {
                    _tmpSfaVisitStatus = null;
                } else {
                    final String _tmpUuid_2;
                    if (_cursorIndexOfSfaVisitUuid == -1 || _cursor.isNull(_cursorIndexOfSfaVisitUuid)) {
                        _tmpUuid_2 = null;
                    } else {
                        _tmpUuid_2 = _cursor.getString(_cursorIndexOfSfaVisitUuid);
                    }
                    final int _tmpState_1;
                    if (_cursorIndexOfSfaVisitState == -1) {
                        _tmpState_1 = 0;
                    } else {
                        _tmpState_1 = _cursor.getInt(_cursorIndexOfSfaVisitState);
                    }
                    final Long _tmpDuration_1;
                    if (_cursorIndexOfSfaVisitDuration == -1 || _cursor.isNull(_cursorIndexOfSfaVisitDuration)) {
                        _tmpDuration_1 = null;
                    } else {
                        _tmpDuration_1 = _cursor.getLong(_cursorIndexOfSfaVisitDuration);
                    }
                    final Long _tmpStartedAtClientTs_1;
                    if (_cursorIndexOfSfaVisitStartedAt == -1 || _cursor.isNull(_cursorIndexOfSfaVisitStartedAt)) {
                        _tmpStartedAtClientTs_1 = null;
                    } else {
                        _tmpStartedAtClientTs_1 = _cursor.getLong(_cursorIndexOfSfaVisitStartedAt);
                    }
                    final Long _tmpCompletedAtClientTs_1;
                    if (_cursorIndexOfSfaVisitCompletedAt == -1 || _cursor.isNull(_cursorIndexOfSfaVisitCompletedAt)) {
                        _tmpCompletedAtClientTs_1 = null;
                    } else {
                        _tmpCompletedAtClientTs_1 = _cursor.getLong(_cursorIndexOfSfaVisitCompletedAt);
                    }
                    _tmpSfaVisitStatus = new RoomSfaVisitStatus(_tmpUuid_2,_tmpState_1,_tmpDuration_1,_tmpStartedAtClientTs_1,_tmpCompletedAtClientTs_1);
                }
                final RoomRouteStoreVisitPlan _tmpVisitPlan;
                // The visit plan is read from time_start and time_end as strings and from duration
                // as an Integer.
                if (((_cursorIndexOfTimeStart == -1 || _cursor.isNull(_cursorIndexOfTimeStart))) && ((_cursorIndexOfTimeEnd == -1 || _cursor.isNull(_cursorIndexOfTimeEnd))) && ((_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)))) {
                    _tmpVisitPlan = null;
                } else {
                    final String _tmpTimeStart;
                    if (_cursorIndexOfTimeStart == -1 || _cursor.isNull(_cursorIndexOfTimeStart)) {
                        _tmpTimeStart = null;
                    } else {
                        _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
                    }
                    final String _tmpTimeEnd;
                    if (_cursorIndexOfTimeEnd == -1 || _cursor.isNull(_cursorIndexOfTimeEnd)) {
                        _tmpTimeEnd = null;
                    } else {
                        _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
                    }
                    final Integer _tmpDuration_2;
                    if (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration_2 = null;
                    } else {
                        _tmpDuration_2 = _cursor.getInt(_cursorIndexOfDuration);
                    }
                    _tmpVisitPlan = new RoomRouteStoreVisitPlan(_tmpTimeStart,_tmpTimeEnd,_tmpDuration_2);
                }
                // Each row yields its own element, so a store matched by several rows of the query
                // appears several times.
                _item = new RoomStoreWithLastVisit(_tmpStoreWithRelations,_tmpVisitStatus,_tmpSfaVisitStatus,_tmpRouteNumber,_tmpTasksCount,_tmpVisitPlan);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

  // Reports an empty converter list: every column here is read and bound with the plain cursor and
  // statement methods, with no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<RoomStoreWithLastVisit> findAll(final SimpleSQLiteQuery query) {
    // Third raw-query list reader, with the same per-field handling as
    // findStoresWithActiveVisit(SimpleSQLiteQuery). It returns every row of the passed query as a
    // store with relations, visit, sfa visit, route number, tasks count and visit plan.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, true, null);
    try {
      final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndex(_cursor, "route_number");
      final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndex(_cursor, "tasks_count");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "store_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndex(_cursor, "segment_uuid");
      final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndex(_cursor, "city_uuid");
      final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndex(_cursor, "store_type_uuid");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndex(_cursor, "external_id");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndex(_cursor, "retailer_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndex(_cursor, "match_info");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndex(_cursor, "raw_assortment_matrices_uuid");
      final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLocationLng = CursorUtil.getColumnIndex(_cursor, "lng");
      final int _cursorIndexOfLocationCosLat = CursorUtil.getColumnIndex(_cursor, "cos_lat");
      final int _cursorIndexOfLocationSinLat = CursorUtil.getColumnIndex(_cursor, "sin_lat");
      final int _cursorIndexOfLocationCosLng = CursorUtil.getColumnIndex(_cursor, "cos_lng");
      final int _cursorIndexOfLocationSinLng = CursorUtil.getColumnIndex(_cursor, "sin_lng");
      final int _cursorIndexOfLocationDistanceAcos = CursorUtil.getColumnIndex(_cursor, "distance_acos");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndex(_cursor, "visit_uuid");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "visit_state");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "visit_duration");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(_cursor, "visit_started_at");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndex(_cursor, "visit_completed_at");
      final int _cursorIndexOfNoReport = CursorUtil.getColumnIndex(_cursor, "visit_no_report");
      final int _cursorIndexOfAllPhotosCount = CursorUtil.getColumnIndex(_cursor, "visit_all_photos_count");
      final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_uuid");
      final int _cursorIndexOfState_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_state");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_duration");
      final int _cursorIndexOfStartedAt_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_started_at");
      final int _cursorIndexOfCompletedAt_1 = CursorUtil.getColumnIndex(_cursor, "sfa_visit_completed_at");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndex(_cursor, "time_start");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndex(_cursor, "time_end");
      final int _cursorIndexOfDuration_2 = CursorUtil.getColumnIndex(_cursor, "duration");
      final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
      final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
      final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
          // containsKey is checked before put, so a key is added only once. Since every value is
          // still null at this point, a second put would not have changed anything.
          if (!_collectionStoreType.containsKey(_tmpKey)) {
            _collectionStoreType.put(_tmpKey, null);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCityUuid);
          if (!_collectionCity.containsKey(_tmpKey_1)) {
            _collectionCity.put(_tmpKey_1, null);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSegmentUuid);
          if (!_collectionSegment.containsKey(_tmpKey_2)) {
            _collectionSegment.put(_tmpKey_2, null);
          }
        }
      }
      // Rewinds before the building loop, which advances with moveToNext.
      _cursor.moveToPosition(-1);
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final List<RoomStoreWithLastVisit> _result = new ArrayList<RoomStoreWithLastVisit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpRouteNumber;
        if (_cursorIndexOfRouteNumber == -1 || _cursor.isNull(_cursorIndexOfRouteNumber)) {
          _tmpRouteNumber = null;
        } else {
          _tmpRouteNumber = _cursor.getString(_cursorIndexOfRouteNumber);
        }
        final Integer _tmpTasksCount;
        if (_cursorIndexOfTasksCount == -1 || _cursor.isNull(_cursorIndexOfTasksCount)) {
          _tmpTasksCount = null;
        } else {
          _tmpTasksCount = _cursor.getInt(_cursorIndexOfTasksCount);
        }
        final String _tmpStoreUuid;
        if (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) {
          _tmpStoreUuid = null;
        } else {
          _tmpStoreUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Long _tmpStoreStoreId;
        if (_cursorIndexOfStoreId == -1 || _cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreStoreId = null;
        } else {
          _tmpStoreStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final String _tmpAddress;
        if (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpSegmentUuid;
        if (_cursorIndexOfSegmentUuid == -1 || _cursor.isNull(_cursorIndexOfSegmentUuid)) {
          _tmpSegmentUuid = null;
        } else {
          _tmpSegmentUuid = _cursor.getString(_cursorIndexOfSegmentUuid);
        }
        final String _tmpCityUuid;
        if (_cursorIndexOfCityUuid == -1 || _cursor.isNull(_cursorIndexOfCityUuid)) {
          _tmpCityUuid = null;
        } else {
          _tmpCityUuid = _cursor.getString(_cursorIndexOfCityUuid);
        }
        final String _tmpStoreTypeUuid;
        if (_cursorIndexOfStoreTypeUuid == -1 || _cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          _tmpStoreTypeUuid = null;
        } else {
          _tmpStoreTypeUuid = _cursor.getString(_cursorIndexOfStoreTypeUuid);
        }
        final String _tmpStoreExternalId;
        if (_cursorIndexOfExternalId == -1 || _cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpStoreExternalId = null;
        } else {
          _tmpStoreExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpStoreRetailerName;
        if (_cursorIndexOfRetailerName == -1 || _cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpStoreRetailerName = null;
        } else {
          _tmpStoreRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final long _tmpCreatedAt;
        if (_cursorIndexOfCreatedAt == -1) {
          _tmpCreatedAt = 0L;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final byte[] _tmpMatchInfo;
        if (_cursorIndexOfMatchInfo == -1 || _cursor.isNull(_cursorIndexOfMatchInfo)) {
          _tmpMatchInfo = null;
        } else {
          _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
        }
        final Double _tmpScore;
        if (_cursorIndexOfScore == -1 || _cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursorIndexOfRawAssortmentMatricesUuid == -1 || _cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
        }
        final RoomStore.StoreLocation _tmpLocation;
        // The nested parentheses chain the same seven absent-or-NULL tests as the other readers;
        // the location is null only if every test holds.
        if ((((((((_cursorIndexOfLocationLat == -1 || _cursor.isNull(_cursorIndexOfLocationLat)) && (_cursorIndexOfLocationLng == -1 || _cursor.isNull(_cursorIndexOfLocationLng))) && (_cursorIndexOfLocationCosLat == -1 || _cursor.isNull(_cursorIndexOfLocationCosLat))) && (_cursorIndexOfLocationSinLat == -1 || _cursor.isNull(_cursorIndexOfLocationSinLat))) && (_cursorIndexOfLocationCosLng == -1 || _cursor.isNull(_cursorIndexOfLocationCosLng))) && (_cursorIndexOfLocationSinLng == -1 || _cursor.isNull(_cursorIndexOfLocationSinLng))) && (_cursorIndexOfLocationDistanceAcos == -1 || _cursor.isNull(_cursorIndexOfLocationDistanceAcos)))) {
          _tmpLocation = null;
        } else {
          final double _tmpLat;
          if (_cursorIndexOfLocationLat == -1) {
            _tmpLat = 0.0;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLocationLat);
          }
          final double _tmpLng;
          if (_cursorIndexOfLocationLng == -1) {
            _tmpLng = 0.0;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLocationLng);
          }
          final double _tmpCosLat;
          if (_cursorIndexOfLocationCosLat == -1) {
            _tmpCosLat = 0.0;
          } else {
            _tmpCosLat = _cursor.getDouble(_cursorIndexOfLocationCosLat);
          }
          final double _tmpSinLat;
          if (_cursorIndexOfLocationSinLat == -1) {
            _tmpSinLat = 0.0;
          } else {
            _tmpSinLat = _cursor.getDouble(_cursorIndexOfLocationSinLat);
          }
          final double _tmpCosLng;
          if (_cursorIndexOfLocationCosLng == -1) {
            _tmpCosLng = 0.0;
          } else {
            _tmpCosLng = _cursor.getDouble(_cursorIndexOfLocationCosLng);
          }
          final double _tmpSinLng;
          if (_cursorIndexOfLocationSinLng == -1) {
            _tmpSinLng = 0.0;
          } else {
            _tmpSinLng = _cursor.getDouble(_cursorIndexOfLocationSinLng);
          }
          final Double _tmpDistanceAcos;
          if (_cursorIndexOfLocationDistanceAcos == -1 || _cursor.isNull(_cursorIndexOfLocationDistanceAcos)) {
            _tmpDistanceAcos = null;
          } else {
            _tmpDistanceAcos = _cursor.getDouble(_cursorIndexOfLocationDistanceAcos);
          }
          _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
        }
        final RoomStore _tmpStore = new RoomStore(_tmpStoreUuid,_tmpStoreStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpStoreExternalId,_tmpStoreRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
        final RoomStoreType _tmpStoreType_1;
        if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfStoreTypeUuid);
          _tmpStoreType_1 = _collectionStoreType.get(_tmpKey_3);
        } else {
          _tmpStoreType_1 = null;
        }
        final RoomStoreCity _tmpCity_1;
        if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCityUuid);
          _tmpCity_1 = _collectionCity.get(_tmpKey_4);
        } else {
          _tmpCity_1 = null;
        }
        final RoomStoreSegment _tmpSegment_1;
        if (!_cursor.isNull(_cursorIndexOfSegmentUuid)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSegmentUuid);
          _tmpSegment_1 = _collectionSegment.get(_tmpKey_5);
        } else {
          _tmpSegment_1 = null;
        }
        final RoomStoreWithRelations _tmpAllStore = new RoomStoreWithRelations(_tmpStore,_tmpStoreType_1,_tmpCity_1,_tmpSegment_1);
        final RoomVisitStatus _tmpVisitStatus;
        if ((((((((_cursorIndexOfVisitUuid == -1 || _cursor.isNull(_cursorIndexOfVisitUuid)) && (_cursorIndexOfState == -1 || _cursor.isNull(_cursorIndexOfState))) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration))) && (_cursorIndexOfStartedAt == -1 || _cursor.isNull(_cursorIndexOfStartedAt))) && (_cursorIndexOfCompletedAt == -1 || _cursor.isNull(_cursorIndexOfCompletedAt))) && (_cursorIndexOfNoReport == -1 || _cursor.isNull(_cursorIndexOfNoReport))) && (_cursorIndexOfAllPhotosCount == -1 || _cursor.isNull(_cursorIndexOfAllPhotosCount)))) {
          _tmpVisitStatus = null;
        } else {
          final String _tmpVisitUuid;
          if (_cursorIndexOfVisitUuid == -1 || _cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpState;
          if (_cursorIndexOfState == -1) {
            _tmpState = 0;
          } else {
            _tmpState = _cursor.getInt(_cursorIndexOfState);
          }
          final Long _tmpDuration;
          if (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final Long _tmpStartedAt;
          if (_cursorIndexOfStartedAt == -1 || _cursor.isNull(_cursorIndexOfStartedAt)) {
            _tmpStartedAt = null;
          } else {
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
          }
          final Long _tmpCompletedAt;
          if (_cursorIndexOfCompletedAt == -1 || _cursor.isNull(_cursorIndexOfCompletedAt)) {
            _tmpCompletedAt = null;
          } else {
            _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
          }
          final Boolean _tmpNoReport;
          // When the column is absent the flag is null. Otherwise NULL maps to null, 0 to false
          // and any other value to true.
          if (_cursorIndexOfNoReport == -1) {
            _tmpNoReport = null;
          } else {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNoReport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNoReport);
            }
            _tmpNoReport = _tmp == null ? null : _tmp != 0;
          }
          final Integer _tmpAllPhotosCount;
          if (_cursorIndexOfAllPhotosCount == -1 || _cursor.isNull(_cursorIndexOfAllPhotosCount)) {
            _tmpAllPhotosCount = null;
          } else {
            _tmpAllPhotosCount = _cursor.getInt(_cursorIndexOfAllPhotosCount);
          }
          _tmpVisitStatus = new RoomVisitStatus(_tmpVisitUuid,_tmpState,_tmpDuration,_tmpStartedAt,_tmpCompletedAt,_tmpNoReport,_tmpAllPhotosCount);
        }
        final RoomSfaVisitStatus _tmpSfaVisitStatus;
        if ((((((_cursorIndexOfUuid_1 == -1 || _cursor.isNull(_cursorIndexOfUuid_1)) && (_cursorIndexOfState_1 == -1 || _cursor.isNull(_cursorIndexOfState_1))) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1))) && (_cursorIndexOfStartedAt_1 == -1 || _cursor.isNull(_cursorIndexOfStartedAt_1))) && (_cursorIndexOfCompletedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCompletedAt_1)))) {
          _tmpSfaVisitStatus = null;
        } else {
          final String _tmpUuid;
          if (_cursorIndexOfUuid_1 == -1 || _cursor.isNull(_cursorIndexOfUuid_1)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid_1);
          }
          final int _tmpState_1;
          if (_cursorIndexOfState_1 == -1) {
            _tmpState_1 = 0;
          } else {
            _tmpState_1 = _cursor.getInt(_cursorIndexOfState_1);
          }
          final Long _tmpDuration_1;
          if (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) {
            _tmpDuration_1 = null;
          } else {
            _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_1);
          }
          final Long _tmpStartedAt_1;
          if (_cursorIndexOfStartedAt_1 == -1 || _cursor.isNull(_cursorIndexOfStartedAt_1)) {
            _tmpStartedAt_1 = null;
          } else {
            _tmpStartedAt_1 = _cursor.getLong(_cursorIndexOfStartedAt_1);
          }
          final Long _tmpCompletedAt_1;
          if (_cursorIndexOfCompletedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCompletedAt_1)) {
            _tmpCompletedAt_1 = null;
          } else {
            _tmpCompletedAt_1 = _cursor.getLong(_cursorIndexOfCompletedAt_1);
          }
          _tmpSfaVisitStatus = new RoomSfaVisitStatus(_tmpUuid,_tmpState_1,_tmpDuration_1,_tmpStartedAt_1,_tmpCompletedAt_1);
        }
        final RoomRouteStoreVisitPlan _tmpVisitPlan;
        if (((_cursorIndexOfTimeStart == -1 || _cursor.isNull(_cursorIndexOfTimeStart)) && (_cursorIndexOfTimeEnd == -1 || _cursor.isNull(_cursorIndexOfTimeEnd))) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2))) {
          _tmpVisitPlan = null;
        } else {
          final String _tmpTimeStart;
          if (_cursorIndexOfTimeStart == -1 || _cursor.isNull(_cursorIndexOfTimeStart)) {
            _tmpTimeStart = null;
          } else {
            _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
          }
          final String _tmpTimeEnd;
          if (_cursorIndexOfTimeEnd == -1 || _cursor.isNull(_cursorIndexOfTimeEnd)) {
            _tmpTimeEnd = null;
          } else {
            _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
          }
          final Integer _tmpDuration_2;
          if (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) {
            _tmpDuration_2 = null;
          } else {
            _tmpDuration_2 = _cursor.getInt(_cursorIndexOfDuration_2);
          }
          _tmpVisitPlan = new RoomRouteStoreVisitPlan(_tmpTimeStart,_tmpTimeEnd,_tmpDuration_2);
        }
        // Elements are added in cursor order, so the sorting comes from the SQL passed in.
        _result.add(new RoomStoreWithLastVisit(_tmpAllStore,_tmpVisitStatus,_tmpSfaVisitStatus,_tmpRouteNumber,_tmpTasksCount,_tmpVisitPlan));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countAll(final SimpleSQLiteQuery query) {
    // Runs a caller-built query and returns the first column of its first row as an int, for
    // example the value of a SELECT COUNT(*) query. A query returning no rows gives 0, and rows
    // after the first are ignored.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public boolean isNotNull(final SimpleSQLiteQuery query) {
    // Treats the first column of the first row as a boolean: a non-zero int is true, 0 is false,
    // and an empty result is false. Example: a query returning 1 gives true.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RoomStore> findAllStores(final SimpleSQLiteQuery query) {
    // Maps every row of a caller-built query to a RoomStore through the column-name converter
    // below, with no relation loading. Columns the query omits fall back to defaults inside the
    // converter.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RoomStore> _result = new ArrayList<RoomStore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomStore _item;
        // The converter looks up all twenty column indexes again for each row it converts.
        _item = __entityCursorConverter_comTelranexLib3DbRoomDomainStoreModelRoomStore(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // stays null if no row matches. An empty map returns without running a query.
  private void __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(
      final ArrayMap<String, RoomStoreType> _map) {
    // Fills the given map in place. Each key is a store_type uuid, and its value becomes the
    // RoomStoreType read for that uuid. Callers pass maps whose values are all null and read them
    // afterwards with get, so the method returns nothing.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in batches within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with Room's limit of 999: 2,500 keys are fetched as batches of 999, 999 and 502.
      // Each batch goes to a recursive call whose map is small enough for a single query.
      ArrayMap<String, RoomStoreType> _tmpInnerMap = new ArrayMap<String, RoomStoreType>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is captured before the loop. putAll below only replaces the values of keys
      // already present, so the map keeps its size, and keyAt positions stay valid during the
      // walk.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and merged back, then a fresh map starts the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_tmpInnerMap);
          // Merging copies every batch entry, including keys still mapped to null, so unmatched
          // keys simply keep null in the caller's map.
          _map.putAll((Map<String, RoomStoreType>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RoomStoreType>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remainder left after the last full batch. With exactly 1,998 keys the loop has
      // already fetched both batches, and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_tmpInnerMap);
        _map.putAll((Map<String, RoomStoreType>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds SELECT ... WHERE uuid IN (...) with one placeholder per key; three keys give IN
    // (?,?,?).
    _stringBuilder.append("SELECT `uuid`,`id`,`name`,`created_at` FROM `store_type` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the SQL has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. The order only affects parameter positions,
    // not which rows match.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // Returns early, leaving every value unchanged, if the result has no uuid column; the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: uuid, id, name, created_at.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows whose uuid is one of the requested keys are stored, so the map never gains
          // keys the caller did not ask for.
          if (_map.containsKey(_tmpKey)) {
            final RoomStoreType _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpId;
            // The store type id is read with getInt, and created_at with getLong, both without a
            // NULL check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item_1 = new RoomStoreType(_tmpUuid,_tmpId,_tmpName,_tmpCreatedAt);
            // put replaces the null placeholder. If the table held two rows with the same uuid,
            // the later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // uuids, and unmatched keys stay null.
  private void __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(
      final ArrayMap<String, RoomStoreCity> _map) {
    // City counterpart of the store-type fetcher, with the same batching, placeholders and key
    // handling. It reads uuid, id, name and created_at from city into RoomStoreCity values.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in batches within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds at most MAX_BIND_PARAMETER_CNT keys, the same split as for store types.
      ArrayMap<String, RoomStoreCity> _tmpInnerMap = new ArrayMap<String, RoomStoreCity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_tmpInnerMap);
          _map.putAll((Map<String, RoomStoreCity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RoomStoreCity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_tmpInnerMap);
        _map.putAll((Map<String, RoomStoreCity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the table name differs from the store-type query; the result columns and their fixed
    // positions are the same.
    _stringBuilder.append("SELECT `uuid`,`id`,`name`,`created_at` FROM `city` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // Without a uuid column the method ends with every city still unresolved.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final RoomStoreCity _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpId;
            // The city id is read as an int, as in the store-type reader; the segment reader below
            // reads its id as a string.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item_1 = new RoomStoreCity(_tmpUuid,_tmpId,_tmpName,_tmpCreatedAt);
            // Each city found replaces the null placeholder under the same uuid the store rows
            // reference.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // matching row keep whatever value they already had.
  private void __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(
      final androidx.collection.ArrayMap<String, RoomStoreSegment> _map) {
    // Segment counterpart of the two fetchers above, with the same in-place filling and batching.
    // Its row loop skips NULL keys with continue rather than a nested if.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      androidx.collection.ArrayMap<String, RoomStoreSegment> _tmpInnerMap = new androidx.collection.ArrayMap<String, RoomStoreSegment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the outer map by position; merging batches back with putAll never adds keys,
        // so positions do not shift.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_tmpInnerMap);
          _map.putAll((Map<String, RoomStoreSegment>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, RoomStoreSegment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the keys left over after the last full batch; when none are left, this step is
      // skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_tmpInnerMap);
        _map.putAll((Map<String, RoomStoreSegment>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Segment rows are read from the segment table with the same four columns as the other two
    // fetchers.
    _stringBuilder.append("SELECT `uuid`,`id`,`name`,`created_at` FROM `segment` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      while (_cursor.moveToNext()) {
        // A NULL uuid cannot be matched to any key, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if(_map.containsKey(_tmpKey)) {
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // The segment id is read as a nullable string, unlike the int ids of store type and
            // city; a NULL id becomes null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final RoomStoreSegment _item_1 = new RoomStoreSegment(_tmpUuid,_tmpId,_tmpName,_tmpCreatedAt);
          // Replaces the placeholder for that uuid with the segment object.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // column yields null for nullable fields and 0 for createdAt.
  private RoomStore __entityCursorConverter_comTelranexLib3DbRoomDomainStoreModelRoomStore(
      final Cursor cursor) {
    // Converts the current cursor row into a RoomStore by column name, for queries whose column
    // set is not known in advance. It is called once per row, looks up the twenty indexes on every
    // call and loads no relations.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(cursor, "store_id");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfSegmentUuid = CursorUtil.getColumnIndex(cursor, "segment_uuid");
    final int _cursorIndexOfCityUuid = CursorUtil.getColumnIndex(cursor, "city_uuid");
    final int _cursorIndexOfStoreTypeUuid = CursorUtil.getColumnIndex(cursor, "store_type_uuid");
    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndex(cursor, "external_id");
    final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndex(cursor, "retailer_name");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndex(cursor, "match_info");
    final int _cursorIndexOfScore = CursorUtil.getColumnIndex(cursor, "score");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndex(cursor, "raw_assortment_matrices_uuid");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
    final int _cursorIndexOfCosLat = CursorUtil.getColumnIndex(cursor, "cos_lat");
    final int _cursorIndexOfSinLat = CursorUtil.getColumnIndex(cursor, "sin_lat");
    final int _cursorIndexOfCosLng = CursorUtil.getColumnIndex(cursor, "cos_lng");
    final int _cursorIndexOfSinLng = CursorUtil.getColumnIndex(cursor, "sin_lng");
    final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndex(cursor, "distance_acos");
    final String _tmpUuid;
    // Each reference field checks for -1 before isNull, because -1 is not a valid column position
    // to read.
    if (_cursorIndexOfUuid == -1 || cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final Long _tmpStoreId;
    if (_cursorIndexOfStoreId == -1 || cursor.isNull(_cursorIndexOfStoreId)) {
      _tmpStoreId = null;
    } else {
      _tmpStoreId = cursor.getLong(_cursorIndexOfStoreId);
    }
    final String _tmpAddress;
    if (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final String _tmpSegmentUuid;
    if (_cursorIndexOfSegmentUuid == -1 || cursor.isNull(_cursorIndexOfSegmentUuid)) {
      _tmpSegmentUuid = null;
    } else {
      _tmpSegmentUuid = cursor.getString(_cursorIndexOfSegmentUuid);
    }
    final String _tmpCityUuid;
    if (_cursorIndexOfCityUuid == -1 || cursor.isNull(_cursorIndexOfCityUuid)) {
      _tmpCityUuid = null;
    } else {
      _tmpCityUuid = cursor.getString(_cursorIndexOfCityUuid);
    }
    final String _tmpStoreTypeId;
    if (_cursorIndexOfStoreTypeUuid == -1 || cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
      _tmpStoreTypeId = null;
    } else {
      _tmpStoreTypeId = cursor.getString(_cursorIndexOfStoreTypeUuid);
    }
    final String _tmpExternalId;
    if (_cursorIndexOfExternalId == -1 || cursor.isNull(_cursorIndexOfExternalId)) {
      _tmpExternalId = null;
    } else {
      _tmpExternalId = cursor.getString(_cursorIndexOfExternalId);
    }
    final String _tmpRetailerName;
    if (_cursorIndexOfRetailerName == -1 || cursor.isNull(_cursorIndexOfRetailerName)) {
      _tmpRetailerName = null;
    } else {
      _tmpRetailerName = cursor.getString(_cursorIndexOfRetailerName);
    }
    final long _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = 0;
    } else {
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
    }
    final byte[] _tmpMatchInfo;
    if (_cursorIndexOfMatchInfo == -1 || cursor.isNull(_cursorIndexOfMatchInfo)) {
      _tmpMatchInfo = null;
    } else {
      _tmpMatchInfo = cursor.getBlob(_cursorIndexOfMatchInfo);
    }
    final Double _tmpScore;
    if (_cursorIndexOfScore == -1 || cursor.isNull(_cursorIndexOfScore)) {
      _tmpScore = null;
    } else {
      _tmpScore = cursor.getDouble(_cursorIndexOfScore);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpRawAssortmentMatricesUuid;
    if (_cursorIndexOfRawAssortmentMatricesUuid == -1 || cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
      _tmpRawAssortmentMatricesUuid = null;
    } else {
      _tmpRawAssortmentMatricesUuid = cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
    }
    // distance_acos is read ahead of the location block and passed into StoreLocation unchanged,
    // so it stays null inside a location whose other columns are set.
    final Double _tmpDistanceAcos;
    if (_cursorIndexOfDistanceAcos == -1 || cursor.isNull(_cursorIndexOfDistanceAcos)) {
      _tmpDistanceAcos = null;
    } else {
      _tmpDistanceAcos = cursor.getDouble(_cursorIndexOfDistanceAcos);
    }

    final RoomStore.StoreLocation _tmpLocation;
    // A location is built when any of the seven columns is selected and non-NULL. This is the same
    // rule the other readers state as the negation of an all-NULL test. Example: a query selecting
    // only lat and lng, with values 1.5 and 2.5, yields a location with those coordinates, 0 for
    // the four trigonometric fields and a null distance.
    if ((_cursorIndexOfLat != -1 && !cursor.isNull(_cursorIndexOfLat)) || (_cursorIndexOfLng != -1 && !cursor.isNull(_cursorIndexOfLng)) || (_cursorIndexOfCosLat != -1 && !cursor.isNull(_cursorIndexOfCosLat)) || (_cursorIndexOfSinLat != -1 && !cursor.isNull(_cursorIndexOfSinLat)) || (_cursorIndexOfCosLng != -1 && !cursor.isNull(_cursorIndexOfCosLng)) || (_cursorIndexOfSinLng != -1 && !cursor.isNull(_cursorIndexOfSinLng)) || (_cursorIndexOfDistanceAcos != -1 && !cursor.isNull(_cursorIndexOfDistanceAcos))) {
      final double _tmpLat;
      if (_cursorIndexOfLat == -1) {
        _tmpLat = 0.0;
      } else {
        _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      }
      final double _tmpLng;
      if (_cursorIndexOfLng == -1) {
        _tmpLng = 0.0;
      } else {
        _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      }
      final double _tmpCosLat;
      if (_cursorIndexOfCosLat == -1) {
        _tmpCosLat = 0.0;
      } else {
        _tmpCosLat = cursor.getDouble(_cursorIndexOfCosLat);
      }
      final double _tmpSinLat;
      if (_cursorIndexOfSinLat == -1) {
        _tmpSinLat = 0.0;
      } else {
        _tmpSinLat = cursor.getDouble(_cursorIndexOfSinLat);
      }
      final double _tmpCosLng;
      if (_cursorIndexOfCosLng == -1) {
        _tmpCosLng = 0.0;
      } else {
        _tmpCosLng = cursor.getDouble(_cursorIndexOfCosLng);
      }
      final double _tmpSinLng;
      if (_cursorIndexOfSinLng == -1) {
        _tmpSinLng = 0.0;
      } else {
        _tmpSinLng = cursor.getDouble(_cursorIndexOfSinLng);
      }
      _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
    }  else  {
      _tmpLocation = null;
    }
    // In the constructor call the location sits between the retailer name and createdAt, and the
    // store-type uuid read here goes in the sixth position.
    final RoomStore _result = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeId,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
    return _result;
  }
}
