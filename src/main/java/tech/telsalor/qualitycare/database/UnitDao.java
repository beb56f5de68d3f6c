/*
 * Declares the Room operations on UnitModel rows: single and bulk insert, lookup by id, listing,
 * update, delete and clearing the table.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tech.telsalor.qualitycare.models.UnitModel;

/**
 * The unit types of the current client.
 */
@Dao
public interface UnitDao {

    @Insert
    void insertUnit(UnitModel unit);

    @Insert
    void insertAll(List<UnitModel> units);

    /**
     * Returns null when no row has this id, and also when id is null, because id = NULL never
     * matches.
     */
    @Query("SELECT * FROM unitmodel where id = :id LIMIT 1")
    UnitModel getUnit(Integer id);

    @Query("SELECT * FROM unitmodel")
    List<UnitModel> getAllTypes();

    @Update
    void updateUnit(UnitModel unit);

    @Delete
    void deleteUnit(UnitModel unit);

    @Query("DELETE FROM unitmodel")
    void deleteAll();
}
