/*
 * Links a comment number to a unit number, with the upload date, time and notes kept as strings.
 */
package tech.telsalor.qualitycare.models;

public class UnitCommentModel {

    public String dateuploaded;
    public String timeuploaded;
    public Integer comment;
    public Integer unit;
    public String notes;
}
