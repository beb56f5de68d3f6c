/*
 * Builds the app's SQLite database through Room. createOpenHelper gives Room a delegate that
 * creates, drops and checks nine tables at schema version 4, plus a master table that holds an
 * identity hash. RoomOpenHelper calls that delegate when the file is created, opened or migrated,
 * and compares the stored hash with the one it was given, so it can detect a schema mismatch.
 * createInvalidationTracker registers the same nine table names so that observers learn of writes.
 * Each DAO getter builds one implementation bound to this instance on first use and caches it in a
 * volatile field, using double-checked locking so that concurrent callers share the same object.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database whose DAO fields all start null and are filled on first request by their
 * getters.
 */
@SuppressWarnings("unchecked")
public class QcDb_Impl extends QcDb {
  /**
   * Cached DAO, null until daoAccess first runs. It is volatile so that a thread reading it
   * outside the lock sees a fully constructed object, and each of the seven fields below follows
   * the same rule for its own getter.
   */
  private volatile DaoAccess _daoAccess;

  private volatile ServicesDao _servicesDao;

  private volatile ClientDao _clientDao;

  private volatile UploadedDataDao _uploadedDataDao;

  private volatile ProductDao _productDao;

  private volatile UnitDao _unitDao;

  private volatile UnscannedDao _unscannedDao;

