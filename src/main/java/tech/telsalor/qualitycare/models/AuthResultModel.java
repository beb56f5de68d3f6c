/*
 * Gson-mapped authentication response: the token under "token" and the user record under "user".
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

public class AuthResultModel {

    @SerializedName("token")
    public String Token;
    @SerializedName("user")
    public UserModel User;
}
