/*
 * Stores and reads service records (UploadedDataModel rows) and the per-specie rows that belong to
 * them (UploadedDataSpecieModel rows) in a Room SQLite database. The constructor builds, once, an
 * insertion or update adapter or a shared statement for every write, all bound to the same
 * RoomDatabase. Each write method opens a transaction, runs its statement, marks the transaction
 * successful and ends it in a finally block, so an exception leaves nothing committed. Each read
 * acquires a RoomSQLiteQuery, runs it through the database, copies every cursor row column by
 * column into a new model object, then closes the cursor and releases the query. Boolean fields
 * are stored as 1 or 0, with null kept as SQL NULL, and are read back as true for any non-zero
 * value. Specie rows point at their record through UploadedDataLocalId, which is the column
 * getUploadedDataSpeciesForData filters on.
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

import tech.telsalor.qualitycare.models.SummaryModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;

/**
 * Implements UploadedDataDao. Every field is final and assigned once in the constructor, and each
 * adapter or statement is reused on every call of its method.
 */
public class UploadedDataDao_Impl implements UploadedDataDao {
  /**
   * The single database that every adapter, shared statement and read query runs against. It also
   * supplies the beginTransaction, setTransactionSuccessful and endTransaction calls that wrap
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole UploadedDataModel row. Its bind method below must fill placeholders in exactly
   * the column order of its INSERT text.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUploadedDataModel;

  /**
   * Inserts UploadedDataSpecieModel rows. insertSpecies passes it a whole list in one call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUploadedDataSpecieModel;

  /**
   * Rewrites every column of an existing UploadedDataModel row and locates that row by its Id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUploadedDataModel;

  /**
   * Statement with no parameters that empties the UploadedDataModel table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedData;

  /**
   * Statement that deletes UploadedDataModel rows whose uploadedToServer column equals one bound
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedDataByUploaded;

  /**
   * Statement that sets uploadedToServer to 1 on every UploadedDataModel row.
   */
  private final SharedSQLiteStatement __preparedStmtOfTestUploadedAll;

  /**
   * Statement that sets uploadedToServer to 0 on every UploadedDataModel row.
   */
  private final SharedSQLiteStatement __preparedStmtOfTestUnUploadedAll;

