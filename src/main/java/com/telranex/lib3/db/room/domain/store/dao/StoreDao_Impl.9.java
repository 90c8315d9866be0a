package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.telranex.lib3.db.room.domain.store.model.RoomStore;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment;
import java.util.Map;
import java.util.Set;

/**
 * Maps rows of the store and segment tables into RoomStore and RoomStoreSegment objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  private final RoomDatabase __db;

  // Fills the given map in place, from the uuid of each key to its RoomStoreSegment. Keys with no
  // matching row keep whatever value they already had.
  private void __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(
      final androidx.collection.ArrayMap<String, RoomStoreSegment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, since it would otherwise produce an empty
    // IN () list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over the bind limit, keys are split into batches of at most MAX_BIND_PARAMETER_CNT, each
    // batch fetched by a recursive call and its results copied back. With a limit of N and 2N+1
    // keys, that is two full batches plus one batch of a single key.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      androidx.collection.ArrayMap<String, RoomStoreSegment> _tmpInnerMap = new androidx.collection.ArrayMap<String, RoomStoreSegment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_tmpInnerMap);
          // The inner map was seeded with null values, so a key with no matching segment row is
          // written back as null in the caller's map.
          _map.putAll((Map<String, RoomStoreSegment>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, RoomStoreSegment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. Without it, trailing keys past the last full multiple
      // of the limit would never be queried.
      if(_tmpIndex > 0) {
        __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_tmpInnerMap);
        _map.putAll((Map<String, RoomStoreSegment>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`id`,`name`,`created_at` FROM `segment` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each key binds exactly one placeholder, so the argument count equals the number of keys.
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
      // If the result has no uuid column, no row can be matched to a key, so the map is left
      // untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT above. Reordering that column
      // list means updating them too.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      while (_cursor.moveToNext()) {
        // A row with a NULL uuid cannot match any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys the caller asked for are filled. If two rows share a uuid, the later row wins.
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
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpCreatedAt;
          // created_at is read without a null check, so a NULL value reads as 0.
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final RoomStoreSegment _item_1 = new RoomStoreSegment(_tmpUuid,_tmpId,_tmpName,_tmpCreatedAt);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Columns are found by name, so this works for queries that select only some columns. A missing
  // column yields null for nullable fields and 0 for createdAt.
  private RoomStore __entityCursorConverter_comTelranexLib3DbRoomDomainStoreModelRoomStore(
      final Cursor cursor) {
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
    // createdAt is a primitive, so a missing column falls back to 0 rather than null.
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
    final Double _tmpDistanceAcos;
    if (_cursorIndexOfDistanceAcos == -1 || cursor.isNull(_cursorIndexOfDistanceAcos)) {
      _tmpDistanceAcos = null;
    } else {
      _tmpDistanceAcos = cursor.getDouble(_cursorIndexOfDistanceAcos);
    }

    final RoomStore.StoreLocation _tmpLocation;
    // A location is built if any one of the seven location columns is present and non-null.
    // Otherwise the store gets a null location.
    if ((_cursorIndexOfLat != -1 && !cursor.isNull(_cursorIndexOfLat)) || (_cursorIndexOfLng != -1 && !cursor.isNull(_cursorIndexOfLng)) || (_cursorIndexOfCosLat != -1 && !cursor.isNull(_cursorIndexOfCosLat)) || (_cursorIndexOfSinLat != -1 && !cursor.isNull(_cursorIndexOfSinLat)) || (_cursorIndexOfCosLng != -1 && !cursor.isNull(_cursorIndexOfCosLng)) || (_cursorIndexOfSinLng != -1 && !cursor.isNull(_cursorIndexOfSinLng)) || (_cursorIndexOfDistanceAcos != -1 && !cursor.isNull(_cursorIndexOfDistanceAcos))) {
      final double _tmpLat;
      // Inside the location, a missing column defaults to 0.0, and a NULL in a present column also
      // reads as 0.0.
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
      // distanceAcos stays a nullable Double and is the same value read above, not re-read here.
      _tmpLocation = new RoomStore.StoreLocation(_tmpLat,_tmpLng,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpDistanceAcos);
    }  else  {
      _tmpLocation = null;
    }
    final RoomStore _result = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeId,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
    return _result;
  }
}
