/*
 * Maps photo rows of the sfa_task_action_photo table to and from RoomSfaTaskActionPhoto objects
 * using Room's SQLite helpers, and joins each row to the `file` rows named by its three file uuid
 * columns. Writes go through four prebuilt adapters that share the same database:
 * insert-or-ignore, insert-or-replace, delete by uuid, and update by uuid. Each read runs the
 * photo query, collects the distinct file uuids, loads those files in batches through
 * fetchRoomPersistedFiles, and then wraps each row with its files in a
 * RoomSfaTaskActionPhotoWithFiles. Each overridden method runs its work inside one transaction on
 * __db. An exception skips setTransactionSuccessful, so endTransaction rolls back anything the
 * method wrote.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile;
import com.telranex.lib3.db.room.domain.photo.model.RoomLinkedFiles;
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhoto;
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhotoWithFiles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each overridden method opens its own transaction with the same steps: begin, do the work, mark
 * it successful only after the work finishes, and end it in a finally block. The helper
 * fetchRoomPersistedFiles opens none of its own and relies on the caller's transaction.
 */
public final class SfaTaskActionPhotoDao_Impl implements SfaTaskActionPhotoDao {
  /**
   * Database shared by all four adapters and by every query; each transaction in this class is
   * begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Conflict-ignoring insert adapter, used by insert and insertAll.
   */
  private final EntityInsertionAdapter<RoomSfaTaskActionPhoto> __insertionAdapterOfRoomSfaTaskActionPhoto;

  /**
   * Replacing insert adapter, used only by insertOrReplaceAll; its bind body matches the ignoring
   * adapter line for line.
   */
  private final EntityInsertionAdapter<RoomSfaTaskActionPhoto> __insertionAdapterOfRoomSfaTaskActionPhoto_1;

  /**
   * Deletes by uuid; only the entity's uuid is read.
   */
  private final EntityDeletionOrUpdateAdapter<RoomSfaTaskActionPhoto> __deletionAdapterOfRoomSfaTaskActionPhoto;

