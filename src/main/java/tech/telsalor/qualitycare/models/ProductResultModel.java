/*
 * Pairs a list of products with an int version number; the only constructor sets both together.
 */
package tech.telsalor.qualitycare.models;

import java.util.List;

public class ProductResultModel {

    public ProductResultModel(List<ProductModel> products, int version) {
        this.products = products;
        this.version = version;
    }
    public List<ProductModel> products;
    public int version;
}
