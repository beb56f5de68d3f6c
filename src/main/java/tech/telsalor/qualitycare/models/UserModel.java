/*
 * User profile that Gson maps from keys such as "id_number" and "contact_information".
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("initials")
    public String Initials;
    @SerializedName("name")
    public String Name;
    @SerializedName("id_number")
    public String IdNumber;
    @SerializedName("company")
    public Integer Company;
    @SerializedName("id")
    public Integer Id;
    @SerializedName("contact_information")
    public Integer ContactInformation;

    /**
     * Has no annotation, so Gson uses the field name "Token" as its key.
     */
    public String Token;
}
