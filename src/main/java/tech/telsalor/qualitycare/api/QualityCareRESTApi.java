/*
 * Declares the REST endpoints as a Retrofit interface. APIHelper.service implements it, and the
 * repositories build Call objects from it and enqueue them. Every method except Login sends an
 * Authorization header whose value is passed through unchanged. Request and response bodies are
 * converted to and from JSON by the Gson converter that APIHelper registers.
 */
package tech.telsalor.qualitycare.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tech.telsalor.qualitycare.models.AuthResultModel;
import tech.telsalor.qualitycare.models.BackupResultModel;
import tech.telsalor.qualitycare.models.ClientModel;
import tech.telsalor.qualitycare.models.LoginModel;
import tech.telsalor.qualitycare.models.ProductResultModel;
import tech.telsalor.qualitycare.models.UnitCommentModel;
import tech.telsalor.qualitycare.models.UnitModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataResultModel;
import tech.telsalor.qualitycare.models.UploadedDataUploadModel;

public interface QualityCareRESTApi {
    /**
     * reference becomes a path segment, giving units/type/ABC for "ABC"; Retrofit URL-encodes it.
     */
    @GET("units/type/{reference}")
    Call<Integer> getUnitType(@Path("reference") String reference, @Header("Authorization") String bearer);

    @GET("clients/{id}/unittypes")
    Call<List<UnitModel>> getUnitTypes(@Path("id") int id, @Header("Authorization") String token);

    @GET("clients/{client_id}/unscanned")
    Call<List<UnitModel>> getUnscanned(@Path("client_id") int client_id, @Query("unit_type") int unitTypeId, @Header("Authorization") String token);

    @GET("users/{user_id}/clients")
    Call<List<ClientModel>> getClients(@Path("user_id") int user_id, @Header("Authorization") String token);
    @GET("users/{user_id}/products")
    Call<ProductResultModel> getProducts (@Path("user_id") int user_id, @Query("version") int version, @Header("Authorization") String token);
    /**
     * This is the only call without an Authorization header; the LoginModel is sent as the JSON
     * body.
     */
    @POST("users/auth")
    Call<AuthResultModel> Login (@Body LoginModel model);
    @POST("upload/unit")
    Call<UploadedDataResultModel> UploadData(@Body UploadedDataUploadModel uploadedData, @Header("Authorization") String bearer);
    /**
     * Sends the whole list of uploaded entries as one JSON array body.
     */
    @POST("upload/backup")
    Call<BackupResultModel> BackupData(@Body List<UploadedDataModel> uploadedData, @Header("Authorization") String bearer);
    @POST("upload/comment")
    Call<Integer> UploadComment(@Body UnitCommentModel comment, @Header("Authorization") String bearer);
}
