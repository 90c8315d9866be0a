/*
 * Implements RetailTasksDao on a RoomDatabase. Writes go through insert, update and delete
 * adapters or shared statements, and each runs in its own transaction. Reads turn rows of
 * retail_task into RoomRetailTaskWithRelations in two passes over one cursor. The first pass
 * collects each row's uuid into two maps, and the two private fetch helpers then fill those maps
 * from retail_task_store_info and retail_task_attachment with IN queries. The second pass builds
 * each task and attaches its store info and attachment list by uuid. All adapters and statements
 * are built once in the constructor and reused on every call.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTask;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskAttachment;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskStoreInfo;
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskWithRelations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each public method first calls assertNotSuspendingTransaction, which throws when the calling
 * thread is inside a suspending transaction of this database, so these blocking methods must be
 * called from outside one. The unchecked suppression covers the casts used when chunked store-info
 * results are copied back into the caller's map.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RetailTasksDao_Impl implements RetailTasksDao {
    // The database that every adapter and shared statement was created against; it also supplies
    // the transactions around writes and runs the read queries.
    private final RoomDatabase __db;

    // INSERT OR IGNORE adapter used by insert and insertAll: a row whose insert hits a constraint
    // conflict is skipped instead of failing the call or the batch.
    private final EntityInsertionAdapter<RoomRetailTask> __insertionAdapterOfRoomRetailTask;

    // Binds the same fifteen columns as the ignore adapter but uses INSERT OR REPLACE; only
    // insertOrReplaceAll uses it, so a conflicting stored row is replaced by the entity.
    private final EntityInsertionAdapter<RoomRetailTask> __insertionAdapterOfRoomRetailTask_1;

    // Deletes by uuid alone; every other field of the passed entity is ignored, so a partly filled
    // entity with the right uuid is enough.
    private final EntityDeletionOrUpdateAdapter<RoomRetailTask> __deletionAdapterOfRoomRetailTask;

    // Rewrites all fifteen columns of the row whose uuid equals the entity's uuid, so fields left
    // null on the entity overwrite stored values with NULL.
    private final EntityDeletionOrUpdateAdapter<RoomRetailTask> __updateAdapterOfRoomRetailTask;

    // Statement with no arguments that empties retail_task; acquired and released around each
    // clearAll call.
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    // Two-argument statement that sets status on a row chosen by uuid; updateStatus binds it
    // afresh on every call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    // Three-argument statement that sets the assigned user and status on rows chosen by id rather
    // than uuid.
    private final SharedSQLiteStatement __preparedStmtOfUpdateAssignedUser;

    // Creates every adapter and shared statement up front against db; the library prepares the
    // actual SQLite statement when one is first acquired, so building them here runs no SQL.
    public RetailTasksDao_Impl(RoomDatabase db) {
        this.__db = db;
        // The bind method below must fill exactly the placeholders its query declares, in the same
        // order, or values land in the wrong columns.
        this.__insertionAdapterOfRoomRetailTask = new EntityInsertionAdapter<RoomRetailTask>(db) {
            @Override
            public String createQuery() {
                // Fifteen columns and fifteen placeholders; bind must fill positions 1 to 15 in
                // exactly this order, so adding a column means changing the list, the placeholders
                // and bind together.
                return "INSERT OR IGNORE INTO `retail_task` (`uuid`,`id`,`pk`,`name`,`description`,`status`,`active_period_start`,`active_period_end`,`max_iterations`,`iterations_count`,`assigned_user_id`,`assigned_user_name`,`store_id`,`updated_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity by insertAndReturnId and insertAndReturnIdsList before the
            // statement executes.
            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailTask value) {
                // Nullable getters get an explicit bindNull because bindString and bindLong take
                // no null; for example a task with no uuid binds NULL at position 1.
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
                // pk, the iterations count at 10, store_id at 13 and the timestamps at 14 and 15
                // are bound with no null check, so each is written as a number and a zero value
                // stays 0, not NULL.
                stmt.bindLong(3, value.getPk());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                // Status is written as free text; nothing here restricts it to any set of values,
                // and null becomes NULL.
                if (value.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatus());
                }
                // Each active period bound is written as a long when present; leaving either one
                // null stores NULL, which the readers turn back into a null Long.
                if (value.getActivePeriodStart() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getActivePeriodStart());
                }
                if (value.getActivePeriodEnd() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getActivePeriodEnd());
                }
                // max_iterations is optional: null stores NULL, and an Integer 5 stores 5.
                if (value.getMaxIterations() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMaxIterations());
                }
                stmt.bindLong(10, value.getIterationsСount());
                // The assigned user id at 11 and name at 12 are null-checked independently, so a
                // name without an id, or the reverse, is stored exactly as given.
                if (value.getAssignedUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getAssignedUserId());
                }
                if (value.getAssignedUserName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAssignedUserName());
                }
                stmt.bindLong(13, value.getStoreId());
                stmt.bindLong(14, value.getUpdatedAt());
                stmt.bindLong(15, value.getCreatedAt());
            }
        };
        // Second insert adapter; its query differs from the first only in its conflict clause.
        this.__insertionAdapterOfRoomRetailTask_1 = new EntityInsertionAdapter<RoomRetailTask>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE: when the new row conflicts on a unique or primary key, SQLite
                // deletes the old row and inserts this one, so every column comes from the entity
                // and none are merged.
                return "INSERT OR REPLACE INTO `retail_task` (`uuid`,`id`,`pk`,`name`,`description`,`status`,`active_period_start`,`active_period_end`,`max_iterations`,`iterations_count`,`assigned_user_id`,`assigned_user_name`,`store_id`,`updated_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailTask value) {
                // Positions 1 to 15 follow the column list above; this method and the other insert
                // adapter's bind write the same columns and must change together.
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
                stmt.bindLong(3, value.getPk());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatus());
                }
                if (value.getActivePeriodStart() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getActivePeriodStart());
                }
                if (value.getActivePeriodEnd() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getActivePeriodEnd());
                }
                if (value.getMaxIterations() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMaxIterations());
                }
                stmt.bindLong(10, value.getIterationsСount());
                if (value.getAssignedUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getAssignedUserId());
                }
                if (value.getAssignedUserName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAssignedUserName());
                }
                stmt.bindLong(13, value.getStoreId());
                stmt.bindLong(14, value.getUpdatedAt());
                stmt.bindLong(15, value.getCreatedAt());
            }
        };
        // The delete adapter's bind fills only one placeholder, the uuid.
        this.__deletionAdapterOfRoomRetailTask = new EntityDeletionOrUpdateAdapter<RoomRetailTask>(db) {
            @Override
            public String createQuery() {
                // Matches on uuid only; an entity whose uuid is null binds NULL, and since = NULL
                // is never true in SQL, nothing is deleted and the count is 0.
                return "DELETE FROM `retail_task` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailTask value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        // The update adapter binds sixteen values: the fifteen columns and then the uuid key
        // again.
        this.__updateAdapterOfRoomRetailTask = new EntityDeletionOrUpdateAdapter<RoomRetailTask>(db) {
            @Override
            public String createQuery() {
                // Positions 1 to 15 set every column, uuid included, and 16 is the uuid in the
                // WHERE clause; both come from the same getter, so this update never changes a
                // row's uuid. OR ABORT makes a constraint violation fail the statement and throw.
                return "UPDATE OR ABORT `retail_task` SET `uuid` = ?,`id` = ?,`pk` = ?,`name` = ?,`description` = ?,`status` = ?,`active_period_start` = ?,`active_period_end` = ?,`max_iterations` = ?,`iterations_count` = ?,`assigned_user_id` = ?,`assigned_user_name` = ?,`store_id` = ?,`updated_at` = ?,`created_at` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRetailTask value) {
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
                stmt.bindLong(3, value.getPk());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatus());
                }
                if (value.getActivePeriodStart() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getActivePeriodStart());
                }
                if (value.getActivePeriodEnd() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getActivePeriodEnd());
                }
                if (value.getMaxIterations() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMaxIterations());
                }
                stmt.bindLong(10, value.getIterationsСount());
                if (value.getAssignedUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getAssignedUserId());
                }
                if (value.getAssignedUserName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAssignedUserName());
                }
                stmt.bindLong(13, value.getStoreId());
                stmt.bindLong(14, value.getUpdatedAt());
                stmt.bindLong(15, value.getCreatedAt());
                // Position 16 repeats the uuid from position 1 to select the target row; if no
                // stored row has that uuid the update changes 0 rows and handle reports 0.
                if (value.getUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getUuid());
                }
            }
        };
        // Shared statement for clearAll; acquire hands back the prepared statement so repeated
        // calls need not rebuild the SQL.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every row of retail_task; the statement names only that table, so store
                // info and attachment rows are not removed by it.
                final String query = "DELETE from retail_task";
                return query;
            }
        };
        // Shared statement for updateStatus.
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Binds status at 1 and uuid at 2; updateStatus must bind in that order.
                final String query = "UPDATE retail_task SET status = ? WHERE uuid = ?";
                return query;
            }
        };
        // Shared statement for updateAssignedUser.
        this.__preparedStmtOfUpdateAssignedUser = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Chooses rows by id, not uuid, and sets assigned_user_id and status together;
                // bound as user id at 1, status at 2 and id at 3.
                final String query = "UPDATE retail_task SET assigned_user_id = ?, status= ? WHERE id = ?";
                return query;
            }
        };
    }

    // Runs the ignore-on-conflict insert in its own transaction and returns the SQLite row id of
    // the new row; when the row is skipped because of a conflict the adapter reports -1 instead.
    @Override
    public long insert(final RoomRetailTask entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The row id is kept in result before the transaction is committed, so it can be
            // returned after endTransaction.
            final long result = this.__insertionAdapterOfRoomRetailTask.insertAndReturnId(entity);
            // Success is marked only after the adapter returns, so an exception skips this line
            // and endTransaction in finally rolls the insert back.
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Inserts every entity in one transaction and returns their row ids in the collection's
    // iteration order, -1 for any skipped by a conflict; for example three tasks where the second
    // conflicts give [r1, -1, r3]. An empty collection returns an empty list.
    @Override
    public List<Long> insertAll(final Collection<? extends RoomRetailTask> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All inserts share one transaction, so an exception on any entity rolls back the ones
            // already written in this call.
            final List<Long> _result = this.__insertionAdapterOfRoomRetailTask.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Like insertAll, but a conflicting stored row is replaced rather than skipped, so a conflict
    // does not turn into -1 in the returned ids.
    @Override
    public List<Long> insertOrReplaceAll(final Collection<? extends RoomRetailTask> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Uses the REPLACE adapter; the ids come back in the same order as the entities.
            final List<Long> _result = this.__insertionAdapterOfRoomRetailTask_1.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes the row whose uuid matches the entity and returns how many rows were removed; 0
    // means no stored row had that uuid.
    @Override
    public int delete(final RoomRetailTask entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the entity's uuid, executes the delete and returns its changed-row
            // count.
            final int _total = this.__deletionAdapterOfRoomRetailTask.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes each entity by uuid in one transaction and returns the total rows removed; for
    // example two entities where one is already gone return 1. If any delete throws, none of them
    // are kept.
    @Override
    public int deleteAll(final Collection<? extends RoomRetailTask> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and sums the counts.
            final int _total = this.__deletionAdapterOfRoomRetailTask.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Returns the number of rows rewritten; 0 means no row with that uuid exists, and the entity
    // is not inserted in that case.
    @Override
    public int update(final RoomRetailTask entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A constraint violation here throws under OR ABORT, skipping setTransactionSuccessful
            // so the update is rolled back.
            final int _total = this.__updateAdapterOfRoomRetailTask.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Updates each entity in one transaction and returns the summed changed-row count; an OR ABORT
    // failure on any entity throws and undoes the ones already updated in this call.
    @Override
    public int updateAll(final Collection<? extends RoomRetailTask> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Entities are processed in the collection's iteration order, each matched by its own
            // uuid.
            final int _total = this.__updateAdapterOfRoomRetailTask.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Takes the shared statement before opening the transaction and gives it back in finally after
    // the transaction ends, so it is released even when the delete throws.
    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the deleted row count, which this method does not pass
            // on.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    // Sets status on the row whose uuid matches; a null status stores NULL and a null uuid matches
    // nothing. The affected-row count is not returned, so callers cannot tell whether any row
    // existed.
    @Override
    public void updateStatus(final String uuid, final String status) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound and executed within this call and released in finally so a later
        // call can acquire it again.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateStatus.acquire();
        // Status fills placeholder 1 and uuid placeholder 2, the order the SQL declares.
        if (status == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, status);
        }
        if (uuid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, uuid);
        }
        this.__db.beginTransaction();
        try {
            // The update runs inside its own transaction, committed only if executeUpdateDelete
            // returns.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    // Assigns idUser and sets status to activeStatus on rows whose id, not uuid, equals id; idUser
    // is a primitive int, so this method cannot clear assigned_user_id to NULL.
    @Override
    public void updateAssignedUser(final String id, final int idUser, final String activeStatus) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAssignedUser.acquire();
        // Binding order follows the SQL: user id, then status, then the id in the WHERE clause.
        _stmt.bindLong(1, idUser);
        if (activeStatus == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, activeStatus);
        }
        // A null id binds NULL and so matches no row, leaving the table unchanged.
        if (id == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, id);
        }
        this.__db.beginTransaction();
        try {
            // The count of changed rows is discarded, as in updateStatus.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateAssignedUser.release(_stmt);
        }
    }

    // Returns one page of tasks with their store info and attachments. With no ORDER BY the page
    // follows SQLite's scan order; for example limit 20 and offset 40 return the 41st to 60th rows
    // of that order. In SQLite a negative limit means no limit.
    @Override
    public List<RoomRetailTaskWithRelations> findAll(final int limit, final int offset) {
        final String _sql = "SELECT * FROM retail_task LIMIT ? OFFSET ?";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments; the finally
        // block hands it back with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // limit fills the first placeholder and offset the second, matching LIMIT ? OFFSET ?.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            // getColumnIndexOrThrow fails with an exception if SELECT * does not return a column
            // of this name, instead of reading from a wrong index.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActivePeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_start");
            final int _cursorIndexOfActivePeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_end");
            final int _cursorIndexOfMaxIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_iterations");
            final int _cursorIndexOfIterationsFirstbracket = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations_count");
            final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
            final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Both maps are keyed by task uuid: the first holds a null placeholder per task that
            // the fetch replaces with that task's store info row, the second holds a list per task
            // that the fetch appends attachments to.
            final ArrayMap<String, RoomRetailTaskStoreInfo> _collectionRetailTaskStoreInfo = new ArrayMap<String, RoomRetailTaskStoreInfo>();
            final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _collectionAttachment = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>();
            // First pass: collects only uuids, so that related rows load with one IN query per
            // table instead of one query per task.
            while (_cursor.moveToNext()) {
                final String _key = _cursor.getString(_cursorIndexOfUuid);
                _collectionRetailTaskStoreInfo.put(_key, null);
                final String _key_1 = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection = _collectionAttachment.get(_key_1);
                // A list is created only when the uuid has none yet, so two rows with the same
                // uuid would share one list and see the same attachments.
                if (_tmpAttachmentCollection == null) {
                    _tmpAttachmentCollection = new ArrayList<RoomRetailTaskAttachment>();
                    _collectionAttachment.put(_key_1, _tmpAttachmentCollection);
                }
            }
            // Rewinds to before the first row; without this the second loop's moveToNext would
            // start past the end and the method would return an empty list.
            _cursor.moveToPosition(-1);
            // Both fetches must run before the second pass, because that pass reads their results
            // out of the maps.
            __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_collectionRetailTaskStoreInfo);
            __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_collectionAttachment);
            // Presized to the row count, which is also the number of items this loop adds.
            final List<RoomRetailTaskWithRelations> _result = new ArrayList<RoomRetailTaskWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RoomRetailTaskWithRelations _item;
                final RoomRetailTask _tmpRetailTask;
                final String _tmpUuid;
                // Nullable columns go through isNull first, since getLong or getInt on NULL gives
                // 0 rather than a Java null; primitive columns such as pk are read directly, so
                // NULL becomes 0.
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
                final int _tmpPk;
                _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                // Active period bounds stay null when stored as NULL, matching the nullable binds
                // in the adapters.
                final Long _tmpActivePeriodStart;
                if (_cursor.isNull(_cursorIndexOfActivePeriodStart)) {
                    _tmpActivePeriodStart = null;
                } else {
                    _tmpActivePeriodStart = _cursor.getLong(_cursorIndexOfActivePeriodStart);
                }
                final Long _tmpActivePeriodEnd;
                if (_cursor.isNull(_cursorIndexOfActivePeriodEnd)) {
                    _tmpActivePeriodEnd = null;
                } else {
                    _tmpActivePeriodEnd = _cursor.getLong(_cursorIndexOfActivePeriodEnd);
                }
                final Integer _tmpMaxIterations;
                if (_cursor.isNull(_cursorIndexOfMaxIterations)) {
                    _tmpMaxIterations = null;
                } else {
                    _tmpMaxIterations = _cursor.getInt(_cursorIndexOfMaxIterations);
                }
                // The iterations count is read as a plain int, so a stored NULL would come back as
                // 0.
                final int _tmpIterationsСount;
                _tmpIterationsСount = _cursor.getInt(_cursorIndexOfIterationsFirstbracket);
                final Integer _tmpAssignedUserId;
                if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
                    _tmpAssignedUserId = null;
                } else {
                    _tmpAssignedUserId = _cursor.getInt(_cursorIndexOfAssignedUserId);
                }
                final String _tmpAssignedUserName;
                if (_cursor.isNull(_cursorIndexOfAssignedUserName)) {
                    _tmpAssignedUserName = null;
                } else {
                    _tmpAssignedUserName = _cursor.getString(_cursorIndexOfAssignedUserName);
                }
                final long _tmpStoreId;
                _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // Constructor arguments follow the table's column order, the same order the
                // adapters bind.
                _tmpRetailTask = new RoomRetailTask(_tmpUuid,_tmpId,_tmpPk,_tmpName,_tmpDescription,_tmpStatus,_tmpActivePeriodStart,_tmpActivePeriodEnd,_tmpMaxIterations,_tmpIterationsСount,_tmpAssignedUserId,_tmpAssignedUserName,_tmpStoreId,_tmpUpdatedAt,_tmpCreatedAt);
                // Store info is null when retail_task_store_info has no row for this uuid, because
                // the map then still holds the placeholder from the first pass.
                final RoomRetailTaskStoreInfo _tmpStoreInfoObject = _collectionRetailTaskStoreInfo.get(_cursor.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection_1 = _collectionAttachment.get(_cursor.getString(_cursorIndexOfUuid));
                final List<RoomRetailTaskAttachment> _tmpAttachmentCollection_2;
                // The task always receives a non-null attachment list; with no attachment rows it
                // is the empty list made in the first pass.
                if (_tmpAttachmentCollection_1 != null) {
                    _tmpAttachmentCollection_2 = _tmpAttachmentCollection_1;
                } else {
                    _tmpAttachmentCollection_2 = new ArrayList<RoomRetailTaskAttachment>();
                }
                // The lists handed to the result are the same ArrayList objects the fetch filled,
                // not copies.
                _item = new RoomRetailTaskWithRelations(_tmpRetailTask,_tmpStoreInfoObject,_tmpAttachmentCollection_2);
                _result.add(_item);
            }
            // Rows appear in the order the cursor returned them.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether mapping succeeded or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads every task with its relations at once; all task rows and all of their related rows are
    // held in memory together for the duration of the call.
    @Override
    public List<RoomRetailTaskWithRelations> findAll() {
        final String _sql = "SELECT * FROM retail_task";
        // No arguments, but the query object still comes from the pool and is released in finally
        // like the bound queries.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActivePeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_start");
            final int _cursorIndexOfActivePeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_end");
            final int _cursorIndexOfMaxIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_iterations");
            final int _cursorIndexOfIterationsFirstbracket = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations_count");
            final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
            final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Keys come from uuid only; id, pk and the other columns play no part in matching
            // related rows.
            final ArrayMap<String, RoomRetailTaskStoreInfo> _collectionRetailTaskStoreInfo = new ArrayMap<String, RoomRetailTaskStoreInfo>();
            final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _collectionAttachment = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>();
            // For an empty table this loop does nothing, both maps stay empty and each fetch
            // helper returns without querying.
            while (_cursor.moveToNext()) {
                final String _key = _cursor.getString(_cursorIndexOfUuid);
                _collectionRetailTaskStoreInfo.put(_key, null);
                final String _key_1 = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection = _collectionAttachment.get(_key_1);
                if (_tmpAttachmentCollection == null) {
                    _tmpAttachmentCollection = new ArrayList<RoomRetailTaskAttachment>();
                    _collectionAttachment.put(_key_1, _tmpAttachmentCollection);
                }
            }
            // Both passes read the same cursor, so they see the same rows in the same order and
            // every uuid looked up below was put into the maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_collectionRetailTaskStoreInfo);
            __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_collectionAttachment);
            final List<RoomRetailTaskWithRelations> _result = new ArrayList<RoomRetailTaskWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RoomRetailTaskWithRelations _item;
                final RoomRetailTask _tmpRetailTask;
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
                final int _tmpPk;
                // pk and the iterations count are held in int locals here, so a NULL stored in
                // either column is read as 0.
                _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Long _tmpActivePeriodStart;
                if (_cursor.isNull(_cursorIndexOfActivePeriodStart)) {
                    _tmpActivePeriodStart = null;
                } else {
                    _tmpActivePeriodStart = _cursor.getLong(_cursorIndexOfActivePeriodStart);
                }
                final Long _tmpActivePeriodEnd;
                if (_cursor.isNull(_cursorIndexOfActivePeriodEnd)) {
                    _tmpActivePeriodEnd = null;
                } else {
                    _tmpActivePeriodEnd = _cursor.getLong(_cursorIndexOfActivePeriodEnd);
                }
                final Integer _tmpMaxIterations;
                if (_cursor.isNull(_cursorIndexOfMaxIterations)) {
                    _tmpMaxIterations = null;
                } else {
                    _tmpMaxIterations = _cursor.getInt(_cursorIndexOfMaxIterations);
                }
                final int _tmpIterationsСount;
                _tmpIterationsСount = _cursor.getInt(_cursorIndexOfIterationsFirstbracket);
                final Integer _tmpAssignedUserId;
                if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
                    _tmpAssignedUserId = null;
                } else {
                    _tmpAssignedUserId = _cursor.getInt(_cursorIndexOfAssignedUserId);
                }
                final String _tmpAssignedUserName;
                if (_cursor.isNull(_cursorIndexOfAssignedUserName)) {
                    _tmpAssignedUserName = null;
                } else {
                    _tmpAssignedUserName = _cursor.getString(_cursorIndexOfAssignedUserName);
                }
                final long _tmpStoreId;
                // store_id, updated_at and created_at are read as primitive longs, mirroring how
                // the adapters bind them without null checks.
                _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // This call, the column indexes above and every bind method must stay consistent
                // when RoomRetailTask's constructor changes.
                _tmpRetailTask = new RoomRetailTask(_tmpUuid,_tmpId,_tmpPk,_tmpName,_tmpDescription,_tmpStatus,_tmpActivePeriodStart,_tmpActivePeriodEnd,_tmpMaxIterations,_tmpIterationsСount,_tmpAssignedUserId,_tmpAssignedUserName,_tmpStoreId,_tmpUpdatedAt,_tmpCreatedAt);
                final RoomRetailTaskStoreInfo _tmpStoreInfoObject = _collectionRetailTaskStoreInfo.get(_cursor.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection_1 = _collectionAttachment.get(_cursor.getString(_cursorIndexOfUuid));
                final List<RoomRetailTaskAttachment> _tmpAttachmentCollection_2;
                if (_tmpAttachmentCollection_1 != null) {
                    _tmpAttachmentCollection_2 = _tmpAttachmentCollection_1;
                } else {
                    _tmpAttachmentCollection_2 = new ArrayList<RoomRetailTaskAttachment>();
                }
                // Each result wraps the task with its store info, possibly null, and its
                // attachment list, never null.
                _item = new RoomRetailTaskWithRelations(_tmpRetailTask,_tmpStoreInfoObject,_tmpAttachmentCollection_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up by the id column, which is separate from the uuid key used for relations, updates
    // and deletes; returns null when no row matches, and a null id always yields null because id =
    // NULL never matches.
    @Override
    public RoomRetailTaskWithRelations findById(final String id) {
        // id is not constrained by this query to match one row; if several do, only the first in
        // cursor order is returned.
        final String _sql = "SELECT * FROM retail_task WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The null check is needed because bindString takes no null; binding NULL here leads to an
        // empty cursor.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        // Related rows are fetched for every row the query matched, even though only the first
        // becomes the result.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActivePeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_start");
            final int _cursorIndexOfActivePeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_end");
            final int _cursorIndexOfMaxIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_iterations");
            final int _cursorIndexOfIterationsFirstbracket = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations_count");
            final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
            final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final ArrayMap<String, RoomRetailTaskStoreInfo> _collectionRetailTaskStoreInfo = new ArrayMap<String, RoomRetailTaskStoreInfo>();
            final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _collectionAttachment = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>();
            while (_cursor.moveToNext()) {
                final String _key = _cursor.getString(_cursorIndexOfUuid);
                _collectionRetailTaskStoreInfo.put(_key, null);
                final String _key_1 = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection = _collectionAttachment.get(_key_1);
                if (_tmpAttachmentCollection == null) {
                    _tmpAttachmentCollection = new ArrayList<RoomRetailTaskAttachment>();
                    _collectionAttachment.put(_key_1, _tmpAttachmentCollection);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_collectionRetailTaskStoreInfo);
            __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_collectionAttachment);
            final RoomRetailTaskWithRelations _result;
            // moveToFirst returns to row 0 and returns false on an empty cursor, which makes the
            // result null; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                final RoomRetailTask _tmpRetailTask;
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
                final int _tmpPk;
                _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Long _tmpActivePeriodStart;
                if (_cursor.isNull(_cursorIndexOfActivePeriodStart)) {
                    _tmpActivePeriodStart = null;
                } else {
                    _tmpActivePeriodStart = _cursor.getLong(_cursorIndexOfActivePeriodStart);
                }
                final Long _tmpActivePeriodEnd;
                if (_cursor.isNull(_cursorIndexOfActivePeriodEnd)) {
                    _tmpActivePeriodEnd = null;
                } else {
                    _tmpActivePeriodEnd = _cursor.getLong(_cursorIndexOfActivePeriodEnd);
                }
                final Integer _tmpMaxIterations;
                if (_cursor.isNull(_cursorIndexOfMaxIterations)) {
                    _tmpMaxIterations = null;
                } else {
                    _tmpMaxIterations = _cursor.getInt(_cursorIndexOfMaxIterations);
                }
                final int _tmpIterationsСount;
                _tmpIterationsСount = _cursor.getInt(_cursorIndexOfIterationsFirstbracket);
                final Integer _tmpAssignedUserId;
                if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
                    _tmpAssignedUserId = null;
                } else {
                    _tmpAssignedUserId = _cursor.getInt(_cursorIndexOfAssignedUserId);
                }
                final String _tmpAssignedUserName;
                if (_cursor.isNull(_cursorIndexOfAssignedUserName)) {
                    _tmpAssignedUserName = null;
                } else {
                    _tmpAssignedUserName = _cursor.getString(_cursorIndexOfAssignedUserName);
                }
                final long _tmpStoreId;
                _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpRetailTask = new RoomRetailTask(_tmpUuid,_tmpId,_tmpPk,_tmpName,_tmpDescription,_tmpStatus,_tmpActivePeriodStart,_tmpActivePeriodEnd,_tmpMaxIterations,_tmpIterationsСount,_tmpAssignedUserId,_tmpAssignedUserName,_tmpStoreId,_tmpUpdatedAt,_tmpCreatedAt);
                final RoomRetailTaskStoreInfo _tmpStoreInfoObject = _collectionRetailTaskStoreInfo.get(_cursor.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection_1 = _collectionAttachment.get(_cursor.getString(_cursorIndexOfUuid));
                final List<RoomRetailTaskAttachment> _tmpAttachmentCollection_2;
                if (_tmpAttachmentCollection_1 != null) {
                    _tmpAttachmentCollection_2 = _tmpAttachmentCollection_1;
                } else {
                    _tmpAttachmentCollection_2 = new ArrayList<RoomRetailTaskAttachment>();
                }
                _result = new RoomRetailTaskWithRelations(_tmpRetailTask,_tmpStoreInfoObject,_tmpAttachmentCollection_2);
            } else {
                // null rather than an exception tells the caller that no task has this id.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same result shape as findById but keyed by uuid, the column the relations are joined on; a
    // null uuid yields null.
    @Override
    public RoomRetailTaskWithRelations findByUuid(final String uuid) {
        final String _sql = "SELECT * FROM retail_task WHERE uuid = ?";
        // One argument, the uuid, so the pooled query is sized for one binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        this.__db.assertNotSuspendingTransaction();
        // The uuid bound here is the one read back in the first pass, so when a row exists each
        // map ends up keyed by exactly that uuid.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActivePeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_start");
            final int _cursorIndexOfActivePeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_end");
            final int _cursorIndexOfMaxIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_iterations");
            final int _cursorIndexOfIterationsFirstbracket = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations_count");
            final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
            final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final ArrayMap<String, RoomRetailTaskStoreInfo> _collectionRetailTaskStoreInfo = new ArrayMap<String, RoomRetailTaskStoreInfo>();
            final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _collectionAttachment = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>();
            while (_cursor.moveToNext()) {
                final String _key = _cursor.getString(_cursorIndexOfUuid);
                _collectionRetailTaskStoreInfo.put(_key, null);
                final String _key_1 = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection = _collectionAttachment.get(_key_1);
                if (_tmpAttachmentCollection == null) {
                    _tmpAttachmentCollection = new ArrayList<RoomRetailTaskAttachment>();
                    _collectionAttachment.put(_key_1, _tmpAttachmentCollection);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_collectionRetailTaskStoreInfo);
            __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_collectionAttachment);
            final RoomRetailTaskWithRelations _result;
            // The first matching row becomes the result; an empty cursor gives null.
            if (_cursor.moveToFirst()) {
                final RoomRetailTask _tmpRetailTask;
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
                final int _tmpPk;
                _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Long _tmpActivePeriodStart;
                if (_cursor.isNull(_cursorIndexOfActivePeriodStart)) {
                    _tmpActivePeriodStart = null;
                } else {
                    _tmpActivePeriodStart = _cursor.getLong(_cursorIndexOfActivePeriodStart);
                }
                final Long _tmpActivePeriodEnd;
                if (_cursor.isNull(_cursorIndexOfActivePeriodEnd)) {
                    _tmpActivePeriodEnd = null;
                } else {
                    _tmpActivePeriodEnd = _cursor.getLong(_cursorIndexOfActivePeriodEnd);
                }
                final Integer _tmpMaxIterations;
                if (_cursor.isNull(_cursorIndexOfMaxIterations)) {
                    _tmpMaxIterations = null;
                } else {
                    _tmpMaxIterations = _cursor.getInt(_cursorIndexOfMaxIterations);
                }
                final int _tmpIterationsСount;
                _tmpIterationsСount = _cursor.getInt(_cursorIndexOfIterationsFirstbracket);
                final Integer _tmpAssignedUserId;
                if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
                    _tmpAssignedUserId = null;
                } else {
                    _tmpAssignedUserId = _cursor.getInt(_cursorIndexOfAssignedUserId);
                }
                final String _tmpAssignedUserName;
                if (_cursor.isNull(_cursorIndexOfAssignedUserName)) {
                    _tmpAssignedUserName = null;
                } else {
                    _tmpAssignedUserName = _cursor.getString(_cursorIndexOfAssignedUserName);
                }
                final long _tmpStoreId;
                _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpRetailTask = new RoomRetailTask(_tmpUuid,_tmpId,_tmpPk,_tmpName,_tmpDescription,_tmpStatus,_tmpActivePeriodStart,_tmpActivePeriodEnd,_tmpMaxIterations,_tmpIterationsСount,_tmpAssignedUserId,_tmpAssignedUserName,_tmpStoreId,_tmpUpdatedAt,_tmpCreatedAt);
                // The lookup key is read from the cursor again, which is the uuid this method was
                // given.
                final RoomRetailTaskStoreInfo _tmpStoreInfoObject = _collectionRetailTaskStoreInfo.get(_cursor.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection_1 = _collectionAttachment.get(_cursor.getString(_cursorIndexOfUuid));
                final List<RoomRetailTaskAttachment> _tmpAttachmentCollection_2;
                if (_tmpAttachmentCollection_1 != null) {
                    _tmpAttachmentCollection_2 = _tmpAttachmentCollection_1;
                } else {
                    _tmpAttachmentCollection_2 = new ArrayList<RoomRetailTaskAttachment>();
                }
                _result = new RoomRetailTaskWithRelations(_tmpRetailTask,_tmpStoreInfoObject,_tmpAttachmentCollection_2);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns all tasks of one store in no guaranteed order; an unknown store id gives an empty
    // list, never null.
    @Override
    public List<RoomRetailTaskWithRelations> findByStoreId(final long storeId) {
        final String _sql = "SELECT * FROM retail_task WHERE store_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // storeId is bound as a long, the same type the adapters use when writing store_id.
        _statement.bindLong(_argIndex, storeId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActivePeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_start");
            final int _cursorIndexOfActivePeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_end");
            final int _cursorIndexOfMaxIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_iterations");
            final int _cursorIndexOfIterationsFirstbracket = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations_count");
            final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
            final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final ArrayMap<String, RoomRetailTaskStoreInfo> _collectionRetailTaskStoreInfo = new ArrayMap<String, RoomRetailTaskStoreInfo>();
            final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _collectionAttachment = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>();
            // A store with many tasks yields one uuid per task for each relation; for example 1500
            // tasks mean 1500 keys, which the fetch helpers split into chunks when the count
            // exceeds the bind-parameter limit.
            while (_cursor.moveToNext()) {
                final String _key = _cursor.getString(_cursorIndexOfUuid);
                _collectionRetailTaskStoreInfo.put(_key, null);
                final String _key_1 = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection = _collectionAttachment.get(_key_1);
                if (_tmpAttachmentCollection == null) {
                    _tmpAttachmentCollection = new ArrayList<RoomRetailTaskAttachment>();
                    _collectionAttachment.put(_key_1, _tmpAttachmentCollection);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_collectionRetailTaskStoreInfo);
            __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_collectionAttachment);
            // The list is sized before the second pass; an empty store gives a zero-capacity empty
            // list.
            final List<RoomRetailTaskWithRelations> _result = new ArrayList<RoomRetailTaskWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RoomRetailTaskWithRelations _item;
                final RoomRetailTask _tmpRetailTask;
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
                final int _tmpPk;
                _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Long _tmpActivePeriodStart;
                if (_cursor.isNull(_cursorIndexOfActivePeriodStart)) {
                    _tmpActivePeriodStart = null;
                } else {
                    _tmpActivePeriodStart = _cursor.getLong(_cursorIndexOfActivePeriodStart);
                }
                final Long _tmpActivePeriodEnd;
                if (_cursor.isNull(_cursorIndexOfActivePeriodEnd)) {
                    _tmpActivePeriodEnd = null;
                } else {
                    _tmpActivePeriodEnd = _cursor.getLong(_cursorIndexOfActivePeriodEnd);
                }
                final Integer _tmpMaxIterations;
                if (_cursor.isNull(_cursorIndexOfMaxIterations)) {
                    _tmpMaxIterations = null;
                } else {
                    _tmpMaxIterations = _cursor.getInt(_cursorIndexOfMaxIterations);
                }
                final int _tmpIterationsСount;
                _tmpIterationsСount = _cursor.getInt(_cursorIndexOfIterationsFirstbracket);
                final Integer _tmpAssignedUserId;
                if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
                    _tmpAssignedUserId = null;
                } else {
                    _tmpAssignedUserId = _cursor.getInt(_cursorIndexOfAssignedUserId);
                }
                final String _tmpAssignedUserName;
                if (_cursor.isNull(_cursorIndexOfAssignedUserName)) {
                    _tmpAssignedUserName = null;
                } else {
                    _tmpAssignedUserName = _cursor.getString(_cursorIndexOfAssignedUserName);
                }
                final long _tmpStoreId;
                _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // Every built task carries the store_id just bound, since the query filters on it.
                _tmpRetailTask = new RoomRetailTask(_tmpUuid,_tmpId,_tmpPk,_tmpName,_tmpDescription,_tmpStatus,_tmpActivePeriodStart,_tmpActivePeriodEnd,_tmpMaxIterations,_tmpIterationsСount,_tmpAssignedUserId,_tmpAssignedUserName,_tmpStoreId,_tmpUpdatedAt,_tmpCreatedAt);
                final RoomRetailTaskStoreInfo _tmpStoreInfoObject = _collectionRetailTaskStoreInfo.get(_cursor.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection_1 = _collectionAttachment.get(_cursor.getString(_cursorIndexOfUuid));
                final List<RoomRetailTaskAttachment> _tmpAttachmentCollection_2;
                if (_tmpAttachmentCollection_1 != null) {
                    _tmpAttachmentCollection_2 = _tmpAttachmentCollection_1;
                } else {
                    _tmpAttachmentCollection_2 = new ArrayList<RoomRetailTaskAttachment>();
                }
                _item = new RoomRetailTaskWithRelations(_tmpRetailTask,_tmpStoreInfoObject,_tmpAttachmentCollection_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns tasks that have at least one row in retail_task_iteration whose status is
    // activeStatus, matched by that row's task_id against this table's id, or whose own status is
    // activeStatus. IN yields each task once even if it has several matching iterations; for
    // example a task with three active iterations still appears once.
    @Override
    public List<RoomRetailTaskWithRelations> findWithActiveTask(final String activeStatus) {
        // The subquery links through id, while the store info and attachments below link through
        // uuid; the two keys are independent columns.
        final String _sql = "SELECT * FROM retail_task WHERE id IN (SELECT task_id FROM retail_task_iteration WHERE status= ?) OR status= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The same value fills both placeholders; a null activeStatus binds NULL twice, and since
        // status = NULL is never true, the result is then empty.
        if (activeStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activeStatus);
        }
        // Placeholder 2 is the task's own status test after OR.
        _argIndex = 2;
        if (activeStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activeStatus);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActivePeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_start");
            final int _cursorIndexOfActivePeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "active_period_end");
            final int _cursorIndexOfMaxIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_iterations");
            final int _cursorIndexOfIterationsFirstbracket = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations_count");
            final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_id");
            final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_user_name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final ArrayMap<String, RoomRetailTaskStoreInfo> _collectionRetailTaskStoreInfo = new ArrayMap<String, RoomRetailTaskStoreInfo>();
            final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _collectionAttachment = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>();
            // The keys collected here are only tasks that passed the status conditions, so
            // relations are fetched for those tasks alone.
            while (_cursor.moveToNext()) {
                final String _key = _cursor.getString(_cursorIndexOfUuid);
                _collectionRetailTaskStoreInfo.put(_key, null);
                final String _key_1 = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection = _collectionAttachment.get(_key_1);
                if (_tmpAttachmentCollection == null) {
                    _tmpAttachmentCollection = new ArrayList<RoomRetailTaskAttachment>();
                    _collectionAttachment.put(_key_1, _tmpAttachmentCollection);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_collectionRetailTaskStoreInfo);
            __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_collectionAttachment);
            final List<RoomRetailTaskWithRelations> _result = new ArrayList<RoomRetailTaskWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RoomRetailTaskWithRelations _item;
                final RoomRetailTask _tmpRetailTask;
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
                final int _tmpPk;
                _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Long _tmpActivePeriodStart;
                if (_cursor.isNull(_cursorIndexOfActivePeriodStart)) {
                    _tmpActivePeriodStart = null;
                } else {
                    _tmpActivePeriodStart = _cursor.getLong(_cursorIndexOfActivePeriodStart);
                }
                final Long _tmpActivePeriodEnd;
                if (_cursor.isNull(_cursorIndexOfActivePeriodEnd)) {
                    _tmpActivePeriodEnd = null;
                } else {
                    _tmpActivePeriodEnd = _cursor.getLong(_cursorIndexOfActivePeriodEnd);
                }
                final Integer _tmpMaxIterations;
                if (_cursor.isNull(_cursorIndexOfMaxIterations)) {
                    _tmpMaxIterations = null;
                } else {
                    _tmpMaxIterations = _cursor.getInt(_cursorIndexOfMaxIterations);
                }
                final int _tmpIterationsСount;
                _tmpIterationsСount = _cursor.getInt(_cursorIndexOfIterationsFirstbracket);
                final Integer _tmpAssignedUserId;
                if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
                    _tmpAssignedUserId = null;
                } else {
                    _tmpAssignedUserId = _cursor.getInt(_cursorIndexOfAssignedUserId);
                }
                final String _tmpAssignedUserName;
                if (_cursor.isNull(_cursorIndexOfAssignedUserName)) {
                    _tmpAssignedUserName = null;
                } else {
                    _tmpAssignedUserName = _cursor.getString(_cursorIndexOfAssignedUserName);
                }
                final long _tmpStoreId;
                _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpRetailTask = new RoomRetailTask(_tmpUuid,_tmpId,_tmpPk,_tmpName,_tmpDescription,_tmpStatus,_tmpActivePeriodStart,_tmpActivePeriodEnd,_tmpMaxIterations,_tmpIterationsСount,_tmpAssignedUserId,_tmpAssignedUserName,_tmpStoreId,_tmpUpdatedAt,_tmpCreatedAt);
                // A task chosen through an iteration keeps its own stored status, which may differ
                // from activeStatus.
                final RoomRetailTaskStoreInfo _tmpStoreInfoObject = _collectionRetailTaskStoreInfo.get(_cursor.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection_1 = _collectionAttachment.get(_cursor.getString(_cursorIndexOfUuid));
                final List<RoomRetailTaskAttachment> _tmpAttachmentCollection_2;
                if (_tmpAttachmentCollection_1 != null) {
                    _tmpAttachmentCollection_2 = _tmpAttachmentCollection_1;
                } else {
                    _tmpAttachmentCollection_2 = new ArrayList<RoomRetailTaskAttachment>();
                }
                _item = new RoomRetailTaskWithRelations(_tmpRetailTask,_tmpStoreInfoObject,_tmpAttachmentCollection_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs a caller-built query and maps whichever task columns it returns; a missing nullable
    // column gives null, and a missing pk, iterations count, store_id or timestamp gives 0. The
    // caller supplies the query object, so only the cursor is closed here.
    @Override
    public List<RoomRetailTaskWithRelations> findAll(final SimpleSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // The query runs as given; any arguments are bound by the caller beforehand.
        final Cursor _cursor = DBUtil.query(this.__db, query, true, null);
        try {
            // getColumnIndex returns -1 for a column the query does not select, unlike
            // getColumnIndexOrThrow in the fixed-SQL finders.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndex(_cursor, "pk");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfActivePeriodStart = CursorUtil.getColumnIndex(_cursor, "active_period_start");
            final int _cursorIndexOfActivePeriodEnd = CursorUtil.getColumnIndex(_cursor, "active_period_end");
            final int _cursorIndexOfMaxIterations = CursorUtil.getColumnIndex(_cursor, "max_iterations");
            final int _cursorIndexOfIterationsFirstbracket = CursorUtil.getColumnIndex(_cursor, "iterations_count");
            final int _cursorIndexOfAssignedUserId = CursorUtil.getColumnIndex(_cursor, "assigned_user_id");
            final int _cursorIndexOfAssignedUserName = CursorUtil.getColumnIndex(_cursor, "assigned_user_name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "store_id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final ArrayMap<String, RoomRetailTaskStoreInfo> _collectionRetailTaskStoreInfo = new ArrayMap<String, RoomRetailTaskStoreInfo>();
            final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _collectionAttachment = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>();
            // This pass reads uuid with no -1 check, unlike the field reads below, so the caller's
            // query must select the uuid column.
            while (_cursor.moveToNext()) {
                final String _key = _cursor.getString(_cursorIndexOfUuid);
                _collectionRetailTaskStoreInfo.put(_key, null);
                final String _key_1 = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection = _collectionAttachment.get(_key_1);
                if (_tmpAttachmentCollection == null) {
                    _tmpAttachmentCollection = new ArrayList<RoomRetailTaskAttachment>();
                    _collectionAttachment.put(_key_1, _tmpAttachmentCollection);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_collectionRetailTaskStoreInfo);
            __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_collectionAttachment);
            final List<RoomRetailTaskWithRelations> _result = new ArrayList<RoomRetailTaskWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RoomRetailTaskWithRelations _item;
                final RoomRetailTask _tmpRetailTask;
                final String _tmpUuid;
                // Each field checks its index for -1 before reading; for example SELECT uuid, name
                // gives tasks with those two set, pk 0 and every other nullable field null.
                if (_cursorIndexOfUuid != -1) {
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                } else {
                    _tmpUuid = null;
                }
                final String _tmpId;
                if (_cursorIndexOfId != -1) {
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                } else {
                    _tmpId = null;
                }
                final int _tmpPk;
                // Primitive locals fall back to 0 when their column is absent, since they cannot
                // hold null.
                if (_cursorIndexOfPk != -1) {
                    _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                } else {
                    _tmpPk = 0;
                }
                final String _tmpName;
                if (_cursorIndexOfName != -1) {
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                } else {
                    _tmpName = null;
                }
                final String _tmpDescription;
                if (_cursorIndexOfDescription != -1) {
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                } else {
                    _tmpDescription = null;
                }
                final String _tmpStatus;
                if (_cursorIndexOfStatus != -1) {
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                } else {
                    _tmpStatus = null;
                }
                final Long _tmpActivePeriodStart;
                if (_cursorIndexOfActivePeriodStart != -1) {
                    if (_cursor.isNull(_cursorIndexOfActivePeriodStart)) {
                        _tmpActivePeriodStart = null;
                    } else {
                        _tmpActivePeriodStart = _cursor.getLong(_cursorIndexOfActivePeriodStart);
                    }
                } else {
                    _tmpActivePeriodStart = null;
                }
                final Long _tmpActivePeriodEnd;
                if (_cursorIndexOfActivePeriodEnd != -1) {
                    if (_cursor.isNull(_cursorIndexOfActivePeriodEnd)) {
                        _tmpActivePeriodEnd = null;
                    } else {
                        _tmpActivePeriodEnd = _cursor.getLong(_cursorIndexOfActivePeriodEnd);
                    }
                } else {
                    _tmpActivePeriodEnd = null;
                }
                final Integer _tmpMaxIterations;
                if (_cursorIndexOfMaxIterations != -1) {
                    if (_cursor.isNull(_cursorIndexOfMaxIterations)) {
                        _tmpMaxIterations = null;
                    } else {
                        _tmpMaxIterations = _cursor.getInt(_cursorIndexOfMaxIterations);
                    }
                } else {
                    _tmpMaxIterations = null;
                }
                final int _tmpIterationsСount;
                if (_cursorIndexOfIterationsFirstbracket != -1) {
                    _tmpIterationsСount = _cursor.getInt(_cursorIndexOfIterationsFirstbracket);
                } else {
                    _tmpIterationsСount = 0;
                }
                final Integer _tmpAssignedUserId;
                if (_cursorIndexOfAssignedUserId != -1) {
                    if (_cursor.isNull(_cursorIndexOfAssignedUserId)) {
                        _tmpAssignedUserId = null;
                    } else {
                        _tmpAssignedUserId = _cursor.getInt(_cursorIndexOfAssignedUserId);
                    }
                } else {
                    _tmpAssignedUserId = null;
                }
                final String _tmpAssignedUserName;
                if (_cursorIndexOfAssignedUserName != -1) {
                    if (_cursor.isNull(_cursorIndexOfAssignedUserName)) {
                        _tmpAssignedUserName = null;
                    } else {
                        _tmpAssignedUserName = _cursor.getString(_cursorIndexOfAssignedUserName);
                    }
                } else {
                    _tmpAssignedUserName = null;
                }
                final long _tmpStoreId;
                // A query without store_id yields tasks that all report store 0.
                if (_cursorIndexOfStoreId != -1) {
                    _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                } else {
                    _tmpStoreId = 0;
                }
                final long _tmpUpdatedAt;
                if (_cursorIndexOfUpdatedAt != -1) {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                } else {
                    _tmpUpdatedAt = 0;
                }
                final long _tmpCreatedAt;
                if (_cursorIndexOfCreatedAt != -1) {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                } else {
                    _tmpCreatedAt = 0;
                }
                // The task is built from whatever subset of columns the query returned, with the
                // defaults above for the rest.
                _tmpRetailTask = new RoomRetailTask(_tmpUuid,_tmpId,_tmpPk,_tmpName,_tmpDescription,_tmpStatus,_tmpActivePeriodStart,_tmpActivePeriodEnd,_tmpMaxIterations,_tmpIterationsСount,_tmpAssignedUserId,_tmpAssignedUserName,_tmpStoreId,_tmpUpdatedAt,_tmpCreatedAt);
                // Relation lookups read uuid straight from the cursor, keyed the same way as the
                // first pass.
                final RoomRetailTaskStoreInfo _tmpStoreInfoObject = _collectionRetailTaskStoreInfo.get(_cursor.getString(_cursorIndexOfUuid));
                final ArrayList<RoomRetailTaskAttachment> _tmpAttachmentCollection_1 = _collectionAttachment.get(_cursor.getString(_cursorIndexOfUuid));
                final List<RoomRetailTaskAttachment> _tmpAttachmentCollection_2;
                if (_tmpAttachmentCollection_1 != null) {
                    _tmpAttachmentCollection_2 = _tmpAttachmentCollection_1;
                } else {
                    _tmpAttachmentCollection_2 = new ArrayList<RoomRetailTaskAttachment>();
                }
                _item = new RoomRetailTaskWithRelations(_tmpRetailTask,_tmpStoreInfoObject,_tmpAttachmentCollection_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed; this method took no query from the pool, so there is
            // nothing to release.
            _cursor.close();
        }
    }

    // No type converters are needed: every column maps to a String, a number or, for attachments,
    // an integer read as a Boolean.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills the map in place: each task uuid key gets its retail_task_store_info row, and tasks
    // without one keep the null placeholder. Key sets larger than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT are split into chunks, each handled by a recursive call
    // on a smaller map.
    private void __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(
            @NonNull final ArrayMap<String, RoomRetailTaskStoreInfo> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set means the parent cursor had no rows; returning here avoids building an
        // IN () query with no placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Query in chunks to stay within SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk map is presized to the chunk length.
            ArrayMap<String, RoomRetailTaskStoreInfo> _tmpInnerMap = new ArrayMap<String, RoomRetailTaskStoreInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk maps start with null values because this relation's results are stored as
                // new map values, not added to shared objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // With a limit of 999, for example, 2100 keys become chunks of 999, 999 and 102,
                // the last handled after the loop.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_tmpInnerMap);
                    // The recursive call wrote store info only into the inner map, so its values
                    // are copied back; without this putAll every task in a large result would lose
                    // its store info.
                    _map.putAll((Map<String, RoomRetailTaskStoreInfo>) _tmpInnerMap);
                    // A fresh map per chunk keeps one chunk's keys out of the next query.
                    _tmpInnerMap = new ArrayMap<String, RoomRetailTaskStoreInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Handles the remainder smaller than a full chunk; _tmpIndex is 0 here only when the
            // key count is an exact multiple of the limit.
            if (_tmpIndex > 0) {
                __fetchRelationshipretailTaskStoreInfoAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskStoreInfo(_tmpInnerMap);
                _map.putAll((Map<String, RoomRetailTaskStoreInfo>) _tmpInnerMap);
            }
            // The single-query code below runs only for key sets within the limit, which includes
            // every recursive chunk call.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Columns are listed explicitly so that the fixed indexes 0 to 7 below match them.
        _stringBuilder.append("SELECT `uuid`,`id`,`task_id`,`task_uuid`,`name`,`address`,`external_id`,`created_at` FROM `retail_task_store_info` WHERE `task_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one placeholder per key, comma-separated; for example three keys give IN
        // (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the IN list takes arguments, so the count equals the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound at positions 1 to n in the key set's iteration order; a null key binds
        // NULL, which IN never matches.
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
            // The key column is found by name and the others by fixed position; if task_uuid
            // cannot be found, the map is left unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "task_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These positions mirror the order of the SELECT list above and must change with it.
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfTaskId = 2;
            final int _cursorIndexOfTaskUuid = 3;
            final int _cursorIndexOfName = 4;
            final int _cursorIndexOfAddress = 5;
            final int _cursorIndexOfExternalId = 6;
            final int _cursorIndexOfCreatedAt = 7;
            // containsKey skips rows for keys not requested; a row for a requested uuid replaces
            // its placeholder.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final int _tmpId;
                    // id is read into an int here, so a NULL id becomes 0.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final String _tmpTaskUuid;
                    if (_cursor.isNull(_cursorIndexOfTaskUuid)) {
                        _tmpTaskUuid = null;
                    } else {
                        _tmpTaskUuid = _cursor.getString(_cursorIndexOfTaskUuid);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpExternalId;
                    if (_cursor.isNull(_cursorIndexOfExternalId)) {
                        _tmpExternalId = null;
                    } else {
                        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    // Constructor arguments follow the SELECT list order.
                    final RoomRetailTaskStoreInfo _item_1 = new RoomRetailTaskStoreInfo(_tmpUuid,_tmpId,_tmpTaskId,_tmpTaskUuid,_tmpName,_tmpAddress,_tmpExternalId,_tmpCreatedAt);
                    // put overwrites, so if several store info rows share a task_uuid the last one
                    // read wins.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // The cursor is closed even when mapping throws.
            _cursor.close();
        }
    }

    // Appends each retail_task_attachment row to the list already stored under its task_uuid, in
    // cursor order and with no deduplication. Keys beyond the bind-parameter limit are split into
    // chunks handled by recursive calls, so nothing has to be copied back afterwards.
    private void __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(
            @NonNull final ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns at once for no keys; the empty lists the caller created stay empty.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Query in chunks to stay within SQLite's bind parameter limit; the lists are shared, so results land in _map directly
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<RoomRetailTaskAttachment>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk maps carry the caller's own list objects, so the recursive call fills the
                // caller's lists directly.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Each full chunk is queried as soon as it reaches the limit and then replaced
                // with a new map.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<RoomRetailTaskAttachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Queries the trailing partial chunk, for example the last 102 keys of 2100.
            if (_tmpIndex > 0) {
                __fetchRelationshipretailTaskAttachmentAscomTelranexLib3DbRoomDomainRetailTasksModelRoomRetailTaskAttachment(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Twelve explicit columns, matching the fixed indexes 0 to 11 below.
        _stringBuilder.append("SELECT `uuid`,`id`,`task_id`,`task_uuid`,`url`,`name`,`filename`,`file_type`,`size`,`hash`,`is_disabled`,`created_at` FROM `retail_task_attachment` WHERE `task_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Only the number of bound keys must match the placeholder count; the order inside the IN
        // list does not affect which rows match.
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
            // If task_uuid is not in the result, every list is left exactly as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "task_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfTaskId = 2;
            final int _cursorIndexOfTaskUuid = 3;
            final int _cursorIndexOfUrl = 4;
            final int _cursorIndexOfName = 5;
            final int _cursorIndexOfFilename = 6;
            final int _cursorIndexOfFileType = 7;
            final int _cursorIndexOfSize = 8;
            final int _cursorIndexOfHash = 9;
            final int _cursorIndexOfIsDisabled = 10;
            final int _cursorIndexOfCreatedAt = 11;
            // A task with several attachments has several rows here, each appended to the same
            // list.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // A null list means the row's task_uuid was not requested in this call, so the row
                // is skipped.
                final ArrayList<RoomRetailTaskAttachment> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    // Unlike the store info id, attachment id and size are nullable Integers, so
                    // NULL stays null.
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpTaskId;
                    if (_cursor.isNull(_cursorIndexOfTaskId)) {
                        _tmpTaskId = null;
                    } else {
                        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                    }
                    final String _tmpTaskUuid;
                    if (_cursor.isNull(_cursorIndexOfTaskUuid)) {
                        _tmpTaskUuid = null;
                    } else {
                        _tmpTaskUuid = _cursor.getString(_cursorIndexOfTaskUuid);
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
                    // Maps the integer column to a three-state Boolean: NULL gives null, 0 gives
                    // false and any other value gives true, so 1 and 2 both give true.
                    _tmpIsDisabled = _tmp == null ? null : _tmp != 0;
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    // Constructor arguments follow the SELECT list order, with the converted
                    // Boolean in the is_disabled position.
                    final RoomRetailTaskAttachment _item_1 = new RoomRetailTaskAttachment(_tmpUuid,_tmpId,_tmpTaskId,_tmpTaskUuid,_tmpUrl,_tmpName,_tmpFilename,_tmpFileType,_tmpSize,_tmpHash,_tmpIsDisabled,_tmpCreatedAt);
                    // Adding to the shared list makes the attachment visible to the task that the
                    // finder's second pass builds.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed whether or not mapping threw, so a failure while reading attachments does not
            // leave the cursor open.
            _cursor.close();
        }
    }
}
