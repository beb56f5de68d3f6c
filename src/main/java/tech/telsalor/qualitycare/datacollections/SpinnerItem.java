/*
 * Pairs an integer Id with the Label shown for one spinner choice.
 */
package tech.telsalor.qualitycare.datacollections;

public class SpinnerItem {
    public Integer Id;
    public String Label;
}
