/*
 * Stores and reads UserModel rows of seven columns, from Id to Token. The constructor prepares an
 * insert adapter, a delete-by-Id adapter and a shared statement that clears the table, and each
 * call reuses them. Reading is either the first row only or every row. The class has no update
 * method, so here a stored user changes only through delete and insert.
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

import tech.telsalor.qualitycare.models.UserModel;

/**
 * Room DAO for UserModel. Writes run in their own transaction on __db; reads map columns by name
 * into new models.
 */
public class DaoAccess_Impl implements DaoAccess {
  private final RoomDatabase __db;

  /**
   * Binds all seven fields of one user to the INSERT. Used by insertUser.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserModel;

  /**
   * Binds only the Id, so the other fields of the passed model play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserModel;

  /**
   * Clears every user row. Shared so repeated deleteUsers calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUsers;

  public DaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a user whose Id is already stored throws instead of replacing
        // that row.
        return "INSERT OR ABORT INTO `UserModel`(`Id`,`IdNumber`,`Name`,`Initials`,`Company`,`ContactInformation`,`Token`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // The seven placeholders follow the column list in createQuery, so both must change
        // together. Each null field binds SQL NULL.
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
        if (value.IdNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.IdNumber);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.Initials == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Initials);
        }
        // Company and ContactInformation are Integer fields stored as integers, each checked for
        // null before bindLong.
        if (value.Company == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.Company);
        }
        if (value.ContactInformation == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.ContactInformation);
        }
        if (value.Token == null) {
          stmt.bindNull(7);
        } else {
          // Token is stored as plain text like the other string fields.
          stmt.bindString(7, value.Token);
        }
      }
    };
    this.__deletionAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // A null Id binds NULL, which matches no row, so the delete removes nothing.
        return "DELETE FROM `UserModel` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
      }
    };
    this.__preparedStmtOfDeleteUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM usermodel";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(UserModel user) {
    // Without the success mark, endTransaction in finally rolls the insert back when it throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserModel getUser() {
    // LIMIT 1 with no ORDER BY: when several rows exist, the query does not fix which one comes
    // back.
    final String _sql = "SELECT * FROM usermodel LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each field is tied to its column by name. A missing column throws before a row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfIdNumber = _cursor.getColumnIndexOrThrow("IdNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfInitials = _cursor.getColumnIndexOrThrow("Initials");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("Company");
      final int _cursorIndexOfContactInformation = _cursor.getColumnIndexOrThrow("ContactInformation");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("Token");
      final UserModel _result;
      // An empty table makes moveToFirst false, and the method returns null.
      if(_cursor.moveToFirst()) {
        final UserModel _item;
        _item = new UserModel();
        // isNull is checked because getInt reads NULL as 0, which would turn a missing Id into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        // String columns rely on getString returning null for SQL NULL, so they need no check.
        _item.IdNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _item.Name = _cursor.getString(_cursorIndexOfName);
        _item.Initials = _cursor.getString(_cursorIndexOfInitials);
        // Company and ContactInformation get the same isNull check as Id, so a stored NULL stays
        // null instead of 0.
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _item.Company = null;
        } else {
          _item.Company = _cursor.getInt(_cursorIndexOfCompany);
        }
        if (_cursor.isNull(_cursorIndexOfContactInformation)) {
          _item.ContactInformation = null;
        } else {
          _item.ContactInformation = _cursor.getInt(_cursorIndexOfContactInformation);
        }
        _item.Token = _cursor.getString(_cursorIndexOfToken);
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
  public List<UserModel> getUsers() {
    final String _sql = "SELECT * FROM usermodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfIdNumber = _cursor.getColumnIndexOrThrow("IdNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfInitials = _cursor.getColumnIndexOrThrow("Initials");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("Company");
      final int _cursorIndexOfContactInformation = _cursor.getColumnIndexOrThrow("ContactInformation");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("Token");
      // Capacity comes from the row count. With no users stored, the result is an empty list.
      final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserModel _item;
        _item = new UserModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.IdNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _item.Name = _cursor.getString(_cursorIndexOfName);
        _item.Initials = _cursor.getString(_cursorIndexOfInitials);
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _item.Company = null;
        } else {
          _item.Company = _cursor.getInt(_cursorIndexOfCompany);
        }
        if (_cursor.isNull(_cursorIndexOfContactInformation)) {
          _item.ContactInformation = null;
        } else {
          _item.ContactInformation = _cursor.getInt(_cursorIndexOfContactInformation);
        }
        _item.Token = _cursor.getString(_cursorIndexOfToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUser(UserModel user) {
    __db.beginTransaction();
    try {
      // Removes the row with this user's Id. The count of deleted rows is not used.
      __deletionAdapterOfUserModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUsers() {
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUsers.release(_stmt);
    }
  }
}
