/*
 * Stores scene rows in the SQLite table `scene` through Room and reads them back with each scene's
 * `scene_type` row attached. The constructor builds six reusable statements: four entity adapters
 * (insert-or-ignore, insert-or-replace, delete and update) and two shared delete statements. Each
 * write runs in its own transaction, which rolls back if the statement throws. Each query binds
 * its arguments and runs the scene SELECT, then collects the distinct `scene_type_uuid` values in
 * a first cursor pass. The private batched lookup at the end of the class fills those values in,
 * and after a rewind a second pass builds one RoomSceneWithSceneType per row. Every statement and
 * query works through the one RoomDatabase given to the constructor.
 */
package com.telranex.lib3.db.room.domain.scene.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.scene.model.RoomScene;
import com.telranex.lib3.db.room.domain.scene.model.RoomSceneWithSceneType;
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The "unchecked" suppression covers the casts from ArrayMap to Map when batch results are copied
 * back in the relation fetch at the end of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneDao_Impl implements SceneDao {
    // The single database handle behind every adapter, shared statement and query in this class.
    // Each public data method opens its transactions on it.
    private final RoomDatabase __db;
    // Used by insert and insertAll. When a row conflicts with an existing one, the row is skipped
    // rather than raising an error.
    private final EntityInsertionAdapter<RoomScene> __insertionAdapterOfRoomScene;
    // Used only by insertOrReplaceAll. A conflicting existing row is removed and the new values
    // are written in its place.
    private final EntityInsertionAdapter<RoomScene> __insertionAdapterOfRoomScene_1;
    // Used by delete and deleteAll(Collection). It reads only the uuid of each entity, so the
    // other fields of the passed objects play no part.
    private final EntityDeletionOrUpdateAdapter<RoomScene> __deletionAdapterOfRoomScene;
    // Used by update and updateAll. Rows are matched on uuid and all seven columns are rewritten
    // from the entity.
    private final EntityDeletionOrUpdateAdapter<RoomScene> __updateAdapterOfRoomScene;
    // Reused by deleteAll(), which has no arguments. The statement is borrowed with acquire and
    // must be returned with release after each use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    // Reused by deleteByUuid. One argument is bound per call before the statement runs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

    // Only builds the adapter and statement objects. No SQL runs here, so constructing the DAO
    // does not touch the table.
    public SceneDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomScene = new EntityInsertionAdapter<RoomScene>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Column order here fixes the meaning of placeholders 1 to 7 in bind below. A
                // primary-key or unique conflict makes SQLite skip the row silently, with no
                // exception.
                return "INSERT OR IGNORE INTO `scene` (`uuid`,`telranex_id`,`visit_uuid`,`scene_type_uuid`,`task_id`,`created_at`,`is_historical`) VALUES (?,?,?,?,?,?,?)";
            }

            // Binds placeholders 1 to 7 in the same order as the column list above. Null string
            // fields become SQL NULL rather than failing. If a column is added or reordered, the
            // SQL text and these indices must change together.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final RoomScene value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getTelranexId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTelranexId());
                }
                if (value.getVisitUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVisitUuid());
                }
                if (value.getSceneTypeUuid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSceneTypeUuid());
                }
                if (value.getTaskId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTaskId());
                }
                // created_at is a primitive long, so there is no null branch and it is always
                // bound as an integer.
                stmt.bindLong(6, value.getCreatedAt());
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below
                // treat any nonzero value as true.
                final int _tmp = value.isHistorical() ? 1 : 0;
                stmt.bindLong(7, _tmp);
            }
        };
        this.__insertionAdapterOfRoomScene_1 = new EntityInsertionAdapter<RoomScene>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Same column list as the ignore adapter. On conflict SQLite deletes the clashing
                // row and inserts this one, so the row ends up with the values given here rather
                // than the old ones.
                return "INSERT OR REPLACE INTO `scene` (`uuid`,`telranex_id`,`visit_uuid`,`scene_type_uuid`,`task_id`,`created_at`,`is_historical`) VALUES (?,?,?,?,?,?,?)";
            }

            // The binding must stay identical to the ignore adapter's bind, since both feed the
            // same seven placeholders in the same order.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final RoomScene value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getTelranexId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTelranexId());
                }
                if (value.getVisitUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVisitUuid());
                }
                if (value.getSceneTypeUuid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSceneTypeUuid());
                }
                if (value.getTaskId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTaskId());
                }
                stmt.bindLong(6, value.getCreatedAt());
                final int _tmp = value.isHistorical() ? 1 : 0;
                stmt.bindLong(7, _tmp);
            }
        };
        this.__deletionAdapterOfRoomScene = new EntityDeletionOrUpdateAdapter<RoomScene>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the uuid identifies the row to remove. An entity whose uuid matches no row
                // deletes nothing and adds 0 to the count.
                return "DELETE FROM `scene` WHERE `uuid` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final RoomScene value) {
                // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such an
                // entity removes no row.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfRoomScene = new EntityDeletionOrUpdateAdapter<RoomScene>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholders 1 to 7 set the new values and placeholder 8 selects the row. OR
                // ABORT makes a constraint violation throw, which stops the enclosing transaction
                // before it is marked successful.
                return "UPDATE OR ABORT `scene` SET `uuid` = ?,`telranex_id` = ?,`visit_uuid` = ?,`scene_type_uuid` = ?,`task_id` = ?,`created_at` = ?,`is_historical` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final RoomScene value) {
                // Positions 1 to 7 carry the new column values in the order of the SET list.
                // Position 8, bound at the end, is the WHERE key.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getTelranexId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTelranexId());
                }
                if (value.getVisitUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVisitUuid());
                }
                if (value.getSceneTypeUuid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSceneTypeUuid());
                }
                if (value.getTaskId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTaskId());
                }
                stmt.bindLong(6, value.getCreatedAt());
                final int _tmp = value.isHistorical() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                // The WHERE key comes from the same getUuid as the SET value. For example, an
                // entity with uuid "a" runs SET uuid='a' ... WHERE uuid='a', so update can never
                // move a scene to a different uuid.
                if (value.getUuid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no WHERE clause, so every scene row is removed. scene_type rows are not
                // touched.
                final String _query = "DELETE FROM scene";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches by uuid. The one argument is bound by deleteByUuid before each
                // execution.
                final String _query = "DELETE FROM scene WHERE uuid = ?";
                return _query;
            }
        };
    }

    // Returns the new row id. With the ignore conflict rule, a skipped row gives -1 instead of an
    // id. If the caller is already in a transaction, this one nests, and the row is committed only
    // when the outer transaction ends successfully.
    @Override
    public long insert(@NonNull final RoomScene entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId borrows the adapter's shared statement, binds the entity, executes
            // it and releases it before this method returns.
            final long _result = __insertionAdapterOfRoomScene.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // All inserts share one transaction, so an exception on any element rolls back the whole
    // batch. The ids follow the collection's iteration order, with -1 for each skipped conflict;
    // for example, three entities whose second uuid already exists give [id, -1, id].
    @Override
    @NonNull
    public List<Long> insertAll(@NonNull final Collection<? extends RoomScene> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An empty collection runs no insert and yields an empty list, while the transaction
            // still opens and commits.
            final List<Long> _result = __insertionAdapterOfRoomScene.insertAndReturnIdsList(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Same contract as insertAll except for the conflict rule. A conflicting element replaces the
    // stored row instead of being reported as -1.
    @Override
    @NonNull
    public List<Long> insertOrReplaceAll(@NonNull final Collection<? extends RoomScene> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfRoomScene_1.insertAndReturnIdsList(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns how many rows the uuid match removed. 0 means no stored row had this entity's uuid.
    @Override
    public int delete(@NonNull final RoomScene entity) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds this entity into the deletion adapter and returns the affected-row
            // count. It is added to _total, which starts at 0.
            _total += __deletionAdapterOfRoomScene.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // handleMultiple runs the delete once per element and sums the counts. For example, three
    // entities where only two uuids exist in the table return 2. The whole collection shares one
    // transaction.
    @Override
    public int deleteAll(@NonNull final Collection<? extends RoomScene> entity) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfRoomScene.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows rewritten, 0 when no row has the entity's uuid. A missing row is
    // not created, so callers that need one must insert it separately.
    @Override
    public int update(@NonNull final RoomScene entity) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An abort conflict throws out of handle before setTransactionSuccessful, so the
            // finally block rolls the change back.
            _total += __updateAdapterOfRoomScene.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Each entity is updated in turn within one transaction and the per-row counts are summed. If
    // one element throws, every earlier update in the batch is rolled back as well.
    @Override
    public int updateAll(@NonNull final Collection<? extends RoomScene> entity) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfRoomScene.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // The number of removed rows is discarded, so callers cannot learn how many scenes were
    // deleted.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed before the transaction starts. It is returned in the
        // finally block after endTransaction, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Removes the row whose uuid equals the argument. An unknown uuid leaves the table unchanged
    // and raises no error.
    @Override
    public void deleteByUuid(@NonNull final String uuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
        // A null argument binds SQL NULL, and `uuid = NULL` matches no row, so nothing is deleted
        // in that case.
        if (uuid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uuid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUuid.release(_stmt);
        }
    }

    // Both the scene SELECT and the scene_type lookup run inside one transaction, so the types are
    // read from the same database state as the scenes.
    @Override
    @NonNull
    public List<RoomSceneWithSceneType> findAll() {
        // There is no ORDER BY, so the list order is whatever SQLite returns and callers must not
        // depend on it.
        final String _sql = "SELECT * FROM scene";
        // Borrows a query object sized for 0 arguments. It is handed back through release in the
        // inner finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Each index is looked up by name, so the code does not depend on the table's
                // column order. A missing column throws before any row is read.
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
                final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
                final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
                // Maps each referenced scene type uuid to its row. Values stay null until the
                // fetch helper fills them.
                final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
                // First pass: collects the distinct type keys. Duplicates collapse in the map; for
                // example, rows typed t1, t1 and t2 give the keys {t1, t2}, so the lookup binds 2
                // arguments instead of 3.
                while (_cursor.moveToNext()) {
                    // A scene with no type adds no key, which keeps NULL out of the IN list.
                    if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _collectionSceneType.put(_tmpKey, null);
                    }
                }
                // Rewinds to before the first row. Without it the cursor would still be past the
                // last row and the second loop would build nothing.
                _cursor.moveToPosition(-1);
                // Fills _collectionSceneType in place, one scene_type query per batch of up to 999
                // keys. An empty key set runs no query.
                __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
                // The cursor's row count is used as the initial list capacity, since the second
                // pass adds exactly one item per row.
                final List<RoomSceneWithSceneType> _result = new ArrayList<RoomSceneWithSceneType>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final RoomSceneWithSceneType _item;
                    final RoomScene _tmpScene;
                    final String _tmpUuid;
                    // Each string column is read as null when SQL NULL, so a RoomScene may hold
                    // nulls in any of its five string fields.
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTelranexId;
                    if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                        _tmpTelranexId = null;
                    } else {
                        _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                    }
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final String _tmpSceneTypeUuid;
                    if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        _tmpSceneTypeUuid = null;
                    } else {
                        _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    }
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final long _tmpCreatedAt;
                    // created_at is read as a primitive long, with no null check.
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final boolean _tmpIsHistorical;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                    // Mirrors the 1/0 encoding used in bind: any nonzero stored value reads as
                    // true.
                    _tmpIsHistorical = _tmp != 0;
                    _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                    final RoomSceneType _tmpRelation;
                    // The relation stays null when the scene has no type. It is also null when the
                    // type key has no scene_type row, because the fetch leaves that map value
                    // null.
                    if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                    } else {
                        _tmpRelation = null;
                    }
                    _item = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                    _result.add(_item);
                }
                // Marked successful only after every row is built, so an exception while mapping
                // ends the read without committing.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query object released before the outer finally ends
                // the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Unlike findAll, this runs the scene query and the scene_type lookup as separate reads with
    // no transaction around them.
    @Override
    @NonNull
    public List<RoomSceneWithSceneType> findByVisit(@NonNull final String visitUuid) {
        final String _sql = "SELECT * FROM scene WHERE visit_uuid = ?";
        // Borrows a query object sized for one argument. Index 1 below is the only placeholder in
        // the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null visitUuid binds NULL, and `visit_uuid = NULL` is never true, so the result is an
        // empty list rather than an error.
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        __db.assertNotSuspendingTransaction();
        // Opened right after the assertion, with no beginTransaction, so no
        // setTransactionSuccessful or endTransaction follows in this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
            final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
            final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
            // First pass over the rows, gathering the distinct non-null type keys before any scene
            // objects are built.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    _collectionSceneType.put(_tmpKey, null);
                }
            }
            // Rewinds so that the building loop below starts again at the first row.
            _cursor.moveToPosition(-1);
            // Runs after the first pass and before the second, because the second pass reads type
            // rows from the map it fills.
            __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
            // With no matching rows both passes run zero times, and an empty list is returned.
            final List<RoomSceneWithSceneType> _result = new ArrayList<RoomSceneWithSceneType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomSceneWithSceneType _item;
                final RoomScene _tmpScene;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpTelranexId;
                if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                    _tmpTelranexId = null;
                } else {
                    _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                }
                final String _tmpVisitUuid;
                if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                    _tmpVisitUuid = null;
                } else {
                    _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                }
                final String _tmpSceneTypeUuid;
                if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                    _tmpSceneTypeUuid = null;
                } else {
                    _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                }
                final String _tmpTaskId;
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final boolean _tmpIsHistorical;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                _tmpIsHistorical = _tmp != 0;
                _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                final RoomSceneType _tmpRelation;
                // A scene typed with a uuid that the fetch did not find gets a null relation, the
                // same as a scene with no type at all.
                if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                } else {
                    _tmpRelation = null;
                }
                _item = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                _result.add(_item);
            }
            // Returned without a commit step, since this method opened no transaction.
            return _result;
        } finally {
            // The cursor and the borrowed query are released whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same SQL as findByVisitAndTask, but without a surrounding transaction. Both read
    // scenes that match the visit and the task together.
    @Override
    @NonNull
    public List<RoomSceneWithSceneType> findByVisitAndTaskId(@NonNull final String visitUuid,
                                                             @NonNull final String taskId) {
        final String _sql = "SELECT * FROM scene WHERE visit_uuid = ? AND task_id = ?";
        // The query object is sized for two arguments, matching the two placeholders in the WHERE
        // clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Each argument is bound independently. A null in either one makes its equality test never
        // true, so no rows come back.
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        // The second placeholder, task_id, is bound at index 2 regardless of whether the first
        // value was null.
        _argIndex = 2;
        if (taskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskId);
        }
        __db.assertNotSuspendingTransaction();
        // Like findByVisit, this reads without beginTransaction, so the scene rows and the
        // scene_type rows may come from separate reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
            final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
            final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
            // First pass: gathers the distinct type keys of the matching scenes for the single
            // batched lookup.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    _collectionSceneType.put(_tmpKey, null);
                }
            }
            // The rewind is required because the key-collecting loop leaves the cursor after the
            // last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
            final List<RoomSceneWithSceneType> _result = new ArrayList<RoomSceneWithSceneType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomSceneWithSceneType _item;
                final RoomScene _tmpScene;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpTelranexId;
                if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                    _tmpTelranexId = null;
                } else {
                    _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                }
                final String _tmpVisitUuid;
                if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                    _tmpVisitUuid = null;
                } else {
                    _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                }
                final String _tmpSceneTypeUuid;
                if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                    _tmpSceneTypeUuid = null;
                } else {
                    _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                }
                final String _tmpTaskId;
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final boolean _tmpIsHistorical;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                _tmpIsHistorical = _tmp != 0;
                _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                final RoomSceneType _tmpRelation;
                // A scene whose type key is present is given the map value for that key, which may
                // still be null if no scene_type row was found.
                if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                } else {
                    _tmpRelation = null;
                }
                _item = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the scene of the visit with the largest created_at, or null when the visit has no
    // scenes. Rows tied on created_at come in no defined order; for example, with values 100, 250
    // and 250, either 250 row may be returned.
    @Override
    @Nullable
    public RoomSceneWithSceneType findLastScene(@NonNull final String visitUuid) {
        // LIMIT 1 makes the cursor hold at most one row, so the key map below gets at most one
        // entry.
        final String _sql = "SELECT * FROM scene WHERE visit_uuid = ? ORDER BY created_at DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        __db.assertNotSuspendingTransaction();
        // As in findAll, the scene read and the scene_type read share one transaction.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
                final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
                final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
                final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
                // The key-collecting pass runs here even though at most one row can exist, so the
                // type lookup follows the same path as in the list queries.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _collectionSceneType.put(_tmpKey, null);
                    }
                }
                // The rewind before moveToFirst is not what makes the read work, since moveToFirst
                // repositions the cursor on its own.
                _cursor.moveToPosition(-1);
                __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
                final RoomSceneWithSceneType _result;
                // moveToFirst is false only when the visit has no scene rows, and that leads to
                // the null result below.
                if (_cursor.moveToFirst()) {
                    final RoomScene _tmpScene;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTelranexId;
                    if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                        _tmpTelranexId = null;
                    } else {
                        _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                    }
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final String _tmpSceneTypeUuid;
                    if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        _tmpSceneTypeUuid = null;
                    } else {
                        _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    }
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final boolean _tmpIsHistorical;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                    _tmpIsHistorical = _tmp != 0;
                    _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                    final RoomSceneType _tmpRelation;
                    // A null type key gives a null relation. Otherwise the value the fetch stored
                    // for that key is used, which is null when no scene_type row matched.
                    if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                    } else {
                        _tmpRelation = null;
                    }
                    _result = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                } else {
                    _result = null;
                }
                // Committed even when the result is null, since an empty read is not a failure.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the scene with this uuid and its type, or null when none exists. If several rows
    // matched, only the first one the cursor returns is used.
    @Override
    @Nullable
    public RoomSceneWithSceneType findByUuid(@NonNull final String uuid) {
        // There is no ORDER BY, so which row comes first among several matches is not defined by
        // the query.
        final String _sql = "SELECT * FROM scene WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uuid binds NULL and finds no row, so the method returns null.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        __db.assertNotSuspendingTransaction();
        // The read runs in a transaction so the type lookup matches the scene row just read.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
                final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
                final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
                final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
                // All matching rows are scanned for type keys, even though only the first row
                // becomes the result.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _collectionSceneType.put(_tmpKey, null);
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
                final RoomSceneWithSceneType _result;
                // Only the first row is turned into a result, and any further rows are ignored.
                if (_cursor.moveToFirst()) {
                    final RoomScene _tmpScene;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTelranexId;
                    if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                        _tmpTelranexId = null;
                    } else {
                        _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                    }
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final String _tmpSceneTypeUuid;
                    if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        _tmpSceneTypeUuid = null;
                    } else {
                        _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    }
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final boolean _tmpIsHistorical;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                    _tmpIsHistorical = _tmp != 0;
                    _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                    final RoomSceneType _tmpRelation;
                    // The relation lookup uses the same key read from the first row, so the
                    // returned type always belongs to the returned scene.
                    if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                    } else {
                        _tmpRelation = null;
                    }
                    _result = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                } else {
                    _result = null;
                }
                // Marks the read-only transaction successful before returning the single result or
                // null.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Scene whose telranex_id equals the argument, or null. If several rows match, only the first one
    // returned is used, and their order is not defined.
    @Override
    @Nullable
    public RoomSceneWithSceneType findByTelranexId(@NonNull final String telranexId) {
        // The query selects by this one column only. No visit or task filter applies here.
        final String _sql = "SELECT * FROM scene WHERE telranex_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, which no row can equal, so the method returns null.
        if (telranexId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, telranexId);
        }
        __db.assertNotSuspendingTransaction();
        // The read runs in a transaction, like the other single-result finders.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
                final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
                final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
                final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
                // Every matching row contributes its type key, so the lookup may fetch types that
                // belong to rows beyond the first.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _collectionSceneType.put(_tmpKey, null);
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
                final RoomSceneWithSceneType _result;
                // Only the first cursor row becomes the result. Any other rows read here are
                // dropped.
                if (_cursor.moveToFirst()) {
                    final RoomScene _tmpScene;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTelranexId;
                    if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                        _tmpTelranexId = null;
                    } else {
                        _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                    }
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final String _tmpSceneTypeUuid;
                    if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        _tmpSceneTypeUuid = null;
                    } else {
                        _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    }
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final boolean _tmpIsHistorical;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                    _tmpIsHistorical = _tmp != 0;
                    _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                    final RoomSceneType _tmpRelation;
                    // Same relation rule as the other finders: no type key, or a key with no
                    // scene_type row, gives a null relation.
                    if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                    } else {
                        _tmpRelation = null;
                    }
                    _result = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                } else {
                    _result = null;
                }
                // The commit follows result construction, so a mapping exception ends the
                // transaction without marking it successful.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Same SQL and mapping as findByVisitAndTaskId, except that here both reads happen inside one
    // transaction.
    @Override
    @NonNull
    public List<RoomSceneWithSceneType> findByVisitAndTask(@NonNull final String visitUuid,
                                                           @NonNull final String taskId) {
        final String _sql = "SELECT * FROM scene WHERE visit_uuid = ? AND task_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The visit argument goes to placeholder 1. A null value makes the query match nothing.
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        _argIndex = 2;
        // The task argument goes to placeholder 2. A null value likewise yields an empty list.
        if (taskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskId);
        }
        __db.assertNotSuspendingTransaction();
        // The transaction ties the scene read and the type read to one database state.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
                final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
                final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
                final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
                // Gathers the distinct type keys of every matching scene before any result is
                // built.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _collectionSceneType.put(_tmpKey, null);
                    }
                }
                // Rewinds so the building loop below visits every row from the first.
                _cursor.moveToPosition(-1);
                __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
                // Sized from the row count, since each row yields exactly one list item.
                final List<RoomSceneWithSceneType> _result = new ArrayList<RoomSceneWithSceneType>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final RoomSceneWithSceneType _item;
                    final RoomScene _tmpScene;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTelranexId;
                    if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                        _tmpTelranexId = null;
                    } else {
                        _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                    }
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final String _tmpSceneTypeUuid;
                    if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        _tmpSceneTypeUuid = null;
                    } else {
                        _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    }
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final boolean _tmpIsHistorical;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                    _tmpIsHistorical = _tmp != 0;
                    _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                    final RoomSceneType _tmpRelation;
                    // A type key with no matching scene_type row gives a null relation, the same
                    // as a scene with no type.
                    if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                    } else {
                        _tmpRelation = null;
                    }
                    _item = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                    _result.add(_item);
                }
                // Committed only after the whole list is built.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the newest scene, by created_at, for this visit and task, or null when none match.
    // Ties on created_at resolve in no defined order.
    @Override
    @Nullable
    public RoomSceneWithSceneType findLastByVisitAndTask(@NonNull final String visitUuid,
                                                         @NonNull final String taskId) {
        // Both filters apply together, and DESC with LIMIT 1 keeps only the single highest
        // created_at.
        final String _sql = "SELECT * FROM scene WHERE visit_uuid = ? AND task_id = ? ORDER BY created_at DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholder 1 is the visit. A null value leaves the query with no match.
        if (visitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitUuid);
        }
        _argIndex = 2;
        // Placeholder 2 is the task. A null value also makes the result null.
        if (taskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskId);
        }
        __db.assertNotSuspendingTransaction();
        // The scene read and the type read run inside one transaction.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
                final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                final int _cursorIndexOfSceneTypeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type_uuid");
                final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfIsHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "is_historical");
                final androidx.collection.ArrayMap<String, RoomSceneType> _collectionSceneType = new androidx.collection.ArrayMap<String, RoomSceneType>();
                // The cursor has at most one row, so the key map ends with zero or one entry.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _collectionSceneType.put(_tmpKey, null);
                    }
                }
                // The rewind precedes the fetch call. moveToFirst below then positions the cursor
                // on its own.
                _cursor.moveToPosition(-1);
                __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_collectionSceneType);
                final RoomSceneWithSceneType _result;
                // With no matching row, moveToFirst fails and the method returns null.
                if (_cursor.moveToFirst()) {
                    final RoomScene _tmpScene;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTelranexId;
                    if (_cursor.isNull(_cursorIndexOfTelranexId)) {
                        _tmpTelranexId = null;
                    } else {
                        _tmpTelranexId = _cursor.getString(_cursorIndexOfTelranexId);
                    }
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final String _tmpSceneTypeUuid;
                    if (_cursor.isNull(_cursorIndexOfSceneTypeUuid)) {
                        _tmpSceneTypeUuid = null;
                    } else {
                        _tmpSceneTypeUuid = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                    }
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final boolean _tmpIsHistorical;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsHistorical);
                    _tmpIsHistorical = _tmp != 0;
                    _tmpScene = new RoomScene(_tmpUuid,_tmpTelranexId,_tmpVisitUuid,_tmpSceneTypeUuid,_tmpTaskId,_tmpCreatedAt,_tmpIsHistorical);
                    final RoomSceneType _tmpRelation;
                    // Uses the type key from the single row to pick the relation from the filled
                    // map.
                    if (!(_cursor.isNull(_cursorIndexOfSceneTypeUuid) && _cursor.isNull(_cursorIndexOfSceneTypeUuid))) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneTypeUuid);
                        _tmpRelation = _collectionSceneType.get(_tmpKey_1);
                    } else {
                        _tmpRelation = null;
                    }
                    _result = new RoomSceneWithSceneType(_tmpScene,_tmpRelation);
                } else {
                    _result = null;
                }
                // The transaction is marked successful for both the found and the not-found case.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // An empty list means the scene mapping in this class uses no type converters: every column is
    // read and written as a plain string, long or int.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills the values of _map in place with scene_type rows whose uuid matches a key, leaving
    // null for keys with no row. Callers put keys with null values, call this, then read with get.
    // Rows are written only for keys already in the map, so the map never gains keys here.
    private void __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(
            @NonNull final ArrayMap<String, RoomSceneType> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set, such as when every scene has a null type, returns without querying,
        // since an empty IN list would be pointless.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of 999 keys
        if (_map.size() > 999) {
            // Worked example: 2500 keys give batches of 999, 999 and 502. The first two are
            // flushed inside the loop when _tmpIndex reaches 999, and the remaining 502 after it.
            ArrayMap<String, RoomSceneType> _tmpInnerMap = new ArrayMap<String, RoomSceneType>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt walks the outer map by position. Each key enters the inner batch with a
                // null value, to be filled by the nested call.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // The batch flushes when it reaches exactly 999 keys, so no single query ever
                // binds more than 999 arguments.
                if (_tmpIndex == 999) {
                    // The nested call gets at most 999 keys, so it skips this branch and runs one
                    // IN query directly.
                    __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_tmpInnerMap);
                    // Copies the fetched values back into the outer map. The keys already exist
                    // there, so putAll only replaces values and the positions used by keyAt stay
                    // valid for the rest of the loop.
                    _map.putAll((Map<String, RoomSceneType>) _tmpInnerMap);
                    // A fresh map per batch keeps values from earlier batches out of the next
                    // query's IN list.
                    _tmpInnerMap = new ArrayMap<String, RoomSceneType>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial batch. When the key count is an exact multiple of 999,
            // _tmpIndex is 0 here and nothing extra runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipsceneTypeAscomTelranexLib3DbRoomDomainScenetypeModelRoomSceneType(_tmpInnerMap);
                _map.putAll((Map<String, RoomSceneType>) _tmpInnerMap);
            }
            // The batched path has filled every value through its nested calls, so it must not
            // fall through to the single query below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order of this SELECT fixes the constant indices 0 to 10 assigned after the
        // query runs. Changing the list means changing those indices too.
        _stringBuilder.append("SELECT `uuid`,`id`,`name`,`short_name`,`is_sos_enabled`,`is_active`,`scene_group_id`,`scene_group_name`,`image_url`,`color`,`created_at` FROM `scene_type` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one "?" per key, separated by commas. For example, 3 keys give "?,?,?" inside
        // the parentheses.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys, since the SQL has no placeholders besides
        // the IN list.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in key-set order. The order does not matter for IN, but each key must fill
        // exactly one of the placeholders counted above.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Unlike the scene queries, this read passes false as the third argument and is not
        // wrapped in its own transaction. It takes part in whatever transaction the caller has
        // open.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is located by name. An index of -1 would mean no uuid column in the
            // result, and no values get filled.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
            // Returning here leaves every map value null, so each scene gets a null relation
            // instead of an exception.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These positions follow the SELECT list above exactly, starting at uuid, rather than
            // being looked up by name.
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfShortName = 3;
            final int _cursorIndexOfIsSosEnabled = 4;
            final int _cursorIndexOfIsActive = 5;
            final int _cursorIndexOfSceneGroupId = 6;
            final int _cursorIndexOfSceneGroupName = 7;
            final int _cursorIndexOfImageUrl = 8;
            final int _cursorIndexOfColor = 9;
            final int _cursorIndexOfCreatedAt = 10;
            // Each scene_type row is mapped at most once, however many scenes reference it. Those
            // scenes then share the same RoomSceneType object through the map.
            while (_cursor.moveToNext()) {
                // A row with a NULL uuid cannot match any key, so it is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Only keys the caller requested are filled. Any other row returned by the
                    // query is ignored.
                    if (_map.containsKey(_tmpKey)) {
                        final RoomSceneType _item_1;
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final int _tmpId;
                        // id is read as a primitive int, with no null branch, unlike
                        // scene_group_id below.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpShortName;
                        if (_cursor.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                        }
                        final boolean _tmpIsSosEnabled;
                        final int _tmp;
                        // The two flags are stored as integers, and any nonzero value reads as
                        // true, as with is_historical on scenes.
                        _tmp = _cursor.getInt(_cursorIndexOfIsSosEnabled);
                        _tmpIsSosEnabled = _tmp != 0;
                        final boolean _tmpIsActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp_1 != 0;
                        // A boxed Integer, so an SQL NULL stays null instead of becoming 0.
                        final Integer _tmpSceneGroupId;
                        if (_cursor.isNull(_cursorIndexOfSceneGroupId)) {
                            _tmpSceneGroupId = null;
                        } else {
                            _tmpSceneGroupId = _cursor.getInt(_cursorIndexOfSceneGroupId);
                        }
                        final String _tmpSceneGroupName;
                        if (_cursor.isNull(_cursorIndexOfSceneGroupName)) {
                            _tmpSceneGroupName = null;
                        } else {
                            _tmpSceneGroupName = _cursor.getString(_cursorIndexOfSceneGroupName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final long _tmpCreatedAt;
                        // created_at is read as a primitive long, with no null check, as in the
                        // scene mapping.
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item_1 = new RoomSceneType(_tmpUuid,_tmpId,_tmpName,_tmpShortName,_tmpIsSosEnabled,_tmpIsActive,_tmpSceneGroupId,_tmpSceneGroupName,_tmpImageUrl,_tmpColor,_tmpCreatedAt);
                        // Replaces the null placeholder for this key. In the batched path these
                        // values are then copied to the outer map by putAll.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return when the uuid column is
            // missing. The query object acquired here is not released in this method.
            _cursor.close();
        }
    }
}
