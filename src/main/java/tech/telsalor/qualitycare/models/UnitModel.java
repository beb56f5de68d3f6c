package tech.telsalor.qualitycare.models;

/**
 * A unit type, or a single unit, as the API lists them. Spinners show it by description.
 */
public class UnitModel {

    public Integer id;
    public String description;

    @Override
    public String toString() {
        return description;
    }
}
