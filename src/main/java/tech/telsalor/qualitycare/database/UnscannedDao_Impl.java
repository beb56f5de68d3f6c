/*
 * Carries out UnscannedDao's operations on the UnscannedModel table through the shared
 * RoomDatabase. The constructor prepares an insert adapter, delete and update adapters, and one
 * shared DELETE-all statement. Every write wraps its adapter or statement in a transaction. Each
 * read acquires a pooled query, maps cursor rows and releases both query and cursor in finally.
 * dateuploaded travels as text and unit as an integer in both directions.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import tech.telsalor.qualitycare.models.UnscannedModel;

/**
 * Room DAO for UnscannedModel, keyed by unit and read back through its two-argument constructor.
 */
public class UnscannedDao_Impl implements UnscannedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUnscannedModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUnscannedModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUnscannedModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnscannedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnscannedModel = new EntityInsertionAdapter<UnscannedModel>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint clash throws before setTransactionSuccessful, so the
        // surrounding transaction rolls back.
        return "INSERT OR ABORT INTO `UnscannedModel`(`dateuploaded`,`unit`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnscannedModel value) {
        if (value.dateuploaded == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateuploaded);
        }
        if (value.unit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.unit);
        }
      }
    };
    this.__deletionAdapterOfUnscannedModel = new EntityDeletionOrUpdateAdapter<UnscannedModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UnscannedModel` WHERE `unit` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnscannedModel value) {
        // A null unit binds NULL, and unit = NULL never matches, so the delete removes nothing.
        if (value.unit == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.unit);
        }
      }
    };
    this.__updateAdapterOfUnscannedModel = new EntityDeletionOrUpdateAdapter<UnscannedModel>(__db) {
      @Override
      public String createQuery() {
        // unit is bound to both the SET and the WHERE with the same value, so the update can
        // change only dateuploaded. For example, unit 12 with a new date rewrites just that row's
        // date. A null unit updates nothing.
        return "UPDATE OR ABORT `UnscannedModel` SET `dateuploaded` = ?,`unit` = ? WHERE `unit` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnscannedModel value) {
        if (value.dateuploaded == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateuploaded);
        }
        if (value.unit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.unit);
        }
        if (value.unit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.unit);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unscannedmodel";
        return _query;
      }
    };
  }

  @Override
  public void insertUnscanned(UnscannedModel unscanned) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnscannedModel.insert(unscanned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<UnscannedModel> unscanned) {
    __db.beginTransaction();
    try {
      // Every row goes in one transaction. A failure on any row rolls back those already inserted,
      // and an empty list writes nothing.
      __insertionAdapterOfUnscannedModel.insert(unscanned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UnscannedModel getUnit(Integer unit) {
    final String _sql = "SELECT * FROM unscannedmodel where unit = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null unit binds NULL. The query then matches nothing and the method returns null.
    if (unit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, unit);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so column order in SELECT * does not matter. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfDateuploaded = _cursor.getColumnIndexOrThrow("dateuploaded");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final UnscannedModel _result;
      if(_cursor.moveToFirst()) {
        final UnscannedModel _item;
        final String _tmpDateuploaded;
        // getString returns null for a NULL column, so dateuploaded needs no isNull check.
        _tmpDateuploaded = _cursor.getString(_cursorIndexOfDateuploaded);
        final Integer _tmpUnit;
        // The isNull check keeps a NULL unit as null instead of getInt's 0.
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item = new UnscannedModel(_tmpDateuploaded, _tmpUnit);
        _result = _item;
      } else {
        // When no row has this unit, the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnscannedModel> getAllUnscanned() {
    final String _sql = "SELECT * FROM unscannedmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDateuploaded = _cursor.getColumnIndexOrThrow("dateuploaded");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      // The list is presized to the row count. An empty table returns an empty list, not null.
      final List<UnscannedModel> _result = new ArrayList<UnscannedModel>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once, in the order the cursor
      // returns them.
      while(_cursor.moveToNext()) {
        final UnscannedModel _item;
        final String _tmpDateuploaded;
        _tmpDateuploaded = _cursor.getString(_cursorIndexOfDateuploaded);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item = new UnscannedModel(_tmpDateuploaded, _tmpUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateUnscanned(UnscannedModel unscanned) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUnscannedModel.handle(unscanned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnscanned(UnscannedModel unscanned) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnscannedModel.handle(unscanned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after endTransaction. It goes
    // back to Room even if the DELETE throws.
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
}
