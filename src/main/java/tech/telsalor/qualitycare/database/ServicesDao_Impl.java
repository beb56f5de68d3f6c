/*
 * Runs the SQL behind ServicesDao against the shared RoomDatabase. The constructor prepares an
 * insert adapter, delete and update adapters keyed on id, and one shared DELETE-all statement.
 * Each write method wraps its adapter or statement in a transaction. Each read acquires a pooled
 * query, rebuilds a ServiceModel from columns found by name, and releases the cursor and the query
 * in finally. Lookups return null when no row matches.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.List;

import tech.telsalor.qualitycare.models.ServiceModel;

/**
 * Room DAO for ServiceModel. completed is stored as 1, 0 or NULL, and read back through the
 * three-argument constructor.
 */
public class ServicesDao_Impl implements ServicesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfServiceModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfServiceModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfServiceModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceModel = new EntityInsertionAdapter<ServiceModel>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint clash throws. The exception leaves insertService before
        // setTransactionSuccessful, so endTransaction rolls the insert back.
        return "INSERT OR ABORT INTO `ServiceModel`(`id`,`clientId`,`completed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.clientId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.clientId);
        }
        final Integer _tmpcompleted;
        _tmpcompleted = value.completed == null ? null : (value.completed ? 1 : 0);
        if (_tmpcompleted == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpcompleted);
        }
      }
    };
    this.__deletionAdapterOfServiceModel = new EntityDeletionOrUpdateAdapter<ServiceModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ServiceModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceModel value) {
        // A service with a null id binds NULL here. Because id = NULL is never true in SQL, the
        // delete removes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfServiceModel = new EntityDeletionOrUpdateAdapter<ServiceModel>(__db) {
      @Override
      public String createQuery() {
        // id is bound both to the SET and to the WHERE with the same value, so an update never
        // moves a row to another key. A null id matches no row and updates nothing.
        return "UPDATE OR ABORT `ServiceModel` SET `id` = ?,`clientId` = ?,`completed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.clientId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.clientId);
        }
        final Integer _tmpcompleted;
        _tmpcompleted = value.completed == null ? null : (value.completed ? 1 : 0);
        if (_tmpcompleted == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpcompleted);
        }
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase name still reaches the `ServiceModel` table because SQLite table names
        // ignore case.
        final String _query = "DELETE FROM servicemodel";
        return _query;
      }
    };
  }

  @Override
  public void insertService(ServiceModel service) {
    // endTransaction commits only if setTransactionSuccessful ran first. Any exception from the
    // insert therefore leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceModel.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ServiceModel getCurrentService(int id) {
    // completed = 0 skips rows whose completed is 1 and also rows where it is NULL. There is no
    // LIMIT, so several open services for one client all match. Only the first row the cursor
    // yields is returned, in an order the query does not fix.
    final String _sql = "SELECT * FROM servicemodel where clientId = ? and completed = 0";
    // acquire takes a pooled query sized for one argument. The release in finally hands it back
    // even if reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
      final ServiceModel _result;
      if(_cursor.moveToFirst()) {
        final ServiceModel _item;
        final Integer _tmpId;
        // The isNull check keeps a NULL id as null rather than the 0 that getInt would give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        final Boolean _tmpCompleted;
        final Integer _intCompleted;
        if (_cursor.isNull(_cursorIndexOfCompleted)) {
          _intCompleted = null;
        } else {
          _intCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        }
        // A stored 1 reads as true, 0 as false and NULL as null. Any other nonzero integer, such
        // as 2, also reads as true.
        _tmpCompleted = _intCompleted == null ? null : _intCompleted != 0;
        _item = new ServiceModel(_tmpId, _tmpClientId, _tmpCompleted);
        _result = _item;
      } else {
        // A client whose services are all completed, or who has none, yields null rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ServiceModel getService(Integer id) {
    final String _sql = "SELECT * FROM servicemodel where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL never matches, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
      final ServiceModel _result;
      if(_cursor.moveToFirst()) {
        final ServiceModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        final Boolean _tmpCompleted;
        final Integer _intCompleted;
        if (_cursor.isNull(_cursorIndexOfCompleted)) {
          _intCompleted = null;
        } else {
          _intCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        }
        _tmpCompleted = _intCompleted == null ? null : _intCompleted != 0;
        _item = new ServiceModel(_tmpId, _tmpClientId, _tmpCompleted);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateService(ServiceModel service) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one service. When no row has its id, nothing changes and
      // no error is raised.
      __updateAdapterOfServiceModel.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteService(ServiceModel service) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceModel.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released after it ends. It
    // therefore returns to Room for reuse even if the delete throws.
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
