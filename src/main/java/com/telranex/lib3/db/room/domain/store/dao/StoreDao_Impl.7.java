package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import java.util.List;

/**
 * Room implementation of StoreDao. Every method runs against the database held in __db and maps
 * cursor rows to model objects by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
    private final RoomDatabase __db;

    // Maps the rows of a caller-supplied query into stores with their type, city, segment, last
    // visit, SFA visit and visit plan. The query decides which rows and columns appear; this
    // method only reads what it selects.
    @Override
    public @NonNull List<RoomStoreWithLastVisit> findStoresWithActiveVisit(
          @NonNull final SimpleSQLiteQuery _internalQuery) {
        // This is a blocking call. Room's check throws if it is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The null argument means the query cannot be cancelled through a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
        try {
            // Columns are found by name, and the index is -1 when the query did not select that
            // column. Reads below check for -1, so the query may leave out columns and the field
            // falls back to null, 0 or 0.0.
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
            // The first pass collects the distinct store type, city and segment keys into these
            // maps. Each related table is then queried once for the whole result rather than once
            // per row. Values stay null until the fetch calls below fill them.
            final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<>();
            final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<>();
            final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfStoreTypeUuid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfStoreTypeUuid);
                    // A null placeholder marks the key as wanted. Repeated keys from several rows
                    // collapse into one entry, and a row whose key column is NULL adds nothing.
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
            // Rewinds to before the first row so the second loop reads every row again. Without it
            // the cursor stays past the end and the result would be empty.
            _cursor.moveToPosition(-1);
            // The related rows must be loaded before the second pass, because the mapping below
            // only reads from these maps. A key with no matching related row stays mapped to null,
            // so that relation ends up null on the item.
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            // The capacity matches the row count, so the list never has to grow. An empty cursor
            // returns an empty list, never null.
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
                final long _tmpCreatedAt;
                // created_at maps to a primitive long, so a missing column yields 0, and there is
                // no isNull check.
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
                // The location is null only when all seven location columns are missing or NULL.
                // If any one of them has a value, a location is built, the other coordinates fall
                // back to 0.0, and distance_acos stays nullable.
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
                // All store fields are gathered first and the store is built once per row. Its
                // type, city and segment are attached separately in the wrapper below.
                _tmpStore = new RoomStore(_tmpUuid,_tmpStoreId,_tmpAddress,_tmpSegmentUuid,_tmpCityUuid,_tmpStoreTypeUuid,_tmpExternalId,_tmpRetailerName,_tmpLocation,_tmpCreatedAt,_tmpMatchInfo,_tmpScore,_tmpName,_tmpRawAssortmentMatricesUuid);
                final RoomStoreType _tmpStoreTypeRelation;
                // The lookup key is read again from the current row. A NULL key gives a null
                // relation without touching the map.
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
                // The visit status is built only if at least one of the seven visit columns has a
                // value. A store with no visit data in its row gets null here rather than an empty
                // status.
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
                    // State is a primitive, so a missing column gives 0. A NULL value is read
                    // without an isNull check.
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
                    // The flag is stored as an integer. 0 gives false, any other value, for
                    // example 1 or 2, gives true, and NULL or a missing column gives null.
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
                // Same rule for the SFA visit: the status is null unless one of its five columns
                // holds a value.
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
                // The visit plan is null when time_start, time_end and duration are all missing or
                // NULL. Otherwise each of the three is filled or left null on its own.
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
                // Each row yields exactly one item, in cursor order. Route number and task count
                // stay null when their columns are missing or NULL.
                _item = new RoomStoreWithLastVisit(_tmpStoreWithRelations,_tmpVisitStatus,_tmpSfaVisitStatus,_tmpRouteNumber,_tmpTasksCount,_tmpVisitPlan);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when a read or a relationship fetch
            // throws.
            _cursor.close();
        }
    }
}
