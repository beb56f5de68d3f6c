/*
 * One species and its count for an uploaded record; only SpecieId and Quantity are renamed for
 * JSON.
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

import tech.telsalor.qualitycare.enums.SpecieEnum;

public class UploadedDataSpecieModel {
    public Integer Id;

    public Integer UploadedDataServerId;
    public Integer UploadedDataLocalId;
    @SerializedName("specie")
    public Integer SpecieId;
    @SerializedName("quantity")
    public Integer Quantity;

    /**
     * SpeciesDialog sets this together with Quantity and compares it by identity against the unit
     * type's species.
     */
    public SpecieEnum SpecieEn;
}
