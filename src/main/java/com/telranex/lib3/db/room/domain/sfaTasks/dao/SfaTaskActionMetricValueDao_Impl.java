/*
 * Stores, changes, deletes and reads rows of the sfa_action_metric_value table for
 * RoomSfaTaskActionMetricValue entities through a RoomDatabase. The constructor builds one
 * reusable statement adapter per write kind: two inserts that differ only in their conflict
 * clause, a delete keyed by uuid, a full-row update keyed by uuid, and a bulk delete by
 * sfa_task_id. Every write method wraps its adapter call in its own database transaction, so a
 * batch either commits in full or rolls back when any row throws. The three finders bind their
 * filter strings into a pooled query, walk the cursor and rebuild one entity per row from its
 * eleven columns.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionMetricValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state beyond the database handle and the statement helpers built once in the
 * constructor, so one instance can serve many calls; each method acquires and releases its own
 * statement or cursor.
 */
public final class SfaTaskActionMetricValueDao_Impl implements SfaTaskActionMetricValueDao {
    /**
     * Database every adapter and query runs against; also supplies the transaction calls used by
     * each write method.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter whose SQL uses OR IGNORE, so a row that conflicts with an existing one is
     * skipped and the stored row stays unchanged; used by insert and insertAll.
     */
    private final EntityInsertionAdapter<RoomSfaTaskActionMetricValue> __insertionAdapterOfRoomSfaTaskActionMetricValue;
    /**
     * Insert adapter whose SQL uses OR REPLACE, so a conflicting stored row is removed and the new
     * one written in its place; used only by insertOrReplaceAll.
     */
    private final EntityInsertionAdapter<RoomSfaTaskActionMetricValue> __insertionAdapterOfRoomSfaTaskActionMetricValue_1;
    /**
     * Delete adapter that matches rows on uuid alone, so the other fields of the passed entity
     * have no effect on which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<RoomSfaTaskActionMetricValue> __deletionAdapterOfRoomSfaTaskActionMetricValue;
    /**
     * Update adapter that rewrites all eleven columns of the row whose uuid equals the entity's
     * uuid.
     */
    private final EntityDeletionOrUpdateAdapter<RoomSfaTaskActionMetricValue> __updateAdapterOfRoomSfaTaskActionMetricValue;
    /**
     * Shared statement for removing every row of one sfa_task_id; it is handed out by acquire and
     * must be given back by release after each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteWithSfaTaskId;
    
    /**
     * Builds all five statement helpers up front against the given database; the SQL is compiled
     * when each helper is first used, not here.
     */
    public SfaTaskActionMetricValueDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Binds the eleven entity fields to the eleven placeholders in column order, which must
        // match the column list in createQuery one for one.
        this.__insertionAdapterOfRoomSfaTaskActionMetricValue = new EntityInsertionAdapter<RoomSfaTaskActionMetricValue>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `sfa_action_metric_value` (`uuid`,`sfa_visit_uuid`,`sfa_task_id`,`action_id`,`metric_id`,`metric_level`,`matrix_type`,`matrix_type_name`,`plan`,`value`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            // Nullable string and number fields become SQL NULL when absent; created_at is a
            // primitive long and is bound without a null check.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RoomSfaTaskActionMetricValue entity) {
                // The same null-or-value pattern repeats for each column below; the placeholder
                // index equals the column's position in the INSERT list.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getSfaVisitUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSfaVisitUuid());
                }
                if (entity.getSfaTaskId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSfaTaskId());
                }
                if (entity.getActionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getActionId());
                }
                if (entity.getMetricId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMetricId());
                }
                if (entity.getMetricLevel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMetricLevel());
                }
                if (entity.getMatrixType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMatrixType());
                }
                if (entity.getMatrixTypeName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMatrixTypeName());
                }
                // plan and value are bound as doubles, so a Float from the entity is widened
                // before it is stored.
                if (entity.getPlan() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getPlan());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getValue());
                }
                // created_at is always bound as a number, so rows written here never hold NULL in
                // that column.
                statement.bindLong(11, entity.getCreatedAt());
            }
        };
        // Identical binding to the OR IGNORE adapter; only the conflict clause in its SQL differs,
        // so a column change must be made in both bind methods.
        this.__insertionAdapterOfRoomSfaTaskActionMetricValue_1 = new EntityInsertionAdapter<RoomSfaTaskActionMetricValue>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE a conflict deletes the old row before inserting, so every column
                // of the stored row comes from the new entity, not only the ones that changed.
                return "INSERT OR REPLACE INTO `sfa_action_metric_value` (`uuid`,`sfa_visit_uuid`,`sfa_task_id`,`action_id`,`metric_id`,`metric_level`,`matrix_type`,`matrix_type_name`,`plan`,`value`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RoomSfaTaskActionMetricValue entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getSfaVisitUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSfaVisitUuid());
                }
                if (entity.getSfaTaskId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSfaTaskId());
                }
                if (entity.getActionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getActionId());
                }
                if (entity.getMetricId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMetricId());
                }
                if (entity.getMetricLevel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMetricLevel());
                }
                if (entity.getMatrixType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMatrixType());
                }
                if (entity.getMatrixTypeName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMatrixTypeName());
                }
                if (entity.getPlan() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getPlan());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getValue());
                }
                statement.bindLong(11, entity.getCreatedAt());
            }
        };
        // Only placeholder 1 exists here, so only uuid is bound.
        this.__deletionAdapterOfRoomSfaTaskActionMetricValue = new EntityDeletionOrUpdateAdapter<RoomSfaTaskActionMetricValue>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Returns the number of rows removed; an entity whose uuid is not stored removes
                // nothing and counts as 0.
                return "DELETE FROM `sfa_action_metric_value` WHERE `uuid` = ?";
            }
            
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RoomSfaTaskActionMetricValue entity) {
                // A null uuid binds NULL, and in SQL `uuid = NULL` never matches, so such an
                // entity deletes no row.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
            }
        };
        // Binds twelve placeholders: the eleven new column values, then the uuid again for the
        // WHERE clause.
        this.__updateAdapterOfRoomSfaTaskActionMetricValue = new EntityDeletionOrUpdateAdapter<RoomSfaTaskActionMetricValue>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint failure raise an error and undo this statement,
                // which then rolls back the surrounding transaction of update or updateAll.
                return "UPDATE OR ABORT `sfa_action_metric_value` SET `uuid` = ?,`sfa_visit_uuid` = ?,`sfa_task_id` = ?,`action_id` = ?,`metric_id` = ?,`metric_level` = ?,`matrix_type` = ?,`matrix_type_name` = ?,`plan` = ?,`value` = ?,`created_at` = ? WHERE `uuid` = ?";
            }
            
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RoomSfaTaskActionMetricValue entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getSfaVisitUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSfaVisitUuid());
                }
                if (entity.getSfaTaskId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSfaTaskId());
                }
                if (entity.getActionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getActionId());
                }
                if (entity.getMetricId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMetricId());
                }
                if (entity.getMetricLevel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMetricLevel());
                }
                if (entity.getMatrixType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMatrixType());
                }
                if (entity.getMatrixTypeName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMatrixTypeName());
                }
                if (entity.getPlan() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getPlan());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getValue());
                }
                // Positions 1 to 11 mirror the insert binding; the SET list and this order must
                // stay aligned.
                statement.bindLong(11, entity.getCreatedAt());
                // Placeholder 12 selects the row: for an entity with uuid "a", both 1 and 12
                // receive "a", so the row keeps its key while the other columns are rewritten.
                if (entity.getUuid() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getUuid());
                }
            }
        };
        // One compiled DELETE is kept and reused across calls; deleteWithSfaTaskId fills its
        // single placeholder each time.
        this.__preparedStmtOfDeleteWithSfaTaskId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes all metric rows of one sfa_task_id, whatever their visit or action, in a
                // single statement.
                final String query = "DELETE FROM sfa_action_metric_value WHERE sfa_task_id = ?";
                return query;
            }
        };
    }
    
    /**
     * Inserts one row through the OR IGNORE adapter and returns the row id SQLite reports for the
     * insert.
     */
    @Override
    public long insert(@NonNull final RoomSfaTaskActionMetricValue value) {
        // Throws if the current thread is inside a suspending transaction, where a blocking call
        // like this one must not run.
        __db.assertNotSuspendingTransaction();
        // Starting a transaction here means a failure inside insertAndReturnId leaves nothing
        // committed.
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfRoomSfaTaskActionMetricValue.insertAndReturnId(value);
            // Marks the work as committed; skipping this line would make endTransaction roll the
            // insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on exception; without the successful mark set above it rolls
            // back instead of committing.
            __db.endTransaction();
        }
    }
    
    /**
     * Inserts the whole collection in one transaction with OR IGNORE and returns one id per entity
     * in iteration order.
     */
    @NonNull
    @Override
    public List<Long> insertAll(@NonNull final Collection<? extends RoomSfaTaskActionMetricValue> values) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // For three entities where the second conflicts with a stored row, the second is
            // skipped and the list still has three entries, one per input; an empty collection
            // yields an empty list and writes nothing.
            final List<Long> _result = __insertionAdapterOfRoomSfaTaskActionMetricValue.insertAndReturnIdsList(values);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    
    /**
     * Same shape as insertAll but conflicting rows are replaced, so the call overwrites existing
     * data instead of keeping it.
     */
    @NonNull
    @Override
    public List<Long> insertOrReplaceAll(
            @NonNull final Collection<? extends RoomSfaTaskActionMetricValue> values) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity runs through the OR REPLACE statement in turn inside one transaction; if
            // any row throws, all earlier inserts in the batch roll back.
            final List<Long> _result = __insertionAdapterOfRoomSfaTaskActionMetricValue_1.insertAndReturnIdsList(values);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    
    /**
     * Deletes the stored row whose uuid matches the entity and returns how many rows went, 0 or
     * more.
     */
    @Override
    public int delete(@NonNull final RoomSfaTaskActionMetricValue value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the delete, returning the rows affected by that one
            // statement.
            final int _result = __deletionAdapterOfRoomSfaTaskActionMetricValue.handle(value);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    
    /**
     * Deletes each entity in turn within one transaction and returns the total rows removed.
     */
    @Override
    public int deleteAll(@NonNull final Collection<? extends RoomSfaTaskActionMetricValue> values) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and sums the counts; for entities
            // with uuids "a", "b", "c" where only "a" and "c" are stored, the result is 2.
            final int _result = __deletionAdapterOfRoomSfaTaskActionMetricValue.handleMultiple(values);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    
    /**
     * Rewrites the stored row that has the entity's uuid and returns the number of rows changed; 0
     * means no row had that uuid.
     */
    @Override
    public int update(@NonNull final RoomSfaTaskActionMetricValue value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the twelve-placeholder update, so every column, including plan, value and
            // created_at, takes the entity's current values.
            final int _result = __updateAdapterOfRoomSfaTaskActionMetricValue.handle(value);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    
    /**
     * Updates each entity in turn inside one transaction and returns the sum of changed rows; an
     * empty collection changes nothing and returns 0.
     */
    @Override
    public int updateAll(@NonNull final Collection<? extends RoomSfaTaskActionMetricValue> values) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint failure on any entity aborts the statement and throws, so the whole
            // batch rolls back when endTransaction runs.
            final int _result = __updateAdapterOfRoomSfaTaskActionMetricValue.handleMultiple(values);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    
    /**
     * Removes every row with the given sfa_task_id and reports no count to the caller.
     */
    @Override
    public void deleteWithSfaTaskId(@NonNull final String sfaTaskId) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it stays unavailable to other callers until the
        // release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithSfaTaskId.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row under SQL equality, so the delete then has no
        // effect.
        if (sfaTaskId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sfaTaskId);
        }
        // Binding happens before the transaction starts; only the execution itself runs inside it.
        __db.beginTransaction();
        try {
            // Runs the DELETE; the returned row count is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction first, committing when the successful mark was set and rolling
            // back otherwise.
            __db.endTransaction();
            // Returning the statement lets the next call reuse it; skipping release would leave it
            // held by this call.
            __preparedStmtOfDeleteWithSfaTaskId.release(_stmt);
        }
    }
    
    /**
     * Returns every row for one sfa_task_id, across all visits and actions, in the order SQLite
     * yields them since the query has no ORDER BY.
     */
    @NonNull
    @Override
    public List<RoomSfaTaskActionMetricValue> findBySfaTaskId(@NonNull final String sfaTaskId) {
        final String _sql = "SELECT * FROM sfa_action_metric_value WHERE sfa_task_id = ?";
        // Takes a query object from a shared pool sized for one argument; it must go back through
        // release when done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, so the equality test matches nothing and the result is an
        // empty list.
        if (sfaTaskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sfaTaskId);
        }
        // The guard runs after binding but before the cursor is opened, so no read starts inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal; the cursor
        // must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looks up each column position once before the loop; a missing column throws here
            // rather than inside the row loop.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
            final int _cursorIndexOfSfaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_id");
            final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            final int _cursorIndexOfMetricId = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_id");
            final int _cursorIndexOfMetricLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_level");
            final int _cursorIndexOfMatrixType = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_type");
            final int _cursorIndexOfMatrixTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_type_name");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Presizes the list to the cursor's row count; zero rows gives an empty list, never
            // null.
            final List<RoomSfaTaskActionMetricValue> _result = new ArrayList<RoomSfaTaskActionMetricValue>(_cursor.getCount());
            // Each pass reads one row and builds one entity, so the list keeps the cursor's row
            // order.
            while (_cursor.moveToNext()) {
                final RoomSfaTaskActionMetricValue _item;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpSfaVisitUuid;
                if (_cursor.isNull(_cursorIndexOfSfaVisitUuid)) {
                    _tmpSfaVisitUuid = null;
                } else {
                    _tmpSfaVisitUuid = _cursor.getString(_cursorIndexOfSfaVisitUuid);
                }
                final String _tmpSfaTaskId;
                if (_cursor.isNull(_cursorIndexOfSfaTaskId)) {
                    _tmpSfaTaskId = null;
                } else {
                    _tmpSfaTaskId = _cursor.getString(_cursorIndexOfSfaTaskId);
                }
                final String _tmpActionId;
                if (_cursor.isNull(_cursorIndexOfActionId)) {
                    _tmpActionId = null;
                } else {
                    _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
                }
                final String _tmpMetricId;
                if (_cursor.isNull(_cursorIndexOfMetricId)) {
                    _tmpMetricId = null;
                } else {
                    _tmpMetricId = _cursor.getString(_cursorIndexOfMetricId);
                }
                final String _tmpMetricLevel;
                if (_cursor.isNull(_cursorIndexOfMetricLevel)) {
                    _tmpMetricLevel = null;
                } else {
                    _tmpMetricLevel = _cursor.getString(_cursorIndexOfMetricLevel);
                }
                final String _tmpMatrixType;
                if (_cursor.isNull(_cursorIndexOfMatrixType)) {
                    _tmpMatrixType = null;
                } else {
                    _tmpMatrixType = _cursor.getString(_cursorIndexOfMatrixType);
                }
                final String _tmpMatrixTypeName;
                if (_cursor.isNull(_cursorIndexOfMatrixTypeName)) {
                    _tmpMatrixTypeName = null;
                } else {
                    _tmpMatrixTypeName = _cursor.getString(_cursorIndexOfMatrixTypeName);
                }
                // plan was stored as a double but is read back as a float, so the entity receives
                // float precision.
                final Float _tmpPlan;
                if (_cursor.isNull(_cursorIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _cursor.getFloat(_cursorIndexOfPlan);
                }
                final Float _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                }
                // created_at is read as a primitive without a null check, matching the non-null
                // binding used by every write path.
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // Constructor arguments follow the column order of the table; a new column must be
                // read above and passed here in its position.
                _item = new RoomSfaTaskActionMetricValue(_tmpUuid,_tmpSfaVisitUuid,_tmpSfaTaskId,_tmpActionId,_tmpMetricId,_tmpMetricLevel,_tmpMatrixType,_tmpMatrixTypeName,_tmpPlan,_tmpValue,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor on both the normal and the exception path so the underlying
            // database resources are freed.
            _cursor.close();
            // Returns the query object to the pool for reuse by later reads.
            _statement.release();
        }
    }
    
    /**
     * Narrows the task lookup to one visit as well; both filters must match for a row to be
     * returned.
     */
    @NonNull
    @Override
    public List<RoomSfaTaskActionMetricValue> findBySfaVisitUuidAndSfaTaskId(
            @NonNull final String sfaVisitUuid, @NonNull final String sfaTaskId) {
        // Two placeholders, bound in the order visit uuid then task id to match this WHERE clause.
        final String _sql = "SELECT * FROM sfa_action_metric_value WHERE sfa_visit_uuid = ? AND sfa_task_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sfaVisitUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sfaVisitUuid);
        }
        // The index is reset by hand for the second argument; swapping the values would filter
        // visit by task id and the reverse.
        _argIndex = 2;
        if (sfaTaskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sfaTaskId);
        }
        __db.assertNotSuspendingTransaction();
        // Same read loop as findBySfaTaskId; only the filter and the bound arguments differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
            final int _cursorIndexOfSfaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_id");
            final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            final int _cursorIndexOfMetricId = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_id");
            final int _cursorIndexOfMetricLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_level");
            final int _cursorIndexOfMatrixType = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_type");
            final int _cursorIndexOfMatrixTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_type_name");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<RoomSfaTaskActionMetricValue> _result = new ArrayList<RoomSfaTaskActionMetricValue>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomSfaTaskActionMetricValue _item;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpSfaVisitUuid;
                if (_cursor.isNull(_cursorIndexOfSfaVisitUuid)) {
                    _tmpSfaVisitUuid = null;
                } else {
                    _tmpSfaVisitUuid = _cursor.getString(_cursorIndexOfSfaVisitUuid);
                }
                final String _tmpSfaTaskId;
                if (_cursor.isNull(_cursorIndexOfSfaTaskId)) {
                    _tmpSfaTaskId = null;
                } else {
                    _tmpSfaTaskId = _cursor.getString(_cursorIndexOfSfaTaskId);
                }
                final String _tmpActionId;
                if (_cursor.isNull(_cursorIndexOfActionId)) {
                    _tmpActionId = null;
                } else {
                    _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
                }
                final String _tmpMetricId;
                if (_cursor.isNull(_cursorIndexOfMetricId)) {
                    _tmpMetricId = null;
                } else {
                    _tmpMetricId = _cursor.getString(_cursorIndexOfMetricId);
                }
                final String _tmpMetricLevel;
                if (_cursor.isNull(_cursorIndexOfMetricLevel)) {
                    _tmpMetricLevel = null;
                } else {
                    _tmpMetricLevel = _cursor.getString(_cursorIndexOfMetricLevel);
                }
                final String _tmpMatrixType;
                if (_cursor.isNull(_cursorIndexOfMatrixType)) {
                    _tmpMatrixType = null;
                } else {
                    _tmpMatrixType = _cursor.getString(_cursorIndexOfMatrixType);
                }
                final String _tmpMatrixTypeName;
                if (_cursor.isNull(_cursorIndexOfMatrixTypeName)) {
                    _tmpMatrixTypeName = null;
                } else {
                    _tmpMatrixTypeName = _cursor.getString(_cursorIndexOfMatrixTypeName);
                }
                final Float _tmpPlan;
                if (_cursor.isNull(_cursorIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _cursor.getFloat(_cursorIndexOfPlan);
                }
                final Float _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // Builds the entity from the current row with the same eleven-argument layout as
                // the other finders.
                _item = new RoomSfaTaskActionMetricValue(_tmpUuid,_tmpSfaVisitUuid,_tmpSfaTaskId,_tmpActionId,_tmpMetricId,_tmpMetricLevel,_tmpMatrixType,_tmpMatrixTypeName,_tmpPlan,_tmpValue,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns the rows of one task that belong to one action, across every visit.
     */
    @NonNull
    @Override
    public List<RoomSfaTaskActionMetricValue> findBySfaTaskIdAndActionId(
            @NonNull final String sfaTaskId, @NonNull final String actionId) {
        // Placeholder 1 is the task id and placeholder 2 the action id, in that order.
        final String _sql = "SELECT * FROM sfa_action_metric_value WHERE sfa_task_id = ? AND action_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sfaTaskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sfaTaskId);
        }
        // A null actionId binds NULL and, like a null task id, makes the query match no rows.
        _argIndex = 2;
        if (actionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, actionId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
            final int _cursorIndexOfSfaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_id");
            final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            final int _cursorIndexOfMetricId = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_id");
            final int _cursorIndexOfMetricLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_level");
            final int _cursorIndexOfMatrixType = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_type");
            final int _cursorIndexOfMatrixTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_type_name");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Presized to the cursor's row count; an unknown task or action gives an empty list.
            final List<RoomSfaTaskActionMetricValue> _result = new ArrayList<RoomSfaTaskActionMetricValue>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomSfaTaskActionMetricValue _item;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpSfaVisitUuid;
                if (_cursor.isNull(_cursorIndexOfSfaVisitUuid)) {
                    _tmpSfaVisitUuid = null;
                } else {
                    _tmpSfaVisitUuid = _cursor.getString(_cursorIndexOfSfaVisitUuid);
                }
                final String _tmpSfaTaskId;
                if (_cursor.isNull(_cursorIndexOfSfaTaskId)) {
                    _tmpSfaTaskId = null;
                } else {
                    _tmpSfaTaskId = _cursor.getString(_cursorIndexOfSfaTaskId);
                }
                final String _tmpActionId;
                if (_cursor.isNull(_cursorIndexOfActionId)) {
                    _tmpActionId = null;
                } else {
                    _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
                }
                final String _tmpMetricId;
                if (_cursor.isNull(_cursorIndexOfMetricId)) {
                    _tmpMetricId = null;
                } else {
                    _tmpMetricId = _cursor.getString(_cursorIndexOfMetricId);
                }
                final String _tmpMetricLevel;
                if (_cursor.isNull(_cursorIndexOfMetricLevel)) {
                    _tmpMetricLevel = null;
                } else {
                    _tmpMetricLevel = _cursor.getString(_cursorIndexOfMetricLevel);
                }
                final String _tmpMatrixType;
                if (_cursor.isNull(_cursorIndexOfMatrixType)) {
                    _tmpMatrixType = null;
                } else {
                    _tmpMatrixType = _cursor.getString(_cursorIndexOfMatrixType);
                }
                final String _tmpMatrixTypeName;
                if (_cursor.isNull(_cursorIndexOfMatrixTypeName)) {
                    _tmpMatrixTypeName = null;
                } else {
                    _tmpMatrixTypeName = _cursor.getString(_cursorIndexOfMatrixTypeName);
                }
                final Float _tmpPlan;
                if (_cursor.isNull(_cursorIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _cursor.getFloat(_cursorIndexOfPlan);
                }
                final Float _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // Same entity construction as the other finders, so all three return rows shaped
                // alike.
                _item = new RoomSfaTaskActionMetricValue(_tmpUuid,_tmpSfaVisitUuid,_tmpSfaTaskId,_tmpActionId,_tmpMetricId,_tmpMetricLevel,_tmpMatrixType,_tmpMatrixTypeName,_tmpPlan,_tmpValue,_tmpCreatedAt);
                _result.add(_item);
            }
            // The caller owns the returned list; the cursor and query are already scheduled for
            // release in finally.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Returns an empty list because every field here is stored with built-in string, double or
     * long bindings and needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
