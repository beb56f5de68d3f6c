/*
 * Builds one shared catalogue that maps each UnitTypeEnum value to a CollectionType. Each
 * CollectionType lists the questions recorded for that kind of unit. A second map holds the
 * SpecieEnum choices for the unit types that record species. The private constructor runs once,
 * for the static instance that getInstance returns, and fills both maps: first the species lists,
 * then the setup of the shared CollectionField objects, then one builder per unit type. Each
 * builder creates a CollectionType, appends fields to its Fields list in a fixed order, sets its
 * flags and puts it into collectionTypeMap. Shared fields and several species lists are single
 * objects held by reference in many places, so a change to one shows up everywhere it is used.
 */
package tech.telsalor.qualitycare.datacollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tech.telsalor.qualitycare.enums.FieldTypeEnum;
import tech.telsalor.qualitycare.enums.ProductTypeEnum;
import tech.telsalor.qualitycare.enums.SpecieEnum;
import tech.telsalor.qualitycare.enums.UnitTypeEnum;

/**
 * All state lives in public instance fields. The only constructor is private and the class creates
 * a single instance itself, so every caller that goes through getInstance reads, and can change,
 * the same maps and field objects.
 */
public class DataCollectionTypes {

    /**
     * Created during class initialization, so the whole catalogue is built the first time the
     * class is initialized. The JVM runs that initialization once, even if several threads touch
     * the class at the same moment.
     */
    private static final DataCollectionTypes dataCollectionTypes = new DataCollectionTypes();

    /**
     * Hands back the instance built at class initialization and never builds a new one. Calls made
     * at any time therefore see the same maps, including any changes earlier callers made to them.
     */
    public static DataCollectionTypes getInstance() {
        return dataCollectionTypes;
    }

    /**
     * After construction this holds one entry for each of the 30 builders the constructor calls.
     * The keys are all different, so no put replaces another. A get for a unit type that no
     * builder covers returns null.
     */
    public HashMap<UnitTypeEnum, CollectionType> collectionTypeMap = new HashMap<>();
    /**
     * Several keys point at the same List object, so adding to the list under one of them changes
     * the list seen under the others. Keys that are never put here return null from get.
     */
    public HashMap<UnitTypeEnum, List<SpecieEnum>> speciesPerUnitTypes = new HashMap<>();

    /**
     * Instance field initializers run before this body, including those of the shared
     * CollectionField objects declared further down. Every builder below therefore finds those
     * objects non-null, even though they appear later in the source.
     */
    private DataCollectionTypes() {
        // Fills only speciesPerUnitTypes and touches no CollectionField, so its place in this
        // sequence has no effect on the forms.
        PopulateSpecieUnitTypes();
        // Builders add the shared fields by reference rather than copying them. Running this first
        // means each shared field already has its description, column name and options when a
        // builder appends it.
        PopulateGlobalSpinnerItems();
        // The calls from here on each put one CollectionType under a distinct key, so their order
        // does not change the map's contents. A HashMap does not keep insertion order when
        // iterated in any case.
        BaitStation();
        AirFreshener();
        AirTowel();
        CO2();
        DryChemical();
        FireHose();
        Foam();
        InsectMonitor();
        InsectosideDispensar();
        LightTrap();
        MechanicalTrap();
        MothTrap();
        MultiSpeciesTrap();
        NonToxic();
        PaperTowelDispenser();
        RedTopFlyCatcher();
        SanitaryBin();
        SeatSanitizerDispenser();
        SoapDispenser();
        ToiletSanitizerDispenser();
        UrinalSanitizerDispenser();
        WastePaperBin();
        Water();
        SpeciesService();
        RodentServices();
        Insectosides();
        Flies();
        Cochroaches();
        BitingInsects();
        Ants();
    }


    /**
     * Builds the STOREDPRODUCTS form: service type, four checkboxes about treatments used, then
     * activity and action, with Species and Notes set to true. Its species choices are the moth
     * list that PopulateSpecieUnitTypes also puts under MOTHTRAP.
     */
    private void SpeciesService() {
        CollectionType speciesService = new CollectionType();
        speciesService.Description = "Stored Products";
        speciesService.Barcode = "SP";

        speciesService.UnitType = UnitTypeEnum.STOREDPRODUCTS;

        speciesService.Fields = new ArrayList<>();
        // This is the same ServiceTypeField object used by every form in this class, so its
        // options exist once and are not duplicated per form.
        speciesService.Fields.add(ServiceTypeField);

        CollectionField spraying = new CollectionField();
        spraying.FieldType = FieldTypeEnum.CHECKBOX;
        spraying.Description = "Did you spray?";
        spraying.DbColumnName = "spray";
        speciesService.Fields.add(spraying);

        CollectionField hotfrog = new CollectionField();
        hotfrog.FieldType = FieldTypeEnum.CHECKBOX;
        hotfrog.Description = "Did you use hotfog?";
        // Saved under the column name hotfrog, spelled exactly as here, so any code reading this
        // stored value must use that string rather than the wording of the question.
        hotfrog.DbColumnName = "hotfrog";
        speciesService.Fields.add(hotfrog);

        CollectionField gas = new CollectionField();
        gas.FieldType = FieldTypeEnum.CHECKBOX;
        gas.Description = "Did you use gas?";
        gas.DbColumnName = "gas";
        speciesService.Fields.add(gas);

        CollectionField fumigating = new CollectionField();
        fumigating.FieldType = FieldTypeEnum.CHECKBOX;
        fumigating.Description = "Did you fumigate?";
        fumigating.DbColumnName = "fumigate";
        speciesService.Fields.add(fumigating);

        // Activity and Action follow the form-specific checkboxes, the order that most pest forms
        // in this class use.
        speciesService.Fields.add(ActivityField);
        speciesService.Fields.add(ActionField);

        // Species is set here, and STOREDPRODUCTS has a list in speciesPerUnitTypes, so looking up
        // this type's species returns a list rather than null.
        speciesService.Species = true;
        speciesService.Notes = true;


        // The key is written out again instead of being read from speciesService.UnitType. Every
        // builder does the same, so the key and the UnitType assignment must be kept equal by
        // hand, or a lookup by a unit's own type would miss.
        collectionTypeMap.put(UnitTypeEnum.STOREDPRODUCTS, speciesService);

    }

    /**
     * Builds the RODENTS form. Its wax block spinner has 21 string options, unlike the six offered
     * by the bait station form. Products with type WAX_BLOCKS, notes and species are all set to
     * true.
     */
    private void RodentServices() {
        CollectionType rodentService = new CollectionType();
        rodentService.Description = "Rodent Services";
        rodentService.Barcode = "RD";
        rodentService.UnitType = UnitTypeEnum.RODENTS;
        rodentService.Fields = new ArrayList<>();
        rodentService.Fields.add(ServiceTypeField);

        CollectionField waxBlocks = new CollectionField();
        waxBlocks.DbColumnName = "Waxunits";
        waxBlocks.Description = "Wax Blocks:";
        waxBlocks.FieldType = FieldTypeEnum.SPINNER;
        waxBlocks.SpinnerOptions = new ArrayList<>();

        // Runs for i = 0 through 20 inclusive and adds "0" up to "20". That gives 21 entries, and
        // each option's index equals the number it shows, e.g. index 7 holds "7".
        for (Integer i = 0; i <= 20; i++)
            waxBlocks.SpinnerOptions.add(i.toString());

        rodentService.Fields.add(waxBlocks);

        rodentService.Fields.add(ActivityField);
        rodentService.Fields.add(ActionField);

        // Uses the same column name Waxunits and the same product type as the bait station and
        // non-toxic forms, so wax block values from all three are saved under one column name.
        rodentService.ProductType = ProductTypeEnum.WAX_BLOCKS;
        rodentService.Products = true;
        rodentService.Notes = true;
        rodentService.Species = true;
        collectionTypeMap.put(UnitTypeEnum.RODENTS, rodentService);
    }

