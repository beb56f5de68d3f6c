/*
 * Declares the Room database over nine entity tables at schema version 4, with eight abstract DAO
 * getters that Room fills in. The single instance lives in a static field that getQcDatabase
 * builds on first use, so callers reach every DAO through that method. clearAllTables empties each
 * of the nine tables inside one transaction.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import tech.telsalor.qualitycare.models.ClientModel;
import tech.telsalor.qualitycare.models.CommentModel;
import tech.telsalor.qualitycare.models.ProductModel;
import tech.telsalor.qualitycare.models.ServiceModel;
import tech.telsalor.qualitycare.models.UnitModel;
import tech.telsalor.qualitycare.models.UnscannedModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;
import tech.telsalor.qualitycare.models.UserModel;

/**
 * The app's Room database. QcDb_Impl holds its schema; one instance is shared by every caller,
 * and the screens query it on the main thread.
 */
@Database(entities = {UserModel.class, ServiceModel.class, ClientModel.class, UploadedDataModel.class,
        ProductModel.class, UploadedDataSpecieModel.class, UnitModel.class, UnscannedModel.class,
        CommentModel.class}, version = 4)
public abstract class QcDb extends RoomDatabase {

    // Assigned only inside the synchronized getQcDatabase and never reset here, so every later
    // caller receives the same object.
    private static QcDb INSTANCE;

    public abstract DaoAccess daoAccess();

    public abstract ServicesDao servicesDao();

    public abstract ClientDao clientDao();

    public abstract UploadedDataDao uploadedDataDao();

    public abstract ProductDao productDao();

    public abstract UnitDao unitDao();

    public abstract UnscannedDao unscannedDao();

    public abstract CommentDao commentDao();

    /**
     * Builds the database on the first call; later calls return it whatever context they pass,
     * null included.
     */
    public static synchronized QcDb getQcDatabase(Context context) {
        if (INSTANCE == null) {
            // Passing the application context means the shared instance does not keep whatever
            // Activity was handed in. allowMainThreadQueries stops Room from throwing when a query
            // runs on the main thread.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), QcDb.class, "qc_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // These names must match the entity tables, which Room names after the entity classes
            // by default. An entity added to @Database must also be added here, or its rows
            // survive the clear.
            for (String table : new String[]{"UserModel", "ServiceModel", "ClientModel", "UploadedDataModel",
                    "ProductModel", "UploadedDataSpecieModel", "UnitModel", "UnscannedModel", "CommentModel"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // If any DELETE throws, this step is skipped and endTransaction rolls back every
            // table.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
