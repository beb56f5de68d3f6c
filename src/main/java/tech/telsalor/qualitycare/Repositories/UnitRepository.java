/*
 * Keeps unit rows in the local database through the unit DAO and fetches a client's unit types
 * from the REST service, which Retrofit delivers to the caller's callback.
 */
package tech.telsalor.qualitycare.Repositories;

import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.UnitModel;
import tech.telsalor.qualitycare.models.UserModel;

public class UnitRepository implements ModelRepository<UnitModel> {

    private QcDb db;

    public UnitRepository (Context context) {
        this.db = QcDb.getQcDatabase(context);
    }

    public void save(UnitModel model) {
        db.unitDao().insertUnit(model);
    }

    /**
     * Deletes all stored units first, so the table ends up matching the given list instead of
     * keeping old entries.
     */
    public void clearAndInsertAll(List<UnitModel> units) {
        db.unitDao().deleteAll();
        db.unitDao().insertAll(units);
    }

    public void update(UnitModel model) {
        db.unitDao().updateUnit(model);
    }

    public void delete(UnitModel model) {
        db.unitDao().deleteUnit(model);
    }

    public UnitModel findById (Integer id) {
        return db.unitDao().getUnit(id);
    }

    public List<UnitModel> getAll() {
        return db.unitDao().getAllTypes();
    }


    /**
     * clientId fills the id in clients/{id}/unittypes; a stored user must exist, since its token
     * is read without a null check.
     */
    public void getFromApi (Integer clientId, Callback<List<UnitModel>> callback){
        UserModel user = db.daoAccess().getUser();

        Call<List<UnitModel>> call = APIHelper.service.getUnitTypes(clientId, user.Token);

        call.enqueue(callback);
    }
}
