/*
 * Reads and writes rows of the `store_proxy` table through one shared `RoomDatabase`, mapping them
 * to and from `RoomStoreProxy`, or to the lighter `RoomStoreIdentifier`. Entity writes go through
 * four adapters built once in the constructor, and each call wraps its work in a transaction that
 * is rolled back if anything throws. Bulk SQL operations reuse pooled `SharedSQLiteStatement`s:
 * each is acquired before the transaction starts and released in `finally` after it ends. Two of
 * these statements also read other tables, `visit` and `store_temp`, so their effect depends on
 * what those tables hold when the call runs.
 */
package com.telranex.lib3.db.room.domain.store.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.store.model.RoomStoreIdentifier;
import com.telranex.lib3.db.room.domain.store.model.RoomStoreProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class StoreProxyDao_Impl implements StoreProxyDao {
  private final RoomDatabase __db;

  /**
   * Insert-or-ignore adapter used by `insert` and `insertAll`. On a constraint conflict the
   * existing row is kept unchanged and the new entity is dropped without an error.
   */
  private final EntityInsertionAdapter<RoomStoreProxy> __insertionAdapterOfRoomStoreProxy;

  /**
   * Insert-or-replace adapter used only by `insertOrReplaceAll`. On a constraint conflict SQLite
   * deletes the clashing row and then inserts the new one.
   */
  private final EntityInsertionAdapter<RoomStoreProxy> __insertionAdapterOfRoomStoreProxy_1;

  /**
   * Deletes by `uuid` alone, so only the entity's `uuid` needs to be filled for a match; its other
   * fields are never bound.
   */
  private final EntityDeletionOrUpdateAdapter<RoomStoreProxy> __deletionAdapterOfRoomStoreProxy;

  /**
   * Update adapter that sets all five columns and matches on `uuid`. Because the same `uuid` fills
   * both the SET and WHERE slots, it can only rewrite a row that already has the entity's `uuid`;
   * it never renames one. OR ABORT undoes just this statement on a constraint violation.
   */
  private final EntityDeletionOrUpdateAdapter<RoomStoreProxy> __updateAdapterOfRoomStoreProxy;

  /**
   * Deletes every proxy whose `uuid` no `visit.store_uuid` references. By SQL NOT IN rules, a NULL
   * `store_uuid` in `visit` makes the condition unknown for every row, so nothing is deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInactiveProxies;

  /**
   * Copies `store_id` from `store_temp` into proxies whose `external_id` appears there; all other
   * rows keep their `store_id`. Example: a proxy with external_id 'A' and a `store_temp` row ('A',
   * 42) ends with store_id 42.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalActiveStoreProxyIds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProxyByUuid;

  /**
   * Builds all adapters and statements up front against the given database, so every method below
   * shares the same connection source and statement pools.
   */
  public StoreProxyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomStoreProxy = new EntityInsertionAdapter<RoomStoreProxy>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `store_proxy` (`uuid`,`store_id`,`raw_assortment_matrices_uuid`,`external_id`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStoreProxy entity) {
        // Each nullable field binds SQL NULL when absent; bind indexes 1 to 5 follow the column
        // order in the INSERT text above.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getRawAssortmentMatricesUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRawAssortmentMatricesUuid());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExternalId());
        }
        // `created_at` comes from a primitive long, so it is always bound and never NULL.
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.__insertionAdapterOfRoomStoreProxy_1 = new EntityInsertionAdapter<RoomStoreProxy>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `store_proxy` (`uuid`,`store_id`,`raw_assortment_matrices_uuid`,`external_id`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStoreProxy entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getRawAssortmentMatricesUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRawAssortmentMatricesUuid());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExternalId());
        }
        // Same binding as the ignore adapter; the two differ only in their conflict clause.
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.__deletionAdapterOfRoomStoreProxy = new EntityDeletionOrUpdateAdapter<RoomStoreProxy>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `store_proxy` WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStoreProxy entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomStoreProxy = new EntityDeletionOrUpdateAdapter<RoomStoreProxy>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `store_proxy` SET `uuid` = ?,`store_id` = ?,`raw_assortment_matrices_uuid` = ?,`external_id` = ?,`created_at` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStoreProxy entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getRawAssortmentMatricesUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRawAssortmentMatricesUuid());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExternalId());
        }
        // `created_at` is always bound here, as on insert, since the getter returns a primitive.
        statement.bindLong(5, entity.getCreatedAt());
        // Slot 6 is the WHERE key. A NULL `uuid` matches no row, because `uuid = NULL` is never
        // true, so `update` returns 0.
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllInactiveProxies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Reads `visit` inside the delete, so run it after `visit` holds its final state for the
        // current sync.
        final String _query = "DELETE FROM store_proxy WHERE uuid NOT IN (SELECT store_uuid FROM visit)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalActiveStoreProxyIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The outer WHERE limits the scalar subquery to rows that have a match, so the SET can
        // never write NULL into `store_id`. If `store_temp` holds several rows for one
        // `external_id`, the subquery takes whichever row SQLite returns first.
        final String _query = "\n"
                + "        UPDATE store_proxy SET store_id=\n"
                + "         (SELECT store_id FROM store_temp \n"
                + "         WHERE external_id = store_proxy.external_id)\n"
                + "        WHERE external_id IS NOT NULL AND external_id IN\n"
                + "        (SELECT external_id FROM store_temp WHERE external_id IS NOT NULL)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProxyByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM store_proxy WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RoomStoreProxy entity) {
    // Fails fast if the calling thread is inside a suspending (coroutine) transaction; every
    // public method here makes this check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. With the ignore clause, a skipped row gives no new id.
      final long _result = __insertionAdapterOfRoomStoreProxy.insertAndReturnId(entity);
      // Only reached when no exception was thrown; otherwise `endTransaction` in `finally` rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all entities in one transaction and returns one id per entity, in iteration order. An
   * empty collection gives an empty list, and an exception midway rolls back every row.
   */
  @NonNull
  @Override
  public List<Long> insertAll(
      @NonNull final Collection<? extends RoomStoreProxy> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomStoreProxy.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as `insertAll`, but conflicting rows are replaced instead of kept.
   */
  @NonNull
  @Override
  public List<Long> insertOrReplaceAll(
      @NonNull final Collection<? extends RoomStoreProxy> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomStoreProxy_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 0 when no row has the entity's `uuid`, and at most 1 when
   * `uuid` is unique.
   */
  @Override
  public int delete(final RoomStoreProxy entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfRoomStoreProxy.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity in turn inside one transaction and returns the sum of rows removed.
   */
  @Override
  public int deleteAll(
      @NonNull final Collection<? extends RoomStoreProxy> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfRoomStoreProxy.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed; 0 means no row had the entity's `uuid`.
   */
  @Override
  public int update(final RoomStoreProxy entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfRoomStoreProxy.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates entities one by one in a single transaction and returns the total rows changed. An
   * abort on any entity rolls back all of them.
   */
  @Override
  public int updateAll(
      @NonNull final Collection<? extends RoomStoreProxy> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfRoomStoreProxy.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes no arguments, so the pooled statement is executed as acquired, with nothing bound.
   */
  @Override
  public void deleteAllInactiveProxies() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the pooled statement is
    // returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInactiveProxies.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInactiveProxies.release(_stmt);
    }
  }

  /**
   * Call this once `store_temp` is filled; with an empty `store_temp`, no row matches the outer
   * WHERE and nothing changes.
   */
  @Override
  public void updateLocalActiveStoreProxyIds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalActiveStoreProxyIds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalActiveStoreProxyIds.release(_stmt);
    }
  }

  /**
   * A null `uuid` is bound as NULL, which `uuid = ?` never matches, so nothing is deleted.
   */
  @Override
  public void deleteProxyByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProxyByUuid.acquire();
    // Parameters are bound before `beginTransaction`, so a bind failure never opens a transaction.
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProxyByUuid.release(_stmt);
    }
  }

  /**
   * Projects three columns by position, skipping `external_id` and `created_at`; an empty table
   * gives an empty list.
   */
  @Override
  public List<RoomStoreIdentifier> findAllIdentifiers() {
    final String _sql = "SELECT uuid, store_id, raw_assortment_matrices_uuid FROM store_proxy";
    // The second argument is the number of bind slots, 0 here; `release` in `finally` returns the
    // query object to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` tells `DBUtil.query` not to copy the cursor, and `null` means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sizes the list to the row count so adding rows does not grow it.
      final List<RoomStoreIdentifier> _result = new ArrayList<RoomStoreIdentifier>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomStoreIdentifier _item;
        final String _tmpUuid;
        // Indexes 0, 1 and 2 follow the SELECT list order: `uuid`, `store_id`,
        // `raw_assortment_matrices_uuid`.
        if (_cursor.isNull(0)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(0);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(1)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(1);
        }
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursor.isNull(2)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(2);
        }
        // The constructor takes `rawAssortmentMatricesUuid` before `storeId`, which differs from
        // the SELECT order, so keep the two aligned when editing.
        _item = new RoomStoreIdentifier(_tmpUuid,_tmpRawAssortmentMatricesUuid,_tmpStoreId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * `SELECT *` leaves column positions to the table layout, so each index is looked up by name;
   * `getColumnIndexOrThrow` throws if a column is missing.
   */
  @Override
  public List<RoomStoreProxy> findProxies() {
    final String _sql = "SELECT * FROM store_proxy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<RoomStoreProxy> _result = new ArrayList<RoomStoreProxy>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomStoreProxy _item;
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
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final long _tmpCreatedAt;
        // `created_at` is read without a null check, matching the primitive field it fills.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new RoomStoreProxy(_tmpUuid,_tmpStoreId,_tmpRawAssortmentMatricesUuid,_tmpExternalId,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the first matching row, or null when none matches; a null `uuid` always yields
   * null.
   */
  @Override
  public RoomStoreProxy findProxyByUuid(final String uuid) {
    final String _sql = "SELECT * FROM store_proxy WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfRawAssortmentMatricesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_assortment_matrices_uuid");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final RoomStoreProxy _result;
      // `moveToFirst` is false on an empty result, which selects the null branch.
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
        final String _tmpRawAssortmentMatricesUuid;
        if (_cursor.isNull(_cursorIndexOfRawAssortmentMatricesUuid)) {
          _tmpRawAssortmentMatricesUuid = null;
        } else {
          _tmpRawAssortmentMatricesUuid = _cursor.getString(_cursorIndexOfRawAssortmentMatricesUuid);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result = new RoomStoreProxy(_tmpUuid,_tmpStoreId,_tmpRawAssortmentMatricesUuid,_tmpExternalId,_tmpCreatedAt);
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
   * Compiles a new statement on each call, because the number of placeholders depends on the list
   * size. A null list throws at `size()`, and the size must stay within SQLite's limit on bound
   * parameters.
   */
  @Override
  public void deleteAllByUuids(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM store_proxy WHERE uuid IN (");
    final int _inputSize = uuids.size();
    // Adds one comma-separated placeholder per element. Example: three uuids give "DELETE FROM
    // store_proxy WHERE uuid IN (?,?,?)".
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null element binds NULL, which matches no row under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Slots are numbered from 1 and advance once per element, in list order.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list: every column maps directly to String, Long or long, so no type
   * converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
