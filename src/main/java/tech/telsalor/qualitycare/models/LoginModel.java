/*
 * Login request body, written by Gson with the keys "id_number" and "password".
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

public class LoginModel{
    @SerializedName("id_number")
    public String IdNumber;
    @SerializedName("password")
    public String Password;
}
