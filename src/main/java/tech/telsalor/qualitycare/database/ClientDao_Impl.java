/*
 * Runs the ClientDao operations against one RoomDatabase. The constructor builds the insert,
 * delete and update adapters and a shared DELETE statement once, and every write method reuses
 * them. Each write passes a model to one of these inside a transaction, so a failure leaves the
 * table unchanged. Each read binds its argument to a pooled query, walks the cursor and copies the
 * id, name and companyId columns into new ClientModel objects. The cursor and query are released
 * in finally, whether the read succeeds or throws.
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

import tech.telsalor.qualitycare.models.ClientModel;

/**
 * Room DAO for ClientModel.
 */
public class ClientDao_Impl implements ClientDao {
  /**
   * All adapters, statements, transactions and queries of this class go through this database.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertClient and insertAll, which bind each model to the same INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfClientModel;

  /**
   * Removes the row whose id equals the model's id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfClientModel;

  /**
   * Rewrites all three columns of the row whose id equals the model's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfClientModel;

  /**
   * Compiled DELETE of every row, kept so that repeated deleteAll calls can reuse one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientModel = new EntityInsertionAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row, such as a second row with an id already stored, fail
        // the statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ClientModel`(`id`,`name`,`companyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        // Placeholders 1 to 3 follow the column list in createQuery, so reordering one without the
        // other stores values in the wrong columns. Null Integer fields bind SQL NULL instead of
        // being unboxed for bindLong.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.companyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.companyId);
        }
      }
    };
    this.__deletionAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // A model with a null id binds NULL, and id = NULL is never true in SQL, so no row is
        // deleted.
        return "DELETE FROM `ClientModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in WHERE, so the row keeps its key. A model
        // whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ClientModel` SET `id` = ?,`name` = ?,`companyId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.companyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.companyId);
        }
        // The fourth placeholder selects the row to update and must be the id that is already
        // stored.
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
        final String _query = "DELETE FROM clientmodel";
        return _query;
      }
    };
  }

  @Override
  public void insertClient(ClientModel client) {
    // Begin, mark success, then end in finally. If the insert throws, endTransaction runs without
    // the success mark and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClientModel.insert(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ClientModel> clients) {
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the same statement. Because all of them
      // share one transaction, a conflict on the third of five clients also rolls back the first
      // two.
      __insertionAdapterOfClientModel.insert(clients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ClientModel getClient(Integer id) {
    final String _sql = "SELECT * FROM clientmodel where id = ? LIMIT 1";
    // Takes a pooled query with one argument slot. The finally block gives it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final ClientModel _result;
      // moveToFirst is false on an empty result, which gives the null return below.
      if(_cursor.moveToFirst()) {
        final ClientModel _item;
        _item = new ClientModel();
        // isNull is checked first because getInt would read NULL as 0, and a stored 0 must stay
        // distinct from a missing value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        // No null check is needed here because getString returns null for a NULL column.
        _item.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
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
  public List<ClientModel> getAllClients() {
    final String _sql = "SELECT * FROM clientmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      // Capacity is the row count. An empty table gives an empty list, not null.
      final List<ClientModel> _result = new ArrayList<ClientModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientModel _item;
        _item = new ClientModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClientModel> getAllClientsForCompany(Integer companyId) {
    final String _sql = "SELECT * FROM clientmodel where companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds NULL, so companyId = NULL matches nothing and the list comes back
    // empty. Rows with a NULL companyId cannot be fetched this way.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final List<ClientModel> _result = new ArrayList<ClientModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientModel _item;
        _item = new ClientModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateClient(ClientModel client) {
    __db.beginTransaction();
    try {
      // handle binds the model to the UPDATE and executes it. The count of changed rows it returns
      // is not used here.
      __updateAdapterOfClientModel.handle(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteClient(ClientModel client) {
    __db.beginTransaction();
    try {
      // A client whose id is not in the table deletes nothing and raises no error.
      __deletionAdapterOfClientModel.handle(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only after it ends, in
    // finally, so the next deleteAll can reuse it even when execution throws.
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
