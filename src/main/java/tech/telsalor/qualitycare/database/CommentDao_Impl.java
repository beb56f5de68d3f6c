/*
 * Runs the CommentDao operations on one RoomDatabase through adapters that the constructor
 * prepares once. Inserts, updates and deletes bind a CommentModel to their statement inside a
 * transaction that commits only if the statement completes. Reads bind the Id argument, copy the
 * Id, Descr and Content columns into new CommentModel objects, and close the cursor and release
 * the pooled query in finally.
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

import tech.telsalor.qualitycare.models.CommentModel;

/**
 * Room DAO for CommentModel.
 */
public class CommentDao_Impl implements CommentDao {
  /**
   * Every adapter, transaction and query of this class runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Bound once per comment, both by insertComment and by each element of insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCommentModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCommentModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCommentModel;

  /**
   * Reused across deleteAll calls instead of compiling the DELETE each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentModel = new EntityInsertionAdapter<CommentModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row whose Id is already stored makes the insert throw rather than
        // overwrite the existing row.
        return "INSERT OR ABORT INTO `CommentModel`(`Id`,`Descr`,`Content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentModel value) {
        // Placeholder positions 1 to 3 must stay in step with the column list above. Each null
        // field binds SQL NULL.
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
        if (value.Descr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Descr);
        }
        // Content is text and is bound as a string, the same way as Descr.
        if (value.Content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Content);
        }
      }
    };
    this.__deletionAdapterOfCommentModel = new EntityDeletionOrUpdateAdapter<CommentModel>(__db) {
      @Override
      public String createQuery() {
        // A null Id binds NULL, and Id = NULL matches no row, so nothing is deleted.
        return "DELETE FROM `CommentModel` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentModel value) {
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
      }
    };
    this.__updateAdapterOfCommentModel = new EntityDeletionOrUpdateAdapter<CommentModel>(__db) {
      @Override
      public String createQuery() {
        // Id appears as both the new value and the WHERE key, so an update never moves a comment
        // to another key.
        return "UPDATE OR ABORT `CommentModel` SET `Id` = ?,`Descr` = ?,`Content` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentModel value) {
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
        if (value.Descr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Descr);
        }
        if (value.Content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Content);
        }
        // This fourth binding chooses the stored row. If no row has this Id, the update does
        // nothing.
        if (value.Id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.Id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM commentmodel";
        return _query;
      }
    };
  }

  @Override
  public void insertComment(CommentModel comment) {
    // If insert throws, endTransaction runs in finally without the success mark, so the insert is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentModel.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CommentModel> comments) {
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction. One conflicting Id in the list undoes the
      // rows inserted before it.
      __insertionAdapterOfCommentModel.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CommentModel getComment(Integer id) {
    final String _sql = "SELECT * FROM commentmodel where Id = ? LIMIT 1";
    // The pooled query is given back in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null id makes the query match no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Name lookup ties each field to its column whatever the order of SELECT *. An unknown name
      // throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfDescr = _cursor.getColumnIndexOrThrow("Descr");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
      final CommentModel _result;
      // An empty cursor makes moveToFirst false, which yields null.
      if(_cursor.moveToFirst()) {
        final CommentModel _item;
        _item = new CommentModel();
        // getInt would read NULL as 0, so isNull decides between a null Id and a real value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        // Text columns need no check because getString gives null for SQL NULL.
        _item.Descr = _cursor.getString(_cursorIndexOfDescr);
        _item.Content = _cursor.getString(_cursorIndexOfContent);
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
  public List<CommentModel> getAllComments() {
    final String _sql = "SELECT * FROM commentmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfDescr = _cursor.getColumnIndexOrThrow("Descr");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
      // Sized to the row count. An empty table gives an empty list.
      final List<CommentModel> _result = new ArrayList<CommentModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentModel _item;
        _item = new CommentModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.Descr = _cursor.getString(_cursorIndexOfDescr);
        _item.Content = _cursor.getString(_cursorIndexOfContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateComment(CommentModel comment) {
    __db.beginTransaction();
    try {
      // Executes the UPDATE for this comment. The number of changed rows is not used.
      __updateAdapterOfCommentModel.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteComment(CommentModel comment) {
    __db.beginTransaction();
    try {
      // Deletes by Id only. Descr and Content of the passed model play no part.
      __deletionAdapterOfCommentModel.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so later calls can reuse it even when execution fails.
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
