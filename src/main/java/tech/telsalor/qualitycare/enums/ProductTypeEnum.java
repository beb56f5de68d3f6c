/*
 * Gives each product type a fixed integer code; getValue returns it for comparison with a
 * product's stored type.
 */
package tech.telsalor.qualitycare.enums;

/**
 * Product type codes, matching ProductModel.productType.
 */
public enum ProductTypeEnum {
    WAX_BLOCKS(1),
    BAITING(2),
    RESIDUAL_SPRAYS(3),
    FUMIGATION(4);

    private final int value;

    private ProductTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
