/*
 * Response carrying only the integer id given to an uploaded record.
 */
package tech.telsalor.qualitycare.models;

public class UploadedDataResultModel {

    public Integer id;
}
