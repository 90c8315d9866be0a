package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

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
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class StoreDao_Impl implements StoreDao {
  private final RoomDatabase __db;

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<RoomStoreWithLastVisit> findAll(final SimpleSQLiteQuery query) {
    // Fails fast if called inside a suspending transaction, since this method blocks on the
    // database.
    __db.assertNotSuspendingTransaction();
    // The rows are read in two passes, and passing true lets Room copy the cursor when needed so
    // the second pass can walk it again.
    final Cursor _cursor = DBUtil.query(__db, query, true, null);
    try {
      // The query comes from the caller, so any column may be absent. getColumnIndex then returns
      // -1, and the field below falls back to null, or to 0 for primitive fields.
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
      // The first pass only gathers the distinct store type, city and segment uuids, each mapped
      // to null, so each related table is queried once for all rows instead of once per row.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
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
      // Rewinds to before the first row so the second pass sees every row again; without it the
      // loop below would find the cursor already at the end and return an empty list.
      _cursor.moveToPosition(-1);
      // These calls replace the null values with loaded rows. A key with no matching row stays
      // mapped to null, so the store gets a null relation for it.
      __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
      __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
      __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
      // The list is sized from the row count, and the results keep cursor order, one entry per
      // row.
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
        // created_at is a primitive long, so only an absent column yields 0L; a present value is
        // read through getLong with no null check.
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
        // The location stays null only when all seven location columns are absent or NULL. If any
        // one has a value, for example lat set and lng NULL, an object is built: primitive fields
        // get whatever the cursor returns, and absent columns give 0.0.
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
          // distance_acos is the only nullable location field, so a NULL here stays null instead
          // of becoming 0.0.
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
        // The relation is taken from the map filled before the second pass, keyed by the same uuid
        // column that was collected there.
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
        // The same rule as for the location applies: the visit status is null only when all seven
        // visit_ columns are absent or NULL.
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
          // The state is a primitive int, so an absent column gives 0.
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
          if (_cursorIndexOfNoReport == -1) {
            _tmpNoReport = null;
          } else {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNoReport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNoReport);
            }
            // The stored integer maps to a Boolean: 0 is false, any other value is true, and NULL
            // stays null.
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
        // The SFA status uses the sfa_visit_ columns and is null only when all five are absent or
        // NULL.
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
        // The visit plan is null only when time_start, time_end and duration are all absent or
        // NULL.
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
        _result.add(new RoomStoreWithLastVisit(_tmpAllStore,_tmpVisitStatus,_tmpSfaVisitStatus,_tmpRouteNumber,_tmpTasksCount,_tmpVisitPlan));
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  public int countAll(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads the first column of the first row; a query that returns no rows counts as 0.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      // True only when the first column of the first row is nonzero; no row or a 0 gives false.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RoomStore> _result = new ArrayList<RoomStore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomStore _item;
        // Each row becomes a bare RoomStore through the entity converter, so this path loads no
        // store type, city or segment.
        _item = __entityCursorConverter_comTelranexLib3DbRoomDomainStoreModelRoomStore(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Fills the given map in place. Each key is a store type uuid and ends up mapped to its row, or
  // stays null if no row matches. An empty map returns without running a query.
  private void __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(
      final ArrayMap<String, RoomStoreType> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in batches within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT, loads each chunk by
      // recursion, and copies its values back. With the limit at 999, 2100 keys run three queries
      // of 999, 999 and 102 keys.
      ArrayMap<String, RoomStoreType> _tmpInnerMap = new ArrayMap<String, RoomStoreType>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the map by index. The order stays stable because putAll only changes values
        // of keys that are already present.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_tmpInnerMap);
          _map.putAll((Map<String, RoomStoreType>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RoomStoreType>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This fetches the last, partial chunk. Without it, up to limit minus one trailing keys
      // would keep null values.
      if (_tmpIndex > 0) {
        __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_tmpInnerMap);
        _map.putAll((Map<String, RoomStoreType>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`id`,`name`,`created_at` FROM `store_type` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so the statement takes exactly _inputSize arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1.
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
      // Without a uuid column no row can be matched to a key, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above, and reordering that
      // list requires changing them too.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose uuid was not requested are skipped, so only requested keys receive values.
          if (_map.containsKey(_tmpKey)) {
            final RoomStoreType _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            // id and created_at are primitives and are read without a null check.
            final int _tmpId;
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This has the same contract as the store type loader, but against the city table. Keys are city
  // uuids, and unmatched keys stay null.
  private void __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(
      final ArrayMap<String, RoomStoreCity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in batches within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batching is the same as for store types: chunks of at most MAX_BIND_PARAMETER_CNT
      // keys, merged back with putAll.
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
      // A result without a uuid column leaves every city value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These must match the column order of the SELECT on city.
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
