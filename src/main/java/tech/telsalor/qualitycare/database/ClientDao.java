/*
 * Declares the Room operations on the clientmodel table: inserting one client or a list, reading
 * one by id, every row or those of one company, updating or deleting a row matched on its id, and
 * clearing the table.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tech.telsalor.qualitycare.models.ClientModel;

@Dao
public interface ClientDao {

    @Insert
    void insertClient(ClientModel client);

    @Insert
    void insertAll(List<ClientModel> clients);

    /**
     * Yields null when no row has this id. LIMIT 1 keeps only the first matching row.
     */
    @Query("SELECT * FROM clientmodel where id = :id LIMIT 1")
    ClientModel getClient(Integer id);

    @Query("SELECT * FROM clientmodel")
    List<ClientModel> getAllClients();

    @Query("SELECT * FROM clientmodel where companyId = :companyId")
    List<ClientModel> getAllClientsForCompany(Integer companyId);

    @Update
    void updateClient(ClientModel client);

    @Delete
    void deleteClient(ClientModel client);

    @Query("DELETE FROM clientmodel")
    void deleteAll();
}
