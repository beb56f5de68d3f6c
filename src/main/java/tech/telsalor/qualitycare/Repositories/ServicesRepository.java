/*
 * Reads and writes ServiceModel rows through the services DAO, and picks out the service still in
 * progress for a given id.
 */
package tech.telsalor.qualitycare.Repositories;

import android.content.Context;

import java.util.List;

import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.ServiceModel;

public class ServicesRepository implements ModelRepository<ServiceModel> {
    private QcDb database;

    public ServicesRepository (Context context) {
        database = QcDb.getQcDatabase(context);
    }

    @Override
    public void save(ServiceModel model) {
        database.servicesDao().insertService(model);
    }

    @Override
    public void update(ServiceModel model) {
        database.servicesDao().updateService(model);
    }

    @Override
    public void delete(ServiceModel model) {
        database.servicesDao().deleteService(model);
    }

    @Override
    public ServiceModel findById(Integer id) {
        return database.servicesDao().getService(id);
    }

    @Override
    public List<ServiceModel> getAll() {
        return null;
    }

    /**
     * Returns the DAO's current service only while it exists and its completed flag is false. A
     * completed service, or no service at all, yields null, so a non-null result always means
     * unfinished work.
     */
    public ServiceModel getActiveService (int id){
        ServiceModel model = database.servicesDao().getCurrentService(id);

        if (model != null && !model.completed){
            return model;
        }

        return null;
    }

}