  private volatile CommentDao _commentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper acts as the SQLite open callback. Delegate(4) sets schema version 4, and the
    // trailing string is the identity hash that RoomOpenHelper expects to find in
    // room_master_table, so a file written with a different schema is noticed when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs on a new file, and again after dropAllTables when a migration is destructive,
      // followed by the delegate's onCreate.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running this against a file that already holds a
        // table leaves that table unchanged rather than failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`Id` INTEGER, `IdNumber` TEXT, `Name` TEXT, `Initials` TEXT, `Company` INTEGER, `ContactInformation` INTEGER, `Token` TEXT, PRIMARY KEY(`Id`))");
        // A single INTEGER column declared as the table's PRIMARY KEY becomes SQLite's rowid
        // alias, so inserting a null id makes SQLite assign the next free rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceModel` (`id` INTEGER, `clientId` INTEGER, `completed` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientModel` (`id` INTEGER, `name` TEXT, `companyId` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. serverId and
        // uploadedToServer are plain nullable columns with no constraint tying them to Id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadedDataModel` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `Barcode` TEXT, `DateUploaded` TEXT, `TimeUploaded` TEXT, `Activity` INTEGER, `Broken` INTEGER, `Waxunits` TEXT, `Glueboards` TEXT, `Tubes` TEXT, `Quantity` TEXT, `Reset` INTEGER, `Action` INTEGER, `PhermoneReplace` INTEGER, `GlueboardReplace` INTEGER, `LureReplace` INTEGER, `Notes` TEXT, `ProductId` INTEGER, `Clean` INTEGER, `Emptied` INTEGER, `Serviced` INTEGER, `ReplacementType` TEXT, `Batteries` TEXT, `ServiceType` INTEGER, `HoseIntact` INTEGER, `HoseleakFree` INTEGER, `SealsIntact` INTEGER, `PressureGood` INTEGER, `ChargeIndicated` INTEGER, `uploadedToServer` INTEGER, `spray` INTEGER, `gel` INTEGER, `gas` INTEGER, `bait` INTEGER, `hotfrog` INTEGER, `fumigate` INTEGER, `batteriesReplaced` INTEGER, `refill` INTEGER, `serverId` INTEGER)");
        // This is the only table with NOT NULL columns (id, productType, rank, companyId and
        // clientId), so inserting a row with any of them null fails. The notNull flags in
        // validateMigration must match these clauses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductModel` (`id` INTEGER NOT NULL, `description` TEXT, `shortDescription` TEXT, `deleted` INTEGER, `productType` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // No foreign key is declared here, so SQLite checks no link between these id columns and
        // any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadedDataSpecieModel` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `SpecieId` INTEGER, `Quantity` INTEGER, `UploadedDataLocalId` INTEGER, `UploadedDataServerId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitModel` (`id` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
        // The key is unit rather than a generated id, so no two rows can share a unit value. A
        // second insert with the same unit collides, and the outcome depends on the conflict
        // strategy of the DAO method doing the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnscannedModel` (`dateuploaded` TEXT, `unit` INTEGER, PRIMARY KEY(`unit`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentModel` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `Descr` TEXT, `Content` TEXT)");
        // room_master_table is not an entity table; it holds one row at id 42 that carries the
        // schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42 even when the table already had one.
        // The hash literal must equal the last argument passed to RoomOpenHelper below, so the two
        // change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cff7d54ba526d996116100c9ba5b358a\")");
      }

      // Drops the nine entity tables but leaves room_master_table in place. The following
      // createAllTables overwrites its hash row through INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadedDataModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadedDataSpecieModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UnscannedModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentModel`");
      }

      // Runs after createAllTables on a new file and gives each registered callback its onCreate
      // in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null check skips the loop when no callback list was supplied in the configuration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base-class field that the rest of the database reads.
        // It is set before the tracker is initialized and before user callbacks run, so both
        // already see a live connection.
        mDatabase = _db;
        // Readies the invalidation tracker on this connection before the user callbacks run, so
        // writes those callbacks make can already be tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations have run. For each table it builds the expected TableInfo, reads
      // the live one and compares them, throwing IllegalStateException at the first table that
      // differs, so the app stops at open instead of running on a wrong schema. Tables are checked
      // in the same order as in createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserModel = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, type affinity, notNull and primary-key position. A
        // position of 1 marks the single key column and 0 marks a non-key column. Adding a field
        // to a table means adding it both here and in createAllTables.
        _columnsUserModel.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1));
        _columnsUserModel.put("IdNumber", new TableInfo.Column("IdNumber", "TEXT", false, 0));
        _columnsUserModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsUserModel.put("Initials", new TableInfo.Column("Initials", "TEXT", false, 0));
        _columnsUserModel.put("Company", new TableInfo.Column("Company", "INTEGER", false, 0));
        _columnsUserModel.put("ContactInformation", new TableInfo.Column("ContactInformation", "INTEGER", false, 0));
        _columnsUserModel.put("Token", new TableInfo.Column("Token", "TEXT", false, 0));
        // Empty sets mean no foreign keys are expected, so a foreign key added by a migration
        // makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserModel = new TableInfo("UserModel", _columnsUserModel, _foreignKeysUserModel, _indicesUserModel);
        // Reads the table as it actually exists in the file after migration. A missing table
        // yields info with no columns, which never equals the expected info.
        final TableInfo _existingUserModel = TableInfo.read(_db, "UserModel");
        if (! _infoUserModel.equals(_existingUserModel)) {
          // The message prints both the expected and the found table info, so the differing
          // columns can be read straight from the exception.
          throw new IllegalStateException("Migration didn't properly handle UserModel(tech.telsalor.qualitycare.models.UserModel).\n"
                  + " Expected:\n" + _infoUserModel + "\n"
                  + " Found:\n" + _existingUserModel);
        }
        // ServiceModel expects three nullable columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsServiceModel = new HashMap<String, TableInfo.Column>(3);
        _columnsServiceModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsServiceModel.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0));
        _columnsServiceModel.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceModel = new TableInfo("ServiceModel", _columnsServiceModel, _foreignKeysServiceModel, _indicesServiceModel);
        final TableInfo _existingServiceModel = TableInfo.read(_db, "ServiceModel");
        if (! _infoServiceModel.equals(_existingServiceModel)) {
          throw new IllegalStateException("Migration didn't properly handle ServiceModel(tech.telsalor.qualitycare.models.ServiceModel).\n"
                  + " Expected:\n" + _infoServiceModel + "\n"
                  + " Found:\n" + _existingServiceModel);
        }
        final HashMap<String, TableInfo.Column> _columnsClientModel = new HashMap<String, TableInfo.Column>(3);
        _columnsClientModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsClientModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsClientModel.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientModel = new TableInfo("ClientModel", _columnsClientModel, _foreignKeysClientModel, _indicesClientModel);
        final TableInfo _existingClientModel = TableInfo.read(_db, "ClientModel");
        if (! _infoClientModel.equals(_existingClientModel)) {
          throw new IllegalStateException("Migration didn't properly handle ClientModel(tech.telsalor.qualitycare.models.ClientModel).\n"
                  + " Expected:\n" + _infoClientModel + "\n"
                  + " Found:\n" + _existingClientModel);
        }
        // Thirty-eight columns are expected. A mismatch in any one column's name, type,
        // nullability or key position fails the whole table.
        final HashMap<String, TableInfo.Column> _columnsUploadedDataModel = new HashMap<String, TableInfo.Column>(38);
        // AUTOINCREMENT is not among the properties TableInfo compares, so Id is described only as
        // a nullable INTEGER at key position 1.
        _columnsUploadedDataModel.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1));
        _columnsUploadedDataModel.put("Barcode", new TableInfo.Column("Barcode", "TEXT", false, 0));
        _columnsUploadedDataModel.put("DateUploaded", new TableInfo.Column("DateUploaded", "TEXT", false, 0));
        _columnsUploadedDataModel.put("TimeUploaded", new TableInfo.Column("TimeUploaded", "TEXT", false, 0));
        _columnsUploadedDataModel.put("Activity", new TableInfo.Column("Activity", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("Broken", new TableInfo.Column("Broken", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("Waxunits", new TableInfo.Column("Waxunits", "TEXT", false, 0));
        _columnsUploadedDataModel.put("Glueboards", new TableInfo.Column("Glueboards", "TEXT", false, 0));
        _columnsUploadedDataModel.put("Tubes", new TableInfo.Column("Tubes", "TEXT", false, 0));
        _columnsUploadedDataModel.put("Quantity", new TableInfo.Column("Quantity", "TEXT", false, 0));
        _columnsUploadedDataModel.put("Reset", new TableInfo.Column("Reset", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("Action", new TableInfo.Column("Action", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("PhermoneReplace", new TableInfo.Column("PhermoneReplace", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("GlueboardReplace", new TableInfo.Column("GlueboardReplace", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("LureReplace", new TableInfo.Column("LureReplace", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("Notes", new TableInfo.Column("Notes", "TEXT", false, 0));
        _columnsUploadedDataModel.put("ProductId", new TableInfo.Column("ProductId", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("Clean", new TableInfo.Column("Clean", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("Emptied", new TableInfo.Column("Emptied", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("Serviced", new TableInfo.Column("Serviced", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("ReplacementType", new TableInfo.Column("ReplacementType", "TEXT", false, 0));
        _columnsUploadedDataModel.put("Batteries", new TableInfo.Column("Batteries", "TEXT", false, 0));
        _columnsUploadedDataModel.put("ServiceType", new TableInfo.Column("ServiceType", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("HoseIntact", new TableInfo.Column("HoseIntact", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("HoseleakFree", new TableInfo.Column("HoseleakFree", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("SealsIntact", new TableInfo.Column("SealsIntact", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("PressureGood", new TableInfo.Column("PressureGood", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("ChargeIndicated", new TableInfo.Column("ChargeIndicated", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("uploadedToServer", new TableInfo.Column("uploadedToServer", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("spray", new TableInfo.Column("spray", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("gel", new TableInfo.Column("gel", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("gas", new TableInfo.Column("gas", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("bait", new TableInfo.Column("bait", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("hotfrog", new TableInfo.Column("hotfrog", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("fumigate", new TableInfo.Column("fumigate", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("batteriesReplaced", new TableInfo.Column("batteriesReplaced", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("refill", new TableInfo.Column("refill", "INTEGER", false, 0));
        _columnsUploadedDataModel.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadedDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadedDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadedDataModel = new TableInfo("UploadedDataModel", _columnsUploadedDataModel, _foreignKeysUploadedDataModel, _indicesUploadedDataModel);
        final TableInfo _existingUploadedDataModel = TableInfo.read(_db, "UploadedDataModel");
        if (! _infoUploadedDataModel.equals(_existingUploadedDataModel)) {
          throw new IllegalStateException("Migration didn't properly handle UploadedDataModel(tech.telsalor.qualitycare.models.UploadedDataModel).\n"
                  + " Expected:\n" + _infoUploadedDataModel + "\n"
                  + " Found:\n" + _existingUploadedDataModel);
        }
        final HashMap<String, TableInfo.Column> _columnsProductModel = new HashMap<String, TableInfo.Column>(8);
        // This table alone passes true for notNull: on id, productType, rank, companyId and
        // clientId, matching the NOT NULL clauses in createAllTables.
        _columnsProductModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProductModel.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProductModel.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0));
        _columnsProductModel.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0));
        _columnsProductModel.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0));
        _columnsProductModel.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsProductModel.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0));
        _columnsProductModel.put("clientId", new TableInfo.Column("clientId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductModel = new TableInfo("ProductModel", _columnsProductModel, _foreignKeysProductModel, _indicesProductModel);
        final TableInfo _existingProductModel = TableInfo.read(_db, "ProductModel");
        if (! _infoProductModel.equals(_existingProductModel)) {
          throw new IllegalStateException("Migration didn't properly handle ProductModel(tech.telsalor.qualitycare.models.ProductModel).\n"
                  + " Expected:\n" + _infoProductModel + "\n"
                  + " Found:\n" + _existingProductModel);
        }
        // The two UploadedData id columns are checked only as nullable INTEGERs; no link to
        // another table is expected.
        final HashMap<String, TableInfo.Column> _columnsUploadedDataSpecieModel = new HashMap<String, TableInfo.Column>(5);
        _columnsUploadedDataSpecieModel.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1));
        _columnsUploadedDataSpecieModel.put("SpecieId", new TableInfo.Column("SpecieId", "INTEGER", false, 0));
        _columnsUploadedDataSpecieModel.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", false, 0));
        _columnsUploadedDataSpecieModel.put("UploadedDataLocalId", new TableInfo.Column("UploadedDataLocalId", "INTEGER", false, 0));
        _columnsUploadedDataSpecieModel.put("UploadedDataServerId", new TableInfo.Column("UploadedDataServerId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadedDataSpecieModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadedDataSpecieModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadedDataSpecieModel = new TableInfo("UploadedDataSpecieModel", _columnsUploadedDataSpecieModel, _foreignKeysUploadedDataSpecieModel, _indicesUploadedDataSpecieModel);
        final TableInfo _existingUploadedDataSpecieModel = TableInfo.read(_db, "UploadedDataSpecieModel");
        if (! _infoUploadedDataSpecieModel.equals(_existingUploadedDataSpecieModel)) {
          throw new IllegalStateException("Migration didn't properly handle UploadedDataSpecieModel(tech.telsalor.qualitycare.models.UploadedDataSpecieModel).\n"
                  + " Expected:\n" + _infoUploadedDataSpecieModel + "\n"
                  + " Found:\n" + _existingUploadedDataSpecieModel);
        }
        // UnitModel expects exactly two columns. A migration that leaves an extra column also
        // fails, because the column maps are compared as a whole.
        final HashMap<String, TableInfo.Column> _columnsUnitModel = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsUnitModel.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitModel = new TableInfo("UnitModel", _columnsUnitModel, _foreignKeysUnitModel, _indicesUnitModel);
        final TableInfo _existingUnitModel = TableInfo.read(_db, "UnitModel");
        if (! _infoUnitModel.equals(_existingUnitModel)) {
          throw new IllegalStateException("Migration didn't properly handle UnitModel(tech.telsalor.qualitycare.models.UnitModel).\n"
                  + " Expected:\n" + _infoUnitModel + "\n"
                  + " Found:\n" + _existingUnitModel);
        }
        final HashMap<String, TableInfo.Column> _columnsUnscannedModel = new HashMap<String, TableInfo.Column>(2);
        _columnsUnscannedModel.put("dateuploaded", new TableInfo.Column("dateuploaded", "TEXT", false, 0));
        // Key position 1 is on unit, the second column, matching PRIMARY KEY(`unit`); dateuploaded
        // has position 0 and is not part of the key.
        _columnsUnscannedModel.put("unit", new TableInfo.Column("unit", "INTEGER", false, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnscannedModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnscannedModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnscannedModel = new TableInfo("UnscannedModel", _columnsUnscannedModel, _foreignKeysUnscannedModel, _indicesUnscannedModel);
        final TableInfo _existingUnscannedModel = TableInfo.read(_db, "UnscannedModel");
        if (! _infoUnscannedModel.equals(_existingUnscannedModel)) {
          throw new IllegalStateException("Migration didn't properly handle UnscannedModel(tech.telsalor.qualitycare.models.UnscannedModel).\n"
                  + " Expected:\n" + _infoUnscannedModel + "\n"
                  + " Found:\n" + _existingUnscannedModel);
        }
        // CommentModel is the last table checked. Returning normally from this method means every
        // table matched.
        final HashMap<String, TableInfo.Column> _columnsCommentModel = new HashMap<String, TableInfo.Column>(3);
        _columnsCommentModel.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1));
        _columnsCommentModel.put("Descr", new TableInfo.Column("Descr", "TEXT", false, 0));
        _columnsCommentModel.put("Content", new TableInfo.Column("Content", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentModel = new TableInfo("CommentModel", _columnsCommentModel, _foreignKeysCommentModel, _indicesCommentModel);
        final TableInfo _existingCommentModel = TableInfo.read(_db, "CommentModel");
        if (! _infoCommentModel.equals(_existingCommentModel)) {
          throw new IllegalStateException("Migration didn't properly handle CommentModel(tech.telsalor.qualitycare.models.CommentModel).\n"
                  + " Expected:\n" + _infoCommentModel + "\n"
                  + " Found:\n" + _existingCommentModel);
        }
      }
    }, "cff7d54ba526d996116100c9ba5b358a");
    // Builds the SQLite configuration from Room's own: the context and file name come from the
    // configuration, and the RoomOpenHelper above becomes the callback, so create, upgrade and
    // open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration builds the actual helper, which opens the file
    // only when a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These are the nine entity tables whose writes the tracker watches. A table left out here
    // would not notify observers of its changes, so this list must follow createAllTables.
    return new InvalidationTracker(this, "UserModel","ServiceModel","ClientModel","UploadedDataModel","ProductModel","UploadedDataSpecieModel","UnitModel","UnscannedModel","CommentModel");
  }

  /**
   * Uses double-checked locking. The unsynchronized read serves every call after the first, and
   * the second null check inside the lock stops two threads that both saw null from each building
   * an instance.
   */
  @Override
  public DaoAccess daoAccess() {
    if (_daoAccess != null) {
      return _daoAccess;
    } else {
      // Locks on this database object, which all eight getters share, so first calls to different
      // DAOs wait for one another briefly.
      synchronized(this) {
        if(_daoAccess == null) {
          // The implementation receives this database and runs its statements through it.
          _daoAccess = new DaoAccess_Impl(this);
        }
        return _daoAccess;
      }
    }
  }

  /**
   * Returns the one ServicesDao for this database, built under the shared lock on the first call.
   */
  @Override
  public ServicesDao servicesDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  /**
   * Same lazy pattern for ClientDao: after the first call, the volatile read alone returns the
   * cached instance.
   */
  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  /**
   * Returns the single UploadedDataDao, created on first use.
   */
  @Override
  public UploadedDataDao uploadedDataDao() {
    if (_uploadedDataDao != null) {
      return _uploadedDataDao;
    } else {
      synchronized(this) {
        if(_uploadedDataDao == null) {
          _uploadedDataDao = new UploadedDataDao_Impl(this);
        }
        return _uploadedDataDao;
      }
    }
  }

  /**
   * Returns the single ProductDao, created on first use under the shared lock.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Returns the single UnitDao, created on first use.
   */
  @Override
  public UnitDao unitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  /**
   * Returns the single UnscannedDao, created on first use.
   */
  @Override
  public UnscannedDao unscannedDao() {
    if (_unscannedDao != null) {
      return _unscannedDao;
    } else {
      synchronized(this) {
        if(_unscannedDao == null) {
          _unscannedDao = new UnscannedDao_Impl(this);
        }
        return _unscannedDao;
      }
    }
  }

  /**
   * Returns the single CommentDao; this is the last of the eight lazily cached DAOs.
   */
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }
}
