/*
 * Service record for a client with a completion flag; the constructors cover new services, which
 * start not completed when no flag is given, and existing ones that carry an id.
 */
package tech.telsalor.qualitycare.models;

public class ServiceModel {

    public ServiceModel(Integer clientId, Boolean completed) {
        this.clientId = clientId;
        this.completed = completed;
    }

    /**
     * Leaves id null and sets completed to false.
     */
    public ServiceModel(Integer clientId) {
        this.clientId = clientId;
        this.completed = false;
    }

    public ServiceModel(Integer id, Integer clientId, Boolean completed) {
        this.id = id;
        this.clientId = clientId;
        this.completed = completed;
    }

    public Integer id;
    public Integer clientId;
    public Boolean completed;
}
