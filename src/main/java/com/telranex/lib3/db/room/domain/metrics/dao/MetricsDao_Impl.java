/*
 * Implements MetricsDao over the `metrics` SQLite table through Room's RoomDatabase, turning
 * RoomMetric objects into nine columns and back. The constructor builds four statement adapters
 * once, and each holds its SQL and its column binding: an ignoring insert, a replacing insert, a
 * delete keyed by uuid and a full-row update keyed by uuid. Each write method opens a transaction
 * around its adapter call and marks it successful only after the call returns, so an exception
 * rolls back the whole batch. findAll reads every row through a cursor and rebuilds RoomMetric
 * values.
 */
package com.telranex.lib3.db.room.domain.metrics.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.metricplan.model.RoomMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MetricsDao_Impl implements MetricsDao {
  /**
   * Shared by all four adapters and every method; each write method runs its own begin,
   * mark-successful and end sequence on it.
   */
  private final RoomDatabase db;

  /**
   * INSERT OR IGNORE skips a row whose key conflicts with an existing one instead of overwriting
   * it, and SQLite then reports -1 as that row's id.
   */
  private final EntityInsertionAdapter<RoomMetric> insertAdapter;

  /**
   * Same binding as insertAdapter but INSERT OR REPLACE, so a conflicting row is deleted and the
   * new one is written in its place.
   */
  private final EntityInsertionAdapter<RoomMetric> insertOrReplaceAdapter;

  /**
   * Matches on uuid only, so the other fields of the passed RoomMetric play no part in which row
   * is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<RoomMetric> deleteAdapter;

  /**
   * UPDATE OR ABORT rewrites all nine columns and fails the statement on a constraint conflict.
   */
  private final EntityDeletionOrUpdateAdapter<RoomMetric> updateAdapter;

  public MetricsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<RoomMetric>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `metrics` (`uuid`,`pk`,`name`,`external_id`,`type`,`matrix_type`,`is_disabled`,`raw_params`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMetric value) {
        // Positions 1 to 9 follow the column list in createQuery; nullable strings bind SQL NULL
        // explicitly because bindString takes a non-null value.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // pk is a primitive long, so it always binds a value and needs no null branch.
        stmt.bindLong(2, value.getPk());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getMatrixType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMatrixType());
        }
        final int _tmp;
        // SQLite has no boolean type, so isDisabled is stored as 1 or 0; findAll reads any nonzero
        // value back as true.
        _tmp = value.isDisabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getRawParams() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRawParams());
        }
        stmt.bindLong(9, value.getCreatedAt());
      }
    };
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<RoomMetric>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `metrics` (`uuid`,`pk`,`name`,`external_id`,`type`,`matrix_type`,`is_disabled`,`raw_params`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMetric value) {
        // Identical to insertAdapter's binding; a change to the column list must be made here, in
        // the other two full-row adapters and in findAll.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getPk());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getMatrixType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMatrixType());
        }
        final int _tmp;
        _tmp = value.isDisabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getRawParams() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRawParams());
        }
        stmt.bindLong(9, value.getCreatedAt());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RoomMetric>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `metrics` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMetric value) {
        // Only the WHERE placeholder exists, so only uuid is bound.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomMetric>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `metrics` SET `uuid` = ?,`pk` = ?,`name` = ?,`external_id` = ?,`type` = ?,`matrix_type` = ?,`is_disabled` = ?,`raw_params` = ?,`created_at` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMetric value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getPk());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getMatrixType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMatrixType());
        }
        final int _tmp;
        _tmp = value.isDisabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getRawParams() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRawParams());
        }
        stmt.bindLong(9, value.getCreatedAt());
        // Position 10 is the WHERE key and takes the same uuid as position 1, so update never
        // changes a row's uuid. A metric whose uuid matches no row updates nothing, and a null
        // uuid makes `uuid = ?` unknown, so it matches no row either.
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(final RoomMetric entity) {
    // Rejects a call made inside a suspending transaction. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The new row id, or -1 when the IGNORE clause skipped the row.
      long _result = insertAdapter.insertAndReturnId(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final Collection<? extends RoomMetric> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one id per entity in iteration order, all written in one transaction. For example,
      // three metrics where the second conflicts give [id1, -1, id3].
      List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RoomMetric> metricPlans) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(metricPlans);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrReplaceAll(final Collection<? extends RoomMetric> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A row that replaces a conflicting one gets a fresh row id rather than -1.
      List<Long> _result = insertOrReplaceAdapter.insertAndReturnIdsList(entities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomMetric entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Number of rows deleted: 1 when a row with this uuid existed, 0 otherwise.
      int _total = deleteAdapter.handle(entity);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final Collection<? extends RoomMetric> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Sums the affected counts across entities; three entities of which one has no matching row
      // give 2.
      int _total = deleteAdapter.handleMultiple(entities);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final RoomMetric entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Rows changed: 0 when no row has this uuid. A constraint conflict throws and rolls the
      // transaction back.
      int _total = updateAdapter.handle(entity);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateAll(final Collection<? extends RoomMetric> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Sums per-entity counts. One conflicting entity aborts the batch, and the whole transaction
      // rolls back, including rows already updated.
      int _total = updateAdapter.handleMultiple(entities);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<RoomMetric> findAll() {
    final String _sql = "SELECT * FROM metrics";
    // The query has no placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws instead
      // of letting the loop read the wrong field.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMatrixType = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_type");
      final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled");
      final int _cursorIndexOfRawParams = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_params");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<RoomMetric> _result = new ArrayList<RoomMetric>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomMetric _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMatrixType;
        if (_cursor.isNull(_cursorIndexOfMatrixType)) {
          _tmpMatrixType = null;
        } else {
          _tmpMatrixType = _cursor.getString(_cursorIndexOfMatrixType);
        }
        final boolean _tmpIsDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisabled);
        // Any nonzero stored value becomes true, matching the 1 or 0 written by the adapters.
        _tmpIsDisabled = _tmp != 0;
        final String _tmpRawParams;
        if (_cursor.isNull(_cursorIndexOfRawParams)) {
          _tmpRawParams = null;
        } else {
          _tmpRawParams = _cursor.getString(_cursorIndexOfRawParams);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // Arguments follow RoomMetric's constructor order, which matches the column order bound by
        // the adapters.
        _item = new RoomMetric(_tmpUuid,_tmpPk,_tmpName,_tmpExternalId,_tmpType,_tmpMatrixType,_tmpIsDisabled,_tmpRawParams,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs in finally so the cursor is closed and the statement is returned to Room's shared
      // pool even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps directly to a String, long or boolean, so no type converter is
   * involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
