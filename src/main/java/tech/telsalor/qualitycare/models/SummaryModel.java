/*
 * Counts of tubes, wax blocks and glue boards, all boxed and null until set.
 */
package tech.telsalor.qualitycare.models;

public class SummaryModel {

    public Integer tubes;
    public Integer waxblocks;
    public Integer glueboards;
}
