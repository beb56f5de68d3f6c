/*
 * Gives callers one place to store, replace, look up and delete client rows in the local QcDb
 * database, and to start a network fetch of a user's clients. Local calls go straight to the
 * client DAO. getFromApi reads the stored user's token through the user DAO and hands the request
 * to Retrofit, which returns the list through the caller's callback.
 */
package tech.telsalor.qualitycare.Repositories;

import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.ClientModel;
import tech.telsalor.qualitycare.models.UserModel;

public class ClientRepository implements ModelRepository<ClientModel> {
    private QcDb database;

    public ClientRepository (Context context) {
        this.database = QcDb.getQcDatabase(context);
    }

    public void save(ClientModel model) {
        database.clientDao().insertClient(model);
    }

    /**
     * Clears the table before inserting, so clients missing from the new list do not remain.
     */
    public void clearAndInsertAll(List<ClientModel> clients) {
        database.clientDao().deleteAll();
        database.clientDao().insertAll(clients);
    }

    public void update(ClientModel model) {
        database.clientDao().updateClient(model);
    }

    public void delete(ClientModel model) {
        database.clientDao().deleteClient(model);
    }

    public ClientModel findById (Integer id) {
        return database.clientDao().getClient(id);
    }

    public List<ClientModel> getAll() {
        return database.clientDao().getAllClients();
    }

    public List<ClientModel> getAllForCompany (Integer id){
        return database.clientDao().getAllClientsForCompany(id);
    }

    public void getFromApi (Integer userId, Callback<List<ClientModel>> callback){
        // The stored user is dereferenced without a check, so if no user is saved this throws
        // before any request is sent.
        UserModel user = database.daoAccess().getUser();

        Call<List<ClientModel>> call = APIHelper.service.getClients(userId, user.Token);

        call.enqueue(callback);
    }
}
