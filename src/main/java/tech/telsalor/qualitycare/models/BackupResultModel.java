/*
 * Plain result of a backup call: a message and a success flag.
 */
package tech.telsalor.qualitycare.models;

public class BackupResultModel {

    public String message;
    public Boolean success;
}