  /**
   * Builds the adapters and shared statements and runs no SQL itself. Each object gives its SQL
   * through createQuery, and the adapters copy model fields into placeholders through bind.
   */
  public UploadedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadedDataModel = new EntityInsertionAdapter<UploadedDataModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a second row with an Id already in the
        // table, throw and undo this statement. The 38 column names and the 38 question marks
        // correspond one to one with the indices used in bind, so adding a column means editing
        // the list, a placeholder and a bind step together.
        return "INSERT OR ABORT INTO `UploadedDataModel`(`Id`,`Barcode`,`DateUploaded`,`TimeUploaded`,`Activity`,`Broken`,`Waxunits`,`Glueboards`,`Tubes`,`Quantity`,`Reset`,`Action`,`PhermoneReplace`,`GlueboardReplace`,`LureReplace`,`Notes`,`ProductId`,`Clean`,`Emptied`,`Serviced`,`ReplacementType`,`Batteries`,`ServiceType`,`HoseIntact`,`HoseleakFree`,`SealsIntact`,`PressureGood`,`ChargeIndicated`,`uploadedToServer`,`spray`,`gel`,`gas`,`bait`,`hotfrog`,`fumigate`,`batteriesReplaced`,`refill`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadedDataModel value) {
        // Id goes into placeholder 1. When it is null the column receives NULL, and any key that
        // value produces depends on the table schema, not on this code.
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
        if (value.Barcode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Barcode);
        }
        // DateUploaded is kept as text. getSummary later matches it with plain string equality, so
        // the format written here must be the exact format callers pass to that query.
        if (value.DateUploaded == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DateUploaded);
        }
        if (value.TimeUploaded == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TimeUploaded);
        }
        // Activity is an Integer and is widened to long by bindLong. Reading it back with getInt
        // returns the same value for anything within int range.
        if (value.Activity == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.Activity);
        }
        // The Boolean is converted to a nullable Integer first, so all three states survive: true
        // becomes 1, false becomes 0 and null becomes SQL NULL instead of defaulting to false.
        final Integer _tmp;
        _tmp = value.Broken == null ? null : (value.Broken ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // Waxunits, Glueboards, Tubes and Quantity are bound as strings, not numbers. getSummary
        // casts the first three back to integers when it adds them up.
        if (value.Waxunits == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Waxunits);
        }
        if (value.Glueboards == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Glueboards);
        }
        if (value.Tubes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Tubes);
        }
        if (value.Quantity == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Quantity);
        }
        // Reset uses the same three-way flag encoding as Broken: 1, 0 or NULL.
        final Integer _tmp_1;
        _tmp_1 = value.Reset == null ? null : (value.Reset ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // Action is an integer column, so it is bound with bindLong like Activity.
        if (value.Action == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.Action);
        }
        final Integer _tmp_2;
        _tmp_2 = value.PhermoneReplace == null ? null : (value.PhermoneReplace ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.GlueboardReplace == null ? null : (value.GlueboardReplace ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.LureReplace == null ? null : (value.LureReplace ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        // Notes is free text, and NULL is bound when it is absent.
        if (value.Notes == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.Notes);
        }
        // ProductId is an integer column. Null is kept as NULL, so a record with no product does
        // not become product 0.
        if (value.ProductId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.ProductId);
        }
        final Integer _tmp_5;
        _tmp_5 = value.Clean == null ? null : (value.Clean ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.Emptied == null ? null : (value.Emptied ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.Serviced == null ? null : (value.Serviced ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        // ReplacementType and Batteries are text columns even though ServiceType, just after them,
        // is numeric.
        if (value.ReplacementType == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ReplacementType);
        }
        if (value.Batteries == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.Batteries);
        }
        // ServiceType goes into placeholder 23 as a long.
        if (value.ServiceType == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.ServiceType);
        }
        final Integer _tmp_8;
        _tmp_8 = value.HoseIntact == null ? null : (value.HoseIntact ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = value.HoseleakFree == null ? null : (value.HoseleakFree ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = value.SealsIntact == null ? null : (value.SealsIntact ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_10);
        }
        final Integer _tmp_11;
        _tmp_11 = value.PressureGood == null ? null : (value.PressureGood ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        final Integer _tmp_12;
        _tmp_12 = value.ChargeIndicated == null ? null : (value.ChargeIndicated ? 1 : 0);
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_12);
        }
        // uploadedToServer is the flag that getUnUploadedData and getUnUploadedCount filter on
        // with uploadedToServer = 0. A row inserted with this field null is stored as NULL, and
        // such a row matches neither = 0 nor = 1.
        final Integer _tmp_13;
        _tmp_13 = value.uploadedToServer == null ? null : (value.uploadedToServer ? 1 : 0);
        if (_tmp_13 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_13);
        }
        // The flags from spray through refill (placeholders 30 to 37) all use the same 1 / 0 /
        // NULL encoding.
        final Integer _tmp_14;
        _tmp_14 = value.spray == null ? null : (value.spray ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_14);
        }
        final Integer _tmp_15;
        _tmp_15 = value.gel == null ? null : (value.gel ? 1 : 0);
        if (_tmp_15 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_15);
        }
        final Integer _tmp_16;
        _tmp_16 = value.gas == null ? null : (value.gas ? 1 : 0);
        if (_tmp_16 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_16);
        }
        final Integer _tmp_17;
        _tmp_17 = value.bait == null ? null : (value.bait ? 1 : 0);
        if (_tmp_17 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_17);
        }
        final Integer _tmp_18;
        _tmp_18 = value.hotfrog == null ? null : (value.hotfrog ? 1 : 0);
        if (_tmp_18 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_18);
        }
        final Integer _tmp_19;
        _tmp_19 = value.fumigate == null ? null : (value.fumigate ? 1 : 0);
        if (_tmp_19 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_19);
        }
        final Integer _tmp_20;
        _tmp_20 = value.batteriesReplaced == null ? null : (value.batteriesReplaced ? 1 : 0);
        if (_tmp_20 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_20);
        }
        final Integer _tmp_21;
        _tmp_21 = value.refill == null ? null : (value.refill ? 1 : 0);
        if (_tmp_21 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_21);
        }
        // serverId goes into the last placeholder, 38. Like the other numeric fields, null is
        // stored as NULL rather than 0.
        if (value.serverId == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.serverId);
        }
      }
    };
    // Adapter for the child table, created with the same database as the parent adapter so both
    // write through one connection.
    this.__insertionAdapterOfUploadedDataSpecieModel = new EntityInsertionAdapter<UploadedDataSpecieModel>(__db) {
      @Override
      public String createQuery() {
        // Five columns and five placeholders, bound in this order by bind below. OR ABORT makes a
        // conflicting row throw.
        return "INSERT OR ABORT INTO `UploadedDataSpecieModel`(`Id`,`SpecieId`,`Quantity`,`UploadedDataLocalId`,`UploadedDataServerId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadedDataSpecieModel value) {
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
        if (value.SpecieId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.SpecieId);
        }
        // In this table Quantity is numeric and goes through bindLong, while the parent table's
        // Quantity is text.
        if (value.Quantity == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.Quantity);
        }
        // UploadedDataLocalId holds the Id of the parent UploadedDataModel row.
        // getUploadedDataSpeciesForData searches on this column, so a child saved with it null can
        // never be found through that method.
        if (value.UploadedDataLocalId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.UploadedDataLocalId);
        }
        // UploadedDataServerId is stored next to the local id. Nothing in this class reads or
        // filters on it except the full-table read.
        if (value.UploadedDataServerId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.UploadedDataServerId);
        }
      }
    };
    // The adapter's handle method runs this statement for one model, and updateUploadedData calls
    // it.
    this.__updateAdapterOfUploadedDataModel = new EntityDeletionOrUpdateAdapter<UploadedDataModel>(__db) {
      @Override
      public String createQuery() {
        // All 38 columns are overwritten from the model, so a field left null in the model is
        // written as NULL and erases the stored value. The final placeholder, 39, supplies the key
        // for WHERE Id = ?, which picks the row to change. If no row has that Id, nothing is
        // changed and no error is raised.
        return "UPDATE OR ABORT `UploadedDataModel` SET `Id` = ?,`Barcode` = ?,`DateUploaded` = ?,`TimeUploaded` = ?,`Activity` = ?,`Broken` = ?,`Waxunits` = ?,`Glueboards` = ?,`Tubes` = ?,`Quantity` = ?,`Reset` = ?,`Action` = ?,`PhermoneReplace` = ?,`GlueboardReplace` = ?,`LureReplace` = ?,`Notes` = ?,`ProductId` = ?,`Clean` = ?,`Emptied` = ?,`Serviced` = ?,`ReplacementType` = ?,`Batteries` = ?,`ServiceType` = ?,`HoseIntact` = ?,`HoseleakFree` = ?,`SealsIntact` = ?,`PressureGood` = ?,`ChargeIndicated` = ?,`uploadedToServer` = ?,`spray` = ?,`gel` = ?,`gas` = ?,`bait` = ?,`hotfrog` = ?,`fumigate` = ?,`batteriesReplaced` = ?,`refill` = ?,`serverId` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadedDataModel value) {
        if (value.Id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.Id);
        }
        if (value.Barcode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Barcode);
        }
        if (value.DateUploaded == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DateUploaded);
        }
        if (value.TimeUploaded == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TimeUploaded);
        }
        if (value.Activity == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.Activity);
        }
        final Integer _tmp;
        _tmp = value.Broken == null ? null : (value.Broken ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The text columns are rebound unchanged here as well, so the string forms written by an
        // update match those written by an insert.
        if (value.Waxunits == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Waxunits);
        }
        if (value.Glueboards == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Glueboards);
        }
        if (value.Tubes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Tubes);
        }
        if (value.Quantity == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Quantity);
        }
        final Integer _tmp_1;
        _tmp_1 = value.Reset == null ? null : (value.Reset ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.Action == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.Action);
        }
        final Integer _tmp_2;
        _tmp_2 = value.PhermoneReplace == null ? null : (value.PhermoneReplace ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.GlueboardReplace == null ? null : (value.GlueboardReplace ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.LureReplace == null ? null : (value.LureReplace ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        if (value.Notes == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.Notes);
        }
        if (value.ProductId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.ProductId);
        }
        final Integer _tmp_5;
        _tmp_5 = value.Clean == null ? null : (value.Clean ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.Emptied == null ? null : (value.Emptied ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.Serviced == null ? null : (value.Serviced ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        if (value.ReplacementType == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ReplacementType);
        }
        if (value.Batteries == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.Batteries);
        }
        if (value.ServiceType == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.ServiceType);
        }
        final Integer _tmp_8;
        _tmp_8 = value.HoseIntact == null ? null : (value.HoseIntact ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = value.HoseleakFree == null ? null : (value.HoseleakFree ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = value.SealsIntact == null ? null : (value.SealsIntact ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_10);
        }
        final Integer _tmp_11;
        _tmp_11 = value.PressureGood == null ? null : (value.PressureGood ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        final Integer _tmp_12;
        _tmp_12 = value.ChargeIndicated == null ? null : (value.ChargeIndicated ? 1 : 0);
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_12);
        }
        // Writing the model's uploadedToServer here is how one row moves between the unuploaded
        // and uploaded sets that the read queries select.
        final Integer _tmp_13;
        _tmp_13 = value.uploadedToServer == null ? null : (value.uploadedToServer ? 1 : 0);
        if (_tmp_13 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_13);
        }
        final Integer _tmp_14;
        _tmp_14 = value.spray == null ? null : (value.spray ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_14);
        }
        final Integer _tmp_15;
        _tmp_15 = value.gel == null ? null : (value.gel ? 1 : 0);
        if (_tmp_15 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_15);
        }
        final Integer _tmp_16;
        _tmp_16 = value.gas == null ? null : (value.gas ? 1 : 0);
        if (_tmp_16 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_16);
        }
        final Integer _tmp_17;
        _tmp_17 = value.bait == null ? null : (value.bait ? 1 : 0);
        if (_tmp_17 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_17);
        }
        final Integer _tmp_18;
        _tmp_18 = value.hotfrog == null ? null : (value.hotfrog ? 1 : 0);
        if (_tmp_18 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_18);
        }
        final Integer _tmp_19;
        _tmp_19 = value.fumigate == null ? null : (value.fumigate ? 1 : 0);
        if (_tmp_19 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_19);
        }
        final Integer _tmp_20;
        _tmp_20 = value.batteriesReplaced == null ? null : (value.batteriesReplaced ? 1 : 0);
        if (_tmp_20 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_20);
        }
        final Integer _tmp_21;
        _tmp_21 = value.refill == null ? null : (value.refill ? 1 : 0);
        if (_tmp_21 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_21);
        }
        if (value.serverId == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.serverId);
        }
        // The model's Id becomes the WHERE key. If Id is null, Id = NULL is never true in SQL, so
        // the update touches no row.
        if (value.Id == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.Id);
        }
      }
    };
    // The statement names only UploadedDataModel. Rows in UploadedDataSpecieModel are not removed
    // by it.
    this.__preparedStmtOfDeleteUploadedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UploadedDataModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadedDataByUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the flag value that deleteUploadedData(Boolean) converts to
        // 1, 0 or NULL.
        final String _query = "DELETE FROM UploadedDataModel WHERE uploadedToServer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTestUploadedAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is marked 1, including rows whose flag was NULL.
        final String _query = "UPDATE UploadedDataModel set uploadedToServer = 1";
        return _query;
      }
    };
    this.__preparedStmtOfTestUnUploadedAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row, including rows that were NULL, becomes 0 and is then
        // returned by getUnUploadedData and counted by getUnUploadedCount.
        final String _query = "UPDATE UploadedDataModel set uploadedToServer = 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(UploadedDataModel usageModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadedDataModel.insert(usageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSpecies(List<UploadedDataSpecieModel> speciesModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadedDataSpecieModel.insert(speciesModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadedData(UploadedDataModel model) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadedDataModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploadedData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. The affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadedData.release(_stmt);
    }
  }

  @Override
  public void deleteUploadedData(Boolean uploaded) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedDataByUploaded.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Integer _tmp;
      // A null argument binds NULL, and because uploadedToServer = NULL is never true, that call
      // deletes nothing.
      _tmp = uploaded == null ? null : (uploaded ? 1 : 0);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadedDataByUploaded.release(_stmt);
    }
  }

  @Override
  public void testUploadedAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfTestUploadedAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTestUploadedAll.release(_stmt);
    }
  }

  @Override
  public void testUnUploadedAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfTestUnUploadedAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTestUnUploadedAll.release(_stmt);
    }
  }

  @Override
  public List<UploadedDataModel> getUploadedData() {
    final String _sql = "SELECT * FROM UploadedDataModel";
    // Zero bound arguments. The query object is released in the finally block at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column's position is looked up by name once, before the loop. getColumnIndexOrThrow
      // throws IllegalArgumentException when a name is missing, so a renamed column fails here
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("Barcode");
      final int _cursorIndexOfDateUploaded = _cursor.getColumnIndexOrThrow("DateUploaded");
      final int _cursorIndexOfTimeUploaded = _cursor.getColumnIndexOrThrow("TimeUploaded");
      final int _cursorIndexOfActivity = _cursor.getColumnIndexOrThrow("Activity");
      final int _cursorIndexOfBroken = _cursor.getColumnIndexOrThrow("Broken");
      final int _cursorIndexOfWaxunits = _cursor.getColumnIndexOrThrow("Waxunits");
      final int _cursorIndexOfGlueboards = _cursor.getColumnIndexOrThrow("Glueboards");
      final int _cursorIndexOfTubes = _cursor.getColumnIndexOrThrow("Tubes");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfReset = _cursor.getColumnIndexOrThrow("Reset");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("Action");
      final int _cursorIndexOfPhermoneReplace = _cursor.getColumnIndexOrThrow("PhermoneReplace");
      final int _cursorIndexOfGlueboardReplace = _cursor.getColumnIndexOrThrow("GlueboardReplace");
      final int _cursorIndexOfLureReplace = _cursor.getColumnIndexOrThrow("LureReplace");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("Notes");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("ProductId");
      final int _cursorIndexOfClean = _cursor.getColumnIndexOrThrow("Clean");
      final int _cursorIndexOfEmptied = _cursor.getColumnIndexOrThrow("Emptied");
      final int _cursorIndexOfServiced = _cursor.getColumnIndexOrThrow("Serviced");
      final int _cursorIndexOfReplacementType = _cursor.getColumnIndexOrThrow("ReplacementType");
      final int _cursorIndexOfBatteries = _cursor.getColumnIndexOrThrow("Batteries");
      final int _cursorIndexOfServiceType = _cursor.getColumnIndexOrThrow("ServiceType");
      final int _cursorIndexOfHoseIntact = _cursor.getColumnIndexOrThrow("HoseIntact");
      final int _cursorIndexOfHoseleakFree = _cursor.getColumnIndexOrThrow("HoseleakFree");
      final int _cursorIndexOfSealsIntact = _cursor.getColumnIndexOrThrow("SealsIntact");
      final int _cursorIndexOfPressureGood = _cursor.getColumnIndexOrThrow("PressureGood");
      final int _cursorIndexOfChargeIndicated = _cursor.getColumnIndexOrThrow("ChargeIndicated");
      final int _cursorIndexOfUploadedToServer = _cursor.getColumnIndexOrThrow("uploadedToServer");
      final int _cursorIndexOfSpray = _cursor.getColumnIndexOrThrow("spray");
      final int _cursorIndexOfGel = _cursor.getColumnIndexOrThrow("gel");
      final int _cursorIndexOfGas = _cursor.getColumnIndexOrThrow("gas");
      final int _cursorIndexOfBait = _cursor.getColumnIndexOrThrow("bait");
      final int _cursorIndexOfHotfrog = _cursor.getColumnIndexOrThrow("hotfrog");
      final int _cursorIndexOfFumigate = _cursor.getColumnIndexOrThrow("fumigate");
      final int _cursorIndexOfBatteriesReplaced = _cursor.getColumnIndexOrThrow("batteriesReplaced");
      final int _cursorIndexOfRefill = _cursor.getColumnIndexOrThrow("refill");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      // The list is sized to the cursor's row count up front, so it does not need to grow while
      // rows are added.
      final List<UploadedDataModel> _result = new ArrayList<UploadedDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadedDataModel _item;
        _item = new UploadedDataModel();
        // The NULL check is needed because getInt returns 0 for a NULL column, which would turn a
        // missing Id into a real-looking 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        // Text columns skip the NULL check because getString already returns null for a NULL
        // column.
        _item.Barcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.DateUploaded = _cursor.getString(_cursorIndexOfDateUploaded);
        _item.TimeUploaded = _cursor.getString(_cursorIndexOfTimeUploaded);
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _item.Activity = null;
        } else {
          _item.Activity = _cursor.getInt(_cursorIndexOfActivity);
        }
        // A flag is read into a nullable Integer first and then turned into a Boolean. A stored 1
        // or any other non-zero value becomes true, 0 becomes false, and NULL stays null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBroken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBroken);
        }
        _item.Broken = _tmp == null ? null : _tmp != 0;
        _item.Waxunits = _cursor.getString(_cursorIndexOfWaxunits);
        _item.Glueboards = _cursor.getString(_cursorIndexOfGlueboards);
        _item.Tubes = _cursor.getString(_cursorIndexOfTubes);
        // Quantity is read as text, matching the bindString used when it was written.
        _item.Quantity = _cursor.getString(_cursorIndexOfQuantity);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReset)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfReset);
        }
        _item.Reset = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _item.Action = null;
        } else {
          _item.Action = _cursor.getInt(_cursorIndexOfAction);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPhermoneReplace)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPhermoneReplace);
        }
        _item.PhermoneReplace = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGlueboardReplace)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfGlueboardReplace);
        }
        _item.GlueboardReplace = _tmp_3 == null ? null : _tmp_3 != 0;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLureReplace)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfLureReplace);
        }
        _item.LureReplace = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.Notes = _cursor.getString(_cursorIndexOfNotes);
        // ProductId, ServiceType and serverId keep the same NULL check as Id, so an absent value
        // does not become 0.
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.ProductId = null;
        } else {
          _item.ProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfClean)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfClean);
        }
        _item.Clean = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEmptied)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfEmptied);
        }
        _item.Emptied = _tmp_6 == null ? null : _tmp_6 != 0;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfServiced)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfServiced);
        }
        _item.Serviced = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.ReplacementType = _cursor.getString(_cursorIndexOfReplacementType);
        _item.Batteries = _cursor.getString(_cursorIndexOfBatteries);
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _item.ServiceType = null;
        } else {
          _item.ServiceType = _cursor.getInt(_cursorIndexOfServiceType);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHoseIntact)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHoseIntact);
        }
        _item.HoseIntact = _tmp_8 == null ? null : _tmp_8 != 0;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHoseleakFree)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHoseleakFree);
        }
        _item.HoseleakFree = _tmp_9 == null ? null : _tmp_9 != 0;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSealsIntact)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSealsIntact);
        }
        _item.SealsIntact = _tmp_10 == null ? null : _tmp_10 != 0;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfPressureGood)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfPressureGood);
        }
        _item.PressureGood = _tmp_11 == null ? null : _tmp_11 != 0;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfChargeIndicated)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfChargeIndicated);
        }
        _item.ChargeIndicated = _tmp_12 == null ? null : _tmp_12 != 0;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUploadedToServer)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfUploadedToServer);
        }
        // Read back with the same non-zero-is-true rule, this flag tells callers which of the
        // returned rows are still waiting to be uploaded.
        _item.uploadedToServer = _tmp_13 == null ? null : _tmp_13 != 0;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSpray)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfSpray);
        }
        _item.spray = _tmp_14 == null ? null : _tmp_14 != 0;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfGel)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfGel);
        }
        _item.gel = _tmp_15 == null ? null : _tmp_15 != 0;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfGas)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfGas);
        }
        _item.gas = _tmp_16 == null ? null : _tmp_16 != 0;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBait)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfBait);
        }
        _item.bait = _tmp_17 == null ? null : _tmp_17 != 0;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfHotfrog)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfHotfrog);
        }
        _item.hotfrog = _tmp_18 == null ? null : _tmp_18 != 0;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFumigate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfFumigate);
        }
        _item.fumigate = _tmp_19 == null ? null : _tmp_19 != 0;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfBatteriesReplaced)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfBatteriesReplaced);
        }
        _item.batteriesReplaced = _tmp_20 == null ? null : _tmp_20 != 0;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfRefill)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfRefill);
        }
        _item.refill = _tmp_21 == null ? null : _tmp_21 != 0;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _item.serverId = null;
        } else {
          _item.serverId = _cursor.getInt(_cursorIndexOfServerId);
        }
        // Each row gets its own new model object, so callers can change returned items without
        // affecting one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so an exception while mapping a
      // row does not leave either one open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadedDataModel> getUnUploadedData() {
    final String _sql = "SELECT * FROM UploadedDataModel WHERE uploadedToServer = 0";
    // The 0 in this filter is written into the SQL text itself, so no argument is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("Barcode");
      final int _cursorIndexOfDateUploaded = _cursor.getColumnIndexOrThrow("DateUploaded");
      final int _cursorIndexOfTimeUploaded = _cursor.getColumnIndexOrThrow("TimeUploaded");
      final int _cursorIndexOfActivity = _cursor.getColumnIndexOrThrow("Activity");
      final int _cursorIndexOfBroken = _cursor.getColumnIndexOrThrow("Broken");
      final int _cursorIndexOfWaxunits = _cursor.getColumnIndexOrThrow("Waxunits");
      final int _cursorIndexOfGlueboards = _cursor.getColumnIndexOrThrow("Glueboards");
      final int _cursorIndexOfTubes = _cursor.getColumnIndexOrThrow("Tubes");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfReset = _cursor.getColumnIndexOrThrow("Reset");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("Action");
      final int _cursorIndexOfPhermoneReplace = _cursor.getColumnIndexOrThrow("PhermoneReplace");
      final int _cursorIndexOfGlueboardReplace = _cursor.getColumnIndexOrThrow("GlueboardReplace");
      final int _cursorIndexOfLureReplace = _cursor.getColumnIndexOrThrow("LureReplace");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("Notes");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("ProductId");
      final int _cursorIndexOfClean = _cursor.getColumnIndexOrThrow("Clean");
      final int _cursorIndexOfEmptied = _cursor.getColumnIndexOrThrow("Emptied");
      final int _cursorIndexOfServiced = _cursor.getColumnIndexOrThrow("Serviced");
      final int _cursorIndexOfReplacementType = _cursor.getColumnIndexOrThrow("ReplacementType");
      final int _cursorIndexOfBatteries = _cursor.getColumnIndexOrThrow("Batteries");
      final int _cursorIndexOfServiceType = _cursor.getColumnIndexOrThrow("ServiceType");
      final int _cursorIndexOfHoseIntact = _cursor.getColumnIndexOrThrow("HoseIntact");
      final int _cursorIndexOfHoseleakFree = _cursor.getColumnIndexOrThrow("HoseleakFree");
      final int _cursorIndexOfSealsIntact = _cursor.getColumnIndexOrThrow("SealsIntact");
      final int _cursorIndexOfPressureGood = _cursor.getColumnIndexOrThrow("PressureGood");
      final int _cursorIndexOfChargeIndicated = _cursor.getColumnIndexOrThrow("ChargeIndicated");
      final int _cursorIndexOfUploadedToServer = _cursor.getColumnIndexOrThrow("uploadedToServer");
      final int _cursorIndexOfSpray = _cursor.getColumnIndexOrThrow("spray");
      final int _cursorIndexOfGel = _cursor.getColumnIndexOrThrow("gel");
      final int _cursorIndexOfGas = _cursor.getColumnIndexOrThrow("gas");
      final int _cursorIndexOfBait = _cursor.getColumnIndexOrThrow("bait");
      final int _cursorIndexOfHotfrog = _cursor.getColumnIndexOrThrow("hotfrog");
      final int _cursorIndexOfFumigate = _cursor.getColumnIndexOrThrow("fumigate");
      final int _cursorIndexOfBatteriesReplaced = _cursor.getColumnIndexOrThrow("batteriesReplaced");
      final int _cursorIndexOfRefill = _cursor.getColumnIndexOrThrow("refill");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      // Pre-sized from the row count, as in getUploadedData.
      final List<UploadedDataModel> _result = new ArrayList<UploadedDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadedDataModel _item;
        _item = new UploadedDataModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.Barcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.DateUploaded = _cursor.getString(_cursorIndexOfDateUploaded);
        _item.TimeUploaded = _cursor.getString(_cursorIndexOfTimeUploaded);
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _item.Activity = null;
        } else {
          _item.Activity = _cursor.getInt(_cursorIndexOfActivity);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBroken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBroken);
        }
        _item.Broken = _tmp == null ? null : _tmp != 0;
        _item.Waxunits = _cursor.getString(_cursorIndexOfWaxunits);
        _item.Glueboards = _cursor.getString(_cursorIndexOfGlueboards);
        _item.Tubes = _cursor.getString(_cursorIndexOfTubes);
        _item.Quantity = _cursor.getString(_cursorIndexOfQuantity);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReset)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfReset);
        }
        _item.Reset = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _item.Action = null;
        } else {
          _item.Action = _cursor.getInt(_cursorIndexOfAction);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPhermoneReplace)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPhermoneReplace);
        }
        _item.PhermoneReplace = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGlueboardReplace)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfGlueboardReplace);
        }
        _item.GlueboardReplace = _tmp_3 == null ? null : _tmp_3 != 0;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLureReplace)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfLureReplace);
        }
        _item.LureReplace = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.Notes = _cursor.getString(_cursorIndexOfNotes);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.ProductId = null;
        } else {
          _item.ProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfClean)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfClean);
        }
        _item.Clean = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEmptied)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfEmptied);
        }
        _item.Emptied = _tmp_6 == null ? null : _tmp_6 != 0;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfServiced)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfServiced);
        }
        _item.Serviced = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.ReplacementType = _cursor.getString(_cursorIndexOfReplacementType);
        _item.Batteries = _cursor.getString(_cursorIndexOfBatteries);
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _item.ServiceType = null;
        } else {
          _item.ServiceType = _cursor.getInt(_cursorIndexOfServiceType);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHoseIntact)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHoseIntact);
        }
        _item.HoseIntact = _tmp_8 == null ? null : _tmp_8 != 0;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHoseleakFree)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHoseleakFree);
        }
        _item.HoseleakFree = _tmp_9 == null ? null : _tmp_9 != 0;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSealsIntact)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSealsIntact);
        }
        _item.SealsIntact = _tmp_10 == null ? null : _tmp_10 != 0;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfPressureGood)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfPressureGood);
        }
        _item.PressureGood = _tmp_11 == null ? null : _tmp_11 != 0;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfChargeIndicated)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfChargeIndicated);
        }
        _item.ChargeIndicated = _tmp_12 == null ? null : _tmp_12 != 0;
        // Every row that passed the WHERE clause stored 0 here, so this field always comes back
        // false for items of this list.
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUploadedToServer)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfUploadedToServer);
        }
        _item.uploadedToServer = _tmp_13 == null ? null : _tmp_13 != 0;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSpray)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfSpray);
        }
        _item.spray = _tmp_14 == null ? null : _tmp_14 != 0;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfGel)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfGel);
        }
        _item.gel = _tmp_15 == null ? null : _tmp_15 != 0;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfGas)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfGas);
        }
        _item.gas = _tmp_16 == null ? null : _tmp_16 != 0;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBait)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfBait);
        }
        _item.bait = _tmp_17 == null ? null : _tmp_17 != 0;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfHotfrog)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfHotfrog);
        }
        _item.hotfrog = _tmp_18 == null ? null : _tmp_18 != 0;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFumigate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfFumigate);
        }
        _item.fumigate = _tmp_19 == null ? null : _tmp_19 != 0;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfBatteriesReplaced)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfBatteriesReplaced);
        }
        _item.batteriesReplaced = _tmp_20 == null ? null : _tmp_20 != 0;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfRefill)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfRefill);
        }
        _item.refill = _tmp_21 == null ? null : _tmp_21 != 0;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _item.serverId = null;
        } else {
          _item.serverId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when mapping throws, for the same reason as in getUploadedData.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadedDataSpecieModel> getUploadedDataSpecies() {
    final String _sql = "SELECT * FROM UploadedDataSpecieModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfSpecieId = _cursor.getColumnIndexOrThrow("SpecieId");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfUploadedDataLocalId = _cursor.getColumnIndexOrThrow("UploadedDataLocalId");
      final int _cursorIndexOfUploadedDataServerId = _cursor.getColumnIndexOrThrow("UploadedDataServerId");
      final List<UploadedDataSpecieModel> _result = new ArrayList<UploadedDataSpecieModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadedDataSpecieModel _item;
        _item = new UploadedDataSpecieModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfSpecieId)) {
          _item.SpecieId = null;
        } else {
          _item.SpecieId = _cursor.getInt(_cursorIndexOfSpecieId);
        }
        // Quantity in this table is an integer, so it is null-checked and read with getInt, unlike
        // the parent table's text Quantity.
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _item.Quantity = null;
        } else {
          _item.Quantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        // UploadedDataLocalId is read back with its NULL state preserved, so a child saved without
        // a parent id comes back with that field null.
        if (_cursor.isNull(_cursorIndexOfUploadedDataLocalId)) {
          _item.UploadedDataLocalId = null;
        } else {
          _item.UploadedDataLocalId = _cursor.getInt(_cursorIndexOfUploadedDataLocalId);
        }
        if (_cursor.isNull(_cursorIndexOfUploadedDataServerId)) {
          _item.UploadedDataServerId = null;
        } else {
          _item.UploadedDataServerId = _cursor.getInt(_cursorIndexOfUploadedDataServerId);
        }
        // Each child becomes a separate object, even when several children share the same parent
        // id.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadedDataSpecieModel> getUploadedDataSpeciesForData(Integer localId) {
    final String _sql = "SELECT * FROM UploadedDataSpecieModel where UploadedDataLocalId = ?";
    // One bound argument, filled at index 1 just below, before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfSpecieId = _cursor.getColumnIndexOrThrow("SpecieId");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfUploadedDataLocalId = _cursor.getColumnIndexOrThrow("UploadedDataLocalId");
      final int _cursorIndexOfUploadedDataServerId = _cursor.getColumnIndexOrThrow("UploadedDataServerId");
      // The rows are mapped exactly as in getUploadedDataSpecies, just restricted to one parent.
      final List<UploadedDataSpecieModel> _result = new ArrayList<UploadedDataSpecieModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadedDataSpecieModel _item;
        _item = new UploadedDataSpecieModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.Id = null;
        } else {
          _item.Id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfSpecieId)) {
          _item.SpecieId = null;
        } else {
          _item.SpecieId = _cursor.getInt(_cursorIndexOfSpecieId);
        }
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _item.Quantity = null;
        } else {
          _item.Quantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        if (_cursor.isNull(_cursorIndexOfUploadedDataLocalId)) {
          _item.UploadedDataLocalId = null;
        } else {
          _item.UploadedDataLocalId = _cursor.getInt(_cursorIndexOfUploadedDataLocalId);
        }
        if (_cursor.isNull(_cursorIndexOfUploadedDataServerId)) {
          _item.UploadedDataServerId = null;
        } else {
          _item.UploadedDataServerId = _cursor.getInt(_cursorIndexOfUploadedDataServerId);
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
  public SummaryModel getSummary(String date) {
    // The date is compared by exact string equality, so '2-1' and '02-01' would be treated as
    // different dates. The aliases waxblocks, glueboards and tubes are the names the cursor
    // lookups below depend on.
    final String _sql = "SELECT sum(cast(COALESCE(waxunits,'0') as integer)) as waxblocks,sum(cast(COALESCE(glueboards,'0') as integer)) as glueboards,sum(cast(COALESCE(tubes,'0') as integer)) as tubes FROM UploadedDataModel where dateuploaded = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and dateuploaded = NULL matches no row.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWaxblocks = _cursor.getColumnIndexOrThrow("waxblocks");
      final int _cursorIndexOfGlueboards = _cursor.getColumnIndexOrThrow("glueboards");
      final int _cursorIndexOfTubes = _cursor.getColumnIndexOrThrow("tubes");
      final SummaryModel _result;
      // An aggregate without GROUP BY always yields one row, so this branch runs even when nothing
      // matches. The else branch only covers a cursor that has no row.
      if(_cursor.moveToFirst()) {
        _result = new SummaryModel();
        // sum() over zero matching rows returns NULL, not 0, so a date with no records gives a
        // SummaryModel whose three fields are all null. Callers must handle that case separately
        // from a real total of 0.
        if (_cursor.isNull(_cursorIndexOfWaxblocks)) {
          _result.waxblocks = null;
        } else {
          // The sum is read with getInt, so a total above the int range would not come through
          // intact.
          _result.waxblocks = _cursor.getInt(_cursorIndexOfWaxblocks);
        }
        if (_cursor.isNull(_cursorIndexOfGlueboards)) {
          _result.glueboards = null;
        } else {
          _result.glueboards = _cursor.getInt(_cursorIndexOfGlueboards);
        }
        if (_cursor.isNull(_cursorIndexOfTubes)) {
          _result.tubes = null;
        } else {
          _result.tubes = _cursor.getInt(_cursorIndexOfTubes);
        }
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
  public UploadedDataModel getLatestUploadedData() {
    final String _sql = "SELECT * FROM UploadedDataModel order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same column lookups as the list readers, so a schema change breaks all of them in the
      // same way.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("Barcode");
      final int _cursorIndexOfDateUploaded = _cursor.getColumnIndexOrThrow("DateUploaded");
      final int _cursorIndexOfTimeUploaded = _cursor.getColumnIndexOrThrow("TimeUploaded");
      final int _cursorIndexOfActivity = _cursor.getColumnIndexOrThrow("Activity");
      final int _cursorIndexOfBroken = _cursor.getColumnIndexOrThrow("Broken");
      final int _cursorIndexOfWaxunits = _cursor.getColumnIndexOrThrow("Waxunits");
      final int _cursorIndexOfGlueboards = _cursor.getColumnIndexOrThrow("Glueboards");
      final int _cursorIndexOfTubes = _cursor.getColumnIndexOrThrow("Tubes");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfReset = _cursor.getColumnIndexOrThrow("Reset");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("Action");
      final int _cursorIndexOfPhermoneReplace = _cursor.getColumnIndexOrThrow("PhermoneReplace");
      final int _cursorIndexOfGlueboardReplace = _cursor.getColumnIndexOrThrow("GlueboardReplace");
      final int _cursorIndexOfLureReplace = _cursor.getColumnIndexOrThrow("LureReplace");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("Notes");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("ProductId");
      final int _cursorIndexOfClean = _cursor.getColumnIndexOrThrow("Clean");
      final int _cursorIndexOfEmptied = _cursor.getColumnIndexOrThrow("Emptied");
      final int _cursorIndexOfServiced = _cursor.getColumnIndexOrThrow("Serviced");
      final int _cursorIndexOfReplacementType = _cursor.getColumnIndexOrThrow("ReplacementType");
      final int _cursorIndexOfBatteries = _cursor.getColumnIndexOrThrow("Batteries");
      final int _cursorIndexOfServiceType = _cursor.getColumnIndexOrThrow("ServiceType");
      final int _cursorIndexOfHoseIntact = _cursor.getColumnIndexOrThrow("HoseIntact");
      final int _cursorIndexOfHoseleakFree = _cursor.getColumnIndexOrThrow("HoseleakFree");
      final int _cursorIndexOfSealsIntact = _cursor.getColumnIndexOrThrow("SealsIntact");
      final int _cursorIndexOfPressureGood = _cursor.getColumnIndexOrThrow("PressureGood");
      final int _cursorIndexOfChargeIndicated = _cursor.getColumnIndexOrThrow("ChargeIndicated");
      final int _cursorIndexOfUploadedToServer = _cursor.getColumnIndexOrThrow("uploadedToServer");
      final int _cursorIndexOfSpray = _cursor.getColumnIndexOrThrow("spray");
      final int _cursorIndexOfGel = _cursor.getColumnIndexOrThrow("gel");
      final int _cursorIndexOfGas = _cursor.getColumnIndexOrThrow("gas");
      final int _cursorIndexOfBait = _cursor.getColumnIndexOrThrow("bait");
      final int _cursorIndexOfHotfrog = _cursor.getColumnIndexOrThrow("hotfrog");
      final int _cursorIndexOfFumigate = _cursor.getColumnIndexOrThrow("fumigate");
      final int _cursorIndexOfBatteriesReplaced = _cursor.getColumnIndexOrThrow("batteriesReplaced");
      final int _cursorIndexOfRefill = _cursor.getColumnIndexOrThrow("refill");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final UploadedDataModel _result;
      // Only the first row is read. Any other rows in the cursor are closed without being mapped.
      if(_cursor.moveToFirst()) {
        _result = new UploadedDataModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.Id = null;
        } else {
          _result.Id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.Barcode = _cursor.getString(_cursorIndexOfBarcode);
        _result.DateUploaded = _cursor.getString(_cursorIndexOfDateUploaded);
        _result.TimeUploaded = _cursor.getString(_cursorIndexOfTimeUploaded);
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _result.Activity = null;
        } else {
          _result.Activity = _cursor.getInt(_cursorIndexOfActivity);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBroken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBroken);
        }
        // The flag decoding is the same as in the list readers, with NULL kept as null and any
        // non-zero value read as true.
        _result.Broken = _tmp == null ? null : _tmp != 0;
        _result.Waxunits = _cursor.getString(_cursorIndexOfWaxunits);
        _result.Glueboards = _cursor.getString(_cursorIndexOfGlueboards);
        _result.Tubes = _cursor.getString(_cursorIndexOfTubes);
        _result.Quantity = _cursor.getString(_cursorIndexOfQuantity);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReset)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfReset);
        }
        _result.Reset = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _result.Action = null;
        } else {
          _result.Action = _cursor.getInt(_cursorIndexOfAction);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPhermoneReplace)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPhermoneReplace);
        }
        _result.PhermoneReplace = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGlueboardReplace)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfGlueboardReplace);
        }
        _result.GlueboardReplace = _tmp_3 == null ? null : _tmp_3 != 0;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLureReplace)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfLureReplace);
        }
        _result.LureReplace = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.Notes = _cursor.getString(_cursorIndexOfNotes);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.ProductId = null;
        } else {
          _result.ProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfClean)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfClean);
        }
        _result.Clean = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEmptied)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfEmptied);
        }
        _result.Emptied = _tmp_6 == null ? null : _tmp_6 != 0;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfServiced)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfServiced);
        }
        _result.Serviced = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.ReplacementType = _cursor.getString(_cursorIndexOfReplacementType);
        _result.Batteries = _cursor.getString(_cursorIndexOfBatteries);
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _result.ServiceType = null;
        } else {
          _result.ServiceType = _cursor.getInt(_cursorIndexOfServiceType);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHoseIntact)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHoseIntact);
        }
        _result.HoseIntact = _tmp_8 == null ? null : _tmp_8 != 0;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHoseleakFree)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHoseleakFree);
        }
        _result.HoseleakFree = _tmp_9 == null ? null : _tmp_9 != 0;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSealsIntact)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSealsIntact);
        }
        _result.SealsIntact = _tmp_10 == null ? null : _tmp_10 != 0;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfPressureGood)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfPressureGood);
        }
        _result.PressureGood = _tmp_11 == null ? null : _tmp_11 != 0;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfChargeIndicated)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfChargeIndicated);
        }
        _result.ChargeIndicated = _tmp_12 == null ? null : _tmp_12 != 0;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUploadedToServer)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfUploadedToServer);
        }
        // The flag is copied as stored, so the newest record may be either uploaded or not.
        _result.uploadedToServer = _tmp_13 == null ? null : _tmp_13 != 0;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSpray)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfSpray);
        }
        _result.spray = _tmp_14 == null ? null : _tmp_14 != 0;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfGel)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfGel);
        }
        _result.gel = _tmp_15 == null ? null : _tmp_15 != 0;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfGas)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfGas);
        }
        _result.gas = _tmp_16 == null ? null : _tmp_16 != 0;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBait)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfBait);
        }
        _result.bait = _tmp_17 == null ? null : _tmp_17 != 0;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfHotfrog)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfHotfrog);
        }
        _result.hotfrog = _tmp_18 == null ? null : _tmp_18 != 0;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFumigate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfFumigate);
        }
        _result.fumigate = _tmp_19 == null ? null : _tmp_19 != 0;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfBatteriesReplaced)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfBatteriesReplaced);
        }
        _result.batteriesReplaced = _tmp_20 == null ? null : _tmp_20 != 0;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfRefill)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfRefill);
        }
        _result.refill = _tmp_21 == null ? null : _tmp_21 != 0;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _result.serverId = null;
        } else {
          _result.serverId = _cursor.getInt(_cursorIndexOfServerId);
        }
      } else {
        // A null return means the table is empty, not that a lookup failed.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getUnUploadedCount() {
    final String _sql = "SELECT COUNT(id) FROM UploadedDataModel where uploadedToServer = 0";
    // No arguments, since the 0 in the filter is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The count is read by position 0 because the query has a single unnamed column. The NULL
        // check is kept even though COUNT itself returns a number.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        // This null is returned only if the cursor has no row at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
