/*
 * Maps RoomDeferredJob objects to and from rows of the deferred_job table through Room. The
 * constructor prepares five statement helpers over one RoomDatabase: an insert that skips
 * conflicting rows, an insert that replaces them, a delete and a full-row update keyed on uuid,
 * and a reusable DELETE-by-uuid statement. Each write method runs its helper inside a transaction
 * that is marked successful only after the helper returns and is ended in finally, so an exception
 * rolls back the whole call, batch included. Reads run a query, turn each cursor row into a
 * RoomDeferredJob using the same eleven-column layout the writes bind, and close the cursor
 * whether or not mapping succeeds.
 */
package com.telranex.lib3.db.room.domain.deferred.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.deferred.model.RoomDeferredJob;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Every method blocks the calling thread until the database work finishes; none of them returns an
 * observable or deferred result.
 */
public final class DeferredJobDao_Impl implements DeferredJobDao {
    /**
     * Shared by all five helpers and used for every transaction and query below, so all of them
     * act on the same connection pool and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * INSERT OR IGNORE helper backing insert and insertAll; a row whose key already exists is left
     * as it is.
     */
    private final EntityInsertionAdapter<RoomDeferredJob> __insertionAdapterOfRoomDeferredJob;

    /**
     * INSERT OR REPLACE helper, used only by insertOrReplaceAll; its bind body is identical to the
     * first insert adapter, and only the conflict clause differs.
     */
    private final EntityInsertionAdapter<RoomDeferredJob> __insertionAdapterOfRoomDeferredJob_1;

    /**
     * Deletes by uuid alone, so every other field of the passed entity is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<RoomDeferredJob> __deletionAdapterOfRoomDeferredJob;

    /**
     * Rewrites all eleven columns of the row whose uuid matches the entity's uuid.
     */
    private final EntityDeletionOrUpdateAdapter<RoomDeferredJob> __updateAdapterOfRoomDeferredJob;

