/*
 * Stores shelf-audit rows in the retail_actions_shelf_audit table through Room and reads them back
 * together with four kinds of child rows. Writes go through adapters built once in the
 * constructor, and each public write runs in its own transaction, so a failure rolls back the
 * whole call. The two readers walk the parent cursor once to collect uuid keys, then run one IN
 * query per child table keyed on parent_uuid. They then rewind the cursor and build each parent
 * with its attachments, scene group, scene types and target metrics. The private fetch helpers
 * split key sets larger than Room's bind-parameter cap into batches and recurse once per batch.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao;

import android.database.Cursor;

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

import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAudit;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAuditWithRelations;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneGroup;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneTypeShort;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailShelfAuditAttachment;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTargetMetrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the DAO interface on a single RoomDatabase. Every public write first asserts it is
 * not inside a suspending transaction, then opens a plain transaction. Both readers issue a parent
 * query plus one query per non-empty child map, and do not open a transaction of their own.
 */
public final class RetailActionsShelfAuditDao_Impl implements RetailActionsShelfAuditDao {
    /**
     * Database that runs every statement and transaction in this class; each adapter below is
     * bound to it when it is built.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter whose SQL uses OR IGNORE: a row whose key collides with an existing row is
     * skipped, not overwritten. insert and insertAll use it.
     */
    private final EntityInsertionAdapter<RoomRetailActionsShelfAudit> __insertionAdapterOfRoomRetailActionsShelfAudit;

    /**
     * Second insert adapter with the same column binding but OR REPLACE, so a colliding row is
     * removed and the new values are written in its place. Only insertOrReplaceAll uses it.
     */
    private final EntityInsertionAdapter<RoomRetailActionsShelfAudit> __insertionAdapterOfRoomRetailActionsShelfAudit_1;

    /**
     * Delete adapter that matches on uuid alone; the other fields of the passed entity play no
     * part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<RoomRetailActionsShelfAudit> __deletionAdapterOfRoomRetailActionsShelfAudit;

    /**
     * Full-row update adapter keyed by uuid, shared by update and updateAll.
     */
    private final EntityDeletionOrUpdateAdapter<RoomRetailActionsShelfAudit> __updateAdapterOfRoomRetailActionsShelfAudit;

