package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telranex.lib3.db.room.domain.store.model.RoomStore;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreIdentifier;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations;
import com.telranex.lib3.db.room.domain.store.model.RoomTempStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomTempStore> __insertionAdapterOfRoomTempStore;

  private final EntityDeletionOrUpdateAdapter<RoomStore> __deletionAdapterOfRoomStore;

  private final EntityDeletionOrUpdateAdapter<RoomStore> __updateAdapterOfRoomStore;

  // Shared statements are compiled once and reused. Every acquire must be matched by a release,
  // which is why each release sits in a finally block after endTransaction.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTempStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInactiveStores;

  private final SharedSQLiteStatement __preparedStmtOfCopyAllTempStores;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpdatedTempStores;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalActiveStoreIds;

  @Override
  public void insertLoadedStores(final List<RoomTempStore> loadedStores) {
    // This guards against a blocking call made from inside a suspending transaction, where it
    // could deadlock. Every method here checks it before touching the database.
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
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows the adapter deleted. It is 0 when no row matched the
      // store's key.
      _total +=__deletionAdapterOfRoomStore.handle(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteAll(final Collection<? extends RoomStore> stores) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Every store in the collection is handled in the same transaction, so a failure on one
      // leaves none of them deleted. The total is the sum of the affected rows.
      _total +=__deletionAdapterOfRoomStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final RoomStore store) {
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
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // As with deleteAll, the whole collection commits or rolls back together. The return value
      // counts only rows that actually matched.
      _total +=__updateAdapterOfRoomStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This is the only bulk statement whose affected-row count is returned. The other bulk
      // methods discard it.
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
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCopyAllTempStores.acquire();
    __db.beginTransaction();
    try {
      // The insert result is discarded, so callers cannot tell how many rows were copied.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCopyAllTempStores.release(_stmt);
    }
  }

  @Override
  public void updateActiveStores() {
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
    final String _sql = "SELECT uuid, store_id, raw_assortment_matrices_uuid FROM store";
    // Indices 0, 1 and 2 follow the SELECT column order, not the constructor order. The
    // constructor takes uuid, then the matrices uuid, then store_id. Reordering the SELECT
    // requires changing the reads below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. An empty table gives an empty list, never null.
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
        _item = new RoomStoreIdentifier(_tmpUuid,_tmpRawAssortmentMatricesUuid,_tmpStoreId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RoomStoreWithRelations findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM store WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // True is passed here because this cursor is walked twice, once for keys and once for values.
    // The single-pass query in findAllIdentifiers passes false.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Columns are looked up by name because the query uses SELECT *. A column missing from the
      // table makes this throw before any row is read.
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
      // These maps start with keys only. The three fetch calls replace the null values with loaded
      // rows before the second pass reads them.
      final androidx.collection.ArrayMap<String, RoomStoreType> _collectionStoreType = new androidx.collection.ArrayMap<String, RoomStoreType>();
      final androidx.collection.ArrayMap<String, RoomStoreCity> _collectionCity = new androidx.collection.ArrayMap<String, RoomStoreCity>();
      final androidx.collection.ArrayMap<String, RoomStoreSegment> _collectionSegment = new androidx.collection.ArrayMap<String, RoomStoreSegment>();
      // The first pass puts each non-null type, city and segment key into its map with a null
      // value. Duplicate keys collapse to one entry, so each related row is fetched once however
      // many rows share it.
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
      // The first pass only gathered the related keys, so the cursor is rewound before the
      // relation maps are filled and the row is read again. Dropping this rewind would leave
      // moveToFirst as the only reset and hide the coupling between the two passes.
      _cursor.moveToPosition(-1);
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithRelations _result;
      // Only the first matching row is turned into a result, and no match returns null. A null
      // uuid is bound as SQL NULL, and "uuid = NULL" is never true, so that case also returns
      // null.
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
        // created_at is read as a primitive, so a NULL in that column becomes 0 rather than null.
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
        // The location is null only when all seven location columns are null. If any one is set,
        // the other primitive coordinates are read with getDouble, which gives 0.0 for a null
        // column. Only distance_acos stays nullable.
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
        _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
        final RoomStoreType _tmpStoreType;
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfStoreTypeUuid);
        }
        if (_tmpKey_3 != null) {
          // The map may hold null for a key the fetch step found no row for, so a store can carry
          // a set uuid with a null related object.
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

}
