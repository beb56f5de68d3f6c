/*
 * Gson-mapped product record; several fields are renamed from their JSON keys, such as
 * "producttypeid" to productType, and the rest keep their own names.
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

public class ProductModel {
    public int id;
    public String description;
    @SerializedName("shortdescr")
    public String shortDescription;
    @SerializedName("producttypeid")
    public int productType;
    public int rank;
    @SerializedName("company")
    public int companyId;
    @SerializedName("client")
    public int clientId;
    /**
     * Boxed, so it stays null when the key is absent, while the int fields stay 0.
     */
    public Boolean deleted;
}
