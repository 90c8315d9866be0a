package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telranex.lib3.db.room.domain.sfaVisit.repo.RoomSfaVisitStatus;
import com.telranex.lib3.db.room.domain.store.model.RoomStore;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithLastVisit;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations;
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitStatus;

/**
 * Implements StoreDao over a RoomDatabase. Each lookup runs one SQL query, collects the type, city
 * and segment keys from every row, loads those relations in one batch per kind, then maps only the
 * first row into a RoomStoreWithLastVisit, or returns null when no row matches.
 */
public final class StoreDao_Impl implements StoreDao {
    /**
     * Every query in this class runs on this database and must not be called inside a suspending
     * transaction.
     */
    private final RoomDatabase __db;

    @Override
    public @Nullable RoomStoreWithLastVisit findByUuidWithLastVisit(@NonNull final String uuid,
                                                                    final long dateRangeStart,
                                                                    final long dateRangeEnd) {
        // The date bounds sit in the LEFT JOIN condition, not in WHERE. A store with no visit
        // between the bounds still yields one row with NULL visit columns. A store with several
        // visits in range yields several rows. Both bounds are inclusive, so a visit created
        // exactly at dateRangeEnd still joins.
        final String _sql = "\n"
                + "        SELECT s.*, v.uuid as visit_uuid, v.state as visit_state FROM store s \n"
                + "        LEFT JOIN visit v ON s.uuid = v.store_uuid \n"
                + "        AND v.created_at >= ? \n"
                + "        AND v.created_at <= ?\n"
                + "        WHERE s.uuid = ?\n"
                + "        ";
        // Placeholders are bound in the order they appear in the text: range start, range end,
        // then store uuid. Reordering the SQL means reordering the binds.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateRangeStart);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateRangeEnd);
        _argIndex = 3;
        // If uuid is null it is bound as NULL. In SQL, s.uuid = NULL is never true, so no row
        // comes back and the method returns null.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor and the pooled statement are both released in the finally block below, on
        // normal return and on any exception.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Columns are looked up by name, and a missing column throws. Store columns come from
            // s.*, so "uuid" and "created_at" resolve to the store's own columns. The visit
            // columns are renamed with aliases so they cannot collide with them.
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
            // One map per relation, keyed by foreign uuid. Keys are first stored with null values.
            // Duplicate keys from repeated rows collapse to one entry, so each related row is
            // requested once.
            final ArrayMap<String, RoomStoreType> _collectionStoreType = new ArrayMap<String, RoomStoreType>();
            final ArrayMap<String, RoomStoreCity> _collectionCity = new ArrayMap<String, RoomStoreCity>();
            final ArrayMap<String, RoomStoreSegment> _collectionSegment = new ArrayMap<String, RoomStoreSegment>();
            // This first pass walks every row, even though only the first row is mapped later.
            // Rows with a NULL key add nothing.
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
            // Rewinds the cursor after the key pass. The moveToFirst below repositions it in any
            // case.
            _cursor.moveToPosition(-1);
            // These three loads must run after the key pass and before the per-row lookups,
            // because those lookups read related objects back out of these maps.
            __fetchRelationshipstoreTypeAscomTelranexLib3DbRoomDomainStoreModelRoomStoreType(_collectionStoreType);
            __fetchRelationshipcityAscomTelranexLib3DbRoomDomainStoreModelRoomStoreCity(_collectionCity);
            __fetchRelationshipsegmentAscomTelranexLib3DbRoomDomainStoreModelRoomStoreSegment(_collectionSegment);
            final RoomStoreWithLastVisit _result;
            // Only the first row is turned into a result. An empty cursor gives null. When several
            // visits fall in the range, which one is returned depends on the row order SQLite
            // produces, since the query has no ORDER BY.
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
                // created_at is read into a primitive with no null check, so the store column is
                // expected to be non-null.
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
                // The location is null only when all seven location columns are NULL. If any one
                // of them holds a value, the six coordinate columns are read as primitive doubles
                // without null checks. Only distance_acos may stay null inside the built location.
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
                // Each relation is looked up with the same key column used in the collecting pass.
                // A NULL foreign key gives a null relation. A key that the load left without a
                // value also gives null.
                final RoomStoreType _relCollectionStoreType = !_cursor.isNull(_cursorIndexOfStoreTypeUuid) ? _collectionStoreType.get(_cursor.getString(_cursorIndexOfStoreTypeUuid)) : null;
                final RoomStoreCity _relCollectionCity = !_cursor.isNull(_cursorIndexOfCityUuid) ? _collectionCity.get(_cursor.getString(_cursorIndexOfCityUuid)) : null;
                final RoomStoreSegment _relCollectionSegment = !_cursor.isNull(_cursorIndexOfSegmentUuid) ? _collectionSegment.get(_cursor.getString(_cursorIndexOfSegmentUuid)) : null;
                final RoomStoreWithRelations _tmpRelation = new RoomStoreWithRelations(_tmpStore,_relCollectionStoreType,_relCollectionCity,_relCollectionSegment);
                final RoomVisitStatus _tmpVisit;
                // The visit is null only when both visit columns are NULL, which is what the LEFT
                // JOIN produces when no visit matched. If a visit exists, its state is read as a
                // primitive int.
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
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                    // This query selects only uuid and state from the visit, so every other
                    // RoomVisitStatus field is passed as null.
                    _tmpVisit = new RoomVisitStatus(_tmpVisitUuid,_tmpState,null,null,null,null,null);
                }
                // This method supplies only the store and the visit. The remaining four fields of
                // the result are null.
                _result = new RoomStoreWithLastVisit(_tmpRelation,_tmpVisit,null,null,null,null);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement keeps the pooled statement from
            // being handed out while its cursor is still open. Neither may be used after this
            // point.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public @Nullable RoomStoreWithLastVisit findByVisitUuidWithVisit(
            @NonNull final String visitUuid) {
        // WHERE filters on the output aliases visit_uuid and sfa_visit_uuid, which SQLite allows.
        // One uuid therefore matches a row of either the visit table or the sfa_visit table.
        // route_number is taken from the visit table's row.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            s.*, v.uuid as visit_uuid, v.state as visit_state, v.duration as visit_duration, \n"
                + "            v.started_at as visit_started_at, v.route_number as route_number, \n"
                + "            sfa_v.uuid as sfa_visit_uuid, sfa_v.state as sfa_visit_state, sfa_v.duration as sfa_visit_duration, \n"
                + "            sfa_v.started_at as sfa_visit_started_at, sfa_v.route_number as sfa_route_number\n"
                + "        FROM store s \n"
                + "        LEFT JOIN visit v ON s.uuid = v.store_uuid\n"
                + "        LEFT JOIN sfa_visit sfa_v ON s.uuid = v.store_uuid\n"
                + "        WHERE visit_uuid = ? OR sfa_visit_uuid = ?\n"
                + "        ";
        // Two placeholders, and both receive the same visitUuid. Dropping either bind would leave
        // that placeholder unbound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null visitUuid is bound as NULL in both places. An equality test with NULL never
        // holds, so no row matches and the result is null.
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        _argIndex = 2;
        // The second placeholder is the sfa_visit_uuid test and repeats the first binding exactly.
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Store columns resolve by their plain names from s.*. Every joined column is renamed
            // with a visit_ or sfa_visit_ prefix, or to route_number, so that visit.uuid,
            // sfa_visit.uuid and their state, duration and started_at columns stay distinct.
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
            final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "route_number");
            final int _cursorIndexOfUuid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
            final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_state");
            final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_duration");
            final int _cursorIndexOfStartedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_started_at");
            // Same pattern as the range lookup: collect the distinct relation keys from all rows,
            // load each kind once, then resolve them for the first row.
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
            // Only the first row is mapped, and no ORDER BY fixes which joined row that is. No
            // match returns null.
            if (_cursor.moveToFirst()) {
                // route_number is read first, outside the visit block, so it is kept even when
                // every other visit column is NULL. It becomes the fourth argument of the result.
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
                // The visit is null only when all four selected visit columns are NULL. Otherwise
                // state is read as a primitive int, while duration and started_at stay nullable
                // Longs.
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
                    // Only uuid, state, duration and started_at are selected for the visit. The
                    // last three RoomVisitStatus arguments are always null here.
                    _tmpVisit = new RoomVisitStatus(_tmpVisitUuid,_tmpState,_tmpDuration,_tmpStartedAt,null,null,null);
                }
                final RoomSfaVisitStatus _tmpSfaVisit;
                // The sfa visit is built under the same rule as the visit. It is null only when
                // all four sfa columns are NULL, and otherwise its state is read as a primitive
                // int.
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
                    // The fifth RoomSfaVisitStatus argument is always null, because no matching
                    // column is selected.
                    _tmpSfaVisit = new RoomSfaVisitStatus(_tmpUuid_1,_tmpState_1,_tmpDuration_1,_tmpStartedAt_1,null);
                }
                // Here the result carries the store with relations, the visit, the sfa visit and
                // the route number. The last two fields are always null.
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
}
