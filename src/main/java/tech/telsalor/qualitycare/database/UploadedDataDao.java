/*
 * Room data access for locally stored unit records and their species rows. It covers inserts,
 * updates, deletes keyed on the upload flag, reads of every row or only pending ones, a per-date
 * summary of counts, and the newest record.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tech.telsalor.qualitycare.models.SummaryModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;

/**
 * The records collected per scanned unit and their species rows.
 */
@Dao
public interface UploadedDataDao {

    @Insert
    void insert(UploadedDataModel usageModel);

    @Insert
    void insertSpecies(List<UploadedDataSpecieModel> speciesModels);

    @Update
    void updateUploadedData(UploadedDataModel model);

    @Query("DELETE FROM UploadedDataModel")
    void deleteUploadedData();

    /**
     * Deletes only the rows whose flag equals the argument; for example, true clears the records
     * already sent.
     */
    @Query("DELETE FROM UploadedDataModel WHERE uploadedToServer = :uploaded")
    void deleteUploadedData(Boolean uploaded);

    /**
     * Room stores the Boolean flag as an integer, so 1 and 0 here mean true and false.
     */
    @Query("UPDATE UploadedDataModel set uploadedToServer = 1")
    void testUploadedAll();

    @Query("UPDATE UploadedDataModel set uploadedToServer = 0")
    void testUnUploadedAll();

    @Query("SELECT * FROM UploadedDataModel")
    List<UploadedDataModel> getUploadedData();

    @Query("SELECT * FROM UploadedDataModel WHERE uploadedToServer = 0")
    List<UploadedDataModel> getUnUploadedData();

    @Query("SELECT * FROM UploadedDataSpecieModel")
    List<UploadedDataSpecieModel> getUploadedDataSpecies();

    @Query("SELECT * FROM UploadedDataSpecieModel where UploadedDataLocalId = :localId")
    List<UploadedDataSpecieModel> getUploadedDataSpeciesForData(Integer localId);

    /**
     * COALESCE turns a null count into '0' before the integer cast, so a record with no wax units
     * adds 0. When no row has the date, SQLite's sum yields NULL for each column.
     */
    @Query("SELECT sum(cast(COALESCE(waxunits,'0') as integer)) as waxblocks,sum(cast(COALESCE(glueboards,'0') as integer)) as glueboards,sum(cast(COALESCE(tubes,'0') as integer)) as tubes FROM UploadedDataModel where dateuploaded = :date")
    SummaryModel getSummary(String date);

    /**
     * Room returns the first row of the result, which is the highest id, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM UploadedDataModel order by id desc")
    UploadedDataModel getLatestUploadedData();

    @Query("SELECT COUNT(id) FROM UploadedDataModel where uploadedToServer = 0")
    Integer getUnUploadedCount();
}
