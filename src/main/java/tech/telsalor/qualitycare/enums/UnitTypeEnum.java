/*
 * Enumerates unit types, each with an integer code and a display label. Codes 101–119 cover traps,
 * monitors, dispensers and bins, and 150–154 cover fire equipment. The pest categories 1–7 are
 * declared last, so declaration order does not follow code order.
 */
package tech.telsalor.qualitycare.enums;

public enum UnitTypeEnum {
    BAITSTATION(101, "Bait Station"),
    LIGHTTRAPS(102, "Light Trap"),
    MECHANICALTRAPS(103, "Mechanical Trap"),
    INSECTMONITORS(104, "Insect Monitor"),
    NONTOXICMONITORINGDEVICE(105, "Non-toxic Monitoring Device"),
    MULTISPECIESTRAP(106, "Multi Species Trap"),
    MOTHTRAP(107, "Moth Trap"),
    REDTOPFLYCATCHER(108, "Red Top Fly Catcher"),

    INSECTOSIDEDISPENSER(109, "Insectoside Dispenser"),
    SOAPDISPENSER(110, "Soap Dispenser"),
    PAPERTOWELDISPENSER(111, "Paper Towel "),
    TOILETPAPERDISPENSER(112, "Toilet Paper "),
    AIRTOWEL(113, "Air Towel"),
    URINALSANITIZERDISPENSER(114, "Urinal Sanitizer"),
    SEATSANITIZERDISPENSER(115, "Seat Sanitizer"),
    TOILETSANITIZERDISPENSER(116, "Toilet Sanitizer"),
    AIRFRESHENERDISPENSER(117, "Air Freshener"),

    SANITARYBIN(118, "Sanitary Bin"),
    WASTEPAPAERBIN(119, "Waste Paper Bin"),

    WATERFIREEXTINGUISHER(150, "Water Fire Extinguisher"),
    FOAMFIREEXTINGUISHER(151, "Foam Fire Extinguisher"),
    CO2FIREEXTINGUISHER(152, "CO2 Fire Extinguisher"),
    DRYCHEMICALFIREEXTINGUISHER(153, "Dry Chemical"),
    FIREHOSE(154, "Firehose"),

    RODENTS(1, "Rodents"),
    COCHROACHES(2, "Cockroaches"),
    ANTS(3, "Ants"),
    STOREDPRODUCTS(4, "Stored Products"),
    BITINGINSECTS(5, "Biting Insects"),
    INSECTOCIDES(6, "Insect-o-cides"),
    FLIES(7, "Flies");

    /**
     * The code is independent of ordinal(). For example, FLIES has ordinal 30 but code 7, and
     * BAITSTATION has ordinal 0 but code 101.
     */
    private final int value;
    private final String label;

    private UnitTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Returns a primitive int, while SpecieEnum.getValue returns an Integer.
     */
    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
