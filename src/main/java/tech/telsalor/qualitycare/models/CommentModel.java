/*
 * Gson-mapped comment entry; Descr and Content read the keys "desc" and "content", while Id uses
 * its field name.
 */
package tech.telsalor.qualitycare.models;

import com.google.gson.annotations.SerializedName;

public class CommentModel {

    public Integer Id;
    @SerializedName("desc")
    public String Descr;
    @SerializedName("content")
    public String Content;
}