    /**
     * Builds the INSECTOCIDES form: service type, broken, two form-specific checkboxes, then
     * activity and action, with notes on. Species and Products are not set here, so they keep
     * whatever CollectionType gives them by default.
     */
    private void Insectosides() {

        CollectionType insectocidesCollectionType = new CollectionType();
        insectocidesCollectionType.Description = "Insect";
        insectocidesCollectionType.Barcode = "RD";

        insectocidesCollectionType.Fields = new ArrayList<>();
        insectocidesCollectionType.UnitType = UnitTypeEnum.INSECTOCIDES;
        insectocidesCollectionType.Fields.add(ServiceTypeField);
        insectocidesCollectionType.Fields.add(brokenField);

        // This checkbox is saved under the column batteriesReplaced. The shared field also called
        // batteriesReplaced is a count spinner saved under Batteries, so the same topic is stored
        // as two different columns and value kinds depending on the form.
        CollectionField batteriesReplacedField = new CollectionField();
        batteriesReplacedField.FieldType = FieldTypeEnum.CHECKBOX;
        batteriesReplacedField.Description = "Batteries Replaced?";
        batteriesReplacedField.DbColumnName = "batteriesReplaced";

        insectocidesCollectionType.Fields.add(batteriesReplacedField);

        CollectionField refill = new CollectionField();
        refill.FieldType = FieldTypeEnum.CHECKBOX;
        refill.Description = "Did you refill the unit?";
        refill.DbColumnName = "refill";

        insectocidesCollectionType.Fields.add(refill);

        insectocidesCollectionType.Fields.add(ActivityField);
        insectocidesCollectionType.Fields.add(ActionField);

        insectocidesCollectionType.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.INSECTOCIDES, insectocidesCollectionType);
    }


    /**
     * Builds the FLIES form from service type, spray and bait checkboxes, activity and action.
     * Species is not set, and PopulateSpecieUnitTypes adds no list for FLIES.
     */
    private void Flies() {
        CollectionType fliesCollectionType = new CollectionType();
        fliesCollectionType.Description = "Flies";
        fliesCollectionType.Barcode = "FS";

        fliesCollectionType.Fields = new ArrayList<>();
        fliesCollectionType.UnitType = UnitTypeEnum.FLIES;

        fliesCollectionType.Fields.add(ServiceTypeField);


        // The column name spray is reused by several pest forms, each of which builds its own
        // field object for it.
        CollectionField DidyouspraycheckboxField = new CollectionField();
        DidyouspraycheckboxField.FieldType = FieldTypeEnum.CHECKBOX;
        DidyouspraycheckboxField.Description = "Did you spray?";
        DidyouspraycheckboxField.DbColumnName = "spray";
        fliesCollectionType.Fields.add(DidyouspraycheckboxField);


        CollectionField DidYouUseBaitCheckBoxListField = new CollectionField();
        DidYouUseBaitCheckBoxListField.FieldType = FieldTypeEnum.CHECKBOX;
        DidYouUseBaitCheckBoxListField.Description = "Did you use bait?";
        DidYouUseBaitCheckBoxListField.DbColumnName = "bait";
        fliesCollectionType.Fields.add(DidYouUseBaitCheckBoxListField);


        fliesCollectionType.Fields.add(ActivityField);
        fliesCollectionType.Fields.add(ActionField);

        fliesCollectionType.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.FLIES, fliesCollectionType);

    }

    /**
     * Builds the COCHROACHES form with spray, gel and gas checkboxes. It sets Species and receives
     * the same cockroach list object that INSECTMONITORS uses.
     */
    private void Cochroaches() {
        CollectionType cockroachesCollectionType = new CollectionType();
        cockroachesCollectionType.Description = "Cochroaches";
        cockroachesCollectionType.Barcode = "CR";

        cockroachesCollectionType.Fields = new ArrayList<>();
        cockroachesCollectionType.UnitType = UnitTypeEnum.COCHROACHES;

        cockroachesCollectionType.Fields.add(ServiceTypeField);


        CollectionField DidYouSprayCheckBox = new CollectionField();
        DidYouSprayCheckBox.FieldType = FieldTypeEnum.CHECKBOX;
        DidYouSprayCheckBox.Description = "Did you spray?";
        DidYouSprayCheckBox.DbColumnName = "spray";
        cockroachesCollectionType.Fields.add(DidYouSprayCheckBox);

        CollectionField DidYouGelCheckBox = new CollectionField();
        DidYouGelCheckBox.FieldType = FieldTypeEnum.CHECKBOX;
        DidYouGelCheckBox.Description = "Did you gel?";
        DidYouGelCheckBox.DbColumnName = "gel";
        cockroachesCollectionType.Fields.add(DidYouGelCheckBox);


        CollectionField DidYouUseGasCheckBox = new CollectionField();
        DidYouUseGasCheckBox.FieldType = FieldTypeEnum.CHECKBOX;
        DidYouUseGasCheckBox.Description = "Did you use gas?";
        DidYouUseGasCheckBox.DbColumnName = "gas";
        cockroachesCollectionType.Fields.add(DidYouUseGasCheckBox);

        cockroachesCollectionType.Fields.add(ActivityField);
        cockroachesCollectionType.Fields.add(ActionField);

        // This flag pairs with the COCHROACHES entry in speciesPerUnitTypes. Without that entry, a
        // species lookup for this type would return null.
        cockroachesCollectionType.Species = true;
        cockroachesCollectionType.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.COCHROACHES, cockroachesCollectionType);

    }

    /**
     * Builds the paper towel dispenser form. Like the other washroom-unit builders, it has broken
     * and clean checks and no activity field. It pairs a quantity spinner with a replacement-type
     * spinner whose options belong to this unit alone.
     */
    private void PaperTowelDispenser() {
        CollectionType paperTowelDispenser = new CollectionType();
        paperTowelDispenser.Description = "Paper Towel Dispenser";
        paperTowelDispenser.Barcode = "PTD";

        paperTowelDispenser.UnitType = UnitTypeEnum.PAPERTOWELDISPENSER;
        paperTowelDispenser.Fields = new ArrayList<>();
        paperTowelDispenser.Fields.add(ServiceTypeField);
        paperTowelDispenser.Fields.add(brokenField);
        paperTowelDispenser.Fields.add(cleanField);
        // The shared batteries spinner offers "0" to "6", is saved under Batteries and is
        // configured in PopulateGlobalSpinnerItems.
        paperTowelDispenser.Fields.add(batteriesReplaced);

        // Every washroom-unit builder creates its own quantity field, even though all of them use
        // the column name Quantity. Changing the options here therefore affects this form only;
        // this one offers just "0" and "1".
        CollectionField hygienepaperQuantity = new CollectionField();
        hygienepaperQuantity.DbColumnName = "Quantity";
        hygienepaperQuantity.Description = "Quantity replaced?";
        hygienepaperQuantity.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperQuantity.SpinnerOptions = new ArrayList<>();
        hygienepaperQuantity.SpinnerOptions.add("0");
        hygienepaperQuantity.SpinnerOptions.add("1");
        paperTowelDispenser.Fields.add(hygienepaperQuantity);


        // Unlike ItemSpinnerOptions, these options carry no Id, only their text and their position
        // in the list. For example, Roll is at index 1.
        CollectionField hygienepaperUnitType = new CollectionField();
        hygienepaperUnitType.DbColumnName = "ReplacementType";
        hygienepaperUnitType.Description = "Replacement Type?";
        hygienepaperUnitType.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperUnitType.SpinnerOptions = new ArrayList<>();
        hygienepaperUnitType.SpinnerOptions.add("Refill");
        hygienepaperUnitType.SpinnerOptions.add("Roll");
        paperTowelDispenser.Fields.add(hygienepaperUnitType);
        paperTowelDispenser.Fields.add(ActionField);

        paperTowelDispenser.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.PAPERTOWELDISPENSER, paperTowelDispenser);
    }


    /**
     * Builds the BITINGINSECTS form. It has the same field layout as the FLIES and ANTS forms:
     * service type, spray, bait, activity and action, with notes on and no species list.
     */
    private void BitingInsects() {
        CollectionType bitingInsects = new CollectionType();
        bitingInsects.Description = "Biting Insects";
        bitingInsects.Barcode = "BI";

        bitingInsects.UnitType = UnitTypeEnum.BITINGINSECTS;

        bitingInsects.Fields = new ArrayList<>();
        bitingInsects.Fields.add(ServiceTypeField);


        CollectionField spray = new CollectionField();
        spray.FieldType = FieldTypeEnum.CHECKBOX;
        spray.Description = "Did you spray?";
        spray.DbColumnName = "spray";
        bitingInsects.Fields.add(spray);


        CollectionField bait = new CollectionField();
        bait.FieldType = FieldTypeEnum.CHECKBOX;
        bait.Description = "Did you use bait?";
        bait.DbColumnName = "bait";
        bitingInsects.Fields.add(bait);

        bitingInsects.Fields.add(ActivityField);
        bitingInsects.Fields.add(ActionField);


        bitingInsects.Notes = true;

        collectionTypeMap.put(UnitTypeEnum.BITINGINSECTS, bitingInsects);

    }


    /**
     * Same layout as BitingInsects. Each builder creates its own spray and bait objects, so
     * editing these does not affect the other forms even though the column names match.
     */
    private void Ants() {
        CollectionType antCollectionType = new CollectionType();
        antCollectionType.Description = "Ants";
        antCollectionType.Barcode = "AN";

        antCollectionType.UnitType = UnitTypeEnum.ANTS;
        antCollectionType.Fields = new ArrayList<>();
        antCollectionType.Fields.add(ServiceTypeField);


        CollectionField didyouspray = new CollectionField();
        didyouspray.FieldType = FieldTypeEnum.CHECKBOX;
        didyouspray.Description = "Did you spray?";
        didyouspray.DbColumnName = "spray";
        antCollectionType.Fields.add(didyouspray);


        CollectionField bait = new CollectionField();
        bait.FieldType = FieldTypeEnum.CHECKBOX;
        bait.Description = "Did you use bait?";
        bait.DbColumnName = "bait";
        antCollectionType.Fields.add(bait);

        antCollectionType.Fields.add(ActivityField);
        antCollectionType.Fields.add(ActionField);


        antCollectionType.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.ANTS, antCollectionType);

    }
    /**
     * Builds the sanitary bin form. Unlike the other washroom-unit forms, it adds the shared
     * serviceField after clean, and its replacement-type spinner has a single option.
     */
    private void SanitaryBin() {
        CollectionType sanitaryBIn = new CollectionType();
        sanitaryBIn.Description = "Sanitary Bin";
        sanitaryBIn.Barcode = "SBI";

        sanitaryBIn.UnitType = UnitTypeEnum.SANITARYBIN;
        sanitaryBIn.Fields = new ArrayList<>();
        sanitaryBIn.Fields.add(ServiceTypeField);
        sanitaryBIn.Fields.add(brokenField);
        sanitaryBIn.Fields.add(cleanField);
        // serviceField, saved under Serviced, is added by no other builder in this class.
        sanitaryBIn.Fields.add(serviceField);

        CollectionField hygienepaperQuantity = new CollectionField();
        hygienepaperQuantity.DbColumnName = "Quantity";
        hygienepaperQuantity.Description = "Quantity replaced?";
        hygienepaperQuantity.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperQuantity.SpinnerOptions = new ArrayList<>();
        hygienepaperQuantity.SpinnerOptions.add("0");
        hygienepaperQuantity.SpinnerOptions.add("1");
        sanitaryBIn.Fields.add(hygienepaperQuantity);


        CollectionField hygienepaperUnitType = new CollectionField();
        hygienepaperUnitType.DbColumnName = "ReplacementType";
        hygienepaperUnitType.Description = "Replacement Type?";
        hygienepaperUnitType.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperUnitType.SpinnerOptions = new ArrayList<>();
        hygienepaperUnitType.SpinnerOptions.add("Vapour Control Product");
        // With one entry, index 0 holding Vapour Control Product is the only possible selection.
        sanitaryBIn.Fields.add(hygienepaperUnitType);
        sanitaryBIn.Fields.add(ActionField);

        sanitaryBIn.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.SANITARYBIN, sanitaryBIn);
    }

    /**
     * Same shape as the paper towel form, except that it has no batteries spinner and offers only
     * Refill as replacement type.
     */
    private void SeatSanitizerDispenser() {
        CollectionType seatSanitizerDispenser = new CollectionType();
        seatSanitizerDispenser.Description = "Seat Sanitizer Dispenser";
        seatSanitizerDispenser.Barcode = "SSD";

        seatSanitizerDispenser.UnitType = UnitTypeEnum.SEATSANITIZERDISPENSER;
        seatSanitizerDispenser.Fields = new ArrayList<>();
        seatSanitizerDispenser.Fields.add(ServiceTypeField);
        seatSanitizerDispenser.Fields.add(brokenField);
        seatSanitizerDispenser.Fields.add(cleanField);


        CollectionField hygienepaperQuantity = new CollectionField();
        hygienepaperQuantity.DbColumnName = "Quantity";
        hygienepaperQuantity.Description = "Quantity replaced?";
        hygienepaperQuantity.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperQuantity.SpinnerOptions = new ArrayList<>();
        hygienepaperQuantity.SpinnerOptions.add("0");
        hygienepaperQuantity.SpinnerOptions.add("1");
        seatSanitizerDispenser.Fields.add(hygienepaperQuantity);

        CollectionField hygienepaperUnitType = new CollectionField();
        hygienepaperUnitType.DbColumnName = "ReplacementType";
        hygienepaperUnitType.Description = "Replacement Type?";
        hygienepaperUnitType.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperUnitType.SpinnerOptions = new ArrayList<>();
        hygienepaperUnitType.SpinnerOptions.add("Refill");
        seatSanitizerDispenser.Fields.add(hygienepaperUnitType);
        seatSanitizerDispenser.Fields.add(ActionField);

        seatSanitizerDispenser.Notes = true;

        collectionTypeMap.put(UnitTypeEnum.SEATSANITIZERDISPENSER, seatSanitizerDispenser);

    }

    /**
     * Builds the soap dispenser form. It has the shared batteries spinner and a five-option
     * quantity spinner. The quantity options run past single counts to 200, 500 and 1000,
     * alongside the replacement type Quantity (ml).
     */
    private void SoapDispenser() {
        CollectionType soapDispenser = new CollectionType();
        soapDispenser.Description = "Soap Dispenser";
        soapDispenser.Barcode = "SDP";

        soapDispenser.UnitType = UnitTypeEnum.SOAPDISPENSER;
        soapDispenser.Fields = new ArrayList<>();
        soapDispenser.Fields.add(ServiceTypeField);
        soapDispenser.Fields.add(brokenField);
        soapDispenser.Fields.add(cleanField);
        soapDispenser.Fields.add(batteriesReplaced);

        CollectionField hygienepaperQuantity = new CollectionField();
        hygienepaperQuantity.DbColumnName = "Quantity";
        hygienepaperQuantity.Description = "Quantity replaced?";
        hygienepaperQuantity.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperQuantity.SpinnerOptions = new ArrayList<>();
        hygienepaperQuantity.SpinnerOptions.add("0");
        hygienepaperQuantity.SpinnerOptions.add("1");
        // These values are strings, so nothing here limits them to one unit of measure. Which
        // reading applies is left to the Replacement Type selected beside them.
        hygienepaperQuantity.SpinnerOptions.add("200");
        hygienepaperQuantity.SpinnerOptions.add("500");
        hygienepaperQuantity.SpinnerOptions.add("1000");

        soapDispenser.Fields.add(hygienepaperQuantity);


        CollectionField hygienepaperUnitType = new CollectionField();
        hygienepaperUnitType.DbColumnName = "ReplacementType";
        hygienepaperUnitType.Description = "Replacement Type?";
        hygienepaperUnitType.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperUnitType.SpinnerOptions = new ArrayList<>();
        hygienepaperUnitType.SpinnerOptions.add("Refill");
        hygienepaperUnitType.SpinnerOptions.add("Quantity (ml)");
        soapDispenser.Fields.add(hygienepaperUnitType);
        soapDispenser.Fields.add(ActionField);

        soapDispenser.Notes = true;

        collectionTypeMap.put(UnitTypeEnum.SOAPDISPENSER, soapDispenser);

    }


    /**
     * Builds the toilet sanitizer form. Its quantity spinner offers "0" to "4", and its
     * replacement types are Refill and Deo Blocks. In every other respect it follows the soap
     * dispenser layout.
     */
    private void ToiletSanitizerDispenser() {
        CollectionType toiletSanitizersDispenser = new CollectionType();
        toiletSanitizersDispenser.Description = "Toilet Sanitizer Dispenser";
        toiletSanitizersDispenser.Barcode = "TSD";


        toiletSanitizersDispenser.UnitType = UnitTypeEnum.TOILETSANITIZERDISPENSER;
        toiletSanitizersDispenser.Fields = new ArrayList<>();
        toiletSanitizersDispenser.Fields.add(ServiceTypeField);
        toiletSanitizersDispenser.Fields.add(brokenField);
        toiletSanitizersDispenser.Fields.add(cleanField);
        toiletSanitizersDispenser.Fields.add(batteriesReplaced);
        CollectionField hygienepaperQuantity = new CollectionField();
        hygienepaperQuantity.DbColumnName = "Quantity";
        hygienepaperQuantity.Description = "Quantity replaced?";
        hygienepaperQuantity.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperQuantity.SpinnerOptions = new ArrayList<>();
        hygienepaperQuantity.SpinnerOptions.add("0");
        hygienepaperQuantity.SpinnerOptions.add("1");
        hygienepaperQuantity.SpinnerOptions.add("2");
        hygienepaperQuantity.SpinnerOptions.add("3");
        hygienepaperQuantity.SpinnerOptions.add("4");

        toiletSanitizersDispenser.Fields.add(hygienepaperQuantity);


        CollectionField hygienepaperUnitType = new CollectionField();
        hygienepaperUnitType.DbColumnName = "ReplacementType";
        hygienepaperUnitType.Description = "Replacement Type?";
        hygienepaperUnitType.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperUnitType.SpinnerOptions = new ArrayList<>();
        hygienepaperUnitType.SpinnerOptions.add("Refill");
        hygienepaperUnitType.SpinnerOptions.add("Deo Blocks");
        toiletSanitizersDispenser.Fields.add(hygienepaperUnitType);
        toiletSanitizersDispenser.Fields.add(ActionField);
        toiletSanitizersDispenser.Notes = true;

        collectionTypeMap.put(UnitTypeEnum.TOILETSANITIZERDISPENSER, toiletSanitizersDispenser);

    }


    /**
     * Identical to the toilet sanitizer form except for the added Mat replacement type. That
     * addition moves Deo Blocks from index 1 to index 2 in this form's list.
     */
    private void UrinalSanitizerDispenser() {
        CollectionType urinalSanitizerDispenser = new CollectionType();
        urinalSanitizerDispenser.Description = "Urinal Sanitizer Dispenser";
        urinalSanitizerDispenser.Barcode = "USD";


        urinalSanitizerDispenser.UnitType = UnitTypeEnum.URINALSANITIZERDISPENSER;
        urinalSanitizerDispenser.Fields = new ArrayList<>();
        urinalSanitizerDispenser.Fields.add(ServiceTypeField);
        urinalSanitizerDispenser.Fields.add(brokenField);
        urinalSanitizerDispenser.Fields.add(cleanField);
        urinalSanitizerDispenser.Fields.add(batteriesReplaced);
        CollectionField hygienepaperQuantity = new CollectionField();
        hygienepaperQuantity.DbColumnName = "Quantity";
        hygienepaperQuantity.Description = "Quantity replaced?";
        hygienepaperQuantity.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperQuantity.SpinnerOptions = new ArrayList<>();
        hygienepaperQuantity.SpinnerOptions.add("0");
        hygienepaperQuantity.SpinnerOptions.add("1");
        hygienepaperQuantity.SpinnerOptions.add("2");
        hygienepaperQuantity.SpinnerOptions.add("3");
        hygienepaperQuantity.SpinnerOptions.add("4");
        urinalSanitizerDispenser.Fields.add(hygienepaperQuantity);

        CollectionField hygienepaperUnitType = new CollectionField();
        hygienepaperUnitType.DbColumnName = "ReplacementType";
        hygienepaperUnitType.Description = "Replacement Type?";
        hygienepaperUnitType.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperUnitType.SpinnerOptions = new ArrayList<>();
        hygienepaperUnitType.SpinnerOptions.add("Refill");
        // Adding Mat here shifts every later option by one position, so any code that works by
        // index must treat this list separately from the toilet form's.
        hygienepaperUnitType.SpinnerOptions.add("Mat");
        hygienepaperUnitType.SpinnerOptions.add("Deo Blocks");
        urinalSanitizerDispenser.Fields.add(hygienepaperUnitType);
        urinalSanitizerDispenser.Fields.add(ActionField);
        urinalSanitizerDispenser.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.URINALSANITIZERDISPENSER, urinalSanitizerDispenser);
    }

    /**
     * Builds the waste paper bin form. It has no quantity or replacement spinners; instead, a
     * single Emptied checkbox sits between clean and action.
     */
    private void WastePaperBin() {
        CollectionType wastePaperBin = new CollectionType();
        wastePaperBin.Description = "Waste Paper Bin";
        wastePaperBin.Barcode = "WPB";


        wastePaperBin.UnitType = UnitTypeEnum.WASTEPAPAERBIN;
        wastePaperBin.Fields = new ArrayList<>();
        wastePaperBin.Fields.add(ServiceTypeField);
        wastePaperBin.Fields.add(brokenField);
        wastePaperBin.Fields.add(cleanField);

        CollectionField emptied = new CollectionField();
        emptied.Description = "Did you empty the unit?";

        emptied.FieldType = FieldTypeEnum.CHECKBOX;
        emptied.DbColumnName = "Emptied";

        wastePaperBin.Fields.add(emptied);
        wastePaperBin.Fields.add(ActionField);

        wastePaperBin.Notes = true;

        collectionTypeMap.put(UnitTypeEnum.WASTEPAPAERBIN, wastePaperBin);

    }

    /**
     * Shared field objects, configured in PopulateGlobalSpinnerItems and added by reference to
     * many forms. They are public and mutable, so changing ActivityField.Description, for example,
     * alters the activity question in every form that contains it.
     */
    public CollectionField ActivityField = new CollectionField();
    public CollectionField ActionField = new CollectionField();
    /**
     * Across all 30 builders, ServiceTypeField is appended first to every Fields list and
     * ActionField last.
     */
    public CollectionField ServiceTypeField = new CollectionField();
    public CollectionField brokenField = new CollectionField();
    public CollectionField cleanField = new CollectionField();
    public CollectionField batteriesReplaced = new CollectionField();
    /**
     * Saved under Reset. RedTopFlyCatcher and InsectosideDispensar each build their own checkbox
     * with a different question but the same Reset column name.
     */
    public CollectionField resetField = new CollectionField();
    public CollectionField serviceField = new CollectionField();
    /**
     * The five fire-related checkboxes from here down are added together, in the same order, by
     * each of the five extinguisher and hose builders.
     */
    public CollectionField hoseIntactField = new CollectionField();
    public CollectionField hoseLeakFreeField = new CollectionField();
    public CollectionField sealsIntactField = new CollectionField();
    public CollectionField pressureGoodField = new CollectionField();
    public CollectionField chargeIndicatedField = new CollectionField();


    private CollectionType collectionType;


    /**
     * Configures all 13 shared fields declared above. Three are spinners backed by SpinnerItem
     * lists with explicit ids, nine are checkboxes and one is a spinner of plain string options.
     */
    private void PopulateGlobalSpinnerItems() {
        ArrayList<SpinnerItem> ActivityItems = new ArrayList<>();

        // Activity ids run from 0 to 4 and match each item's list position. None is both index 0
        // and Id 0, and Very High is both index 4 and Id 4.
        SpinnerItem item = new SpinnerItem();
        item.Id = 0;
        item.Label = "None";
        ActivityItems.add(item);


        SpinnerItem low = new SpinnerItem();
        low.Id = 1;
        low.Label = "Low";
        ActivityItems.add(low);


        SpinnerItem medium = new SpinnerItem();
        medium.Id = 2;
        medium.Label = "Medium";
        ActivityItems.add(medium);


        SpinnerItem high = new SpinnerItem();
        high.Id = 3;
        high.Label = "High";
        ActivityItems.add(high);


        SpinnerItem veryhigh = new SpinnerItem();
        veryhigh.Id = 4;
        veryhigh.Label = "Very High";
        ActivityItems.add(veryhigh);

        ActivityField.DbColumnName = "Activity";
        ActivityField.FieldType = FieldTypeEnum.SPINNER;
        ActivityField.ItemSpinnerOptions = ActivityItems;
        ActivityField.Description = "Activity ?";

        // Action ids 0 to 2 also match list positions, so index and Id agree for this field too.
        ArrayList<SpinnerItem> ActionItems = new ArrayList<>();

        SpinnerItem item1 = new SpinnerItem();
        item1.Id = 0;
        item1.Label = "No action required";
        ActionItems.add(item1);


        SpinnerItem item2 = new SpinnerItem();
        item2.Id = 1;
        item2.Label = "Action required by client";
        ActionItems.add(item2);


        SpinnerItem item3 = new SpinnerItem();
        item3.Id = 2;
        item3.Label = "Action required by service provider";
        ActionItems.add(item3);

        ActionField.DbColumnName = "Action";
        ActionField.FieldType = FieldTypeEnum.SPINNER;
        ActionField.ItemSpinnerOptions = ActionItems;
        ActionField.Description = "Action :";


        // Service type ids start at 1, not 0, so each item's Id is its index plus one. Monthly
        // Service is index 0 with Id 1, and Quarterly Service is index 7 with Id 8. Code that
        // turns a list position into an Id must add that one.
        ArrayList<SpinnerItem> ServiceTypeItems = new ArrayList<>();

        SpinnerItem item4 = new SpinnerItem();
        item4.Id = 1;
        item4.Label = "Monthly Service";
        ServiceTypeItems.add(item4);


        SpinnerItem item5 = new SpinnerItem();
        item5.Id = 2;
        item5.Label = "Follow Up";
        ServiceTypeItems.add(item5);


        SpinnerItem item6 = new SpinnerItem();
        item6.Id = 3;
        item6.Label = "Audit Inspection";
        ServiceTypeItems.add(item6);


        SpinnerItem item7 = new SpinnerItem();
        item7.Id = 4;
        item7.Label = "Extra Service Request";
        ServiceTypeItems.add(item7);


        SpinnerItem item8 = new SpinnerItem();
        item8.Id = 5;
        item8.Label = "6 Week Service";
        ServiceTypeItems.add(item8);


        SpinnerItem item9 = new SpinnerItem();
        item9.Id = 6;
        item9.Label = "2 Week Service";
        ServiceTypeItems.add(item9);


        SpinnerItem item10 = new SpinnerItem();
        item10.Id = 7;
        item10.Label = "Weekly Service";
        ServiceTypeItems.add(item10);


        SpinnerItem item11 = new SpinnerItem();
        item11.Id = 8;
        item11.Label = "Quarterly Service";
        ServiceTypeItems.add(item11);


        ServiceTypeField.DbColumnName = "ServiceType";
        ServiceTypeField.FieldType = FieldTypeEnum.SPINNER;
        ServiceTypeField.ItemSpinnerOptions = ServiceTypeItems;
        ServiceTypeField.Description = "Service Type :";

        // The checkboxes below set no options list, because a checkbox needs none.
        brokenField.FieldType = FieldTypeEnum.CHECKBOX;
        brokenField.Description = "Is the unit broken?";
        brokenField.DbColumnName = "Broken";

        cleanField.FieldType = FieldTypeEnum.CHECKBOX;
        cleanField.Description = "Is the unit clean?";
        cleanField.DbColumnName = "Clean";

        hoseIntactField.FieldType = FieldTypeEnum.CHECKBOX;
        hoseIntactField.Description = "Hose intact?";
        hoseIntactField.DbColumnName = "HoseIntact";

        hoseLeakFreeField.FieldType = FieldTypeEnum.CHECKBOX;
        hoseLeakFreeField.Description = "Hose leak free?";
        // Saved as HoseleakFree, with a lowercase l in leak. Code reading stored values must match
        // this exact string.
        hoseLeakFreeField.DbColumnName = "HoseleakFree";


        sealsIntactField.FieldType = FieldTypeEnum.CHECKBOX;
        sealsIntactField.Description = "Seals Intact?";
        sealsIntactField.DbColumnName = "SealsIntact";


        chargeIndicatedField.FieldType = FieldTypeEnum.CHECKBOX;
        chargeIndicatedField.Description = "Charge Indicated?";
        chargeIndicatedField.DbColumnName = "ChargeIndicated";

        resetField.FieldType = FieldTypeEnum.CHECKBOX;
        resetField.Description = "Was the unit reset?";
        resetField.DbColumnName = "Reset";


        serviceField.FieldType = FieldTypeEnum.CHECKBOX;
        serviceField.Description = "Did you service the unit?";
        serviceField.DbColumnName = "Serviced";


        pressureGoodField.FieldType = FieldTypeEnum.CHECKBOX;
        pressureGoodField.Description = "Is the pressure good?";
        pressureGoodField.DbColumnName = "PressureGood";

        // This is the only shared field with string SpinnerOptions instead of SpinnerItem options.
        // Its seven entries "0" to "6" are at indexes equal to their numbers.
        batteriesReplaced.FieldType = FieldTypeEnum.SPINNER;
        batteriesReplaced.Description = "Batteries replaced ? ";
        batteriesReplaced.DbColumnName = "Batteries";
        batteriesReplaced.SpinnerOptions = new ArrayList<>();
        batteriesReplaced.SpinnerOptions.add("0");
        batteriesReplaced.SpinnerOptions.add("1");
        batteriesReplaced.SpinnerOptions.add("2");
        batteriesReplaced.SpinnerOptions.add("3");
        batteriesReplaced.SpinnerOptions.add("4");
        batteriesReplaced.SpinnerOptions.add("5");
        batteriesReplaced.SpinnerOptions.add("6");
    }

    /**
     * Builds the rodent bait station form, with a wax block spinner limited to "0" to "5". Species
     * and Notes are set to true, and Products is set with type WAX_BLOCKS. The rodent species list
     * is shared with three other unit types.
     */
    private void BaitStation() {
        CollectionType baitStationCollectionType = new CollectionType();
        baitStationCollectionType.Description = "Rodent bait station";
        baitStationCollectionType.Barcode = "BS";

        baitStationCollectionType.Fields = new ArrayList<>();
        baitStationCollectionType.Fields.add(ServiceTypeField);
        baitStationCollectionType.Fields.add(brokenField);

        // This object is separate from the identical spinner built in NonToxic, so either form's
        // options can change without touching the other.
        CollectionField waxBlocks = new CollectionField();
        waxBlocks.FieldType = FieldTypeEnum.SPINNER;
        waxBlocks.Description = "Wax Blocks Used : ";
        waxBlocks.DbColumnName = "Waxunits";
        waxBlocks.SpinnerOptions = new ArrayList<>();
        waxBlocks.SpinnerOptions.add("0");
        waxBlocks.SpinnerOptions.add("1");
        waxBlocks.SpinnerOptions.add("2");
        waxBlocks.SpinnerOptions.add("3");
        waxBlocks.SpinnerOptions.add("4");
        waxBlocks.SpinnerOptions.add("5");
        baitStationCollectionType.Fields.add(waxBlocks);

        baitStationCollectionType.Fields.add(ActivityField);
        baitStationCollectionType.Fields.add(ActionField);

        baitStationCollectionType.Species = true;
        baitStationCollectionType.Notes = true;
        baitStationCollectionType.UnitType = UnitTypeEnum.BAITSTATION;
        baitStationCollectionType.Products = true;
        baitStationCollectionType.ProductType = ProductTypeEnum.WAX_BLOCKS;

        collectionTypeMap.put(UnitTypeEnum.BAITSTATION, baitStationCollectionType);

    }

    /**
     * Builds the red top fly catcher form: service type, broken, one replacement checkbox,
     * activity and action. Notes is set to true.
     */
    private void RedTopFlyCatcher() {
        CollectionType redTopFlyCatcher = new CollectionType();
        redTopFlyCatcher.Description = "Red Top Fly Catcher";
        redTopFlyCatcher.Barcode = "RT";

        redTopFlyCatcher.Fields = new ArrayList<>();
        redTopFlyCatcher.Fields.add(ServiceTypeField);
        redTopFlyCatcher.Fields.add(brokenField);

        // The question asks whether the unit was replaced, but the answer is saved under Reset.
        // That is the same column name the shared resetField uses for Was the unit reset?
        CollectionField resetFlyCatcher = new CollectionField();
        resetFlyCatcher.Description = "Was the unit replaced ?";
        resetFlyCatcher.DbColumnName = "Reset";
        resetFlyCatcher.FieldType = FieldTypeEnum.CHECKBOX;

        redTopFlyCatcher.Fields.add(resetFlyCatcher);
        redTopFlyCatcher.Fields.add(ActivityField);
        redTopFlyCatcher.Fields.add(ActionField);

        redTopFlyCatcher.Notes = true;
        redTopFlyCatcher.UnitType = UnitTypeEnum.REDTOPFLYCATCHER;
        collectionTypeMap.put(UnitTypeEnum.REDTOPFLYCATCHER, redTopFlyCatcher);
    }


    /**
     * Same fields and flags as BaitStation, apart from description, barcode and unit type. Both
     * forms get the same rodent species list object.
     */
    private void NonToxic() {
        CollectionType nonToxicCollectionType = new CollectionType();
        nonToxicCollectionType.Description = "Non toxic";
        nonToxicCollectionType.Barcode = "NT";

        nonToxicCollectionType.Fields = new ArrayList<>();
        nonToxicCollectionType.Fields.add(ServiceTypeField);
        nonToxicCollectionType.Fields.add(brokenField);

        CollectionField waxBlocks = new CollectionField();
        waxBlocks.FieldType = FieldTypeEnum.SPINNER;
        waxBlocks.Description = "Wax Blocks Used : ";
        waxBlocks.DbColumnName = "Waxunits";
        waxBlocks.SpinnerOptions = new ArrayList<>();
        waxBlocks.SpinnerOptions.add("0");
        waxBlocks.SpinnerOptions.add("1");
        waxBlocks.SpinnerOptions.add("2");
        waxBlocks.SpinnerOptions.add("3");
        waxBlocks.SpinnerOptions.add("4");
        waxBlocks.SpinnerOptions.add("5");
        nonToxicCollectionType.Fields.add(waxBlocks);

        nonToxicCollectionType.Fields.add(ActivityField);
        nonToxicCollectionType.Fields.add(ActionField);

        nonToxicCollectionType.Species = true;
        nonToxicCollectionType.Notes = true;
        nonToxicCollectionType.UnitType = UnitTypeEnum.NONTOXICMONITORINGDEVICE;
        nonToxicCollectionType.Products = true;
        nonToxicCollectionType.ProductType = ProductTypeEnum.WAX_BLOCKS;

        collectionTypeMap.put(UnitTypeEnum.NONTOXICMONITORINGDEVICE, nonToxicCollectionType);

    }


    /**
     * Uses only shared fields, with resetField placed between broken and activity. Species is set
     * to true, and Products is set with type BAITING. Its species list is the cockroach list that
     * COCHROACHES also uses.
     */
    private void InsectMonitor() {
        CollectionType insectMonitorCollectionType = new CollectionType();

        insectMonitorCollectionType.Description = "Insect Monitor";
        insectMonitorCollectionType.UnitType = UnitTypeEnum.INSECTMONITORS;
        insectMonitorCollectionType.Barcode = "IM";

        insectMonitorCollectionType.Fields = new ArrayList<>();
        insectMonitorCollectionType.Fields.add(ServiceTypeField);
        insectMonitorCollectionType.Fields.add(brokenField);
        insectMonitorCollectionType.Fields.add(resetField);
        insectMonitorCollectionType.Fields.add(ActivityField);
        insectMonitorCollectionType.Fields.add(ActionField);
        insectMonitorCollectionType.ProductType = ProductTypeEnum.BAITING;
        insectMonitorCollectionType.Species = true;
        insectMonitorCollectionType.Notes = true;
        insectMonitorCollectionType.Products = true;
        collectionTypeMap.put(UnitTypeEnum.INSECTMONITORS, insectMonitorCollectionType);
    }


    /**
     * Builds the INSECTOSIDEDISPENSER form with a refill checkbox saved under Reset. Products and
     * Notes are set to true. Species is not set, and no species list exists for this unit type.
     */
    private void InsectosideDispensar() {
        CollectionType insectosideDispenser = new CollectionType();
        insectosideDispenser.Description = "Insectoside Dispenser";
        insectosideDispenser.UnitType = UnitTypeEnum.INSECTOSIDEDISPENSER;
        insectosideDispenser.Barcode = "ID";


        insectosideDispenser.Fields = new ArrayList<>();
        insectosideDispenser.Fields.add(ServiceTypeField);
        insectosideDispenser.Fields.add(brokenField);

        CollectionField refillReplaced = new CollectionField();
        refillReplaced.FieldType = FieldTypeEnum.CHECKBOX;
        refillReplaced.Description = "Was the refill replaced?";
        refillReplaced.DbColumnName = "Reset";
        insectosideDispenser.Fields.add(refillReplaced);

        insectosideDispenser.Fields.add(ActivityField);
        insectosideDispenser.Fields.add(ActionField);
        insectosideDispenser.ProductType = ProductTypeEnum.BAITING;

        insectosideDispenser.Notes = true;
        insectosideDispenser.Products = true;


        collectionTypeMap.put(UnitTypeEnum.INSECTOSIDEDISPENSER, insectosideDispenser);
    }


    /**
     * Builds the light trap form with two count spinners, glueboards and globes, each offering "0"
     * to "5". It takes the seven-entry species list stored under LIGHTTRAPS.
     */
    private void LightTrap() {
        CollectionType lightTrapCollectionType = new CollectionType();
        lightTrapCollectionType.Description = "Light Trap";
        lightTrapCollectionType.UnitType = UnitTypeEnum.LIGHTTRAPS;
        lightTrapCollectionType.Barcode = "LT";


        lightTrapCollectionType.Fields = new ArrayList<>();
        lightTrapCollectionType.Fields.add(ServiceTypeField);
        lightTrapCollectionType.Fields.add(brokenField);

        // Glueboards
        CollectionField glueboards = new CollectionField();
        glueboards.FieldType = FieldTypeEnum.SPINNER;
        glueboards.Description = "Glueboards replaced?";
        glueboards.DbColumnName = "Glueboards";
        glueboards.SpinnerOptions = new ArrayList<>();
        glueboards.SpinnerOptions.add("0");
        glueboards.SpinnerOptions.add("1");
        glueboards.SpinnerOptions.add("2");
        glueboards.SpinnerOptions.add("3");
        glueboards.SpinnerOptions.add("4");
        glueboards.SpinnerOptions.add("5");
        lightTrapCollectionType.Fields.add(glueboards);

        //Globes (Tubes)

        CollectionField globes = new CollectionField();
        globes.FieldType = FieldTypeEnum.SPINNER;
        globes.Description = "Was the globes replaced?";
        // The globes count is saved under the column name Tubes, not Globes.
        globes.DbColumnName = "Tubes";
        globes.SpinnerOptions = new ArrayList<>();
        globes.SpinnerOptions.add("0");
        globes.SpinnerOptions.add("1");
        globes.SpinnerOptions.add("2");
        globes.SpinnerOptions.add("3");
        globes.SpinnerOptions.add("4");
        globes.SpinnerOptions.add("5");
        lightTrapCollectionType.Fields.add(globes);

        lightTrapCollectionType.Fields.add(ActivityField);
        lightTrapCollectionType.Fields.add(ActionField);

        lightTrapCollectionType.Species = true;
        // ProductType is set here while Products is not assigned in this builder, so it keeps
        // CollectionType's default value.
        lightTrapCollectionType.ProductType = ProductTypeEnum.BAITING;

        lightTrapCollectionType.Notes = true;


        collectionTypeMap.put(UnitTypeEnum.LIGHTTRAPS, lightTrapCollectionType);
    }

    /**
     * Builds the mechanical trap form from shared fields only, with no form-specific question.
     * Products, Species and Notes are set to true, and it takes the rodent species list.
     */
    private void MechanicalTrap() {
        CollectionType mechanicaltrapCollectionType = new CollectionType();
        mechanicaltrapCollectionType.Description = "Mechanical Trap";
        mechanicaltrapCollectionType.UnitType = UnitTypeEnum.MECHANICALTRAPS;
        mechanicaltrapCollectionType.Barcode = "MT";

        mechanicaltrapCollectionType.Fields = new ArrayList<>();
        mechanicaltrapCollectionType.Fields.add(ServiceTypeField);
        mechanicaltrapCollectionType.Fields.add(brokenField);

        mechanicaltrapCollectionType.Fields.add(ActivityField);
        mechanicaltrapCollectionType.Fields.add(ActionField);
        mechanicaltrapCollectionType.ProductType = ProductTypeEnum.BAITING;

        mechanicaltrapCollectionType.Products = true;
        mechanicaltrapCollectionType.Species = true;
        mechanicaltrapCollectionType.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.MECHANICALTRAPS, mechanicaltrapCollectionType);
    }

    /**
     * Builds the moth trap form. Here ActivityField comes before the two replacement checkboxes,
     * not just before Action as in most forms, so the checkboxes sit at positions 3 and 4 of
     * Fields.
     */
    private void MothTrap() {
        CollectionType mothtrapCollectionType = new CollectionType();
        mothtrapCollectionType.Description = "Moth Trap";
        mothtrapCollectionType.UnitType = UnitTypeEnum.MOTHTRAP;
        mothtrapCollectionType.Barcode = "MOT";

        mothtrapCollectionType.Fields = new ArrayList<>();
        mothtrapCollectionType.Fields.add(ServiceTypeField);
        mothtrapCollectionType.Fields.add(brokenField);
        mothtrapCollectionType.Fields.add(ActivityField);


        CollectionField Glueboard = new CollectionField();
        Glueboard.FieldType = FieldTypeEnum.CHECKBOX;
        Glueboard.Description = "Glueboard replaced?";
        Glueboard.DbColumnName = "GlueboardReplace";
        mothtrapCollectionType.Fields.add(Glueboard);


        CollectionField Phermone = new CollectionField();
        Phermone.FieldType = FieldTypeEnum.CHECKBOX;
        Phermone.Description = "Phermone replaced?";
        Phermone.DbColumnName = "PhermoneReplace";
        mothtrapCollectionType.Fields.add(Phermone);

        mothtrapCollectionType.Fields.add(ActionField);
        mothtrapCollectionType.ProductType = ProductTypeEnum.BAITING;


        mothtrapCollectionType.Notes = true;
        mothtrapCollectionType.Species = true;

        collectionTypeMap.put(UnitTypeEnum.MOTHTRAP, mothtrapCollectionType);
    }

    /**
     * Builds the multi-species trap form, with a single lure checkbox placed after activity. Its
     * species list has 12 entries, the longest list in PopulateSpecieUnitTypes.
     */
    private void MultiSpeciesTrap() {
        CollectionType multiSpeciesTrap = new CollectionType();
        multiSpeciesTrap.Description = "Multi Species";
        multiSpeciesTrap.UnitType = UnitTypeEnum.MULTISPECIESTRAP;
        multiSpeciesTrap.Barcode = "MST";

        multiSpeciesTrap.Fields = new ArrayList<>();
        multiSpeciesTrap.Fields.add(ServiceTypeField);
        multiSpeciesTrap.Fields.add(brokenField);
        multiSpeciesTrap.Fields.add(ActivityField);


        CollectionField Lure = new CollectionField();
        Lure.FieldType = FieldTypeEnum.CHECKBOX;
        Lure.Description = "Lure replaced?";
        Lure.DbColumnName = "LureReplace";
        multiSpeciesTrap.Fields.add(Lure);


        multiSpeciesTrap.Fields.add(ActionField);
        multiSpeciesTrap.ProductType = ProductTypeEnum.BAITING;


        multiSpeciesTrap.Notes = true;
        multiSpeciesTrap.Species = true;

        collectionTypeMap.put(UnitTypeEnum.MULTISPECIESTRAP, multiSpeciesTrap);
    }

    /**
     * Same layout as SeatSanitizerDispenser, plus the shared batteries spinner after clean.
     */
    private void AirFreshener() {
        CollectionType airFreshener = new CollectionType();
        airFreshener.Description = "Air Freshener Dispenser";
        airFreshener.Barcode = "AFD";

        airFreshener.UnitType = UnitTypeEnum.AIRFRESHENERDISPENSER;
        airFreshener.Fields = new ArrayList<>();
        airFreshener.Fields.add(ServiceTypeField);
        airFreshener.Fields.add(brokenField);
        airFreshener.Fields.add(cleanField);
        airFreshener.Fields.add(batteriesReplaced);

        CollectionField hygienepaperQuantity = new CollectionField();
        hygienepaperQuantity.DbColumnName = "Quantity";
        hygienepaperQuantity.Description = "Quantity replaced?";
        hygienepaperQuantity.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperQuantity.SpinnerOptions = new ArrayList<>();
        hygienepaperQuantity.SpinnerOptions.add("0");
        hygienepaperQuantity.SpinnerOptions.add("1");
        airFreshener.Fields.add(hygienepaperQuantity);


        CollectionField hygienepaperUnitType = new CollectionField();
        hygienepaperUnitType.DbColumnName = "ReplacementType";
        hygienepaperUnitType.Description = "Replacement Type?";
        hygienepaperUnitType.FieldType = FieldTypeEnum.SPINNER;
        hygienepaperUnitType.SpinnerOptions = new ArrayList<>();
        hygienepaperUnitType.SpinnerOptions.add("Refill");
        airFreshener.Fields.add(hygienepaperUnitType);
        airFreshener.Fields.add(ActionField);
        airFreshener.Notes = true;

        collectionTypeMap.put(UnitTypeEnum.AIRFRESHENERDISPENSER, airFreshener);

    }
    /**
     * The shortest washroom-unit form: service type, broken, clean and action. It has no quantity,
     * replacement or activity fields.
     */
    private void AirTowel() {
        CollectionType airTowel = new CollectionType();
        airTowel.Description = "Air Towel";
        airTowel.Barcode = "ATO";

        airTowel.UnitType = UnitTypeEnum.AIRTOWEL;
        airTowel.Fields = new ArrayList<>();
        airTowel.Fields.add(ServiceTypeField);
        airTowel.Fields.add(brokenField);
        airTowel.Fields.add(cleanField);
        airTowel.Fields.add(ActionField);
        airTowel.Notes = true;
        collectionTypeMap.put(UnitTypeEnum.AIRTOWEL, airTowel);
    }

    /**
     * First of five builders, with CO2, DryChemical, FireHose, Foam and Water, that share an
     * identical field list. Each list is service type, broken, the five shared hose, seal,
     * pressure and charge checkboxes, then action. None of them records activity or species.
     */
    private void CO2() {
        CollectionType co2 = new CollectionType();
        co2.Description = "CO2";
        co2.Barcode = "CF";

        co2.UnitType = UnitTypeEnum.CO2FIREEXTINGUISHER;
        co2.Fields = new ArrayList<>();
        co2.Fields.add(ServiceTypeField);
        co2.Fields.add(brokenField);
        co2.Fields.add(hoseIntactField);
        co2.Fields.add(hoseLeakFreeField);
        co2.Fields.add(sealsIntactField);
        co2.Fields.add(pressureGoodField);
        co2.Fields.add(chargeIndicatedField);
        co2.Fields.add(ActionField);


        co2.Notes = true;


        collectionTypeMap.put(UnitTypeEnum.CO2FIREEXTINGUISHER, co2);
    }

    /**
     * Same field list as CO2. Only the description, barcode and unit type differ.
     */
    private void DryChemical() {
        CollectionType dryChemical = new CollectionType();
        dryChemical.Description = "Dry Chemical";
        dryChemical.Barcode = "DF";

        dryChemical.UnitType = UnitTypeEnum.DRYCHEMICALFIREEXTINGUISHER;
        dryChemical.Fields = new ArrayList<>();
        dryChemical.Fields.add(ServiceTypeField);
        dryChemical.Fields.add(brokenField);
        dryChemical.Fields.add(hoseIntactField);
        dryChemical.Fields.add(hoseLeakFreeField);
        dryChemical.Fields.add(sealsIntactField);
        dryChemical.Fields.add(pressureGoodField);
        dryChemical.Fields.add(chargeIndicatedField);
        dryChemical.Fields.add(ActionField);


        dryChemical.Notes = true;


        collectionTypeMap.put(UnitTypeEnum.DRYCHEMICALFIREEXTINGUISHER, dryChemical);

    }

    /**
     * Same field list as CO2. The hose questions here use the same shared objects as in the
     * extinguisher forms.
     */
    private void FireHose() {
        CollectionType fireHose = new CollectionType();
        fireHose.Description = "Fire Hose";
        fireHose.Barcode = "HF";

        fireHose.UnitType = UnitTypeEnum.FIREHOSE;
        fireHose.Fields = new ArrayList<>();
        fireHose.Fields.add(ServiceTypeField);
        fireHose.Fields.add(brokenField);
        fireHose.Fields.add(hoseIntactField);
        fireHose.Fields.add(hoseLeakFreeField);
        fireHose.Fields.add(sealsIntactField);
        fireHose.Fields.add(pressureGoodField);
        fireHose.Fields.add(chargeIndicatedField);
        fireHose.Fields.add(ActionField);


        fireHose.Notes = true;


        collectionTypeMap.put(UnitTypeEnum.FIREHOSE, fireHose);

    }

    /**
     * Same field list as CO2. Only the description, barcode and unit type differ.
     */
    private void Foam() {
        CollectionType foam = new CollectionType();
        foam.Description = "Foam";
        foam.Barcode = "FF";

        foam.UnitType = UnitTypeEnum.FOAMFIREEXTINGUISHER;
        foam.Fields = new ArrayList<>();
        foam.Fields.add(ServiceTypeField);
        foam.Fields.add(brokenField);
        foam.Fields.add(hoseIntactField);
        foam.Fields.add(hoseLeakFreeField);
        foam.Fields.add(sealsIntactField);
        foam.Fields.add(pressureGoodField);
        foam.Fields.add(chargeIndicatedField);
        foam.Fields.add(ActionField);


        foam.Notes = true;


        collectionTypeMap.put(UnitTypeEnum.FOAMFIREEXTINGUISHER, foam);
    }

    /**
     * Same field list as CO2. Only the description, barcode and unit type differ.
     */
    private void Water() {
        CollectionType water = new CollectionType();
        water.Description = "Water Fire Extinguisher";
        water.Barcode = "WF";

        water.UnitType = UnitTypeEnum.WATERFIREEXTINGUISHER;
        water.Fields = new ArrayList<>();
        water.Fields.add(ServiceTypeField);
        water.Fields.add(brokenField);
        water.Fields.add(hoseIntactField);
        water.Fields.add(hoseLeakFreeField);
        water.Fields.add(sealsIntactField);
        water.Fields.add(pressureGoodField);
        water.Fields.add(chargeIndicatedField);
        water.Fields.add(ActionField);


        water.Notes = true;


        collectionTypeMap.put(UnitTypeEnum.WATERFIREEXTINGUISHER, water);
    }


    /**
     * Builds five species lists and puts them under ten unit types. These are exactly the ten
     * types whose builders set Species to true. Each list is shared, not copied, among the keys it
     * is put under, and each list ends with OTHER.
     */
    private void PopulateSpecieUnitTypes() {
        //Light Traps
        List<SpecieEnum> lightTrapsSpecies = new ArrayList<>();
        // The order of these adds is the order of the list, so OTHER, added last, is at index 6
        // here.
        lightTrapsSpecies.add(SpecieEnum.MOSQUITOES);
        lightTrapsSpecies.add(SpecieEnum.MIDGES);
        lightTrapsSpecies.add(SpecieEnum.HOUSEFLY);
        lightTrapsSpecies.add(SpecieEnum.BLOWFLY);
        lightTrapsSpecies.add(SpecieEnum.FRUITFLY);
        lightTrapsSpecies.add(SpecieEnum.MOTHS);
        lightTrapsSpecies.add(SpecieEnum.OTHER);
        speciesPerUnitTypes.put(UnitTypeEnum.LIGHTTRAPS, lightTrapsSpecies);
        //End Light Traps

        // Insect Monitor
        List<SpecieEnum> insectMonitors = new ArrayList<>();
        insectMonitors.add(SpecieEnum.GERMANCOCKROACHES);
        insectMonitors.add(SpecieEnum.AMERICANCOCKROACHES);
        insectMonitors.add(SpecieEnum.BROWNBANDEDCOCKROACHES);
        insectMonitors.add(SpecieEnum.ORIENTALCOCKROACHES);
        insectMonitors.add(SpecieEnum.OTHER);
        speciesPerUnitTypes.put(UnitTypeEnum.INSECTMONITORS, insectMonitors);
        // COCHROACHES gets the same list object as INSECTMONITORS, so a species added through
        // either key appears for both.
        speciesPerUnitTypes.put(UnitTypeEnum.COCHROACHES, insectMonitors);

        // MULTISPECIESTRAP
        List<SpecieEnum> multiMaps = new ArrayList<>();
        // The 12 entries here make OTHER index 11 in this list, unlike its position in the other
        // four lists.
        multiMaps.add(SpecieEnum.GRANARYWEEVILS);
        multiMaps.add(SpecieEnum.MAIZEWEEBILS);
        multiMaps.add(SpecieEnum.RICEWEEVILS);
        multiMaps.add(SpecieEnum.LESSERGRAINBORER);
        multiMaps.add(SpecieEnum.LARGERGRAINBORER);
        multiMaps.add(SpecieEnum.RUSTREDFLOURBEETLE);
        multiMaps.add(SpecieEnum.CONFUSEDFLOURBEETLE);
        multiMaps.add(SpecieEnum.TOBACCOBEETLES);
        multiMaps.add(SpecieEnum.KHAPRABEETLES);
        multiMaps.add(SpecieEnum.BEANPEAWEEVILS);
        multiMaps.add(SpecieEnum.HIDESKINBEETLES);
        multiMaps.add(SpecieEnum.OTHER);
        speciesPerUnitTypes.put(UnitTypeEnum.MULTISPECIESTRAP, multiMaps);

        // MOTHTRAP & STORED PRODUCTS
        List<SpecieEnum> mothtrap = new ArrayList<>();
        mothtrap.add(SpecieEnum.GRAINMOTHS);
        mothtrap.add(SpecieEnum.INDIANMEALMOTH);
        mothtrap.add(SpecieEnum.TROPICALWAREHOUSEMOTH);
        mothtrap.add(SpecieEnum.TOBACCOMOTH);
        mothtrap.add(SpecieEnum.OTHER);
        speciesPerUnitTypes.put(UnitTypeEnum.MOTHTRAP, mothtrap);
        // STOREDPRODUCTS shares the moth list, not the beetle list used by MULTISPECIESTRAP.
        speciesPerUnitTypes.put(UnitTypeEnum.STOREDPRODUCTS, mothtrap);

        // RODENT MONITORS
        List<SpecieEnum> rodentMPnitors = new ArrayList<>();
        rodentMPnitors.add(SpecieEnum.ROOFRAT);
        rodentMPnitors.add(SpecieEnum.NORWEGIANRAT);
        rodentMPnitors.add(SpecieEnum.HOUSEMOUSE);
        rodentMPnitors.add(SpecieEnum.OTHER);
        // One list object serves all four rodent unit types put below, so a change made through
        // any one of them shows under the other three.
        speciesPerUnitTypes.put(UnitTypeEnum.BAITSTATION, rodentMPnitors);
        speciesPerUnitTypes.put(UnitTypeEnum.MECHANICALTRAPS, rodentMPnitors);
        speciesPerUnitTypes.put(UnitTypeEnum.RODENTS, rodentMPnitors);
        speciesPerUnitTypes.put(UnitTypeEnum.NONTOXICMONITORINGDEVICE, rodentMPnitors);
    }
}