  /**
   * Rewrites every column of the row whose uuid equals the entity's uuid; used by update and
   * updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<RoomSfaTaskActionPhoto> __updateAdapterOfRoomSfaTaskActionPhoto;

  /**
   * Creates the four adapters against the given database. Each one pairs an SQL template from
   * createQuery with a bind method that fills that template's placeholders from one entity.
   */
  public SfaTaskActionPhotoDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfRoomSfaTaskActionPhoto = new EntityInsertionAdapter<RoomSfaTaskActionPhoto>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, SQLite skips a row that would break a uniqueness or primary-key
        // constraint and raises no error, so the stored row keeps its old values. The column list
        // sets the order that the bind method below must follow.
        return "INSERT OR IGNORE INTO `sfa_task_action_photo` (`uuid`,`telranex_id`,`sfa_visit_uuid`,`sfa_task_id`,`sfa_task_action_id`,`state`,`updated_at`,`created_at`,`original_file_uuid`,`preview_file_uuid`,`small_file_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomSfaTaskActionPhoto entity) {
        // Placeholders are 1-based and follow the column list above: uuid is 1 and small_file_uuid
        // is 11. Each nullable string is written as SQL NULL rather than passed to bindString.
        if (entity.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUuid());
        }
        if (entity.getTelranexId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTelranexId());
        }
        if (entity.getSfaVisitUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSfaVisitUuid());
        }
        if (entity.getSfaTaskId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSfaTaskId());
        }
        if (entity.getSfaTaskActionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSfaTaskActionId());
        }
        // state is a primitive int, so it is bound without a null check. created_at is bound the
        // same way two steps below.
        stmt.bindLong(6, entity.getState());
        // updatedAt is a nullable Long, so a missing value is stored as NULL. createdAt is a
        // primitive long and always gets a number.
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getUpdatedAt());
        }
        stmt.bindLong(8, entity.getCreatedAt());
        // The nested RoomLinkedFiles object is flattened into the last three columns. Each uuid it
        // holds is bound on its own, so a link object with only an original uuid writes that uuid
        // into column 9 and NULL into columns 10 and 11.
        final RoomLinkedFiles _tmpFiles = entity.getFiles();
        if (_tmpFiles != null) {
          if (_tmpFiles.getOriginalFileUuid() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpFiles.getOriginalFileUuid());
          }
          if (_tmpFiles.getPreviewFileUuid() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpFiles.getPreviewFileUuid());
          }
          if (_tmpFiles.getSmallFileUuid() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFiles.getSmallFileUuid());
          }
        } else {
          // A missing link object is stored as three NULLs. The readers below turn three NULLs
          // back into a null files field, so an entity saved with RoomLinkedFiles(null, null,
          // null) reads back with files == null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfRoomSfaTaskActionPhoto_1 = new EntityInsertionAdapter<RoomSfaTaskActionPhoto>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any row whose constraints the new row would break and
        // then inserts the new row. The stored row therefore takes every value from the entity,
        // including NULLs, and none of the old ones survive.
        return "INSERT OR REPLACE INTO `sfa_task_action_photo` (`uuid`,`telranex_id`,`sfa_visit_uuid`,`sfa_task_id`,`sfa_task_action_id`,`state`,`updated_at`,`created_at`,`original_file_uuid`,`preview_file_uuid`,`small_file_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomSfaTaskActionPhoto entity) {
        // This binding must stay in step with the ignoring adapter and with the column list in
        // createQuery above. Any column added to the table needs a new index in all three write
        // adapters.
        if (entity.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUuid());
        }
        if (entity.getTelranexId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTelranexId());
        }
        if (entity.getSfaVisitUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSfaVisitUuid());
        }
        if (entity.getSfaTaskId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSfaTaskId());
        }
        if (entity.getSfaTaskActionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSfaTaskActionId());
        }
        stmt.bindLong(6, entity.getState());
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getUpdatedAt());
        }
        stmt.bindLong(8, entity.getCreatedAt());
        final RoomLinkedFiles _tmpFiles = entity.getFiles();
        if (_tmpFiles != null) {
          if (_tmpFiles.getOriginalFileUuid() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpFiles.getOriginalFileUuid());
          }
          if (_tmpFiles.getPreviewFileUuid() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpFiles.getPreviewFileUuid());
          }
          if (_tmpFiles.getSmallFileUuid() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFiles.getSmallFileUuid());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfRoomSfaTaskActionPhoto = new EntityDeletionOrUpdateAdapter<RoomSfaTaskActionPhoto>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null uuid is bound as NULL, and `uuid = NULL` is never true in SQL, so such an entity
        // deletes nothing and counts as 0.
        return "DELETE FROM `sfa_task_action_photo` WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomSfaTaskActionPhoto entity) {
        if (entity.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomSfaTaskActionPhoto = new EntityDeletionOrUpdateAdapter<RoomSfaTaskActionPhoto>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint failure stops this statement and throws. The exception
        // escapes update or updateAll before setTransactionSuccessful, so the whole transaction is
        // rolled back.
        return "UPDATE OR ABORT `sfa_task_action_photo` SET `uuid` = ?,`telranex_id` = ?,`sfa_visit_uuid` = ?,`sfa_task_id` = ?,`sfa_task_action_id` = ?,`state` = ?,`updated_at` = ?,`created_at` = ?,`original_file_uuid` = ?,`preview_file_uuid` = ?,`small_file_uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomSfaTaskActionPhoto entity) {
        // Placeholders 1 to 11 take the new column values in the same order as the insert
        // adapters. Placeholder 12 is the WHERE key.
        if (entity.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUuid());
        }
        if (entity.getTelranexId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTelranexId());
        }
        if (entity.getSfaVisitUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSfaVisitUuid());
        }
        if (entity.getSfaTaskId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSfaTaskId());
        }
        if (entity.getSfaTaskActionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSfaTaskActionId());
        }
        stmt.bindLong(6, entity.getState());
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getUpdatedAt());
        }
        stmt.bindLong(8, entity.getCreatedAt());
        final RoomLinkedFiles _tmpFiles = entity.getFiles();
        if (_tmpFiles != null) {
          if (_tmpFiles.getOriginalFileUuid() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpFiles.getOriginalFileUuid());
          }
          if (_tmpFiles.getPreviewFileUuid() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpFiles.getPreviewFileUuid());
          }
          if (_tmpFiles.getSmallFileUuid() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFiles.getSmallFileUuid());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // The key is the entity's own uuid, the same value bound to placeholder 1. The matched row
        // therefore keeps its uuid, so this adapter cannot move a row to a new uuid, and an entity
        // whose uuid is stored nowhere updates 0 rows.
        if (entity.getUuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getUuid());
        }
      }
    };
  }

  /**
   * Returns the SQLite row id of the new row. When OR IGNORE skips the row because of a conflict,
   * nothing is inserted and the returned id is -1.
   */
  @Override
  public long insert(final RoomSfaTaskActionPhoto entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction is only committed if setTransactionSuccessful runs. If the insert throws,
    // the finally block ends the transaction without that mark, so nothing is kept.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomSfaTaskActionPhoto.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one row id per entity, in the collection's iteration order, with -1 for each skipped
   * conflict. All entities are written in one transaction, so an exception partway rolls back the
   * earlier rows too. An empty collection writes nothing and yields an empty list.
   */
  @Override
  public List<Long> insertAll(
      final Collection<? extends RoomSfaTaskActionPhoto> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomSfaTaskActionPhoto.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insertAll except that conflicting rows are replaced rather than skipped. Each returned
   * id is that of the newly inserted row.
   */
  @Override
  public List<Long> insertOrReplaceAll(
      final Collection<? extends RoomSfaTaskActionPhoto> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomSfaTaskActionPhoto_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the entity's uuid.
   */
  @Override
  public int delete(final RoomSfaTaskActionPhoto entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfRoomSfaTaskActionPhoto.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total of rows removed across all entities. The deletes share one transaction, so
   * all of them are kept or none are.
   */
  @Override
  public int deleteAll(final Collection<? extends RoomSfaTaskActionPhoto> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfRoomSfaTaskActionPhoto.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when the entity's uuid is not stored. A
   * constraint failure throws and rolls back.
   */
  @Override
  public int update(final RoomSfaTaskActionPhoto entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfRoomSfaTaskActionPhoto.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the changed-row counts over the collection inside one transaction. An abort on any entity
   * rolls back the updates already made for earlier ones.
   */
  @Override
  public int updateAll(final Collection<? extends RoomSfaTaskActionPhoto> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfRoomSfaTaskActionPhoto.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the photos of one visit whose state is in the given list, each paired with its loaded
   * original, preview and small files. Results come in the order SQLite returns them, since the
   * query has no ORDER BY. The method reads the cursor twice: first to collect file uuids, then to
   * build the results.
   */
  @Override
  public List<RoomSfaTaskActionPhotoWithFiles> findBySfaVisitUuid(final String sfaVisitUuid,
      final List<Integer> states) {
    // The SQL is built per call because the IN list needs one placeholder per state. For states
    // [0, 2] the text ends with "AND state IN (?,?)" and _argCount is 3: the visit uuid goes to
    // placeholder 1, and the states go to placeholders 2 and 3.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("\n");
    _sb.append("        SELECT * FROM sfa_task_action_photo WHERE sfa_visit_uuid = ");
    _sb.append("?");
    _sb.append(" ");
    _sb.append("\n");
    _sb.append("        AND state IN (");
    // A null states list throws a NullPointerException here, before any database work. An empty
    // list produces `IN ()`, which SQLite accepts and treats as false, so the result is an empty
    // list.
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("    ");
    final String _sql = _sb.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null visit uuid is bound as NULL. `sfa_visit_uuid = NULL` is never true, so the query
    // returns no rows.
    if (sfaVisitUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfaVisitUuid);
    }
    _argIndex = 2;
    // States are bound from placeholder 2 upward in list order. A null element binds NULL, which
    // matches no state.
    for (Integer _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The photo query and the three file lookups run in one transaction, so they all read the same
    // committed data.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once, before the loops. A missing column throws
        // here rather than producing wrong values.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
        final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
        final int _cursorIndexOfSfaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_id");
        final int _cursorIndexOfSfaTaskActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_action_id");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfOriginalFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_uuid");
        final int _cursorIndexOfPreviewFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_uuid");
        final int _cursorIndexOfSmallFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "small_file_uuid");
        // Each map first serves as a set of distinct file uuids, with null values.
        // fetchRoomPersistedFiles then fills in the loaded files, so each file is read once
        // however many photos point at it.
        final ArrayMap<String, RoomPersistedFile> _collectionOriginalFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionPreviewFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionSmallFile = new ArrayMap<String, RoomPersistedFile>();
        // First pass: collect the non-null uuids. If two photos share preview uuid "p1", only one
        // "p1" key is stored, and only one lookup is made for it.
        while (_cursor.moveToNext()) {
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _collectionOriginalFile.put(_tmpKey, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _collectionPreviewFile.put(_tmpKey_1, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _collectionSmallFile.put(_tmpKey_2, null);
          }
        }
        // Moving back to before the first row lets the second loop's moveToNext start again at row
        // 0. Without this step, the cursor would already be past the last row and the result would
        // be empty.
        _cursor.moveToPosition(-1);
        // After these calls, each key maps to its file. A uuid with no matching row in `file`
        // still maps to null.
        fetchRoomPersistedFiles(_collectionOriginalFile);
        fetchRoomPersistedFiles(_collectionPreviewFile);
        fetchRoomPersistedFiles(_collectionSmallFile);
        // The list is sized to the cursor's row count, so adding rows never forces it to grow.
        final List<RoomSfaTaskActionPhotoWithFiles> _result = new ArrayList<RoomSfaTaskActionPhotoWithFiles>(_cursor.getCount());
        // Second pass: rebuild each entity from its columns and attach the files loaded above.
        while (_cursor.moveToNext()) {
          final RoomSfaTaskActionPhotoWithFiles _item_1;
          final RoomSfaTaskActionPhoto _tmpSfa;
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
          final String _tmpSfaTaskActionId;
          if (_cursor.isNull(_cursorIndexOfSfaTaskActionId)) {
            _tmpSfaTaskActionId = null;
          } else {
            _tmpSfaTaskActionId = _cursor.getString(_cursorIndexOfSfaTaskActionId);
          }
          final int _tmpState;
          // state is read without a null check because the entity holds it as a primitive int.
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final RoomLinkedFiles _tmpFiles;
          // The files field is null only when all three uuid columns are NULL. A row with only
          // preview_file_uuid set yields RoomLinkedFiles(null, "preview uuid", null).
          if ((_cursor.isNull(_cursorIndexOfOriginalFileUuid) && _cursor.isNull(_cursorIndexOfPreviewFileUuid) && _cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            _tmpFiles = null;
          } else {
            final String _tmpOriginalFileUuid;
            if (_cursor.isNull(_cursorIndexOfOriginalFileUuid)) {
              _tmpOriginalFileUuid = null;
            } else {
              _tmpOriginalFileUuid = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            }
            final String _tmpPreviewFileUuid;
            if (_cursor.isNull(_cursorIndexOfPreviewFileUuid)) {
              _tmpPreviewFileUuid = null;
            } else {
              _tmpPreviewFileUuid = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            }
            final String _tmpSmallFileUuid;
            if (_cursor.isNull(_cursorIndexOfSmallFileUuid)) {
              _tmpSmallFileUuid = null;
            } else {
              _tmpSmallFileUuid = _cursor.getString(_cursorIndexOfSmallFileUuid);
            }
            _tmpFiles = new RoomLinkedFiles(_tmpOriginalFileUuid,_tmpPreviewFileUuid,_tmpSmallFileUuid);
          }
          // The constructor takes files before updatedAt and createdAt, which is not the table's
          // column order, so arguments must be matched by meaning rather than by position.
          _tmpSfa = new RoomSfaTaskActionPhoto(_tmpUuid,_tmpTelranexId,_tmpSfaVisitUuid,_tmpSfaTaskId,_tmpSfaTaskActionId,_tmpState,_tmpFiles,_tmpUpdatedAt,_tmpCreatedAt);
          final RoomPersistedFile _tmpOriginalFile;
          // A NULL uuid column gives a null file. A uuid that is set but has no row in `file` also
          // gives null, because its map value was never filled.
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _tmpOriginalFile = _collectionOriginalFile.get(_tmpKey_3);
          } else {
            _tmpOriginalFile = null;
          }
          final RoomPersistedFile _tmpPreviewFile;
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _tmpPreviewFile = _collectionPreviewFile.get(_tmpKey_4);
          } else {
            _tmpPreviewFile = null;
          }
          final RoomPersistedFile _tmpSmallFile;
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _tmpSmallFile = _collectionSmallFile.get(_tmpKey_5);
          } else {
            _tmpSmallFile = null;
          }
          // Each result holds the entity and up to three files. The uuids remain available in the
          // entity even when the file objects are null.
          _item_1 = new RoomSfaTaskActionPhotoWithFiles(_tmpSfa,_tmpOriginalFile,_tmpPreviewFile,_tmpSmallFile);
          _result.add(_item_1);
        }
        // Marked successful only after every row is built, so an exception during mapping ends the
        // transaction without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query is released before the transaction ends. Release
        // hands the query object back to RoomSQLiteQuery's shared pool, so _statement must not be
        // used after this point.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same two-pass read as findBySfaVisitUuid, but filtered on sfa_task_id, so it can return photos
   * from several visits.
   */
  @Override
  public List<RoomSfaTaskActionPhotoWithFiles> findBySfaTaskId(final String sfaTaskId,
      final List<Integer> states) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("\n");
    _sb.append("        SELECT * FROM sfa_task_action_photo WHERE sfa_task_id = ");
    _sb.append("?");
    _sb.append(" ");
    _sb.append("\n");
    _sb.append("        AND state IN (");
    // As before, a null states list throws here, and an empty list gives `IN ()`, which matches
    // nothing.
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("    ");
    final String _sql = _sb.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null task id binds NULL, which matches no row.
    if (sfaTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfaTaskId);
    }
    _argIndex = 2;
    // States fill placeholders 2 onward, in list order.
    for (Integer _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The photo query and the file lookups share one transaction and read the same data.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
        final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
        final int _cursorIndexOfSfaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_id");
        final int _cursorIndexOfSfaTaskActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_action_id");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfOriginalFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_uuid");
        final int _cursorIndexOfPreviewFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_uuid");
        final int _cursorIndexOfSmallFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "small_file_uuid");
        final ArrayMap<String, RoomPersistedFile> _collectionOriginalFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionPreviewFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionSmallFile = new ArrayMap<String, RoomPersistedFile>();
        // First pass: gather the distinct non-null file uuids of each kind.
        while (_cursor.moveToNext()) {
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _collectionOriginalFile.put(_tmpKey, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _collectionPreviewFile.put(_tmpKey_1, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _collectionSmallFile.put(_tmpKey_2, null);
          }
        }
        // Rewind so the building loop below starts at the first row again.
        _cursor.moveToPosition(-1);
        // Fills the three maps; uuids without a stored file stay mapped to null.
        fetchRoomPersistedFiles(_collectionOriginalFile);
        fetchRoomPersistedFiles(_collectionPreviewFile);
        fetchRoomPersistedFiles(_collectionSmallFile);
        final List<RoomSfaTaskActionPhotoWithFiles> _result = new ArrayList<RoomSfaTaskActionPhotoWithFiles>(_cursor.getCount());
        // Second pass: build each entity and attach its files.
        while (_cursor.moveToNext()) {
          final RoomSfaTaskActionPhotoWithFiles _item_1;
          final RoomSfaTaskActionPhoto _tmpSfa;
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
          final String _tmpSfaTaskActionId;
          if (_cursor.isNull(_cursorIndexOfSfaTaskActionId)) {
            _tmpSfaTaskActionId = null;
          } else {
            _tmpSfaTaskActionId = _cursor.getString(_cursorIndexOfSfaTaskActionId);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final RoomLinkedFiles _tmpFiles;
          // files is null only when all three uuid columns are NULL; otherwise any missing uuid
          // inside it is null.
          if ((_cursor.isNull(_cursorIndexOfOriginalFileUuid) && _cursor.isNull(_cursorIndexOfPreviewFileUuid) && _cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            _tmpFiles = null;
          } else {
            final String _tmpOriginalFileUuid;
            if (_cursor.isNull(_cursorIndexOfOriginalFileUuid)) {
              _tmpOriginalFileUuid = null;
            } else {
              _tmpOriginalFileUuid = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            }
            final String _tmpPreviewFileUuid;
            if (_cursor.isNull(_cursorIndexOfPreviewFileUuid)) {
              _tmpPreviewFileUuid = null;
            } else {
              _tmpPreviewFileUuid = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            }
            final String _tmpSmallFileUuid;
            if (_cursor.isNull(_cursorIndexOfSmallFileUuid)) {
              _tmpSmallFileUuid = null;
            } else {
              _tmpSmallFileUuid = _cursor.getString(_cursorIndexOfSmallFileUuid);
            }
            _tmpFiles = new RoomLinkedFiles(_tmpOriginalFileUuid,_tmpPreviewFileUuid,_tmpSmallFileUuid);
          }
          _tmpSfa = new RoomSfaTaskActionPhoto(_tmpUuid,_tmpTelranexId,_tmpSfaVisitUuid,_tmpSfaTaskId,_tmpSfaTaskActionId,_tmpState,_tmpFiles,_tmpUpdatedAt,_tmpCreatedAt);
          final RoomPersistedFile _tmpOriginalFile;
          // The file lookups follow the same null rules as in findBySfaVisitUuid.
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _tmpOriginalFile = _collectionOriginalFile.get(_tmpKey_3);
          } else {
            _tmpOriginalFile = null;
          }
          final RoomPersistedFile _tmpPreviewFile;
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _tmpPreviewFile = _collectionPreviewFile.get(_tmpKey_4);
          } else {
            _tmpPreviewFile = null;
          }
          final RoomPersistedFile _tmpSmallFile;
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _tmpSmallFile = _collectionSmallFile.get(_tmpKey_5);
          } else {
            _tmpSmallFile = null;
          }
          _item_1 = new RoomSfaTaskActionPhotoWithFiles(_tmpSfa,_tmpOriginalFile,_tmpPreviewFile,_tmpSmallFile);
          _result.add(_item_1);
        }
        // Committed only after all rows are mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released whether mapping succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parameters arrive as (visit, action, states), but the SQL binds the action id first and
   * the visit uuid second, because that is the order of the `?` marks in the text built below.
   */
  @Override
  public List<RoomSfaTaskActionPhotoWithFiles> findBySfaTaskActionId(final String sfaVisitUuid,
      final String sfaTaskActionId, final List<Integer> states) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("\n");
    _sb.append("        SELECT * FROM sfa_task_action_photo WHERE sfa_task_action_id = ");
    _sb.append("?");
    _sb.append(" ");
    _sb.append("\n");
    _sb.append("        AND sfa_visit_uuid = ");
    _sb.append("?");
    // For states [1] the query ends with "sfa_visit_uuid = ? AND state IN (?)".
    _sb.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("    ");
    final String _sql = _sb.toString();
    // Two fixed keys come before the states. For states [1, 3] there are 4 placeholders: action id
    // at 1, visit uuid at 2, states at 3 and 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null action id or visit uuid binds NULL, which makes the whole WHERE false, so the list is
    // empty.
    if (sfaTaskActionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfaTaskActionId);
    }
    _argIndex = 2;
    if (sfaVisitUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfaVisitUuid);
    }
    // States start at placeholder 3 because placeholders 1 and 2 already hold the two keys.
    _argIndex = 3;
    for (Integer _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // One transaction covers the photo query and the file lookups.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
        final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
        final int _cursorIndexOfSfaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_id");
        final int _cursorIndexOfSfaTaskActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_action_id");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfOriginalFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_uuid");
        final int _cursorIndexOfPreviewFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_uuid");
        final int _cursorIndexOfSmallFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "small_file_uuid");
        final ArrayMap<String, RoomPersistedFile> _collectionOriginalFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionPreviewFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionSmallFile = new ArrayMap<String, RoomPersistedFile>();
        // First pass: collect file uuids; repeated uuids collapse into one key.
        while (_cursor.moveToNext()) {
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _collectionOriginalFile.put(_tmpKey, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _collectionPreviewFile.put(_tmpKey_1, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _collectionSmallFile.put(_tmpKey_2, null);
          }
        }
        // Rewind before the building loop; otherwise it would see no rows.
        _cursor.moveToPosition(-1);
        // Loads the files for each map in batches of at most 999 uuids.
        fetchRoomPersistedFiles(_collectionOriginalFile);
        fetchRoomPersistedFiles(_collectionPreviewFile);
        fetchRoomPersistedFiles(_collectionSmallFile);
        final List<RoomSfaTaskActionPhotoWithFiles> _result = new ArrayList<RoomSfaTaskActionPhotoWithFiles>(_cursor.getCount());
        // Second pass: map each row to an entity plus its files.
        while (_cursor.moveToNext()) {
          final RoomSfaTaskActionPhotoWithFiles _item_1;
          final RoomSfaTaskActionPhoto _tmpSfa;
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
          final String _tmpSfaTaskActionId;
          if (_cursor.isNull(_cursorIndexOfSfaTaskActionId)) {
            _tmpSfaTaskActionId = null;
          } else {
            _tmpSfaTaskActionId = _cursor.getString(_cursorIndexOfSfaTaskActionId);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final RoomLinkedFiles _tmpFiles;
          // A null files field means all three uuid columns are NULL.
          if ((_cursor.isNull(_cursorIndexOfOriginalFileUuid) && _cursor.isNull(_cursorIndexOfPreviewFileUuid) && _cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            _tmpFiles = null;
          } else {
            final String _tmpOriginalFileUuid;
            if (_cursor.isNull(_cursorIndexOfOriginalFileUuid)) {
              _tmpOriginalFileUuid = null;
            } else {
              _tmpOriginalFileUuid = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            }
            final String _tmpPreviewFileUuid;
            if (_cursor.isNull(_cursorIndexOfPreviewFileUuid)) {
              _tmpPreviewFileUuid = null;
            } else {
              _tmpPreviewFileUuid = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            }
            final String _tmpSmallFileUuid;
            if (_cursor.isNull(_cursorIndexOfSmallFileUuid)) {
              _tmpSmallFileUuid = null;
            } else {
              _tmpSmallFileUuid = _cursor.getString(_cursorIndexOfSmallFileUuid);
            }
            _tmpFiles = new RoomLinkedFiles(_tmpOriginalFileUuid,_tmpPreviewFileUuid,_tmpSmallFileUuid);
          }
          _tmpSfa = new RoomSfaTaskActionPhoto(_tmpUuid,_tmpTelranexId,_tmpSfaVisitUuid,_tmpSfaTaskId,_tmpSfaTaskActionId,_tmpState,_tmpFiles,_tmpUpdatedAt,_tmpCreatedAt);
          final RoomPersistedFile _tmpOriginalFile;
          // Missing or unmatched uuids give null file fields.
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _tmpOriginalFile = _collectionOriginalFile.get(_tmpKey_3);
          } else {
            _tmpOriginalFile = null;
          }
          final RoomPersistedFile _tmpPreviewFile;
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _tmpPreviewFile = _collectionPreviewFile.get(_tmpKey_4);
          } else {
            _tmpPreviewFile = null;
          }
          final RoomPersistedFile _tmpSmallFile;
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _tmpSmallFile = _collectionSmallFile.get(_tmpKey_5);
          } else {
            _tmpSmallFile = null;
          }
          _item_1 = new RoomSfaTaskActionPhotoWithFiles(_tmpSfa,_tmpOriginalFile,_tmpPreviewFile,_tmpSmallFile);
          _result.add(_item_1);
        }
        // Commit the read-only transaction only after every row is built.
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

  /**
   * Returns the photo with the given uuid and its files, or null if no row matches. A null uuid
   * binds NULL, which matches nothing, so it also returns null.
   */
  @Override
  public RoomSfaTaskActionPhotoWithFiles findByUuid(final String uuid) {
    // The SQL is fixed because there is exactly one parameter.
    final String _sql = "SELECT * FROM sfa_task_action_photo WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction keeps the photo row and its file rows consistent with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTelranexId = CursorUtil.getColumnIndexOrThrow(_cursor, "telranex_id");
        final int _cursorIndexOfSfaVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_visit_uuid");
        final int _cursorIndexOfSfaTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_id");
        final int _cursorIndexOfSfaTaskActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfa_task_action_id");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfOriginalFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_uuid");
        final int _cursorIndexOfPreviewFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_uuid");
        final int _cursorIndexOfSmallFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "small_file_uuid");
        final ArrayMap<String, RoomPersistedFile> _collectionOriginalFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionPreviewFile = new ArrayMap<String, RoomPersistedFile>();
        final ArrayMap<String, RoomPersistedFile> _collectionSmallFile = new ArrayMap<String, RoomPersistedFile>();
        // The first pass visits every returned row, although only the first row is turned into a
        // result below.
        while (_cursor.moveToNext()) {
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _collectionOriginalFile.put(_tmpKey, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _collectionPreviewFile.put(_tmpKey_1, null);
          }
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _collectionSmallFile.put(_tmpKey_2, null);
          }
        }
        // Rewind, then load the three kinds of files.
        _cursor.moveToPosition(-1);
        fetchRoomPersistedFiles(_collectionOriginalFile);
        fetchRoomPersistedFiles(_collectionPreviewFile);
        fetchRoomPersistedFiles(_collectionSmallFile);
        final RoomSfaTaskActionPhotoWithFiles _result;
        // moveToFirst positions on the first row without depending on the earlier rewind. If the
        // query returns no rows, the result is null. If more than one row matches, only the first
        // is used.
        if (_cursor.moveToFirst()) {
          final RoomSfaTaskActionPhoto _tmpSfa;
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
          final String _tmpSfaTaskActionId;
          if (_cursor.isNull(_cursorIndexOfSfaTaskActionId)) {
            _tmpSfaTaskActionId = null;
          } else {
            _tmpSfaTaskActionId = _cursor.getString(_cursorIndexOfSfaTaskActionId);
          }
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final RoomLinkedFiles _tmpFiles;
          // files is null only when all three uuid columns are NULL.
          if ((_cursor.isNull(_cursorIndexOfOriginalFileUuid) && _cursor.isNull(_cursorIndexOfPreviewFileUuid) && _cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            _tmpFiles = null;
          } else {
            final String _tmpOriginalFileUuid;
            if (_cursor.isNull(_cursorIndexOfOriginalFileUuid)) {
              _tmpOriginalFileUuid = null;
            } else {
              _tmpOriginalFileUuid = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            }
            final String _tmpPreviewFileUuid;
            if (_cursor.isNull(_cursorIndexOfPreviewFileUuid)) {
              _tmpPreviewFileUuid = null;
            } else {
              _tmpPreviewFileUuid = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            }
            final String _tmpSmallFileUuid;
            if (_cursor.isNull(_cursorIndexOfSmallFileUuid)) {
              _tmpSmallFileUuid = null;
            } else {
              _tmpSmallFileUuid = _cursor.getString(_cursorIndexOfSmallFileUuid);
            }
            _tmpFiles = new RoomLinkedFiles(_tmpOriginalFileUuid,_tmpPreviewFileUuid,_tmpSmallFileUuid);
          }
          _tmpSfa = new RoomSfaTaskActionPhoto(_tmpUuid,_tmpTelranexId,_tmpSfaVisitUuid,_tmpSfaTaskId,_tmpSfaTaskActionId,_tmpState,_tmpFiles,_tmpUpdatedAt,_tmpCreatedAt);
          final RoomPersistedFile _tmpOriginalFile;
          // File fields come from the maps filled above; a NULL or unmatched uuid leaves the field
          // null.
          if (!(_cursor.isNull(_cursorIndexOfOriginalFileUuid))) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOriginalFileUuid);
            _tmpOriginalFile = _collectionOriginalFile.get(_tmpKey_3);
          } else {
            _tmpOriginalFile = null;
          }
          final RoomPersistedFile _tmpPreviewFile;
          if (!(_cursor.isNull(_cursorIndexOfPreviewFileUuid))) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfPreviewFileUuid);
            _tmpPreviewFile = _collectionPreviewFile.get(_tmpKey_4);
          } else {
            _tmpPreviewFile = null;
          }
          final RoomPersistedFile _tmpSmallFile;
          if (!(_cursor.isNull(_cursorIndexOfSmallFileUuid))) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfSmallFileUuid);
            _tmpSmallFile = _collectionSmallFile.get(_tmpKey_5);
          } else {
            _tmpSmallFile = null;
          }
          _result = new RoomSfaTaskActionPhotoWithFiles(_tmpSfa,_tmpOriginalFile,_tmpPreviewFile,_tmpSmallFile);
        } else {
          // No row matched the uuid.
          _result = null;
        }
        // Commit happens whether or not a row was found, since nothing was written.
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

  /**
   * Returns an empty list: every column here maps directly to a String, int, long or Long, so no
   * type converter classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads the files whose uuids are the keys of the given map and stores them as its values.
   *
   * <p>The map passed as a parameter is mutated in-place.
   */
  private void fetchRoomPersistedFiles(final ArrayMap<String, RoomPersistedFile> map) {
    // Early escape if there are no keys.
    if (map.keySet().isEmpty()) {
      return;
    }

    // If there are more than 999 keys, chunk the query to prevent SQLiteException where the
    // number of binding parameters may be exceeded.
    if (map.size() > 999) {
      // Worked example: 2500 keys are processed in chunks of 999, 999 and 502. Each chunk goes
      // through the recursive call, which takes the direct-query path below because it holds at
      // most 999 keys.
      ArrayMap<String, RoomPersistedFile> tmpMap = new ArrayMap<>(999);
      int count = 0;
      int limit = map.size();
      ArrayMap<String, RoomPersistedFile> tmpInnerMap = tmpMap;
      int i = 0;
      while (i < limit) {
        // keyAt walks the source map by index. putAll only overwrites values for keys the map
        // already holds, so neither its size nor its index order changes during the loop.
        tmpInnerMap.put(map.keyAt(i), null);
        count++;
        if (count == 999) {
          // A full chunk is loaded and its values copied back into the caller's map. A fresh map
          // is then started for the next 999 keys.
          fetchRoomPersistedFiles(tmpInnerMap);
          map.putAll((Map<String, RoomPersistedFile>) tmpInnerMap);
          tmpInnerMap = new ArrayMap<>(999);
          count = 0;
        }
        i++;
      }
      // This flushes the last partial chunk, such as the 502 keys left over from 2500.
      if (count > 0) {
        fetchRoomPersistedFiles(tmpInnerMap);
        map.putAll((Map<String, RoomPersistedFile>) tmpInnerMap);
      }
      return;
    }
    // Selects the eight file columns in a fixed order. The positional reads from 0 to 7 below
    // depend on this order, so the two must change together.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`mime_type`,`file_size`,`file_name`,`signature`,`origin_uri`,`created_at`,`file_path` FROM `file` WHERE `uuid` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters, so the count is just one placeholder per key. For keys {"a",
    // "b"} the SQL ends with "IN (?,?)".
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet iteration order. Their order does not matter, because results are
    // matched back to keys by value.
    for (String item : map.keySet()) {
      if (item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, item);
      }
      _argIndex++;
    }
    // No transaction is opened here: every caller in this class already holds one on __db.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no uuid column, the method returns and every key keeps its null value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a NULL uuid, and uuids that are not keys of this map, are skipped, so only
        // requested entries receive a file.
        if (!(_cursor.isNull(_itemKeyIndex))) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (map.containsKey(_tmpKey)) {
            final RoomPersistedFile _item_1;
            final String _tmpUuid;
            // Columns are read by position, following the SELECT list: uuid is 0 and file_path is
            // 7.
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(1)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(1);
            }
            final long _tmpFileSize;
            // file_size and created_at are read as primitive longs without a null check.
            _tmpFileSize = _cursor.getLong(2);
            final String _tmpFileName;
            if (_cursor.isNull(3)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(3);
            }
            final String _tmpSignature;
            if (_cursor.isNull(4)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(4);
            }
            final String _tmpOriginUri;
            if (_cursor.isNull(5)) {
              _tmpOriginUri = null;
            } else {
              _tmpOriginUri = _cursor.getString(5);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(6);
            final String _tmpFilePath;
            if (_cursor.isNull(7)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(7);
            }
            _item_1 = new RoomPersistedFile(_tmpUuid,_tmpMimeType,_tmpFileSize,_tmpFileName,_tmpSignature,_tmpOriginUri,_tmpCreatedAt,_tmpFilePath);
            // Replaces the null placeholder for this uuid with the loaded file. A key with no file
            // row is never reached here, so it keeps its null value.
            map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return above and on exceptions. Unlike the callers,
      // this method does not release _stmt.
      _cursor.close();
    }
  }
}
