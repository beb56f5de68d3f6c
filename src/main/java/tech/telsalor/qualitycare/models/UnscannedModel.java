/*
 * Records a unit by id together with its upload date string; the constructor sets both.
 */
package tech.telsalor.qualitycare.models;

public class UnscannedModel {

    public UnscannedModel(String dateuploaded, Integer unit) {
        this.dateuploaded = dateuploaded;
        this.unit = unit;
    }

    public String dateuploaded;
    public Integer unit;
}
