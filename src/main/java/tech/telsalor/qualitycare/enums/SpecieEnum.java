/*
 * Enumerates pest species, each with a fixed integer code and a display label. The codes come in
 * bands: insects 1–6, cockroaches 10–13, storage pests 20–43 and rodents 50–52, with OTHER at
 * 1000. OTHER is declared before the rodents, so declaration order and code order differ.
 */
package tech.telsalor.qualitycare.enums;

public enum SpecieEnum {
    //Insects
    MOSQUITOES(1,"Mosquitoes"),
    MIDGES(2,"Midges"),
    HOUSEFLY(3,"Housefly"),
    BLOWFLY(4,"Blowfly"),
    FRUITFLY(5,"Fruitfly"),
    MOTHS(6,"Moths"),

    //Cockroaches
    GERMANCOCKROACHES(10,"German Cockroaches"),
    AMERICANCOCKROACHES(11,"American Cockroaches"),
    BROWNBANDEDCOCKROACHES(12,"Brown Banded Cockroaches"),
    ORIENTALCOCKROACHES(13,"Oriental Cockroaches"),

    //Storage Pests
    GRANARYWEEVILS(20,"Granary Weevils"),
    MAIZEWEEBILS(21,"Maize Weebils"),
    RICEWEEVILS(22,"Rice Weevils"),
    LESSERGRAINBORER(23,"Lesser Grain Borer"),
    LARGERGRAINBORER(24,"Larger Grain Borer"),
    RUSTREDFLOURBEETLE(25,"Rust Red Flour Beetle"),
    CONFUSEDFLOURBEETLE(26,"Confused Flour Beetle"),
    TOBACCOBEETLES(27,"Tobacco Beetles"),
    KHAPRABEETLES(28,"Khapra Beetles"),
    BEANPEAWEEVILS(29,"Bean/Pee Weevils"),
    HIDESKINBEETLES(30,"Hide/Skin Beetles"),
    GRAINMOTHS(40,"Grain Moths"),
    INDIANMEALMOTH(41,"Indian Meal Moth"),
    TROPICALWAREHOUSEMOTH(42,"tropical Warehouse Moth"),
    TOBACCOMOTH(43,"Tobacco Moth"),

    //Other Species
    OTHER(1000,"Other"),

    //rodents
    ROOFRAT(50,"Roof rat"),
    NORWEGIANRAT(51,"Norwegian Rat"),
    HOUSEMOUSE(52,"House Mouse");


    /**
     * The code is stored apart from ordinal(), so reordering the constants leaves each code
     * unchanged.
     */
    private final int value;
    private final String label;
    private SpecieEnum(int value, String label) {
        this.value = value;
        this.label=label;
    }

    /**
     * Boxes the int code into an Integer, whereas UnitTypeEnum.getValue returns a primitive int.
     */
    public Integer getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