    /**
     * Reused by deleteByUuid across calls through acquire and release, rather than compiled each
     * time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

    /**
     * Only stores the database and builds the helpers; each helper supplies its SQL through
     * createQuery and fills the placeholders through bind, and no statement runs here.
     */
    public DeferredJobDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomDeferredJob = new EntityInsertionAdapter<RoomDeferredJob>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a uniqueness or key conflict does not throw; SQLite skips the
                // row and the insert reports a row id of -1 for it.
                return "INSERT OR IGNORE INTO `deferred_job` (`uuid`,`parent_job_uuid`,`status_code`,`label`,`failure_counter`,`delay_until`,`config`,`is_urgent`,`created_at`,`entity_category`,`entity_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomDeferredJob entity) {
                // Placeholders are numbered from 1 in the order of the column list above;
                // reordering either the list or these bind calls without the other would put
                // values into the wrong columns.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getParentJobUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParentJobUuid());
                }
                // status_code, failure_counter and created_at are bound without a null check, so
                // the getters return primitives that can never be NULL in the table through this
                // path.
                statement.bindLong(3, entity.getStatusCode());
                if (entity.getLabel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLabel());
                }
                statement.bindLong(5, entity.getFailureCounter());
                if (entity.getDelayUntil() == null) {
                    statement.bindNull(6);
                } else {
                    // delay_until is a nullable Long: null binds SQL NULL, any other value binds
                    // as an integer.
                    statement.bindLong(6, entity.getDelayUntil());
                }
                if (entity.getConfig() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getConfig());
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // reads treat any nonzero value as true.
                final int _tmp = entity.isUrgent() ? 1 : 0;
                statement.bindLong(8, _tmp);
                statement.bindLong(9, entity.getCreatedAt());
                // The nested key is flattened into two columns. A null key binds NULL to both, and
                // so does a key whose two fields are both null; either way the readers below
                // return a null key for that row.
                final RoomDeferredJob.AttachedEntityKey _attachedEntity = entity.getAttachedEntity();
                if (_attachedEntity != null) {
                    if (_attachedEntity.getEntityCategory() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _attachedEntity.getEntityCategory());
                    }
                    if (_attachedEntity.getEntityUuid() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _attachedEntity.getEntityUuid());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                }
            }
        };
        this.__insertionAdapterOfRoomDeferredJob_1 = new EntityInsertionAdapter<RoomDeferredJob>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts with the new one is deleted first and the
                // new row is then inserted, so every column takes the new values.
                return "INSERT OR REPLACE INTO `deferred_job` (`uuid`,`parent_job_uuid`,`status_code`,`label`,`failure_counter`,`delay_until`,`config`,`is_urgent`,`created_at`,`entity_category`,`entity_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomDeferredJob entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getParentJobUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParentJobUuid());
                }
                statement.bindLong(3, entity.getStatusCode());
                if (entity.getLabel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLabel());
                }
                statement.bindLong(5, entity.getFailureCounter());
                if (entity.getDelayUntil() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getDelayUntil());
                }
                if (entity.getConfig() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getConfig());
                }
                final int _tmp = entity.isUrgent() ? 1 : 0;
                statement.bindLong(8, _tmp);
                statement.bindLong(9, entity.getCreatedAt());
                final RoomDeferredJob.AttachedEntityKey _attachedEntity = entity.getAttachedEntity();
                if (_attachedEntity != null) {
                    if (_attachedEntity.getEntityCategory() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _attachedEntity.getEntityCategory());
                    }
                    if (_attachedEntity.getEntityUuid() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _attachedEntity.getEntityUuid());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                }
            }
        };
        this.__deletionAdapterOfRoomDeferredJob = new EntityDeletionOrUpdateAdapter<RoomDeferredJob>(__db) {
            @Override
            public String createQuery() {
                // Matches on uuid only; the rest of the entity plays no part in choosing the row.
                return "DELETE FROM `deferred_job` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomDeferredJob entity) {
                // A null uuid binds NULL, and uuid = NULL is never true in SQL, so deleting an
                // entity with no uuid removes zero rows.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
            }
        };
        this.__updateAdapterOfRoomDeferredJob = new EntityDeletionOrUpdateAdapter<RoomDeferredJob>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders: eleven for the SET list and a twelfth for the WHERE clause.
                // OR ABORT makes a constraint violation throw instead of being skipped.
                return "UPDATE OR ABORT `deferred_job` SET `uuid` = ?,`parent_job_uuid` = ?,`status_code` = ?,`label` = ?,`failure_counter` = ?,`delay_until` = ?,`config` = ?,`is_urgent` = ?,`created_at` = ?,`entity_category` = ?,`entity_uuid` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RoomDeferredJob entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getParentJobUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParentJobUuid());
                }
                statement.bindLong(3, entity.getStatusCode());
                if (entity.getLabel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLabel());
                }
                statement.bindLong(5, entity.getFailureCounter());
                if (entity.getDelayUntil() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getDelayUntil());
                }
                if (entity.getConfig() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getConfig());
                }
                final int _tmp = entity.isUrgent() ? 1 : 0;
                statement.bindLong(8, _tmp);
                // created_at is rewritten on every update as well, so an update overwrites it with
                // whatever the passed entity holds.
                statement.bindLong(9, entity.getCreatedAt());
                final RoomDeferredJob.AttachedEntityKey _attachedEntity = entity.getAttachedEntity();
                if (_attachedEntity != null) {
                    if (_attachedEntity.getEntityCategory() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _attachedEntity.getEntityCategory());
                    }
                    if (_attachedEntity.getEntityUuid() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _attachedEntity.getEntityUuid());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                }
                // The WHERE value comes from the same getter as placeholder 1, so an update
                // rewrites uuid to its current value and cannot move a row to a new uuid; an
                // entity whose uuid has no row changes nothing.
                if (entity.getUuid() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getUuid());
                }
            }
        };
        this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The same statement as the delete adapter above, but bound from a bare uuid
                // string by deleteByUuid.
                final String _query = "DELETE FROM deferred_job WHERE uuid = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final RoomDeferredJob entity) {
        // Room's check that no coroutine-based (suspending) transaction is open on this thread;
        // this blocking call throws instead of running inside one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the work back.
        try {
            // Returns the SQLite row id of the new row, or -1 when OR IGNORE skipped it because
            // the key already existed.
            final long _result = __insertionAdapterOfRoomDeferredJob.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final Collection<? extends RoomDeferredJob> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One id per entity in iteration order, with -1 for each entity that was skipped; for
            // example, inserting three jobs whose second uuid already exists yields a list like
            // [n, -1, m]. An empty collection gives an empty list.
            final List<Long> _result = __insertionAdapterOfRoomDeferredJob.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertOrReplaceAll(final Collection<? extends RoomDeferredJob> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Because conflicts replace rather than skip, every entity gets a row id here; all
            // rows are written in one transaction, so an exception leaves none of them written.
            final List<Long> _result = __insertionAdapterOfRoomDeferredJob_1.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final RoomDeferredJob entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The result is the number of rows removed: 1 when a row has that uuid, 0 when none
            // does.
            final int _total = __deletionAdapterOfRoomDeferredJob.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll(final Collection<? extends RoomDeferredJob> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and returns the sum; duplicates in
            // the collection count once, because the second delete of the same uuid finds no row.
            final int _total = __deletionAdapterOfRoomDeferredJob.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final RoomDeferredJob entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, 0 when no row has the entity's uuid; a
            // constraint violation throws out of this call and the transaction rolls back.
            final int _total = __updateAdapterOfRoomDeferredJob.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(final Collection<? extends RoomDeferredJob> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The total counts only entities whose uuid matched a row; any exception undoes the
            // updates already made in this batch.
            final int _total = __updateAdapterOfRoomDeferredJob.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByUuid(final String uuid) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction opens; binding NULL for a null uuid
        // makes the delete match nothing, as in the delete adapter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
        if (uuid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uuid);
        }
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so callers cannot tell whether the uuid
            // existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and inside finally, so the shared statement is handed
            // back even when the delete throws; skipping release would keep it acquired.
            __preparedStmtOfDeleteByUuid.release(_stmt);
        }
    }

    @Override
    public List<RoomDeferredJob> findAll() {
        final String _sql = "SELECT * FROM deferred_job";
        // RoomSQLiteQuery instances come from a shared pool; the 0 is the number of bind
        // arguments, and release below returns the instance to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false and null arguments ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once per query rather than per row; OrThrow fails fast
            // if a column is missing, which cannot happen with SELECT * against this table layout.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfParentJobUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_job_uuid");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfFailureCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_counter");
            final int _cursorIndexOfDelayUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_until");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_urgent");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEntityCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_category");
            final int _cursorIndexOfEntityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_uuid");
            // getCount pre-sizes the list to the row count, so an empty table returns an empty
            // list, never null.
            final List<RoomDeferredJob> _result = new ArrayList<RoomDeferredJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomDeferredJob _item;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpParentJobUuid;
                if (_cursor.isNull(_cursorIndexOfParentJobUuid)) {
                    _tmpParentJobUuid = null;
                } else {
                    _tmpParentJobUuid = _cursor.getString(_cursorIndexOfParentJobUuid);
                }
                final int _tmpStatusCode;
                // Read without an isNull check: status_code, failure_counter, is_urgent and
                // created_at map to primitive fields.
                _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final int _tmpFailureCounter;
                _tmpFailureCounter = _cursor.getInt(_cursorIndexOfFailureCounter);
                final Long _tmpDelayUntil;
                if (_cursor.isNull(_cursorIndexOfDelayUntil)) {
                    _tmpDelayUntil = null;
                } else {
                    _tmpDelayUntil = _cursor.getLong(_cursorIndexOfDelayUntil);
                }
                final String _tmpConfig;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                    _tmpConfig = null;
                } else {
                    _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                }
                final boolean _tmpIsUrgent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsUrgent);
                // Any nonzero stored value counts as urgent: 1 or 2 both read back as true, 0 as
                // false.
                _tmpIsUrgent = _tmp != 0;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final RoomDeferredJob.AttachedEntityKey _tmpAttachedEntity;
                // A key is built unless both columns are NULL, so one set column is enough:
                // entity_category "a" with entity_uuid NULL gives AttachedEntityKey("a", null).
                if (_cursor.isNull(_cursorIndexOfEntityCategory) && _cursor.isNull(_cursorIndexOfEntityUuid)) {
                    _tmpAttachedEntity = null;
                } else {
                    final String _tmpEntityCategory;
                    if (_cursor.isNull(_cursorIndexOfEntityCategory)) {
                        _tmpEntityCategory = null;
                    } else {
                        _tmpEntityCategory = _cursor.getString(_cursorIndexOfEntityCategory);
                    }
                    final String _tmpEntityUuid;
                    if (_cursor.isNull(_cursorIndexOfEntityUuid)) {
                        _tmpEntityUuid = null;
                    } else {
                        _tmpEntityUuid = _cursor.getString(_cursorIndexOfEntityUuid);
                    }
                    _tmpAttachedEntity = new RoomDeferredJob.AttachedEntityKey(_tmpEntityCategory,_tmpEntityUuid);
                }
                // Constructor arguments follow the same order as the bound columns, with the two
                // entity columns folded into the single key argument.
                _item = new RoomDeferredJob(_tmpUuid,_tmpParentJobUuid,_tmpStatusCode,_tmpLabel,_tmpFailureCounter,_tmpDelayUntil,_tmpConfig,_tmpIsUrgent,_tmpCreatedAt,_tmpAttachedEntity);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Closing the cursor and releasing the pooled query both happen in finally, so an
            // exception while mapping leaks neither.
            _statement.release();
        }
    }

    @Override
    public RoomDeferredJob findByUuid(final String uuid) {
        // Returns at most one job, taken from the first matching row.
        final String _sql = "SELECT * FROM deferred_job WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null uuid binds NULL, which never matches, so findByUuid(null) returns null rather
        // than throwing.
        if (uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfParentJobUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_job_uuid");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfFailureCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_counter");
            final int _cursorIndexOfDelayUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_until");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_urgent");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEntityCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_category");
            final int _cursorIndexOfEntityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_uuid");
            final RoomDeferredJob _result;
            // Only the first row is read; with no match the method returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpParentJobUuid;
                if (_cursor.isNull(_cursorIndexOfParentJobUuid)) {
                    _tmpParentJobUuid = null;
                } else {
                    _tmpParentJobUuid = _cursor.getString(_cursorIndexOfParentJobUuid);
                }
                final int _tmpStatusCode;
                _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final int _tmpFailureCounter;
                _tmpFailureCounter = _cursor.getInt(_cursorIndexOfFailureCounter);
                final Long _tmpDelayUntil;
                if (_cursor.isNull(_cursorIndexOfDelayUntil)) {
                    _tmpDelayUntil = null;
                } else {
                    _tmpDelayUntil = _cursor.getLong(_cursorIndexOfDelayUntil);
                }
                final String _tmpConfig;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                    _tmpConfig = null;
                } else {
                    _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                }
                final boolean _tmpIsUrgent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsUrgent);
                _tmpIsUrgent = _tmp != 0;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final RoomDeferredJob.AttachedEntityKey _tmpAttachedEntity;
                // Same rule as in findAll: the key is null only when both entity columns are NULL.
                if (_cursor.isNull(_cursorIndexOfEntityCategory) && _cursor.isNull(_cursorIndexOfEntityUuid)) {
                    _tmpAttachedEntity = null;
                } else {
                    final String _tmpEntityCategory;
                    if (_cursor.isNull(_cursorIndexOfEntityCategory)) {
                        _tmpEntityCategory = null;
                    } else {
                        _tmpEntityCategory = _cursor.getString(_cursorIndexOfEntityCategory);
                    }
                    final String _tmpEntityUuid;
                    if (_cursor.isNull(_cursorIndexOfEntityUuid)) {
                        _tmpEntityUuid = null;
                    } else {
                        _tmpEntityUuid = _cursor.getString(_cursorIndexOfEntityUuid);
                    }
                    _tmpAttachedEntity = new RoomDeferredJob.AttachedEntityKey(_tmpEntityCategory,_tmpEntityUuid);
                }
                _result = new RoomDeferredJob(_tmpUuid,_tmpParentJobUuid,_tmpStatusCode,_tmpLabel,_tmpFailureCounter,_tmpDelayUntil,_tmpConfig,_tmpIsUrgent,_tmpCreatedAt,_tmpAttachedEntity);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs caller-built SQL, so the selected columns can be any subset of the table; mapping goes
     * through entityFromCursor, which tolerates missing columns.
     */
    @Override
    public List<RoomDeferredJob> findAllByQuery(final SimpleSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Only the cursor is closed afterwards; the SimpleSQLiteQuery passed in is not a pooled
        // RoomSQLiteQuery, so there is nothing to release.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // One job per result row in cursor order; a query matching nothing yields an empty
            // list.
            final List<RoomDeferredJob> _result = new ArrayList<RoomDeferredJob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(entityFromCursor(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Expects a query whose first column of the first row holds the count, such as SELECT COUNT(*)
     * FROM deferred_job WHERE status_code = ?.
     */
    @Override
    public int countByQuery(final SimpleSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Only column 0 of the first row is read; any further columns or rows are ignored.
                _result = _cursor.getInt(0);
            } else {
                // An empty result set gives 0, the same value a COUNT over no matching rows
                // returns.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Empty because every field maps to a native SQLite type (text, integer, or the 1/0 flag), so
     * no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps the cursor's current row without moving the cursor; the caller positions it first.
     * Columns absent from the query get fixed defaults instead of an error.
     */
    private RoomDeferredJob entityFromCursor(final Cursor _cursor) {
        final RoomDeferredJob _item;
        // getColumnIndex returns -1 for a column the query did not select, and every branch below
        // checks for -1 before touching the cursor.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
        final int _cursorIndexOfParentJobUuid = CursorUtil.getColumnIndex(_cursor, "parent_job_uuid");
        final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndex(_cursor, "status_code");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
        final int _cursorIndexOfFailureCounter = CursorUtil.getColumnIndex(_cursor, "failure_counter");
        final int _cursorIndexOfDelayUntil = CursorUtil.getColumnIndex(_cursor, "delay_until");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndex(_cursor, "config");
        final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndex(_cursor, "is_urgent");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
        final int _cursorIndexOfEntityCategory = CursorUtil.getColumnIndex(_cursor, "entity_category");
        final int _cursorIndexOfEntityUuid = CursorUtil.getColumnIndex(_cursor, "entity_uuid");
        final String _tmpUuid;
        if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
            } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
        }
        final String _tmpParentJobUuid;
        if (_cursorIndexOfParentJobUuid == -1) {
            _tmpParentJobUuid = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfParentJobUuid)) {
                _tmpParentJobUuid = null;
            } else {
                _tmpParentJobUuid = _cursor.getString(_cursorIndexOfParentJobUuid);
            }
        }
        // A missing int column defaults to 0; for example, SELECT uuid, label FROM deferred_job
        // yields jobs with status code 0, failure counter 0, urgent false and created_at 0.
        final int _tmpStatusCode;
        if (_cursorIndexOfStatusCode == -1) {
            _tmpStatusCode = 0;
        } else {
            _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final String _tmpLabel;
        if (_cursorIndexOfLabel == -1) {
            _tmpLabel = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
            } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
        }
        final int _tmpFailureCounter;
        if (_cursorIndexOfFailureCounter == -1) {
            _tmpFailureCounter = 0;
        } else {
            _tmpFailureCounter = _cursor.getInt(_cursorIndexOfFailureCounter);
        }
        // A missing delay_until column and a NULL one both give null, so callers cannot tell the
        // two cases apart.
        final Long _tmpDelayUntil;
        if (_cursorIndexOfDelayUntil == -1) {
            _tmpDelayUntil = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfDelayUntil)) {
                _tmpDelayUntil = null;
            } else {
                _tmpDelayUntil = _cursor.getLong(_cursorIndexOfDelayUntil);
            }
        }
        final String _tmpConfig;
        if (_cursorIndexOfConfig == -1) {
            _tmpConfig = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfConfig)) {
                _tmpConfig = null;
            } else {
                _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
        }
        final boolean _tmpIsUrgent;
        if (_cursorIndexOfIsUrgent == -1) {
            // A missing is_urgent column reads as false, the same as a stored 0.
            _tmpIsUrgent = false;
        } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUrgent);
            _tmpIsUrgent = _tmp != 0;
        }
        final long _tmpCreatedAt;
        if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = 0L;
        } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final RoomDeferredJob.AttachedEntityKey _tmpAttachedEntity;
        // Each entity column counts as absent if it was not selected or is NULL; the key is null
        // only when both are absent, so selecting just entity_uuid with a value still builds a key
        // with a null category.
        if ((_cursorIndexOfEntityCategory == -1 || _cursor.isNull(_cursorIndexOfEntityCategory)) && (_cursorIndexOfEntityUuid == -1 || _cursor.isNull(_cursorIndexOfEntityUuid))) {
            _tmpAttachedEntity = null;
        } else {
            final String _tmpEntityCategory;
            if (_cursorIndexOfEntityCategory == -1) {
                _tmpEntityCategory = null;
            } else {
                if (_cursor.isNull(_cursorIndexOfEntityCategory)) {
                    _tmpEntityCategory = null;
                } else {
                    _tmpEntityCategory = _cursor.getString(_cursorIndexOfEntityCategory);
                }
            }
            final String _tmpEntityUuid;
            if (_cursorIndexOfEntityUuid == -1) {
                _tmpEntityUuid = null;
            } else {
                if (_cursor.isNull(_cursorIndexOfEntityUuid)) {
                    _tmpEntityUuid = null;
                } else {
                    _tmpEntityUuid = _cursor.getString(_cursorIndexOfEntityUuid);
                }
            }
            _tmpAttachedEntity = new RoomDeferredJob.AttachedEntityKey(_tmpEntityCategory,_tmpEntityUuid);
        }
        // Every constructor argument has a value even for columns the query omitted, because each
        // branch above falls back to null, 0, false or 0L.
        _item = new RoomDeferredJob(_tmpUuid,_tmpParentJobUuid,_tmpStatusCode,_tmpLabel,_tmpFailureCounter,_tmpDelayUntil,_tmpConfig,_tmpIsUrgent,_tmpCreatedAt,_tmpAttachedEntity);
        return _item;
    }
}
