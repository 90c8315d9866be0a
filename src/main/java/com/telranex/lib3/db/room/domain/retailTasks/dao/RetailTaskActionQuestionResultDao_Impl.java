/*
 * Stores and reads rows of the `retail_action_question_result` table through the Room library,
 * keyed by `uuid`. The constructor builds one compiled-statement adapter per kind of write from
 * the shared RoomDatabase. Every write method wraps its adapter call in begin,
 * setTransactionSuccessful and end, so an error thrown part way through rolls the whole batch
 * back. Both insert adapters bind the same six columns and differ only in how they handle a
 * conflict: insert and insertAll ignore it, while insertOrReplaceAll replaces the old row. The
 * read binds the iteration key, walks a cursor into new entity objects and returns them as a list.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailActionQuestionResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetailTaskActionQuestionResultDao_Impl implements RetailTaskActionQuestionResultDao {

    // The database that every adapter and query runs against; its transaction calls make each
    // multi-row write all-or-nothing.
    private final RoomDatabase __db;

    // Adapter behind insert and insertAll; on a conflict the existing row stays and the new one is
    // dropped.
    private final EntityInsertionAdapter<RoomRetailActionQuestionResult> __insertionAdapterOfRoomRetailActionQuestionResult;

    // Adapter behind insertOrReplaceAll; it binds the same six columns as the ignore adapter, but
    // a conflicting existing row is removed and the new one is written in its place.
    private final EntityInsertionAdapter<RoomRetailActionQuestionResult> __insertionAdapterOfRoomRetailActionQuestionResult_1;

    // Deletes by primary key only, so each entity passed to delete or deleteAll needs nothing but
    // its uuid set.
    private final EntityDeletionOrUpdateAdapter<RoomRetailActionQuestionResult> __deletionAdapterOfRoomRetailActionQuestionResult;

    private final EntityDeletionOrUpdateAdapter<RoomRetailActionQuestionResult> __updateAdapterOfRoomRetailActionQuestionResult;

    // One reusable compiled statement for clearAll; each acquire must be paired with a release so
    // the next call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public RetailTaskActionQuestionResultDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomRetailActionQuestionResult = new EntityInsertionAdapter<RoomRetailActionQuestionResult>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `retail_action_question_result` (`uuid`,`id`,`iteration_uuid`,`started_at`,`finished_at`,`created_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailActionQuestionResult value) {
                // Nullable strings need bindNull. Positions 1 to 6 follow the column order in the
                // query text, so adding a column means changing the query and these indices
                // together.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getIterationUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIterationUuid());
                }
                // The timestamps are primitive longs, which cannot be null, so they are bound
                // directly.
                stmt.bindLong(4, value.getStartedAt());
                stmt.bindLong(5, value.getFinishedAt());
                stmt.bindLong(6, value.getCreatedAt());
            }
        };
        this.__insertionAdapterOfRoomRetailActionQuestionResult_1 = new EntityInsertionAdapter<RoomRetailActionQuestionResult>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `retail_action_question_result` (`uuid`,`id`,`iteration_uuid`,`started_at`,`finished_at`,`created_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailActionQuestionResult value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getIterationUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIterationUuid());
                }
                stmt.bindLong(4, value.getStartedAt());
                stmt.bindLong(5, value.getFinishedAt());
                stmt.bindLong(6, value.getCreatedAt());
            }
        };
        this.__deletionAdapterOfRoomRetailActionQuestionResult = new EntityDeletionOrUpdateAdapter<RoomRetailActionQuestionResult>(__db) {
            @Override
            public String createQuery() {
                // An entity with a null uuid binds NULL, and `uuid = NULL` is never true in SQL,
                // so it deletes nothing and counts as 0.
                return "DELETE FROM `retail_action_question_result` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailActionQuestionResult value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfRoomRetailActionQuestionResult = new EntityDeletionOrUpdateAdapter<RoomRetailActionQuestionResult>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo only this statement. The
                // transaction around update or updateAll then ends without success, so earlier
                // rows of the same batch are rolled back too.
                return "UPDATE OR ABORT `retail_action_question_result` SET `uuid` = ?,`id` = ?,`iteration_uuid` = ?,`started_at` = ?,`finished_at` = ?,`created_at` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailActionQuestionResult value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getIterationUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIterationUuid());
                }
                stmt.bindLong(4, value.getStartedAt());
                stmt.bindLong(5, value.getFinishedAt());
                stmt.bindLong(6, value.getCreatedAt());
                // Position 7 is the WHERE key. The row is found by the entity's own uuid, so the
                // SET at position 1 writes that same value back, and an update cannot move a row
                // to a different key.
                if (value.getUuid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows that match both the iteration and the action id are removed; rows of
                // other actions in the same iteration stay.
                return "DELETE from retail_action_question_result WHERE iteration_uuid = ? AND id = ?";
            }
        };
    }

    @Override
    public long insert(final RoomRetailActionQuestionResult entity) {
        // Room's check that this call is not made inside a suspending transaction, which this
        // blocking code cannot join.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfRoomRetailActionQuestionResult.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final Collection<? extends RoomRetailActionQuestionResult> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one id per entity in the collection's order; an empty collection writes
            // nothing and gives an empty list.
            final List<Long> _result = this.__insertionAdapterOfRoomRetailActionQuestionResult.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertOrReplaceAll(final Collection<? extends RoomRetailActionQuestionResult> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // For example, writing entities with uuids A and B when A is already stored replaces
            // A's stored values, adds B and returns two ids.
            final List<Long> _result = this.__insertionAdapterOfRoomRetailActionQuestionResult_1.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(final RoomRetailActionQuestionResult entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE touched: 1 when a row with that uuid
            // existed, 0 otherwise.
            final int _result = this.__deletionAdapterOfRoomRetailActionQuestionResult.handle(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteAll(final Collection<? extends RoomRetailActionQuestionResult> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and adds up the counts, so three
            // entities of which one is unknown give 2.
            final int _result = this.__deletionAdapterOfRoomRetailActionQuestionResult.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(final RoomRetailActionQuestionResult entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns 1 when a row with the entity's uuid existed and was rewritten, and 0 when
            // none matched; a miss does not insert a row.
            final int _result = this.__updateAdapterOfRoomRetailActionQuestionResult.handle(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateAll(final Collection<? extends RoomRetailActionQuestionResult> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The sum of the per-entity counts. An abort on any entity throws, and no change from
            // the batch survives.
            final int _result = this.__updateAdapterOfRoomRetailActionQuestionResult.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAll(final String iterationUuid, final String taskActionId) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement's bindings are overwritten on each call, so the arguments bound
        // here belong only to this call.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        int _argIndex = 1;
        // A null argument binds NULL, which makes `= ?` false for every row, so nothing is
        // deleted.
        if (iterationUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, iterationUuid);
        }
        _argIndex = 2;
        if (taskActionId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, taskActionId);
        }
        // The transaction begins after binding. release sits in finally after endTransaction, so
        // the shared statement is handed back even when the delete throws.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public List<RoomRetailActionQuestionResult> findByIterationUuid(final String iterationUuid) {
        // The query has no ORDER BY, so rows come back in whatever order SQLite chooses.
        final String _sql = "SELECT * FROM retail_action_question_result WHERE iteration_uuid = ?";
        // A pooled query object sized for one argument; the finally block below must release it to
        // return it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null iterationUuid matches no row and yields an empty list.
        if (iterationUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iterationUuid);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIterationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_uuid");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Sizing the list from the row count avoids regrowing it; no rows gives an empty list,
            // never null.
            final List<RoomRetailActionQuestionResult> _result = new ArrayList<RoomRetailActionQuestionResult>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomRetailActionQuestionResult _item;
                final String _tmpUuid;
                // The isNull checks keep SQL NULL strings as Java null instead of leaving the
                // conversion to the cursor.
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
                final String _tmpIterationUuid;
                if (_cursor.isNull(_cursorIndexOfIterationUuid)) {
                    _tmpIterationUuid = null;
                } else {
                    _tmpIterationUuid = _cursor.getString(_cursorIndexOfIterationUuid);
                }
                final long _tmpStartedAt;
                _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
                final long _tmpFinishedAt;
                _tmpFinishedAt = _cursor.getLong(_cursorIndexOfFinishedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // The arguments must follow the constructor's parameter order: uuid, id,
                // iterationUuid, startedAt, finishedAt, createdAt.
                _item = new RoomRetailActionQuestionResult(_tmpUuid,_tmpId,_tmpIterationUuid,_tmpStartedAt,_tmpFinishedAt,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool on both success and
            // exception.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because every column maps directly to a String or a long, so no type converter is
    // needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
