/*
 * Describes one kind of data collection: its name and description, unit and product type, flags
 * for species, notes and products, a barcode, and its list of fields.
 */
package tech.telsalor.qualitycare.datacollections;

import java.util.ArrayList;

import tech.telsalor.qualitycare.enums.ProductTypeEnum;
import tech.telsalor.qualitycare.enums.UnitTypeEnum;

public class CollectionType {
    public String Name;
    public String Description;
    public UnitTypeEnum UnitType;
    public ProductTypeEnum ProductType;
    public Boolean Species;
    public Boolean Notes;
    public Boolean Products;
    public String Barcode;
    public ArrayList<CollectionField> Fields;
}
