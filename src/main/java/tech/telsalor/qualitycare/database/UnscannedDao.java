/*
 * Declares the Room operations on UnscannedModel rows: single and bulk insert, lookup, listing,
 * update, delete and clearing the table.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tech.telsalor.qualitycare.models.UnscannedModel;

/**
 * Rows are keyed by unit, so getUnit looks one up by its unit id.
 */
@Dao
public interface UnscannedDao {

    @Insert
    void insertUnscanned(UnscannedModel unscanned);

    @Insert
    void insertAll(List<UnscannedModel> unscanned);

    /**
     * Returns null when no row has this unit, and also when unit is null, since unit = NULL never
     * matches.
     */
    @Query("SELECT * FROM unscannedmodel where unit = :unit LIMIT 1")
    UnscannedModel getUnit(Integer unit);

    /**
     * An empty table yields an empty list.
     */
    @Query("SELECT * FROM unscannedmodel")
    List<UnscannedModel> getAllUnscanned();

    @Update
    void updateUnscanned(UnscannedModel unscanned);

    @Delete
    void deleteUnscanned(UnscannedModel unscanned);

    @Query("DELETE FROM unscannedmodel")
    void deleteAll();
}
