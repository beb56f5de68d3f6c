/*
 * Stores UnscannedModel rows through the unscanned DAO and fetches a client's unscanned units of
 * one unit type from the REST service.
 */
package tech.telsalor.qualitycare.Repositories;

import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.UnitModel;
import tech.telsalor.qualitycare.models.UnscannedModel;
import tech.telsalor.qualitycare.models.UserModel;

public class UnscannedRepository implements ModelRepository<UnscannedModel> {

    private QcDb db;

    public UnscannedRepository (Context context) {
        this.db = QcDb.getQcDatabase(context);
    }

    public void save(UnscannedModel model) {
        db.unscannedDao().insertUnscanned(model);
    }

    /**
     * Wipes the unscanned table before inserting, so it reflects only this list.
     */
    public void clearAndInsertAll(List<UnscannedModel> unscanned) {
        db.unscannedDao().deleteAll();
        db.unscannedDao().insertAll(unscanned);
    }

    public void update(UnscannedModel model) {
        db.unscannedDao().updateUnscanned(model);
    }

    public void delete(UnscannedModel model) {
        db.unscannedDao().deleteUnscanned(model);
    }

    public UnscannedModel findById (Integer id) {
        return db.unscannedDao().getUnit(id);
    }

    public List<UnscannedModel> getAll() {
        return db.unscannedDao().getAllUnscanned();
    }

    /**
     * The server reply is a list of UnitModel, not UnscannedModel, so a caller must convert the
     * results before storing them here. type is sent as the unit_type query value, giving
     * clients/7/unscanned?unit_type=2 for client 7 and type 2.
     */
    public void getFromApi (Integer clientId, Integer type, Callback<List<UnitModel>> callback){
        UserModel user = db.daoAccess().getUser();

        Call<List<UnitModel>> call = APIHelper.service.getUnscanned(clientId, type, user.Token);

        call.enqueue(callback);
    }

}
