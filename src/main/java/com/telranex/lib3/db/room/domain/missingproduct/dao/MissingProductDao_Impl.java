/*
 * Implements MissingProductDao on a Room database by reading and writing the missing_product
 * table, and it attaches each row's miss_reason record when reading. Writes go through five
 * adapters built once in the constructor. Three insert adapters differ only in their SQL conflict
 * clause (ignore, abort, replace), one adapter deletes by key and one updates by key. Each public
 * write method wraps exactly one adapter call in its own transaction. Reads scan the cursor once
 * to collect miss_reason_uuid values, load the matching miss_reason rows through the private fetch
 * helper at the end of the class, then rewind and scan again to build RoomMissingProductWithReason
 * objects, all inside one transaction.
 */
package com.telranex.lib3.db.room.domain.missingproduct.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProduct;
import com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProductWithReason;
import com.telranex.lib3.db.room.domain.missreason.model.RoomMissReason;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MissingProductDao_Impl implements MissingProductDao {
  /**
   * Shared by all five adapters and every method. Each public method opens and ends its own
   * transaction on it, so calls never leave a transaction open.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter, used by insert(entity) and insertAll. A row that hits a uniqueness
   * or key conflict is skipped silently instead of failing the call.
   */
  private final EntityInsertionAdapter<RoomMissingProduct> __insertionAdapterOfRoomMissingProduct;

  /**
   * INSERT OR ABORT adapter, used only by insert(List). A conflict throws, and because
   * setTransactionSuccessful is then skipped, every row of that list is rolled back.
   */
  private final EntityInsertionAdapter<RoomMissingProduct> __insertionAdapterOfRoomMissingProduct_1;

  /**
   * INSERT OR REPLACE adapter, used by insertOrReplaceAll and both insertOrReplace overloads. On a
   * conflict SQLite deletes the existing row and inserts the new one.
   */
  private final EntityInsertionAdapter<RoomMissingProduct> __insertionAdapterOfRoomMissingProduct_2;

  /**
   * Deletes by the pair (visit_uuid, product_id) taken from the entity; every other field of the
   * entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RoomMissingProduct> __deletionAdapterOfRoomMissingProduct;

  /**
   * Rewrites all eight columns of the row found by the entity's own (visit_uuid, product_id) pair.
   */
  private final EntityDeletionOrUpdateAdapter<RoomMissingProduct> __updateAdapterOfRoomMissingProduct;

  /**
   * The adapters only hold SQL text and binding logic tied to __db; nothing touches the database
   * until a method below uses one.
   */
  public MissingProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomMissingProduct = new EntityInsertionAdapter<RoomMissingProduct>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 8 that bind fills below; the
        // two must change together.
        return "INSERT OR IGNORE INTO `missing_product` (`uuid`,`visit_uuid`,`miss_reason_uuid`,`product_id`,`comment`,`is_send`,`is_offline`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomMissingProduct value) {
        // bindString does not take null, so each nullable string field branches to bindNull
        // instead.
        if (value.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuid());
        }
        if (value.getVisitUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVisitUuid());
        }
        if (value.getMissReasonUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMissReasonUuid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductId());
        }
        if (value.getComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getComment());
        }
        // Booleans are stored as 1 or 0. findAllUnsentMissReasons relies on this with its is_send
        // = 0 filter, and reads turn any non-zero value back into true.
        final int _tmp = value.isSend() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.isOffline() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // created_at is a primitive long, so it has no null branch and is always bound.
        statement.bindLong(8, value.getCreatedAt());
      }
    };
    this.__insertionAdapterOfRoomMissingProduct_1 = new EntityInsertionAdapter<RoomMissingProduct>(__db) {
      @Override
      public String createQuery() {
        // Same statement as the ignore adapter except for the conflict clause: a constraint
        // violation throws instead of skipping the row.
        return "INSERT OR ABORT INTO `missing_product` (`uuid`,`visit_uuid`,`miss_reason_uuid`,`product_id`,`comment`,`is_send`,`is_offline`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds the same eight values in the same order as the other insert adapters. A column added
      // to the table must be added to all three insert binds and the update bind.
      @Override
      public void bind(SupportSQLiteStatement statement, RoomMissingProduct value) {
        if (value.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuid());
        }
        if (value.getVisitUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVisitUuid());
        }
        if (value.getMissReasonUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMissReasonUuid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductId());
        }
        if (value.getComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getComment());
        }
        final int _tmp = value.isSend() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.isOffline() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getCreatedAt());
      }
    };
    this.__insertionAdapterOfRoomMissingProduct_2 = new EntityInsertionAdapter<RoomMissingProduct>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a conflicting row is deleted before the insert, so the returned row id
        // belongs to the new row, not to the one replaced.
        return "INSERT OR REPLACE INTO `missing_product` (`uuid`,`visit_uuid`,`miss_reason_uuid`,`product_id`,`comment`,`is_send`,`is_offline`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Identical binding to the ignore and abort adapters; keep the three in step.
      @Override
      public void bind(SupportSQLiteStatement statement, RoomMissingProduct value) {
        if (value.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuid());
        }
        if (value.getVisitUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVisitUuid());
        }
        if (value.getMissReasonUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMissReasonUuid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductId());
        }
        if (value.getComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getComment());
        }
        final int _tmp = value.isSend() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.isOffline() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getCreatedAt());
      }
    };
    this.__deletionAdapterOfRoomMissingProduct = new EntityDeletionOrUpdateAdapter<RoomMissingProduct>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by visit and product, so one call removes every row sharing that
        // pair. The count handle returns can be 0 or more than 1.
        return "DELETE FROM `missing_product` WHERE `visit_uuid` = ? AND `product_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomMissingProduct value) {
        // A null visit uuid or product id binds NULL, and in SQL `= NULL` is never true, so such
        // an entity deletes nothing.
        if (value.getVisitUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getVisitUuid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProductId());
        }
      }
    };
    this.__updateAdapterOfRoomMissingProduct = new EntityDeletionOrUpdateAdapter<RoomMissingProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The SET list writes all columns, including
        // the two key columns that the WHERE clause also matches on.
        return "UPDATE OR ABORT `missing_product` SET `uuid` = ?,`visit_uuid` = ?,`miss_reason_uuid` = ?,`product_id` = ?,`comment` = ?,`is_send` = ?,`is_offline` = ?,`created_at` = ? WHERE `visit_uuid` = ? AND `product_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomMissingProduct value) {
        if (value.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuid());
        }
        if (value.getVisitUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVisitUuid());
        }
        if (value.getMissReasonUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMissReasonUuid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductId());
        }
        if (value.getComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getComment());
        }
        final int _tmp = value.isSend() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.isOffline() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getCreatedAt());
        // Positions 9 and 10 repeat the entity's own visit uuid and product id. The row found is
        // the one already holding the entity's current pair, so the key columns are rewritten to
        // the same values and cannot be moved with this method.
        if (value.getVisitUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getVisitUuid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getProductId());
        }
      }
    };
  }

  @Override
  public long insert(final RoomMissingProduct entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ignore adapter. A conflicting entity is skipped, and Android's insert call then
      // reports -1 instead of a row id.
      final long _result = __insertionAdapterOfRoomMissingProduct.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RoomMissingProduct> missingProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the abort adapter and returns no ids. The first conflicting element throws and the
      // whole list is undone, unlike insertAll, which skips conflicts.
      __insertionAdapterOfRoomMissingProduct_1.insert(missingProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final Collection<? extends RoomMissingProduct> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in the collection's iteration order. Skipped conflicting
      // elements get -1, so the list size always equals the input size.
      final List<Long> _result = __insertionAdapterOfRoomMissingProduct.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrReplaceAll(final Collection<? extends RoomMissingProduct> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace semantics for a whole collection in one transaction. Each returned id is the row
      // id of the newly written row.
      final List<Long> _result = __insertionAdapterOfRoomMissingProduct_2.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final RoomMissingProduct missingProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any conflicting row with this entity. No id is returned, so callers that need one
      // must use insertOrReplaceAll.
      __insertionAdapterOfRoomMissingProduct_2.insert(missingProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final List<RoomMissingProduct> missingProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace adapter as above, applied to each element of the list inside a single
      // transaction.
      __insertionAdapterOfRoomMissingProduct_2.insert(missingProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomMissingProduct entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows the keyed DELETE removed, which may be 0 when no row holds the
      // entity's pair.
      final int _total = __deletionAdapterOfRoomMissingProduct.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final Collection<? extends RoomMissingProduct> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and adds up the counts. For example, two
      // entities matching 1 and 0 rows return 1.
      final int _total = __deletionAdapterOfRoomMissingProduct.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomMissingProduct entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated. 0 means no row has the entity's (visit_uuid,
      // product_id) pair, and nothing is inserted in that case.
      final int _total = __updateAdapterOfRoomMissingProduct.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final Collection<? extends RoomMissingProduct> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Summed row count over all elements. A constraint failure on any element rolls back the
      // updates already applied in this call.
      final int _total = __updateAdapterOfRoomMissingProduct.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every missing-product row for one visit, each paired with its miss reason. Returns an
   * empty list when nothing matches.
   */
  @Override
  public List<RoomMissingProductWithReason> findByVisitUuid(final String visitUuid) {
    final String _sql = "SELECT * FROM missing_product WHERE visit_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null visitUuid binds NULL, and `visit_uuid = NULL` matches no row, so the result is empty.
    if (visitUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUuid);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the main query and the miss_reason query in the fetch helper, so
    // the rows and their reasons are read from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * must return every listed column; a missing one throws here before any row is
        // read.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
        final int _cursorIndexOfMissReasonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "miss_reason_uuid");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
        final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        // First pass: the map gathers each distinct miss_reason_uuid with a null placeholder. Ten
        // rows sharing two reasons yield two keys and so two bound parameters in the reason query.
        final ArrayMap<String, RoomMissReason> _collectionMissReason = new ArrayMap<String, RoomMissReason>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfMissReasonUuid);
          _collectionMissReason.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Replaces the null placeholders with loaded RoomMissReason objects. Keys with no matching
        // miss_reason row keep null.
        __fetchRelationshipmissReasonAscomTelranexLib3DbRoomDomainMissreasonModelRoomMissReason(_collectionMissReason);
        // getCount presizes the list to the exact number of rows the second pass will add.
        final List<RoomMissingProductWithReason> _result = new ArrayList<RoomMissingProductWithReason>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RoomMissingProductWithReason _item;
          final RoomMissingProduct _tmpMissingProduct;
          final String _tmpUuid;
          // Each nullable text column is checked with isNull so a SQL NULL becomes a Java null.
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final String _tmpMissReasonUuid;
          if (_cursor.isNull(_cursorIndexOfMissReasonUuid)) {
            _tmpMissReasonUuid = null;
          } else {
            _tmpMissReasonUuid = _cursor.getString(_cursorIndexOfMissReasonUuid);
          }
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final boolean _tmpIsSend;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSend);
          _tmpIsSend = _tmp != 0;
          final boolean _tmpIsOffline;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
          _tmpIsOffline = _tmp_1 != 0;
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _tmpMissingProduct = new RoomMissingProduct(_tmpUuid,_tmpVisitUuid,_tmpMissReasonUuid,_tmpProductId,_tmpComment,_tmpIsSend,_tmpIsOffline,_tmpCreatedAt);
          // Looks up by the raw reason uuid. A row whose uuid is NULL or points at no miss_reason
          // row gets a null reason rather than being dropped.
          final RoomMissReason _tmpMissReasonCollection = _collectionMissReason.get(_cursor.getString(_cursorIndexOfMissReasonUuid));
          _item = new RoomMissingProductWithReason(_tmpMissingProduct,_tmpMissReasonCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query is released before endTransaction runs in the
        // outer finally, even when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first matching row with its reason, or null when no row matches. Either null
   * argument yields null, because `= NULL` never matches.
   */
  @Override
  public RoomMissingProductWithReason findByVisitUuidAndProductId(final String visitUuid,
      final String productId) {
    final String _sql = "SELECT * FROM missing_product WHERE visit_uuid = ? AND product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (visitUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUuid);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
        final int _cursorIndexOfMissReasonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "miss_reason_uuid");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
        final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final ArrayMap<String, RoomMissReason> _collectionMissReason = new ArrayMap<String, RoomMissReason>();
        // The key pass still walks every matching row, although only the first row's reason is
        // used below.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfMissReasonUuid);
          _collectionMissReason.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmissReasonAscomTelranexLib3DbRoomDomainMissreasonModelRoomMissReason(_collectionMissReason);
        final RoomMissingProductWithReason _result;
        // moveToFirst reads only row 0, so when several rows share this visit and product, the
        // others are ignored and which one comes first is not fixed by an ORDER BY.
        if (_cursor.moveToFirst()) {
          final RoomMissingProduct _tmpMissingProduct;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final String _tmpMissReasonUuid;
          if (_cursor.isNull(_cursorIndexOfMissReasonUuid)) {
            _tmpMissReasonUuid = null;
          } else {
            _tmpMissReasonUuid = _cursor.getString(_cursorIndexOfMissReasonUuid);
          }
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final boolean _tmpIsSend;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSend);
          _tmpIsSend = _tmp != 0;
          final boolean _tmpIsOffline;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
          _tmpIsOffline = _tmp_1 != 0;
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _tmpMissingProduct = new RoomMissingProduct(_tmpUuid,_tmpVisitUuid,_tmpMissReasonUuid,_tmpProductId,_tmpComment,_tmpIsSend,_tmpIsOffline,_tmpCreatedAt);
          final RoomMissReason _tmpMissReasonCollection = _collectionMissReason.get(_cursor.getString(_cursorIndexOfMissReasonUuid));
          _result = new RoomMissingProductWithReason(_tmpMissingProduct,_tmpMissReasonCollection);
        } else {
          // No row matched; the transaction is still marked successful, and null is returned.
          _result = null;
        }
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
   * Returns rows for one visit whose product_id is any of the given ids, each with its reason.
   */
  @Override
  public List<RoomMissingProductWithReason> findByVisitUuidAndProductIds(final String visitUuid,
      final List<String> productIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM missing_product WHERE visit_uuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND product_id IN (");
    // productIds must not be null, since size() is called on it. Three ids produce the clause
    // `product_id IN (?,?,?)`.
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for the visit uuid plus one per product id. Three ids give 4 arguments: visitUuid
    // at 1 and the ids at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (visitUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUuid);
    }
    _argIndex = 2;
    // Ids are bound in list order. A null id binds NULL, which `IN` never matches, so it adds no
    // rows, and duplicate ids do not duplicate rows.
    for (String _item : productIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
        final int _cursorIndexOfMissReasonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "miss_reason_uuid");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
        final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final ArrayMap<String, RoomMissReason> _collectionMissReason = new ArrayMap<String, RoomMissReason>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfMissReasonUuid);
          _collectionMissReason.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmissReasonAscomTelranexLib3DbRoomDomainMissreasonModelRoomMissReason(_collectionMissReason);
        // The result holds one element per matching row and follows the cursor's order, not the
        // order of productIds.
        final List<RoomMissingProductWithReason> _result = new ArrayList<RoomMissingProductWithReason>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RoomMissingProductWithReason _item_1;
          final RoomMissingProduct _tmpMissingProduct;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final String _tmpMissReasonUuid;
          if (_cursor.isNull(_cursorIndexOfMissReasonUuid)) {
            _tmpMissReasonUuid = null;
          } else {
            _tmpMissReasonUuid = _cursor.getString(_cursorIndexOfMissReasonUuid);
          }
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final boolean _tmpIsSend;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSend);
          _tmpIsSend = _tmp != 0;
          final boolean _tmpIsOffline;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
          _tmpIsOffline = _tmp_1 != 0;
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _tmpMissingProduct = new RoomMissingProduct(_tmpUuid,_tmpVisitUuid,_tmpMissReasonUuid,_tmpProductId,_tmpComment,_tmpIsSend,_tmpIsOffline,_tmpCreatedAt);
          final RoomMissReason _tmpMissReasonCollection = _collectionMissReason.get(_cursor.getString(_cursorIndexOfMissReasonUuid));
          _item_1 = new RoomMissingProductWithReason(_tmpMissingProduct,_tmpMissReasonCollection);
          _result.add(_item_1);
        }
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

  @Override
  public List<RoomMissingProductWithReason> findAllUnsentMissReasons() {
    // Matches rows stored with is_send bound as 0, which is every entity written with isSend
    // false; no argument needs binding.
    final String _sql = "SELECT * FROM missing_product WHERE is_send = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
        final int _cursorIndexOfMissReasonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "miss_reason_uuid");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
        final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final ArrayMap<String, RoomMissReason> _collectionMissReason = new ArrayMap<String, RoomMissReason>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfMissReasonUuid);
          _collectionMissReason.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmissReasonAscomTelranexLib3DbRoomDomainMissreasonModelRoomMissReason(_collectionMissReason);
        final List<RoomMissingProductWithReason> _result = new ArrayList<RoomMissingProductWithReason>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RoomMissingProductWithReason _item;
          final RoomMissingProduct _tmpMissingProduct;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final String _tmpMissReasonUuid;
          if (_cursor.isNull(_cursorIndexOfMissReasonUuid)) {
            _tmpMissReasonUuid = null;
          } else {
            _tmpMissReasonUuid = _cursor.getString(_cursorIndexOfMissReasonUuid);
          }
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final boolean _tmpIsSend;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSend);
          _tmpIsSend = _tmp != 0;
          final boolean _tmpIsOffline;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
          _tmpIsOffline = _tmp_1 != 0;
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _tmpMissingProduct = new RoomMissingProduct(_tmpUuid,_tmpVisitUuid,_tmpMissReasonUuid,_tmpProductId,_tmpComment,_tmpIsSend,_tmpIsOffline,_tmpCreatedAt);
          final RoomMissReason _tmpMissReasonCollection = _collectionMissReason.get(_cursor.getString(_cursorIndexOfMissReasonUuid));
          _item = new RoomMissingProductWithReason(_tmpMissingProduct,_tmpMissReasonCollection);
          _result.add(_item);
        }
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
   * Returns no type converters: every column maps to String, int, long, or a boolean stored as 0
   * or 1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the values of _map in place, keyed by miss_reason uuid. It opens no transaction of its
   * own and reads within the caller's transaction.
   */
  private void __fetchRelationshipmissReasonAscomTelranexLib3DbRoomDomainMissreasonModelRoomMissReason(
      final ArrayMap<String, RoomMissReason> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no reason query at all, which also avoids building an empty `IN ()` clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in order into chunks of at most the bind limit. For example, 2,100 keys
      // against a limit of 999 give chunks of 999, 999 and 102.
      ArrayMap<String, RoomMissReason> _tmpInnerMap = new ArrayMap<String, RoomMissReason>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the ArrayMap by index, so every key, including a null one, is copied exactly
        // once.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk holds exactly the limit, so the recursive call skips this branch and goes
          // straight to the query path below.
          __fetchRelationshipmissReasonAscomTelranexLib3DbRoomDomainMissreasonModelRoomMissReason(_tmpInnerMap);
          // Copies the loaded reasons back into the caller's map. Keys that were not found are
          // written back as null, the same as before.
          _map.putAll((Map<String, RoomMissReason>) _tmpInnerMap);
          // A fresh inner map for the next chunk, so values already merged are not sent again.
          _tmpInnerMap = new ArrayMap<String, RoomMissReason>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because the loop already sent everything.
      if (_tmpIndex > 0) {
        __fetchRelationshipmissReasonAscomTelranexLib3DbRoomDomainMissreasonModelRoomMissReason(_tmpInnerMap);
        _map.putAll((Map<String, RoomMissReason>) _tmpInnerMap);
      }
      // All chunks are merged, so the single-query path below must not run as well.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An explicit column list instead of *, so the fixed indices 0 to 7 below always match these
    // columns.
    _stringBuilder.append("SELECT `uuid`,`id`,`type`,`value`,`sorter`,`title`,`title_eng`,`created_at` FROM `miss_reason` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key binds NULL, which `IN` never matches, so its
    // value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No cursor copy is requested here, and the cursor is closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no uuid column, the method returns early and every value in _map stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The column positions follow the SELECT list above, so they are constants instead of name
      // lookups.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfSorter = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfTitleEng = 6;
      final int _cursorIndexOfCreatedAt = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose uuid was asked for are mapped; any other row is skipped.
        if (_map.containsKey(_tmpKey)) {
          final RoomMissReason _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final int _tmpSorter;
          _tmpSorter = _cursor.getInt(_cursorIndexOfSorter);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpTitleEng;
          if (_cursor.isNull(_cursorIndexOfTitleEng)) {
            _tmpTitleEng = null;
          } else {
            _tmpTitleEng = _cursor.getString(_cursorIndexOfTitleEng);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _item_1 = new RoomMissReason(_tmpUuid,_tmpId,_tmpType,_tmpValue,_tmpSorter,_tmpTitle,_tmpTitleEng,_tmpCreatedAt);
          // Replaces the null placeholder for this uuid. If miss_reason held two rows with the
          // same uuid, the later row read would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor even after the early return for a missing uuid column or an exception
      // while mapping.
      _cursor.close();
    }
  }
}
