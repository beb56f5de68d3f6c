/*
 * Carries out UnitDao's operations on the UnitModel table through the shared RoomDatabase. The
 * constructor prepares an insert adapter, update and delete adapters keyed on id, and a shared
 * DELETE-all statement. Each write method runs inside a transaction, and each read acquires a
 * pooled query, walks the cursor and releases both in finally. Rows are rebuilt by creating an
 * empty UnitModel and assigning its id and description fields directly.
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

import tech.telsalor.qualitycare.models.UnitModel;

/**
 * Room DAO for UnitModel.
 */
public class UnitDao_Impl implements UnitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUnitModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUnitModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUnitModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitModel = new EntityInsertionAdapter<UnitModel>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint clash throws out of insertUnit or insertAll before
        // setTransactionSuccessful, so the whole transaction rolls back.
        return "INSERT OR ABORT INTO `UnitModel`(`id`,`description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
      }
    };
    this.__deletionAdapterOfUnitModel = new EntityDeletionOrUpdateAdapter<UnitModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UnitModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitModel value) {
        // A null id binds NULL. id = NULL is never true, so the delete removes no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfUnitModel = new EntityDeletionOrUpdateAdapter<UnitModel>(__db) {
      @Override
      public String createQuery() {
        // id goes into both the SET and the WHERE with the same value, so a unit keeps its key. A
        // null id matches no row and nothing is updated.
        return "UPDATE OR ABORT `UnitModel` SET `id` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase name still targets `UnitModel`, since SQLite table names ignore case.
        final String _query = "DELETE FROM unitmodel";
        return _query;
      }
    };
  }

  @Override
  public void insertUnit(UnitModel unit) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnitModel.insert(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<UnitModel> units) {
    __db.beginTransaction();
    try {
      // All units are inserted in one transaction. If the third of five rows throws,
      // endTransaction also rolls back the first two. An empty list writes nothing.
      __insertionAdapterOfUnitModel.insert(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UnitModel getUnit(Integer id) {
    final String _sql = "SELECT * FROM unitmodel where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final UnitModel _result;
      if(_cursor.moveToFirst()) {
        final UnitModel _item;
        _item = new UnitModel();
        // The isNull check keeps a NULL id as null rather than getInt's 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        // getString returns null for a NULL column, so description needs no separate isNull check.
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _result = _item;
      } else {
        // A missing id, or a null one, gives null here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnitModel> getAllTypes() {
    final String _sql = "SELECT * FROM unitmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<UnitModel> _result = new ArrayList<UnitModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final UnitModel _item;
        _item = new UnitModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateUnit(UnitModel unit) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUnitModel.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnit(UnitModel unit) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnitModel.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released after endTransaction,
    // so it goes back for reuse even when the delete throws.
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
