package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telranex.lib3.db.room.domain.store.model.RoomStore;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  private final RoomDatabase __db;

  // Returns the store whose store_id equals the argument, with its relations attached, or null if
  // there is none.
  @Override
  @Nullable
  public RoomStoreWithRelations findByStoreId(long storeId) {
    final String _sql = "SELECT * FROM store WHERE store_id = ?";
    // The statement comes from a pool and is sized for exactly one bind argument. Placeholders are
    // numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are looked up by name once, so the column order of SELECT * does not
      // matter. A column missing from the table throws here instead of reading the wrong field.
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
      // The first pass only collects the distinct related keys, with every value left null until
      // the fetch calls below fill them. ArrayMap keeps each key once, so rows with type keys X, X
      // and Y leave two entries. Rows with a null key add nothing.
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
      // This rewinds to before the first row after the key scan, so the row-reading step starts
      // over from the top.
      _cursor.moveToPosition(-1);
      // Related rows are loaded in bulk before any store is built. The per-row lookups below then
      // read from these maps rather than running one query per relation.
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithRelations _result;
      // Only the first row becomes the result. The query has no ORDER BY, so if several rows share
      // the store_id, which one is returned is not fixed. An empty result gives null.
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
        // created_at goes into a primitive long and is read with no null check, unlike the other
        // columns here.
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
        // The location is null only when all seven location columns are null. If any one of them
        // holds a value, the object is built. Of its fields, only distance_acos keeps a null.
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
        // The RoomStore constructor is positional. The location sits between retailer_name and
        // created_at, so reordering these arguments silently swaps fields of matching type.
        _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
        final RoomStoreType _tmpStoreTypeOne;
        // A null store_type_uuid gives no type. Otherwise the type is whatever the fetch stored
        // under that key, which is still null if it left the key unfilled.
        if (!_cursor.isNull(_cursorIndexOfTypeUuid)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTypeUuid);
          _tmpStoreTypeOne = _collectionStoreType.get(_tmpKey_3);
        } else {
          _tmpStoreTypeOne = null;
        }
        final RoomStoreCity _tmpCity;
        // The city follows the same rule as the type: null for a null city_uuid, otherwise the
        // value stored under that key.
        if (!_cursor.isNull(_cursorIndexOfCityUuid)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCityUuid);
          _tmpCity = _collectionCity.get(_tmpKey_4);
        } else {
          _tmpCity = null;
        }
        final RoomStoreSegment _tmpSegment;
        // The segment follows the same rule: null for a null segment_uuid, otherwise the value
        // stored under that key.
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
      // The cursor is closed and the statement released on every path, including when reading
      // throws. The statement goes back to the pool it was acquired from and must not be touched
      // after this.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the store with the given external_id plus its relations, or null if no row matches or
  // the argument is null.
  @Override
  @Nullable
  public RoomStoreWithRelations findByExternalStoreId(String externalId) {
    final String _sql = "SELECT * FROM store WHERE external_id = ?";
    // The statement is sized for the single placeholder below. If a second placeholder is added,
    // this count must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL treats a comparison with NULL as unknown, so binding null makes "external_id = ?" match
    // no row and the method returns null. A null argument never finds stores whose external_id is
    // null.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // These indexes are resolved by name, so this method keeps working if the table's column
      // order changes. A missing column throws.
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
      // This pass collects the distinct type, city and segment keys, skipping nulls. Each value
      // stays null until the fetch calls below fill it.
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
      // The maps must be filled here, before the row is built, or every relation lookup below
      // would return null.
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithRelations _result;
      // Only the first row is used. With no ORDER BY, which of several rows sharing the
      // external_id is chosen is not fixed. No rows gives null.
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
        // The whole location is dropped only when every one of the seven columns is null.
        // Otherwise it is built, and only distance_acos may stay null inside it.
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
        // The arguments are positional and several share the String type. A misplaced one compiles
        // but stores the wrong column.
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
      // Closing the cursor first and then releasing the pooled statement happens on every exit,
      // normal or exceptional.
      _cursor.close();
      _statement.release();
    }
  }
}