    /**
     * Reusable statement for clearAll; it is acquired and released around each call rather than
     * rebuilt every time.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    /**
     * Each adapter gets the same database and supplies only its SQL text and, for the entity
     * adapters, a bind method that maps entity getters to positional parameters.
     */
    public RetailActionsShelfAuditDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomRetailActionsShelfAudit = new EntityInsertionAdapter<RoomRetailActionsShelfAudit>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `retail_actions_shelf_audit` (`uuid`,`id`,`task_id`,`task_uuid`,`name`,`description`,`created_at`) VALUES (?,?,?,?,?,?,?)";
            }

            // Binding order must match the column list in createQuery, from uuid at 1 to
            // created_at at 7. Each string field has an explicit null branch so a missing value is
            // stored as SQL NULL. created_at is bound with bindLong and has no null branch.
            @Override
            public void bind(SupportSQLiteStatement __db,
                    RoomRetailActionsShelfAudit __entity) {
                if (__entity.getUuid() == null) {
                    __db.bindNull(1);
                } else {
                    __db.bindString(1, __entity.getUuid());
                }
                if (__entity.getId() == null) {
                    __db.bindNull(2);
                } else {
                    __db.bindString(2, __entity.getId());
                }
                if (__entity.getTaskId() == null) {
                    __db.bindNull(3);
                } else {
                    __db.bindString(3, __entity.getTaskId());
                }
                if (__entity.getTaskUuid() == null) {
                    __db.bindNull(4);
                } else {
                    __db.bindString(4, __entity.getTaskUuid());
                }
                if (__entity.getName() == null) {
                    __db.bindNull(5);
                } else {
                    __db.bindString(5, __entity.getName());
                }
                if (__entity.getDescription() == null) {
                    __db.bindNull(6);
                } else {
                    __db.bindString(6, __entity.getDescription());
                }
                __db.bindLong(7, __entity.getCreatedAt());
            }
        };
        // Binds exactly like the ignore adapter above and differs only in the conflict clause, so
        // any column change must be made in both adapters and in the update adapter.
        this.__insertionAdapterOfRoomRetailActionsShelfAudit_1 = new EntityInsertionAdapter<RoomRetailActionsShelfAudit>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `retail_actions_shelf_audit` (`uuid`,`id`,`task_id`,`task_uuid`,`name`,`description`,`created_at`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement __db,
                    RoomRetailActionsShelfAudit __entity) {
                if (__entity.getUuid() == null) {
                    __db.bindNull(1);
                } else {
                    __db.bindString(1, __entity.getUuid());
                }
                if (__entity.getId() == null) {
                    __db.bindNull(2);
                } else {
                    __db.bindString(2, __entity.getId());
                }
                if (__entity.getTaskId() == null) {
                    __db.bindNull(3);
                } else {
                    __db.bindString(3, __entity.getTaskId());
                }
                if (__entity.getTaskUuid() == null) {
                    __db.bindNull(4);
                } else {
                    __db.bindString(4, __entity.getTaskUuid());
                }
                if (__entity.getName() == null) {
                    __db.bindNull(5);
                } else {
                    __db.bindString(5, __entity.getName());
                }
                if (__entity.getDescription() == null) {
                    __db.bindNull(6);
                } else {
                    __db.bindString(6, __entity.getDescription());
                }
                __db.bindLong(7, __entity.getCreatedAt());
            }
        };
        this.__deletionAdapterOfRoomRetailActionsShelfAudit = new EntityDeletionOrUpdateAdapter<RoomRetailActionsShelfAudit>(__db) {
            @Override
            public String createQuery() {
                // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such an
                // entity deletes nothing and adds 0 to the returned count.
                return "DELETE FROM `retail_actions_shelf_audit` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement __db,
                    RoomRetailActionsShelfAudit __entity) {
                if (__entity.getUuid() == null) {
                    __db.bindNull(1);
                } else {
                    __db.bindString(1, __entity.getUuid());
                }
            }
        };
        this.__updateAdapterOfRoomRetailActionsShelfAudit = new EntityDeletionOrUpdateAdapter<RoomRetailActionsShelfAudit>(__db) {
            @Override
            public String createQuery() {
                // The uuid is bound both in the SET list and in the WHERE clause with the same
                // value, so this statement cannot move a row to a new uuid. OR ABORT makes a
                // constraint violation throw; setTransactionSuccessful is then never reached and
                // the caller's transaction rolls back.
                return "UPDATE OR ABORT `retail_actions_shelf_audit` SET `uuid` = ?,`id` = ?,`task_id` = ?,`task_uuid` = ?,`name` = ?,`description` = ?,`created_at` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement __db,
                    RoomRetailActionsShelfAudit __entity) {
                if (__entity.getUuid() == null) {
                    __db.bindNull(1);
                } else {
                    __db.bindString(1, __entity.getUuid());
                }
                if (__entity.getId() == null) {
                    __db.bindNull(2);
                } else {
                    __db.bindString(2, __entity.getId());
                }
                if (__entity.getTaskId() == null) {
                    __db.bindNull(3);
                } else {
                    __db.bindString(3, __entity.getTaskId());
                }
                if (__entity.getTaskUuid() == null) {
                    __db.bindNull(4);
                } else {
                    __db.bindString(4, __entity.getTaskUuid());
                }
                if (__entity.getName() == null) {
                    __db.bindNull(5);
                } else {
                    __db.bindString(5, __entity.getName());
                }
                if (__entity.getDescription() == null) {
                    __db.bindNull(6);
                } else {
                    __db.bindString(6, __entity.getDescription());
                }
                __db.bindLong(7, __entity.getCreatedAt());
                // Parameter 8 repeats the uuid for the WHERE clause. An entity with a null uuid
                // matches no row, so the update changes nothing and returns 0.
                if (__entity.getUuid() == null) {
                    __db.bindNull(8);
                } else {
                    __db.bindString(8, __entity.getUuid());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of retail_actions_shelf_audit is removed.
                return "DELETE from retail_actions_shelf_audit";
            }
        };
    }

    @Override
    public long insert(final RoomRetailActionsShelfAudit entity) {
        // Room throws here if the thread is inside a suspending transaction, which keeps this
        // blocking transaction from running inside it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id. When OR IGNORE skips a colliding row the result is -1, not
            // the existing row's id. The transaction is marked successful only after the adapter
            // returns, so an exception leaves it unmarked and endTransaction in finally rolls it
            // back.
            final long _result = __insertionAdapterOfRoomRetailActionsShelfAudit.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final Collection<? extends RoomRetailActionsShelfAudit> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in one transaction. The list holds one id per entity in iteration
            // order, with -1 for each entity skipped by OR IGNORE. For example, inserting [a, b]
            // when b's key already exists yields [idOfA, -1].
            final List<Long> _result = __insertionAdapterOfRoomRetailActionsShelfAudit.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertOrReplaceAll(final Collection<? extends RoomRetailActionsShelfAudit> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // REPLACE removes any conflicting row before inserting, so every returned id belongs
            // to a freshly written row. One failing entity aborts the whole batch, because success
            // is set only after all of them are written.
            final List<Long> _result = __insertionAdapterOfRoomRetailActionsShelfAudit_1.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final RoomRetailActionsShelfAudit entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE affected, which is 0 when no stored row
            // has this entity's uuid.
            final int _total = __deletionAdapterOfRoomRetailActionsShelfAudit.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll(final Collection<? extends RoomRetailActionsShelfAudit> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and adds up the counts. Deleting
            // three entities, one of which is already gone, returns 2.
            final int _total = __deletionAdapterOfRoomRetailActionsShelfAudit.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final RoomRetailActionsShelfAudit entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows changed. A result of 0 means no row had this uuid, and
            // nothing is inserted in that case.
            final int _total = __updateAdapterOfRoomRetailActionsShelfAudit.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(final Collection<? extends RoomRetailActionsShelfAudit> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Counts are summed over all entities inside one transaction, so a constraint failure
            // on the last entity also undoes the updates made for the earlier ones.
            final int _total = __updateAdapterOfRoomRetailActionsShelfAudit.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // endTransaction in finally, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            // The count that executeUpdateDelete returns is discarded, so callers cannot tell how
            // many rows were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public List<RoomRetailActionsShelfAuditWithRelations> findByTaskId(final String taskId) {
        // Builds full relation objects in two passes over one cursor. The first pass gathers
        // parent uuids, the child tables are then queried in batches, and the second pass builds
        // one result per parent row.
        final String _sql = "SELECT * FROM retail_actions_shelf_audit WHERE task_id = ?";
        // Takes a pooled query object sized for one argument; the release call in finally returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null taskId binds NULL. Because `task_id = NULL` is never true, the method then
        // returns an empty list, not the rows whose task_id is null.
        if (taskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorIndexDef = DBUtil.query(__db, _statement, true, null);
        try {
            // getColumnIndexOrThrow fails fast if the SELECT * result lacks any of the seven
            // expected columns, before a row is read or a child query is run.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "id");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "task_id");
            final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "task_uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "description");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "created_at");
            // Four maps keyed by parent uuid. Three hold lists that the child fetches append to;
            // the scene-group map holds at most one object per key. ArrayMap accepts a null key,
            // so a parent row with a null uuid still gets an entry.
            final ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>> _collectionAttachments = new ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>>();
            final ArrayMap<String, RoomRetailSceneGroup> _collectionSceneGroup = new ArrayMap<String, RoomRetailSceneGroup>();
            final ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>> _collectionSceneType = new ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>>();
            final ArrayMap<String, ArrayList<RoomRetailTargetMetrics>> _collectionMetrics = new ArrayMap<String, ArrayList<RoomRetailTargetMetrics>>();
            // The first pass only registers keys. Each put is guarded by a get check, so a uuid
            // seen on several parent rows is registered once and every child query binds each
            // distinct uuid a single time.
            while (_cursorIndexDef.moveToNext()) {
                final String _tmpKey = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionAttachments.get(_tmpKey) == null) {
                    _collectionAttachments.put(_tmpKey, new ArrayList<RoomRetailShelfAuditAttachment>());
                }
                final String _tmpKey_1 = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionSceneGroup.get(_tmpKey_1) == null) {
                    // A null placeholder marks the key as wanted. The scene-group fetch tests
                    // containsKey, not the value, so this entry is what allows a match to be
                    // stored. Because the value is null, the guard above stays true for a repeated
                    // uuid and the same put simply runs again.
                    _collectionSceneGroup.put(_cursorIndexDef.getString(_cursorIndexOfUuid), null);
                }
                final String _tmpKey_2 = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionSceneType.get(_tmpKey_2) == null) {
                    _collectionSceneType.put(_tmpKey_2, new ArrayList<RoomRetailSceneTypeShort>());
                }
                final String _tmpKey_3 = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionMetrics.get(_tmpKey_3) == null) {
                    _collectionMetrics.put(_tmpKey_3, new ArrayList<RoomRetailTargetMetrics>());
                }
            }
            // Rewinds to before the first row so the second loop starts at row 0; without this
            // step moveToNext would return false at once and the result would be empty.
            _cursorIndexDef.moveToPosition(-1);
            // The fetches fill the maps in place. The list maps receive child objects in the lists
            // created above, and the scene-group map has its placeholders replaced by loaded
            // objects or left null.
            __fetchRelationshipretailActionsShelfauditAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailShelfAuditAttachment(_collectionAttachments);
            __fetchRelationshipretailSceneGroupAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneGroup(_collectionSceneGroup);
            __fetchRelationshipretailSceneTypeShortAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneTypeShort(_collectionSceneType);
            __fetchRelationshipretailTargetMetricsAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTargetMetrics(_collectionMetrics);
            // Sized to the parent row count: exactly one result per parent row, in cursor order.
            final List<RoomRetailActionsShelfAuditWithRelations> _result = new ArrayList<RoomRetailActionsShelfAuditWithRelations>(_cursorIndexDef.getCount());
            while (_cursorIndexDef.moveToNext()) {
                final RoomRetailActionsShelfAuditWithRelations _item;
                final RoomRetailActionsShelfAudit _tmpRoomRetailActionsShelfAudit;
                final String _tmpUuid;
                // Each string column is tested with isNull first so SQL NULL becomes Java null;
                // created_at further down is read with getLong and has no such test.
                if (_cursorIndexDef.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursorIndexDef.getString(_cursorIndexOfUuid);
                }
                final String _tmpId;
                if (_cursorIndexDef.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursorIndexDef.getString(_cursorIndexOfId);
                }
                final String _tmpTaskId;
                if (_cursorIndexDef.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursorIndexDef.getString(_cursorIndexOfTaskId);
                }
                final String _tmpTaskUuid;
                if (_cursorIndexDef.isNull(_cursorIndexOfTaskUuid)) {
                    _tmpTaskUuid = null;
                } else {
                    _tmpTaskUuid = _cursorIndexDef.getString(_cursorIndexOfTaskUuid);
                }
                final String _tmpName;
                if (_cursorIndexDef.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursorIndexDef.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursorIndexDef.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursorIndexDef.getString(_cursorIndexOfDescription);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursorIndexDef.getLong(_cursorIndexOfCreatedAt);
                _tmpRoomRetailActionsShelfAudit = new RoomRetailActionsShelfAudit(_tmpUuid,_tmpId,_tmpTaskId,_tmpTaskUuid,_tmpName,_tmpDescription,_tmpCreatedAt);
                // The uuid is read again from the current row to find the children. Parent rows
                // that share a uuid receive the same list instance, so changing one result's list
                // also changes the other's.
                final ArrayList<RoomRetailShelfAuditAttachment> _tmpAttachmentsCollection = _collectionAttachments.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailShelfAuditAttachment> _tmpAttachments;
                if (_tmpAttachmentsCollection != null) {
                    _tmpAttachments = _tmpAttachmentsCollection;
                } else {
                    _tmpAttachments = new ArrayList<RoomRetailShelfAuditAttachment>();
                }
                final RoomRetailSceneGroup _tmpSceneGroup;
                // There is no fallback here. A parent whose uuid matched no scene-group row keeps
                // the null placeholder, so callers must handle a null scene group.
                _tmpSceneGroup = _collectionSceneGroup.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailSceneTypeShort> _tmpSceneTypesCollection = _collectionSceneType.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailSceneTypeShort> _tmpSceneTypes;
                if (_tmpSceneTypesCollection != null) {
                    _tmpSceneTypes = _tmpSceneTypesCollection;
                } else {
                    _tmpSceneTypes = new ArrayList<RoomRetailSceneTypeShort>();
                }
                final ArrayList<RoomRetailTargetMetrics> _tmpMetricsCollection = _collectionMetrics.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTargetMetrics> _tmpMetrics;
                if (_tmpMetricsCollection != null) {
                    _tmpMetrics = _tmpMetricsCollection;
                } else {
                    _tmpMetrics = new ArrayList<RoomRetailTargetMetrics>();
                }
                // Arguments are passed in the order audit, attachments, scene group, scene types,
                // metrics, which must match the relation holder's constructor.
                _item = new RoomRetailActionsShelfAuditWithRelations(_tmpRoomRetailActionsShelfAudit,_tmpAttachments,_tmpSceneGroup,_tmpSceneTypes,_tmpMetrics);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // child fetch or a constructor throws.
            _cursorIndexDef.close();
            _statement.release();
        }
    }

    @Override
    public RoomRetailActionsShelfAuditWithRelations findById(final String id) {
        // Uses the same two-pass loading as findByTaskId, but filters on the id column and returns
        // a single object.
        final String _sql = "SELECT * FROM retail_actions_shelf_audit WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorIndexDef = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "id");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "task_id");
            final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "task_uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "description");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexDef, "created_at");
            final ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>> _collectionAttachments = new ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>>();
            final ArrayMap<String, RoomRetailSceneGroup> _collectionSceneGroup = new ArrayMap<String, RoomRetailSceneGroup>();
            final ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>> _collectionSceneType = new ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>>();
            final ArrayMap<String, ArrayList<RoomRetailTargetMetrics>> _collectionMetrics = new ArrayMap<String, ArrayList<RoomRetailTargetMetrics>>();
            // The uuids of all matching rows are collected, not only the first. If several rows
            // share this id, the child queries load relations for each of them even though only
            // one result is built.
            while (_cursorIndexDef.moveToNext()) {
                final String _tmpKey = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionAttachments.get(_tmpKey) == null) {
                    _collectionAttachments.put(_tmpKey, new ArrayList<RoomRetailShelfAuditAttachment>());
                }
                final String _tmpKey_1 = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionSceneGroup.get(_tmpKey_1) == null) {
                    _collectionSceneGroup.put(_cursorIndexDef.getString(_cursorIndexOfUuid), null);
                }
                final String _tmpKey_2 = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionSceneType.get(_tmpKey_2) == null) {
                    _collectionSceneType.put(_tmpKey_2, new ArrayList<RoomRetailSceneTypeShort>());
                }
                final String _tmpKey_3 = _cursorIndexDef.getString(_cursorIndexOfUuid);
                if (_collectionMetrics.get(_tmpKey_3) == null) {
                    _collectionMetrics.put(_tmpKey_3, new ArrayList<RoomRetailTargetMetrics>());
                }
            }
            _cursorIndexDef.moveToPosition(-1);
            // When no row matches, all four maps are empty and each fetch returns before building
            // any SQL, so only the parent query runs.
            __fetchRelationshipretailActionsShelfauditAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailShelfAuditAttachment(_collectionAttachments);
            __fetchRelationshipretailSceneGroupAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneGroup(_collectionSceneGroup);
            __fetchRelationshipretailSceneTypeShortAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneTypeShort(_collectionSceneType);
            __fetchRelationshipretailTargetMetricsAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTargetMetrics(_collectionMetrics);
            final RoomRetailActionsShelfAuditWithRelations _result;
            // moveToFirst both picks the row to return and detects the empty case. With no match
            // the method returns null, not an object with empty lists.
            if (_cursorIndexDef.moveToFirst()) {
                final RoomRetailActionsShelfAudit _tmpRoomRetailActionsShelfAudit;
                final String _tmpUuid;
                if (_cursorIndexDef.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursorIndexDef.getString(_cursorIndexOfUuid);
                }
                final String _tmpId;
                if (_cursorIndexDef.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursorIndexDef.getString(_cursorIndexOfId);
                }
                final String _tmpTaskId;
                if (_cursorIndexDef.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursorIndexDef.getString(_cursorIndexOfTaskId);
                }
                final String _tmpTaskUuid;
                if (_cursorIndexDef.isNull(_cursorIndexOfTaskUuid)) {
                    _tmpTaskUuid = null;
                } else {
                    _tmpTaskUuid = _cursorIndexDef.getString(_cursorIndexOfTaskUuid);
                }
                final String _tmpName;
                if (_cursorIndexDef.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursorIndexDef.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursorIndexDef.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursorIndexDef.getString(_cursorIndexOfDescription);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursorIndexDef.getLong(_cursorIndexOfCreatedAt);
                _tmpRoomRetailActionsShelfAudit = new RoomRetailActionsShelfAudit(_tmpUuid,_tmpId,_tmpTaskId,_tmpTaskUuid,_tmpName,_tmpDescription,_tmpCreatedAt);
                final ArrayList<RoomRetailShelfAuditAttachment> _tmpAttachmentsCollection = _collectionAttachments.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailShelfAuditAttachment> _tmpAttachments;
                if (_tmpAttachmentsCollection != null) {
                    _tmpAttachments = _tmpAttachmentsCollection;
                } else {
                    _tmpAttachments = new ArrayList<RoomRetailShelfAuditAttachment>();
                }
                final RoomRetailSceneGroup _tmpSceneGroup;
                _tmpSceneGroup = _collectionSceneGroup.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailSceneTypeShort> _tmpSceneTypesCollection = _collectionSceneType.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailSceneTypeShort> _tmpSceneTypes;
                if (_tmpSceneTypesCollection != null) {
                    _tmpSceneTypes = _tmpSceneTypesCollection;
                } else {
                    _tmpSceneTypes = new ArrayList<RoomRetailSceneTypeShort>();
                }
                final ArrayList<RoomRetailTargetMetrics> _tmpMetricsCollection = _collectionMetrics.get(_cursorIndexDef.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTargetMetrics> _tmpMetrics;
                if (_tmpMetricsCollection != null) {
                    _tmpMetrics = _tmpMetricsCollection;
                } else {
                    _tmpMetrics = new ArrayList<RoomRetailTargetMetrics>();
                }
                _result = new RoomRetailActionsShelfAuditWithRelations(_tmpRoomRetailActionsShelfAudit,_tmpAttachments,_tmpSceneGroup,_tmpSceneTypes,_tmpMetrics);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursorIndexDef.close();
            _statement.release();
        }
    }

    /**
     * Reports that no type-converter classes are needed: every column read or written here maps
     * directly to a string, integer, long, float or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Loads every attachment whose parent_uuid is a key of _map and appends it to that key's list.
     * The lists are changed in place, so the caller's map holds the results without a return
     * value.
     */
    private void __fetchRelationshipretailActionsShelfauditAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailShelfAuditAttachment(
            final ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set would produce `IN ()`, so the method returns before building SQL. The
        // parent readers reach this case when their parent query matched nothing.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Above Room's bind-parameter cap, the keys are split into batches of at most that size,
        // and each batch is fetched by a recursive call that takes the small-map path. With a cap
        // of 999, for example, 2,100 keys are sent as 999, 999 and 102. The inner map holds the
        // same list objects as _map, so rows appended during a batch are already visible to the
        // caller.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipretailActionsShelfauditAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailShelfAuditAttachment(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailShelfAuditAttachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch. When the key count is an exact multiple of the cap the
            // counter is back at 0, and no extra query is issued.
            if (_tmpIndex > 0) {
                __fetchRelationshipretailActionsShelfauditAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailShelfAuditAttachment(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order in this SELECT fixes the constant cursor positions 0 through 10 below,
        // so adding or moving a column means updating both.
        _stringBuilder.append("SELECT `uuid`,`id`,`parent_uuid`,`url`,`name`,`filename`,`file_type`,`size`,`hash`,`is_disabled`,`created_at` FROM `retail_actions_shelfaudit_attachment` WHERE `parent_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Writes one `?` per key, separated by commas; three keys give `IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list is the only source of arguments, so the argument count equals the number of
        // keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order, one per placeholder. A null key binds NULL,
        // which no parent_uuid equals, so that key's list stays empty.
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
            // Only the key column is looked up by name; the others use fixed positions. If
            // parent_uuid were missing, the early return leaves every list empty, and the cursor
            // is still closed by finally.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfParentUuid = 2;
            final int _cursorIndexOfUrl = 3;
            final int _cursorIndexOfName = 4;
            final int _cursorIndexOfFilename = 5;
            final int _cursorIndexOfFileType = 6;
            final int _cursorIndexOfSize = 7;
            final int _cursorIndexOfHash = 8;
            final int _cursorIndexOfIsDisabled = 9;
            final int _cursorIndexOfCreatedAt = 10;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // A row is kept only if its parent_uuid maps to a list in _map. Rows are appended
                // in the order the cursor returns them, and the query has no ORDER BY.
                final ArrayList<RoomRetailShelfAuditAttachment> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RoomRetailShelfAuditAttachment _item_1;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    // id and size are nullable Integers here, unlike the primitive id of the scene
                    // group, so a NULL stays null.
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpParentUuid;
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null;
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
                    }
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpFilename;
                    if (_cursor.isNull(_cursorIndexOfFilename)) {
                        _tmpFilename = null;
                    } else {
                        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                    }
                    final String _tmpFileType;
                    if (_cursor.isNull(_cursorIndexOfFileType)) {
                        _tmpFileType = null;
                    } else {
                        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                    }
                    final Integer _tmpSize;
                    if (_cursor.isNull(_cursorIndexOfSize)) {
                        _tmpSize = null;
                    } else {
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                    }
                    final String _tmpHash;
                    if (_cursor.isNull(_cursorIndexOfHash)) {
                        _tmpHash = null;
                    } else {
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                    }
                    final Boolean _tmpIsDisabled;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfIsDisabled)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsDisabled);
                    }
                    // is_disabled is stored as an integer. NULL gives null, 0 gives false and any
                    // other value gives true; both 1 and 2 yield Boolean.TRUE.
                    _tmpIsDisabled = _tmp == null ? null : _tmp != 0;
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _item_1 = new RoomRetailShelfAuditAttachment(_tmpUuid,_tmpId,_tmpParentUuid,_tmpUrl,_tmpName,_tmpFilename,_tmpFileType,_tmpSize,_tmpHash,_tmpIsDisabled,_tmpCreatedAt);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Resolves at most one scene group per parent uuid by replacing map values, whereas the other
     * three fetch methods append to lists.
     */
    private void __fetchRelationshipretailSceneGroupAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneGroup(
            final ArrayMap<String, RoomRetailSceneGroup> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, RoomRetailSceneGroup> _tmpInnerMap = new ArrayMap<String, RoomRetailSceneGroup>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Batch entries start as null placeholders; only the keys matter, because
                // containsKey drives the matching below.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipretailSceneGroupAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneGroup(_tmpInnerMap);
                    // Results are stored in the inner map as new values, not inside shared
                    // objects, so each batch must be copied back into _map. Without this copy
                    // every batched parent would end up with a null scene group. The cast selects
                    // the Map overload of putAll.
                    _map.putAll((Map<String, RoomRetailSceneGroup>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, RoomRetailSceneGroup>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipretailSceneGroupAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneGroup(_tmpInnerMap);
                // Copies the final partial batch back the same way, and only when that batch is
                // non-empty.
                _map.putAll((Map<String, RoomRetailSceneGroup>) _tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Five columns in this order fix the cursor positions 0 through 4 below.
        _stringBuilder.append("SELECT `uuid`,`id`,`parent_uuid`,`name`,`created_at` FROM `retail_scene_group` WHERE `parent_uuid` IN (");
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
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfParentUuid = 2;
            final int _cursorIndexOfName = 3;
            final int _cursorIndexOfCreatedAt = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // containsKey is needed because the values are still null placeholders, so a
                // get-based test would never match.
                if (_map.containsKey(_tmpKey)) {
                    final RoomRetailSceneGroup _item_1;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final int _tmpId;
                    // id is read as a primitive int with no null test, so every scene group object
                    // carries a number in this field.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpParentUuid;
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null;
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _item_1 = new RoomRetailSceneGroup(_tmpUuid,_tmpId,_tmpParentUuid,_tmpName,_tmpCreatedAt);
                    // put overwrites any earlier value. If several scene-group rows share one
                    // parent_uuid, the one the cursor returns last is the one kept.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends each retail_scene_type_short row whose parent_uuid is a requested key to that key's
     * list, batching above the cap the same way the attachment fetch does.
     */
    private void __fetchRelationshipretailSceneTypeShortAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneTypeShort(
            final ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map reuses _map's list objects, so unlike the scene-group fetch no
                // copy-back is needed after a batch.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipretailSceneTypeShortAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneTypeShort(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailSceneTypeShort>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipretailSceneTypeShortAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailSceneTypeShort(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Column order fixes positions 0 through 4. Here id is a string column and is read with
        // getString, not getInt.
        _stringBuilder.append("SELECT `uuid`,`id`,`parent_uuid`,`name`,`created_at` FROM `retail_scene_type_short` WHERE `parent_uuid` IN (");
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
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfParentUuid = 2;
            final int _cursorIndexOfName = 3;
            final int _cursorIndexOfCreatedAt = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose parent has no list are skipped. Duplicates are not removed, so two
                // identical child rows both appear in the list.
                final ArrayList<RoomRetailSceneTypeShort> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RoomRetailSceneTypeShort _item_1;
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
                    final String _tmpParentUuid;
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null;
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _item_1 = new RoomRetailSceneTypeShort(_tmpUuid,_tmpId,_tmpParentUuid,_tmpName,_tmpCreatedAt);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads retail_target_metrics rows for the requested parent uuids, batching and appending the
     * same way as the scene-type fetch.
     */
    private void __fetchRelationshipretailTargetMetricsAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTargetMetrics(
            final ArrayMap<String, ArrayList<RoomRetailTargetMetrics>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<RoomRetailTargetMetrics>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailTargetMetrics>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipretailTargetMetricsAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTargetMetrics(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailTargetMetrics>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipretailTargetMetricsAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTargetMetrics(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eight columns map to positions 0 through 7; plan is the only floating-point column.
        _stringBuilder.append("SELECT `uuid`,`id`,`parent_uuid`,`type`,`name`,`level`,`plan`,`created_at` FROM `retail_target_metrics` WHERE `parent_uuid` IN (");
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
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfParentUuid = 2;
            final int _cursorIndexOfType = 3;
            final int _cursorIndexOfName = 4;
            final int _cursorIndexOfLevel = 5;
            final int _cursorIndexOfPlan = 6;
            final int _cursorIndexOfCreatedAt = 7;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<RoomRetailTargetMetrics> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RoomRetailTargetMetrics _item_1;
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
                    final String _tmpParentUuid;
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null;
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
                    }
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpLevel;
                    if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                    } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                    }
                    // plan stays null for SQL NULL rather than becoming 0.0, so callers can tell a
                    // missing plan from a plan of zero.
                    final Float _tmpPlan;
                    if (_cursor.isNull(_cursorIndexOfPlan)) {
                        _tmpPlan = null;
                    } else {
                        _tmpPlan = _cursor.getFloat(_cursorIndexOfPlan);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _item_1 = new RoomRetailTargetMetrics(_tmpUuid,_tmpId,_tmpParentUuid,_tmpType,_tmpName,_tmpLevel,_tmpPlan,_tmpCreatedAt);
                    // Appended in cursor order to the list object that the reader later passes to
                    // the relation holder, so this list is the one callers receive.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
