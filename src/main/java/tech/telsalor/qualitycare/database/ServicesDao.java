/*
 * Room DAO for service rows: insert, update, delete and delete-all, plus lookups by id or by
 * client for an uncompleted row.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import tech.telsalor.qualitycare.models.ServiceModel;

@Dao
public interface ServicesDao {

    @Insert
    void insertService(ServiceModel service);

    /**
     * With several matching rows Room returns the first one; with none, it returns null.
     */
    @Query("SELECT * FROM servicemodel where clientId = :id and completed = 0")
    ServiceModel getCurrentService(int id);

    @Query("SELECT * FROM servicemodel where id = :id LIMIT 1")
    ServiceModel getService(Integer id);

    @Update
    public void updateService(ServiceModel service);

    @Delete
    public void deleteService(ServiceModel service);

    @Query("DELETE FROM servicemodel")
    public void deleteAll();
}
