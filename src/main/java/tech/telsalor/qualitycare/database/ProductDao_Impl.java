/*
 * Runs the ProductDao operations on one RoomDatabase. The insert, update and delete adapters and a
 * shared DELETE statement are built once in the constructor. Writes bind a ProductModel inside a
 * transaction that commits only if the statement completes. Reads copy eight columns into new
 * ProductModel objects. The integer fields are bound and read without null checks, while the
 * deleted flag is moved between Boolean and 1, 0 or NULL in both directions, so a stored flag
 * survives a round trip.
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

import tech.telsalor.qualitycare.models.ProductModel;

/**
 * Room DAO for ProductModel, whose int columns are NOT NULL.
 */
public class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  /**
   * Binds all eight fields of a product. Used for single and batch inserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductModel;

  /**
   * Binds only id, so the other fields of the passed product do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductModel;

  /**
   * Rewrites every column of the row whose id equals the product's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductModel;

  /**
   * Reused by deleteAll so the DELETE is compiled once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductModel = new EntityInsertionAdapter<ProductModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an id that is already stored throw instead of overwriting
        // the row.
        return "INSERT OR ABORT INTO `ProductModel`(`id`,`description`,`shortDescription`,`deleted`,`productType`,`rank`,`companyId`,`clientId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductModel value) {
        // id, productType, rank, companyId and clientId are passed to bindLong with no null check,
        // unlike the string fields and deleted.
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.shortDescription == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shortDescription);
        }
        final Integer _tmpdeleted;
        // true binds 1, false binds 0 and null binds SQL NULL, so the three states stay apart in
        // storage.
        _tmpdeleted = value.deleted == null ? null : (value.deleted ? 1 : 0);
        if (_tmpdeleted == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmpdeleted);
        }
        // Placeholders 5 to 8 must follow the column order of createQuery, or the values land in
        // the wrong columns.
        stmt.bindLong(5, value.productType);
        stmt.bindLong(6, value.rank);
        stmt.bindLong(7, value.companyId);
        stmt.bindLong(8, value.clientId);
      }
    };
    this.__deletionAdapterOfProductModel = new EntityDeletionOrUpdateAdapter<ProductModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductModel value) {
        // The stored row with this id is deleted. An id that matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfProductModel = new EntityDeletionOrUpdateAdapter<ProductModel>(__db) {
      @Override
      public String createQuery() {
        // id is both set and used in WHERE, so the product keeps its key and an unknown id updates
        // no row.
        return "UPDATE OR ABORT `ProductModel` SET `id` = ?,`description` = ?,`shortDescription` = ?,`deleted` = ?,`productType` = ?,`rank` = ?,`companyId` = ?,`clientId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductModel value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.shortDescription == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shortDescription);
        }
        final Integer _tmpdeleted;
        // The flag conversion is the same as for inserts, so an updated row encodes deleted the
        // same way as an inserted one.
        _tmpdeleted = value.deleted == null ? null : (value.deleted ? 1 : 0);
        if (_tmpdeleted == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmpdeleted);
        }
        stmt.bindLong(5, value.productType);
        stmt.bindLong(6, value.rank);
        stmt.bindLong(7, value.companyId);
        stmt.bindLong(8, value.clientId);
        // The ninth placeholder is the WHERE key. It repeats the id bound at position 1.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM productmodel";
        return _query;
      }
    };
  }

  @Override
  public void insertProduct(ProductModel product) {
    __db.beginTransaction();
    try {
      // If insert throws, endTransaction in finally runs without the success mark and rolls the
      // insert back.
      __insertionAdapterOfProductModel.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ProductModel> products) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. A conflict on any element undoes the rows
      // inserted before it.
      __insertionAdapterOfProductModel.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProductModel getProduct(Integer id) {
    final String _sql = "SELECT * FROM productmodel where id = ? LIMIT 1";
    // Pooled query with one argument slot, given back in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the order of SELECT * does not matter. A missing column
      // throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("productType");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final ProductModel _result;
      // No matching row makes moveToFirst false, which gives the null return.
      if(_cursor.moveToFirst()) {
        final ProductModel _item;
        _item = new ProductModel();
        // These integer columns are read with getInt and no isNull check.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        // deleted is read as a nullable integer first, so that a NULL flag can be told apart from
        // 0.
        final Integer _intDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _intDeleted = null;
        } else {
          _intDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        // NULL gives null, 0 gives false and any other value, such as 1 or 2, gives true.
        _item.deleted = _intDeleted == null ? null : _intDeleted != 0;
        _item.productType = _cursor.getInt(_cursorIndexOfProductType);
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _item.companyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.clientId = _cursor.getInt(_cursorIndexOfClientId);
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
  public List<ProductModel> getAllProducts() {
    final String _sql = "SELECT * FROM productmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("productType");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      // Sized to the row count. An empty table gives an empty list.
      final List<ProductModel> _result = new ArrayList<ProductModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductModel _item;
        _item = new ProductModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final Integer _intDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _intDeleted = null;
        } else {
          _intDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _item.deleted = _intDeleted == null ? null : _intDeleted != 0;
        _item.productType = _cursor.getInt(_cursorIndexOfProductType);
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _item.companyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.clientId = _cursor.getInt(_cursorIndexOfClientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductModel> getProductsByProductType(Integer productTypeId) {
    final String _sql = "SELECT * FROM productmodel where productType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productTypeId binds NULL, and productType = NULL matches no row, so the list is
    // empty.
    if (productTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, productTypeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("productType");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final List<ProductModel> _result = new ArrayList<ProductModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductModel _item;
        _item = new ProductModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final Integer _intDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _intDeleted = null;
        } else {
          _intDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _item.deleted = _intDeleted == null ? null : _intDeleted != 0;
        _item.productType = _cursor.getInt(_cursorIndexOfProductType);
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _item.companyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.clientId = _cursor.getInt(_cursorIndexOfClientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateProduct(ProductModel product) {
    __db.beginTransaction();
    try {
      // Executes the UPDATE for this product. The count of changed rows is not used.
      __updateAdapterOfProductModel.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductModel product) {
    __db.beginTransaction();
    try {
      // Removes the row with this product's id. Nothing happens if the id is not stored.
      __deletionAdapterOfProductModel.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins so that finally can give it back
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing it lets the next deleteAll reuse the compiled statement, including after a
      // failed execution.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
