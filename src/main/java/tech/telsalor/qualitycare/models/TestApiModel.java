/*
 * Response holding one status string, read from the JSON key "status".
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

public class TestApiModel {

    @SerializedName("status")
    public String Status;

}
