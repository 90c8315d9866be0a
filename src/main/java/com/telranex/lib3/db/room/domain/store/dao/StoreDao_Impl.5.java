package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telranex.lib3.db.room.domain.store.model.RoomStore;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithLastVisit;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations;
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
    private final RoomDatabase __db;

    // Returns stores that have a visit with state 0 created between the two bounds, with a count
    // of their tasks whose status differs from the given one. The result is empty when no visit
    // matches.
    @Override
    public List<RoomStoreWithLastVisit> findStoresWithActiveVisit(final long dateRangeStart, final long dateRangeEnd,
                                                                  final String status) {
        // Both date bounds are inclusive. The INNER JOIN drops stores with no visit in the range,
        // and a store with several state 0 visits in the range appears once per visit. The tasks
        // subquery counts tasks whose status differs from the bound one; a null status makes
        // "status <> ?" never true, so every row then gets a null tasks_count.
        final String _sql = "\n"
                + "        SELECT s.*, v.uuid as visit_uuid, v.state as visit_state, rt.tasks_count AS tasks_count \n"
                + "        FROM store s INNER JOIN visit v ON s.uuid = v.store_uuid AND v.created_at >= ? AND v.created_at <= ?\n"
                + "        LEFT JOIN (SELECT store_id, COUNT(uuid) AS tasks_count FROM retail_task WHERE status <> ? GROUP BY store_id) AS rt ON s.store_id = rt.store_id \n" +
                "        WHERE v.state = 0\n" +
                "        ";
        // The argument count must match the three placeholders in order: lower created_at bound,
        // upper bound, excluded task status.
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
        // Room throws here if the call runs inside a suspending transaction, since this method
        // blocks the calling thread.
        __db.assertNotSuspendingTransaction();
        // The cursor is walked twice, so it must support moving back to position -1.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Each lookup throws if the store table lacks the named column, so these names must
            // stay in step with the store schema.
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
            final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_state");
            final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks_count");
            // Each map uses the distinct foreign keys in the rows as its keys, so a type, city or
            // segment shared by many stores is looked up once. The values start as null and are
            // read back in the second pass, so any key still mapped to null gives that store a
            // null relation.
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
            // Rewinds to before the first row so the second loop starts again at row one; without
            // it the first loop leaves the cursor past the end and the result would always be
            // empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            // Sizes the list to the row count; each row yields exactly one item.
            final List<RoomStoreWithLastVisit> _result = new ArrayList<RoomStoreWithLastVisit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomStoreWithLastVisit _item;
                final Integer _tmpTasksCount;
                // A null count means the LEFT JOIN found no tasks for this store_id, or the status
                // was null. It is passed on as null rather than 0.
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
                // Location is null only when all seven location columns are null. If any one is
                // set, the six primitive ones are read without their own null checks.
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
                    // distance_acos is the only location member kept as a nullable Double.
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
                // Uses the same keys collected in the first pass, so a store with a null foreign
                // key never consults the map.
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
                // The WHERE clause keeps only rows with v.state = 0, so visit_state is never null
                // here and this branch always builds a visit status with state 0.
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
                    // Only the visit uuid and state come from this query; the other five fields
                    // are left null.
                    _tmpLastVisit = new RoomVisitStatus(_tmpUuid_1,_tmpState,null,null,null,null,null);
                }
                // Only the relations, the visit status and the task count are filled; the other
                // fields stay null.
                _item = new RoomStoreWithLastVisit(_tmpRelations,_tmpLastVisit,null,null,_tmpTasksCount,null);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same query and mapping as findStoresWithActiveVisit, but the visits come from the sfa_visit
    // table.
    @Override
    public List<RoomStoreWithLastVisit> findStoresWithActiveSfaVisit(final long dateRangeStart,
                                                                     final long dateRangeEnd,
                                                                     final String status) {
        // Same rules as the visit query: inclusive bounds, one row per matching sfa visit, and a
        // null status gives null counts for every row.
        final String _sql = "\n"
                + "        SELECT s.*, v.uuid as visit_uuid, v.state as visit_state, rt.tasks_count AS tasks_count \n"
                + "        FROM store s INNER JOIN sfa_visit v ON s.uuid = v.store_uuid AND v.created_at >= ? AND v.created_at <= ?\n"
                + "        LEFT JOIN (SELECT store_id, COUNT(uuid) AS tasks_count FROM retail_task WHERE status <> ? GROUP BY store_id) AS rt ON s.store_id = rt.store_id \n" +
                "        WHERE v.state = 0\n" +
                "        ";
        // The three arguments bind, in order, the lower bound, the upper bound and the excluded
        // task status.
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
            final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_state");
            final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks_count");
            // Distinct keys collected here are looked up once each, and the values are read back
            // per row below.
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
            // Rewinds after collecting keys; without it the mapping loop would produce no items.
            _cursor.moveToPosition(-1);
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            final List<RoomStoreWithLastVisit> _result = new ArrayList<RoomStoreWithLastVisit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomStoreWithLastVisit _item;
                final Integer _tmpTasksCount;
                // Null when the store has no tasks outside the excluded status, or when the status
                // argument was null.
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
                // Null only when every location column is null.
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
                // sfa_visit rows are filtered on v.state = 0, so this branch always builds a
                // status with state 0.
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


}
