/*
 * One unit's service record as Gson writes it to the server or reads it back; most fields map to
 * lower-case JSON keys through SerializedName. Counts such as Glueboards, Tubes and Quantity are
 * carried as strings, and the Boolean flags are boxed so that an absent key stays null, distinct
 * from false.
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

public class UploadedDataModel {

    @SerializedName("glueboards")
    public String Glueboards;
    @SerializedName("waxunits")
    public String Waxunits;
    @SerializedName("batteries")
    public String Batteries;
    @SerializedName("servicetype")
    public Integer ServiceType;
    @SerializedName("tubes")
    public String Tubes;
    @SerializedName("lurereplace")
    public Boolean LureReplace;
    @SerializedName("phermonereplace")
    public Boolean PhermoneReplace;
    @SerializedName("notes")
    public String Notes;
    @SerializedName("clean")
    public Boolean Clean;
    @SerializedName("hoseleakfree")
    public Boolean HoseleakFree;
    @SerializedName("hoseintact")
    public Boolean HoseIntact;
    @SerializedName("productid")
    public Integer ProductId;
    @SerializedName("sealsintact")
    public Boolean SealsIntact;
    @SerializedName("pressuregood")
    public Boolean PressureGood;
    @SerializedName("chargeindicated")
    public Boolean ChargeIndicated;
    @SerializedName("glueboardreplace")
    public Boolean GlueboardReplace;
    /**
     * This key keeps its camel case, unlike the lower-case keys around it.
     */
    @SerializedName("batteriesReplaced")
    public Boolean batteriesReplaced;
    @SerializedName("activity")
    public Integer Activity;
    @SerializedName("emptied")
    public Boolean Emptied;
    @SerializedName("barcode")
    public String Barcode;
    @SerializedName("quantity")
    public String Quantity;
    @SerializedName("replacementtype")
    public String ReplacementType;
    /**
     * Id maps to "id", while serverId below maps to "uploaded_data_id"; both stay null when their
     * key is missing.
     */
    @SerializedName("id")
    public Integer Id;
    @SerializedName("uploaded_data_id")
    public Integer serverId;
    @SerializedName("timeuploaded")
    public String TimeUploaded;
    @SerializedName("dateuploaded")
    public String DateUploaded;
    @SerializedName("reset")
    public Boolean Reset;
    @SerializedName("broken")
    public Boolean Broken;
    @SerializedName("uploaded_to_server")
    public Boolean uploadedToServer;
    @SerializedName("serviced")
    public Boolean Serviced;
    @SerializedName("action")
    public Integer Action;

    /**
     * These treatment flags have no SerializedName, so Gson uses the field names themselves as
     * keys.
     */
    public Boolean bait;
    public Boolean fumigate;
    public Boolean refill;
    public Boolean spray;
    public Boolean gel;
    public Boolean gas;
    public Boolean hotfrog;
}
