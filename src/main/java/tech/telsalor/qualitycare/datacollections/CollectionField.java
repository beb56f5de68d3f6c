/*
 * Holds one data-collection field: its description, whether it is a checkbox or a spinner, its
 * database column, two option lists, and value slots for boolean, string and integer.
 */
package tech.telsalor.qualitycare.datacollections;

import java.util.ArrayList;

import tech.telsalor.qualitycare.enums.FieldTypeEnum;

public class CollectionField {
    public String Description;
    public FieldTypeEnum FieldType;
    public String DbColumnName;
    /**
     * Spinner choices as id-and-label pairs, kept alongside the plain string list below.
     */
    public ArrayList<SpinnerItem> ItemSpinnerOptions;
    public ArrayList<String> SpinnerOptions;
    public Boolean CheckBoxValue;
    public String StringValue;
    public Integer IntValue;
}
