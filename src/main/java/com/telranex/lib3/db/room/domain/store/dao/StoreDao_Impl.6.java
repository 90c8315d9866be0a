package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.routes.model.RoomRouteStoreVisitPlan;
import com.telranex.lib3.db.room.domain.sfaVisit.repo.RoomSfaVisitStatus;
import com.telranex.lib3.db.room.domain.store.model.RoomStore;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithLastVisit;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations;
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements StoreDao with blocking calls on __db. Each method asserts it is not inside a
 * suspending transaction, and closes its cursor or ends its transaction in a finally block.
 */
public final class StoreDao_Impl implements StoreDao {
  private final RoomDatabase __db;

  /**
   * Returns existing stores overlaid with the values staged in store_temp, matched by store_id. An
   * empty join gives an empty list, never null.
   */
  @Override
  public List<RoomStore> getUpdatedStores() {
    // Column order here is fixed by the indexes below, 0 for uuid through 15 for created_at;
    // adding or reordering a selected column means renumbering them. Only stores already present
    // in store with a matching non-null store_id come back. uuid and created_at are kept from
    // store, and every other field comes from store_temp.
    final String _sql = "\n"
        + "        SELECT s.uuid, s.store_id, t.address, t.segment_uuid, t.city_uuid, t.store_type_uuid, t.external_id,\n"
        + "        t.retailer_name, t.lat, t.sin_lat, t.cos_lat, t.lng, t.sin_lng, t.cos_lng, t.distance_acos, s.created_at \n"
        + "        FROM store_temp AS t JOIN store AS s ON s.store_id = t.store_id AND s.store_id IS NOT NULL\n"
        + "    ";
    // No bind arguments. The statement comes from a shared pool and is handed back by release in
    // the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking call and must not run inside a suspending transaction, which the
    // assertion enforces.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        // Read without a null check, unlike the other store fields.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final RoomStore.StoreLocation _tmpLocation;
        // Location is null only when all seven location columns are null. If any one has a value,
        // the six coordinate columns are read with getDouble without a null check, and only
        // distance_acos can stay null.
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
        // Match info, score, name and assortment uuid are not selected by this query and are
        // always null here.
        _item = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,null,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every store row whose uuid is in the list, using one statement inside one transaction.
   */
  @Override
  public void deleteAllByUuids(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM store WHERE uuid IN (");
    // One placeholder per element, so the SQL text changes with the list size and is compiled on
    // every call. An empty list yields "IN ()", which SQLite accepts and which matches no row.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uuids) {
      // Arguments bind from index 1 in iteration order. A null element binds SQL NULL, which never
      // equals any uuid, so it deletes nothing. Duplicate elements only repeat a value in the IN
      // list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts. The delete itself runs inside it and is
    // rolled back if executeUpdateDelete throws, because setTransactionSuccessful is then never
    // reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every store row whose uuid is in the set, with the same rules as deleteAllByUuids.
   */
  @Override
  public void deleteByUuids(final Set<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM store WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Same statement as deleteAllByUuids. A Set holds no duplicates, and its iteration order does
    // not matter because every placeholder plays the same role.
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

  /**
   * Runs a caller-built query and maps its first row to a store with its type, city and segment
   * relations, last visit, last sfa visit, route number, tasks count and visit plan. The cursor is
   * walked twice: first to collect relation keys, then to map the row.
   */
  @Override
  public RoomStoreWithLastVisit findByUuidWithLastVisit(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, true, null);
    try {
      // Columns are found by name in the caller's query, so its SQL must alias them exactly as
      // spelled here. For example, the two visit uuids are visit_uuid and sfa_visit_uuid, the
      // store name is name, and the visit plan uses time_start, time_end and duration. A missing
      // column gets index -1 and is treated as null, or as 0 for primitive fields.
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
      // Keys map to null until the fetch helpers fill them. Several rows sharing a uuid collapse
      // into one key and one lookup.
      final androidx.collection.ArrayMap<String, RoomStoreType> _collectionStoreType = new androidx.collection.ArrayMap<String, RoomStoreType>();
      final androidx.collection.ArrayMap<String, RoomStoreCity> _collectionCity = new androidx.collection.ArrayMap<String, RoomStoreCity>();
      final androidx.collection.ArrayMap<String, RoomStoreSegment> _collectionSegment = new androidx.collection.ArrayMap<String, RoomStoreSegment>();
      // Collect the keys of the related rows, load them in bulk, then rewind the cursor.
      while (_cursor.moveToNext()) {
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
      // Rewind so the mapping pass starts again from the first row once the relations are loaded.
      _cursor.moveToPosition(-1);
      // Related rows are fetched between the two passes, once per map rather than once per row.
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      final RoomStoreWithLastVisit _result;
      // Only the first row is mapped; further rows are ignored, and an empty result returns null.
      // The relation maps were still filled from the keys of every row.
      if (_cursor.moveToFirst()) {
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
        // created_at falls back to 0 only when the column is missing; when present it is read
        // without a null check.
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
        if ((_cursorIndexOfLat == -1 || _cursor.isNull(_cursorIndexOfLat)) && (_cursorIndexOfLng == -1 || _cursor.isNull(_cursorIndexOfLng)) && (_cursorIndexOfCosLat == -1 || _cursor.isNull(_cursorIndexOfCosLat)) && (_cursorIndexOfSinLat == -1 || _cursor.isNull(_cursorIndexOfSinLat)) && (_cursorIndexOfCosLng == -1 || _cursor.isNull(_cursorIndexOfCosLng)) && (_cursorIndexOfSinLng == -1 || _cursor.isNull(_cursorIndexOfSinLng)) && (_cursorIndexOfDistanceAcos == -1 || _cursor.isNull(_cursorIndexOfDistanceAcos))) {
          _tmpLocation = null;
        } else {
          final double _tmpLat;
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
        // These three key columns are read without the -1 check used for every other column, so
        // the caller's query must always select store_type_uuid, city_uuid and segment_uuid.
        if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfStoreTypeUuid);
          // A key the fetch found no row for stays mapped to null, so the relation is null even
          // though the store carries that uuid.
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
        // The last visit is null only when all seven visit_ columns are missing or null. One
        // non-null column is enough to build it, with the rest left null.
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
          // State is defaulted to 0 only when the column is missing; a present column is read with
          // getInt without a null check.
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
            // Stored as an integer: 0 gives false and any other value gives true. A null or
            // missing column keeps the flag null rather than false.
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
        // Same rule as the last visit, applied to the five sfa_visit_ columns.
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
        // The plan is built when any of time_start, time_end or duration has a value. This
        // duration is the plan's own column, distinct from visit_duration and sfa_visit_duration.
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
        _result = new RoomStoreWithLastVisit(_tmp,_tmpLastVisit,_tmpLastSfaVisit,_tmpRouteNumber,_tmpTasksCount,_tmpVisitPlan);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
