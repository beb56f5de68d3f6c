/*
 * Lists the two kinds a CollectionField can take: checkbox or spinner.
 */
package tech.telsalor.qualitycare.enums;

public enum FieldTypeEnum {
    CHECKBOX,
    SPINNER
}
