package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

/**
 * A client of the user's company. Spinners show it by name.
 */
public class ClientModel {

    public Integer id;
    public String name;
    @SerializedName("company")
    public Integer companyId;

    @Override
    public String toString() {
        return name;
    }
}
