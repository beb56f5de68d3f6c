/*
 * Manages the locally stored user records through the DAO reached by daoAccess, the same DAO the
 * other repositories use to read the token for their REST calls.
 */
package tech.telsalor.qualitycare.Repositories;

import android.content.Context;

import java.util.List;

import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.UserModel;

public class UserRepository implements ModelRepository<UserModel> {
    private QcDb database;

    public UserRepository (Context context) {
        database = QcDb.getQcDatabase(context);
    }

    public void save(UserModel model) {
        database.daoAccess().insertUser(model);
    }

    public void update(UserModel model) {

    }

    public void delete(UserModel model) {
        database.daoAccess().deleteUser(model);
    }

    public UserModel findById (Integer id) {
        return null;
    }


    /**
     * Returns the single user that the DAO's getUser gives back, the same record the API calls
     * take their token from.
     */
    public UserModel getActive() {
        return database.daoAccess().getUser();
    }

    public void clearUserData() {
        database.daoAccess().deleteUsers();
    }

    public List<UserModel> getAll() {
        return database.daoAccess().getUsers();
    }
}
