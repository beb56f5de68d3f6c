/*
 * Builds an inspection form for one scanned barcode, saves the entered values locally and then
 * sends them to the server. onCreateView reads the barcode, and GetCollectionType matches its
 * letter codes to unit types. One match picks the CollectionType at once; several are settled by a
 * server lookup or, failing that, by the user's choice in a dialog. After that, PopulateFields
 * adds one row per field plus optional product, species and notes controls. Input views get the id
 * 1000 plus their index in collectionType.Fields, and Save reads them back by that id before the
 * save listener stores the record and its species rows and uploads them.
 */
package tech.telsalor.qualitycare.fragments;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.telsalor.qualitycare.LoggedInActivity;
import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.Repositories.ProductRepository;
import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.datacollections.CollectionField;
import tech.telsalor.qualitycare.datacollections.CollectionType;
import tech.telsalor.qualitycare.datacollections.DataCollectionTypes;
import tech.telsalor.qualitycare.datacollections.SpinnerItem;
import tech.telsalor.qualitycare.enums.FieldTypeEnum;
import tech.telsalor.qualitycare.enums.ProductTypeEnum;
import tech.telsalor.qualitycare.enums.UnitTypeEnum;
import tech.telsalor.qualitycare.fragments.Dialogs.NotesDialog;
import tech.telsalor.qualitycare.fragments.Dialogs.SpeciesDialog;
import tech.telsalor.qualitycare.fragments.Dialogs.UnitTypeDialog;
import tech.telsalor.qualitycare.interfaces.OnEventListener;
import tech.telsalor.qualitycare.interfaces.OnNotesAddedEventListener;
import tech.telsalor.qualitycare.interfaces.OnUnitSelect;
import tech.telsalor.qualitycare.models.ProductModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataResultModel;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;
import tech.telsalor.qualitycare.models.UploadedDataUploadModel;

/**
 * Holds the form state across UI callbacks: the chosen CollectionType, the record being filled,
 * the species list and the product row bookkeeping are shared by the view builders, the dialogs'
 * callbacks and Save.
 */
public class DataCollectFragment extends Fragment {
    LinearLayout dataCollectorLayout;
    TextView tvBarcode;
    Button btnAddSpecies;
    Button btnSave;
    Button btnCancel;
    View fragmentView;

    CollectionType collectionType;

    /**
     * Index in collectionType.Fields of the "Product :" row, or -1 when no such row is known; the
     * product spinner is looked up by this value plus 1000.
     */
    Integer productFieldIndex = -1;
    /**
     * False until AddProducts runs once; from then on AddProducts only refills the existing
     * product spinner instead of adding a row.
     */
    Boolean productsAdded = false;
    /**
     * Set at the end of PopulateFields, so AddProducts knows whether a newly added product row
     * must also be drawn right away.
     */
    Boolean fieldsPopulated = false;
    /**
     * The same list object is assigned to the product field's ItemSpinnerOptions, so clearing and
     * refilling it also changes what Save maps a spinner position to.
     */
    ArrayList<SpinnerItem> productSpinnerItems = new ArrayList<>();

    /**
     * Runs Save to copy the inputs onto uploadedData, stamps it, stores it locally as not
     * uploaded, then uploads it together with its species rows.
     */
    private View.OnClickListener save = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Disabled first so repeated taps while this runs do not store duplicate records; it
            // is not enabled again because the screen is left once the upload finishes.
            btnSave.setEnabled(false);
            Save();
            // Date and time are kept as separate strings, both zero-padded, with the time on a
            // 24-hour clock.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm:ss");
            uploadedData.DateUploaded = simpleDateFormat.format(new Date());
            uploadedData.TimeUploaded = simpleTimeFormat.format(new Date());
            uploadedData.uploadedToServer = false;
            uploadedData.Notes = notes;
            // The local row is written before any network call, so the data stays on the device
            // with uploadedToServer false if the upload fails.
            database.uploadedDataDao().insert(uploadedData);
            // The newest row is read back to learn the Id the database assigned, which links each
            // species row to this record.
            final UploadedDataModel latest = database.uploadedDataDao().getLatestUploadedData();
            for (int i = 0; i < speciesForData.size(); i++) {
                speciesForData.get(i).UploadedDataLocalId = latest.Id;
                // SpecieId is copied from the selected species enum's value so the stored and
                // uploaded rows carry a plain number.
                speciesForData.get(i).SpecieId = speciesForData.get(i).SpecieEn.getValue();
            }
            database.uploadedDataDao().insertSpecies(speciesForData);
            UploadedDataUploadModel uploadedDataUploadModel = new UploadedDataUploadModel();
            uploadedDataUploadModel.UploadedData = uploadedData;
            uploadedDataUploadModel.Species = speciesForData;
            // The stored user's token authenticates the upload request.
            String token = QcDb.getQcDatabase(getContext()).daoAccess().getUser().Token;
            Call<UploadedDataResultModel> upload = APIHelper.service.UploadData(uploadedDataUploadModel, token);

            upload.enqueue(new Callback<UploadedDataResultModel>() {
                @Override
                public void onResponse(Call<UploadedDataResultModel> call, Response<UploadedDataResultModel> response) {
                    // Only a 200 marks the local row as uploaded and records the id from the
                    // server's reply; any other status or a failure leaves it flagged as not
                    // uploaded.
                    if (response.code() == 200) {
                        latest.uploadedToServer = true;
                        latest.serverId = response.body().id;
                        database.uploadedDataDao().updateUploadedData(latest);
                    }
                    // Both outcomes leave the screen through Done.
                    Done();
                }

                @Override
                public void onFailure(Call<UploadedDataResultModel> call, Throwable t) {
                    Done();
                }
            });
            // Shown as soon as the request is queued, before the server answers, so it reports the
            // local save only.
            Toast.makeText(getActivity(), "Data has been successfully saved.", Toast.LENGTH_SHORT).show();
        }
    };
    private View.OnClickListener cancel = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().onBackPressed();
        }
    };

    /**
     * Default only; onCreateView replaces it with the "barcode" argument.
     */
    String barcode = "BS";
    /**
     * Record that Save fills by reflection and the save listener then stores and uploads.
     */
    UploadedDataModel uploadedData = new UploadedDataModel();
    /**
     * Species rows for this record; handed to SpeciesDialog and read back by SpeciePopupClosed.
     */
    ArrayList<UploadedDataSpecieModel> speciesForData = new ArrayList<UploadedDataSpecieModel>();
    QcDb database;
    /**
     * Checkboxes of the pest-service forms, which AddField makes act as a single-choice group.
     */
    ArrayList<CheckBox> checkboxesOnScreen = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken here, not at construction, where the fragment has no context yet.
        database = QcDb.getQcDatabase(getContext());
        fragmentView = inflater.inflate(R.layout.fragment_data_collect, container, false);
        dataCollectorLayout = fragmentView.findViewById(R.id.dataCollectContainer);
        tvBarcode = fragmentView.findViewById(R.id.tvBarcode);
        // The fragment must be created with arguments holding a "barcode" string, since
        // GetCollectionType calls indexOf on it.
        barcode = getArguments().getString("barcode");
        tvBarcode.setText("Barcode - " + barcode);
        uploadedData.Barcode = barcode;

        btnCancel = fragmentView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(cancel);
        btnSave = fragmentView.findViewById(R.id.btnSave);

        // When the type is not settled yet, the save button stays hidden and is shown by the
        // asynchronous path in getUnitTypeForBarcode once the fields exist.
        if (GetCollectionType()) {
            PopulateFields();
            btnSave.setOnClickListener(save);
        } else {
            btnSave.setVisibility(View.INVISIBLE);
        }

        return fragmentView;
    }

    /**
     * Collects every unit code contained anywhere in the barcode; returns true only when the type
     * is settled synchronously and the fields can be drawn now.
     */
    private boolean GetCollectionType() {
        List<UnitTypeEnum> possibleUnitTypes = new ArrayList<>();

        // Matching is by substring, so one barcode can hit several codes; for example "CFF1"
        // contains both "CF" and "FF" and yields two candidates.
        if (barcode.indexOf("BS") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.BAITSTATION);
        }
        if (barcode.indexOf("AFD") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.AIRFRESHENERDISPENSER);
        }
        if (barcode.indexOf("ATO") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.AIRTOWEL);
        }
        if (barcode.indexOf("CF") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.CO2FIREEXTINGUISHER);
        }
        if (barcode.indexOf("DF") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.DRYCHEMICALFIREEXTINGUISHER);
        }
        if (barcode.indexOf("HF") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.FIREHOSE);
        }
        if (barcode.indexOf("FF") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.FOAMFIREEXTINGUISHER);
        }
        if (barcode.indexOf("IM") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.INSECTMONITORS);
        }
        if (barcode.indexOf("ID") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.INSECTOSIDEDISPENSER);
        }
        if (barcode.indexOf("LT") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.LIGHTTRAPS);
        }
        if (barcode.indexOf("MT") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.MECHANICALTRAPS);
        }
        if (barcode.indexOf("MOT") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.MOTHTRAP);
        }
        if (barcode.indexOf("MST") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.MULTISPECIESTRAP);
        }
        if (barcode.indexOf("NT") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.NONTOXICMONITORINGDEVICE);
        }
        if (barcode.indexOf("PTD") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.PAPERTOWELDISPENSER);
        }
        if (barcode.indexOf("RT") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.REDTOPFLYCATCHER);
        }
        if (barcode.indexOf("SBI") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.SANITARYBIN);
        }
        if (barcode.indexOf("SSD") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.SEATSANITIZERDISPENSER);
        }
        if (barcode.indexOf("SDP") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.SOAPDISPENSER);
        }
        if (barcode.indexOf("TSD") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.TOILETSANITIZERDISPENSER);
        }
        if (barcode.indexOf("USD") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.URINALSANITIZERDISPENSER);
        }
        if (barcode.indexOf("WPB") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.WASTEPAPAERBIN);
        }
        if (barcode.indexOf("WF") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.WATERFIREEXTINGUISHER);
        }
        if (barcode.indexOf("SP") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.STOREDPRODUCTS);
        }
        if (barcode.indexOf("RD") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.RODENTS);
        }
        if (barcode.indexOf("IO") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.INSECTOCIDES);
        }
        if (barcode.indexOf("FS") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.FLIES);
        }
        if (barcode.indexOf("CR") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.COCHROACHES);
        }
        // "BI" also occurs inside "SBI", so it counts only when "SBI" is absent; "SBI7" thus
        // yields the sanitary bin type alone.
        if (barcode.indexOf("BI") > -1 && barcode.indexOf("SBI") == -1) {
            possibleUnitTypes.add(UnitTypeEnum.BITINGINSECTS);
        }
        if (barcode.indexOf("AN") > -1) {
            possibleUnitTypes.add(UnitTypeEnum.ANTS);
        }

        // Exactly one candidate: take its CollectionType from the shared map and title the action
        // bar with its label.
        if (possibleUnitTypes.size() == 1) {
            collectionType = DataCollectionTypes.getInstance().collectionTypeMap.get(possibleUnitTypes.get(0));
            ((LoggedInActivity)getActivity()).setActionBarTitle(possibleUnitTypes.get(0).getLabel());
            return true;
        } else if (possibleUnitTypes.size() > 1) {
            getUnitTypeForBarcode(possibleUnitTypes);
            return false;
        } else {
            // No candidate: only a message is shown, and the form and save button stay empty and
            // hidden.
            Toast.makeText(getContext(), "The barcode you scanned does not appear to be a Quality Care barcode. Please try again.", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Asks the server for the unit type of this barcode; a 200 reply fills the form, anything else
     * falls back to a dialog limited to the candidates found locally.
     */
    private void getUnitTypeForBarcode(final List<UnitTypeEnum> possibleUnitTypes) {
        String token = database.daoAccess().getUser().Token;
        Call<Integer> getUnitType = APIHelper.service.getUnitType(barcode, token);
        getUnitType.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // The reply can arrive after the user has left the screen, and without an activity
                // there is nothing to draw into.
                if (getActivity() == null)
                    return;
                // Any status but 200 has no type in its body: the user picks it, as when offline.
                if (response.code() != 200) {
                    onFailure(call, null);
                    return;
                }
                // The loop keeps the last enum whose value equals the body; if none matches,
                // collectionType is left unchanged.
                Integer unitType = response.body();
                UnitTypeEnum[] ute = UnitTypeEnum.values();

                for (Integer i = 0; i < ute.length; i++){
                    if (ute[i].getValue() == unitType)
                        collectionType = DataCollectionTypes.getInstance().collectionTypeMap.get(ute[i]);
                }

                // Fields are drawn and save enabled only here, after collectionType has been set
                // from the reply.
                PopulateFields();
                btnSave.setVisibility(View.VISIBLE);
                btnSave.setOnClickListener(save);
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                if (getActivity() == null)
                    return;
                // Let the user pick the unit type when the server can't resolve it
                UnitTypeDialog u = new UnitTypeDialog(possibleUnitTypes);
                u.show(getActivity().getFragmentManager(), "unittypes");
                u.event = new OnUnitSelect() {
                    @Override
                    public void OnUnitSelect(Integer unitType) {
                        // The dialog reports a position in possibleUnitTypes, not an enum value,
                        // so it is mapped back through that list.
                        UnitTypeEnum ute = possibleUnitTypes.get(unitType);
                        collectionType = DataCollectionTypes.getInstance().collectionTypeMap.get(ute);
                        ((LoggedInActivity)getActivity()).setActionBarTitle(ute.getLabel());
                        PopulateFields();
                        btnSave.setVisibility(View.VISIBLE);
                        btnSave.setOnClickListener(save);
                    }
                };
            }
        });
    }

    /**
     * Draws the whole form for collectionType: the optional product row, one row per field in list
     * order, then the species and notes buttons, so that Save's index-based ids line up with the
     * list.
     */
    public void PopulateFields() {
        // For these five pest types the product choice depends on the ticked service checkbox, so
        // a product row already present in Fields is dropped before drawing.
        if(collectionType.UnitType == UnitTypeEnum.STOREDPRODUCTS || collectionType.UnitType == UnitTypeEnum.FLIES ||
                collectionType.UnitType == UnitTypeEnum.COCHROACHES || collectionType.UnitType == UnitTypeEnum.BITINGINSECTS || collectionType.UnitType == UnitTypeEnum.ANTS){
            for(int i = 0; i < collectionType.Fields.size(); i++){
                if(collectionType.Fields.get(i).Description == "Product :"){
                    productFieldIndex = i;
                }
            }
            // The int cast selects List.remove(int index), not remove(Object). A "Product :" row
            // left by an earlier scan of this shared type is dropped; then no index is known.
            if (productFieldIndex > -1)
                collectionType.Fields.remove((int)productFieldIndex);
            productFieldIndex = -1;
        }

        // Products may be null, and only an explicit true loads the products of the type's
        // ProductType; while fieldsPopulated is false, AddProducts only appends the product row,
        // and the loop below draws it.
        if (collectionType.Products != null && collectionType.Products == true)
            AddProducts(new ProductRepository(getContext()).getProductsByProductType(collectionType.ProductType.getValue()));

        for (Integer i = 0; i < collectionType.Fields.size(); i++) {
            AddField(collectionType.Fields.get(i), i);
        }
        if (collectionType.Species != null && collectionType.Species == true)
            AddSpecies();

        if(collectionType.Notes != null && collectionType.Notes == true)
            AddNotes();

        // From here on, AddProducts draws any new product row itself.
        fieldsPopulated = true;
    }

    /**
     * The first call sets up the product row; each later call only refills the spinner already on
     * screen. Example: with no "Product :" row and two products, the first call appends a new
     * SPINNER field with two items, and a later call with one product swaps the spinner's adapter
     * for that single label.
     */
    public void AddProducts(List<ProductModel> products) {
        if (!productsAdded) {
            for(int i = 0; i < collectionType.Fields.size(); i++){
                if(collectionType.Fields.get(i).Description == "Product :"){
                    productFieldIndex = i;
                }
            }

            // With products, an existing row is reused or a new ProductId spinner field is made;
            // with none, an existing row is removed so no empty product spinner is drawn.
            if (products.size() > 0) {
                CollectionField field;
                if (productFieldIndex > -1)
                    field = collectionType.Fields.get(productFieldIndex);
                else{
                    field = new CollectionField();
                    field.DbColumnName = "ProductId";
                    field.Description = "Product :";
                    field.FieldType = FieldTypeEnum.SPINNER;
                }

                for (int j = 0; j < products.size(); j++) {
                    SpinnerItem item = new SpinnerItem();
                    item.Id = products.get(j).id;
                    item.Label = products.get(j).description;
                    productSpinnerItems.add(item);
                }
                field.ItemSpinnerOptions = productSpinnerItems;

                // A reused row is already in Fields at a known index; only a newly made field must
                // be appended.
                if (productFieldIndex == -1) {

                    // Before PopulateFields finishes, appending is enough because its loop draws
                    // the row; afterwards the row is drawn here, and its index is recorded for
                    // later refills.
                    if (!fieldsPopulated) {
                        collectionType.Fields.add(field);
                    }
                    else{
                        collectionType.Fields.add(field);
                        productFieldIndex = collectionType.Fields.size() - 1;
                        AddField(field, productFieldIndex);
                    }
                }
            } else {
                if (productFieldIndex > -1)
                    collectionType.Fields.remove((int)productFieldIndex);
            }

            // Set whether or not products were found, so every later call takes the refill branch.
            productsAdded = true;
        } else {
            // The list is cleared in place rather than replaced, which keeps the product field's
            // ItemSpinnerOptions pointing at the new items.
            productSpinnerItems.clear();
            ArrayList<String> productLabels = new ArrayList<String>();

            for (int i = 0; i < products.size(); i++) {
                SpinnerItem item = new SpinnerItem();
                item.Id = products.get(i).id;
                item.Label = products.get(i).description;
                productLabels.add(products.get(i).description);
                productSpinnerItems.add(item);
            }
            ArrayAdapter productArray = new ArrayAdapter(fragmentView.getContext(), android.R.layout.simple_spinner_item, productLabels);
            productArray.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            // The spinner carries id 1000 plus its field index; if no view has that id, the new
            // items are kept in productSpinnerItems but nothing is shown.
            Spinner productSpinner = fragmentView.findViewById(productFieldIndex + 1000);
            if(productSpinner != null){
                // Made visible again because PopulateProductForServicesSelection hides it before
                // calling here.
                productSpinner.setVisibility(View.VISIBLE);
                productSpinner.setAdapter(productArray);
            }
        }
    }

    /**
     * Appends a button that opens NotesDialog with the current notes; when the dialog reports
     * notes, they are kept in notes for the save listener and shown as the button text.
     */
    public void AddNotes() {
        final Button btnAddNotes = new Button(fragmentView.getContext());
        btnAddNotes.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        btnAddNotes.setTextColor(getContext().getResources().getColor(R.color.white));
        btnAddNotes.setText("Add Notes");
        // The margins are raw pixels, not dp.
        LinearLayout.LayoutParams els = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        els.setMargins(10, 10, 10, 10);
        btnAddNotes.setLayoutParams(els);
        btnAddNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog starts from the notes already entered, which are null until the first
                // entry.
                final NotesDialog notesDialog = new NotesDialog(notes);
                notesDialog.show(getActivity().getFragmentManager(), "notes");
                notesDialog.notesAdded = new OnNotesAddedEventListener(){
                    @Override
                    public void OnNotesAdded() {
                        notes = notesDialog.notes;
                        btnAddNotes.setText(notes);
                    }
                };

            }
        });
        dataCollectorLayout.addView(btnAddNotes);
    }

    /**
     * Appends a button that opens SpeciesDialog for this unit type with the shared speciesForData
     * list; when the dialog signals, SpeciePopupClosed rewrites the button text from that list.
     */
    public void AddSpecies() {
        btnAddSpecies = new Button(fragmentView.getContext());
        btnAddSpecies.setText("Add Species");
        LinearLayout.LayoutParams els = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        els.setMargins(10, 10, 10, 10);
        btnAddSpecies.setLayoutParams(els);
        btnAddSpecies.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        btnAddSpecies.setTextColor(getContext().getResources().getColor(R.color.white));
        btnAddSpecies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeciesDialog speciesDialog = new SpeciesDialog(collectionType.UnitType, speciesForData);
                speciesDialog.show(getActivity().getFragmentManager(), "species");
                speciesDialog.event = new OnEventListener() {
                    @Override
                    public void OnEvent() {
                        SpeciePopupClosed();
                    }
                };
            }
        });
        dataCollectorLayout.addView(btnAddSpecies);
    }

    /**
     * Draws one row: a label sized to 40% of the screen width less padding and, for checkbox or
     * spinner fields, an input with id 1000 plus idx.
     */
    public void AddField(CollectionField f, Integer idx) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Worked numbers: at density 2.0 and a width of 1080 px, valPadding is 50, so the label
        // gets 1080/10*4-50 = 382 px and a spinner 1080/10*6-50 = 598 px; the integer division by
        // 10 happens before the multiply.
        Integer valPadding = CalculatePixelsForDensity(25);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);

        Integer totalWidth = displayMetrics.widthPixels;
        Integer halfWidth = totalWidth / 2;
        float descriptionWidth = totalWidth / 10 * 4 - valPadding;
        float spinnerWidth = totalWidth / 10 * 6 - valPadding;

        Integer contentHeight = CalculatePixelsForDensity(30);

        LinearLayout rowLayout = new LinearLayout(fragmentView.getContext());
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Rows are 48 dp tall with 10 px top and bottom margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CalculatePixelsForDensity(48));
        layoutParams.setMargins(0, 10, 0, 10);
        rowLayout.setLayoutParams(layoutParams);

        TextView tv = new TextView(fragmentView.getContext());
        tv.setTypeface(tvBarcode.getTypeface());
        tv.setTextSize(16);
        tv.setTextColor(getContext().getResources().getColor(R.color.black));
        tv.setPadding(CalculatePixelsForDensity(10), 0, 0, 0);
        tv.setText(f.Description);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(new ViewGroup.LayoutParams((int)descriptionWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        rowLayout.addView(tv);

        // Input views get id 1000 + field index so Save() can find them again
        if (f.FieldType == FieldTypeEnum.CHECKBOX) {
            final CheckBox cb = new CheckBox(fragmentView.getContext());
            cb.setId(1000 + idx);
            cb.setGravity(Gravity.RIGHT);
            cb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rowLayout.addView(cb);

            // For these pest types each checkbox also removes any leftover product row from Fields
            // and joins the single-choice group.
            if(collectionType.UnitType == UnitTypeEnum.STOREDPRODUCTS || collectionType.UnitType == UnitTypeEnum.FLIES ||
                    collectionType.UnitType == UnitTypeEnum.COCHROACHES || collectionType.UnitType == UnitTypeEnum.BITINGINSECTS || collectionType.UnitType == UnitTypeEnum.ANTS){
                for(int i = 0; i < collectionType.Fields.size(); i++){
                    if(collectionType.Fields.get(i).Description == "Product :"){
                        productFieldIndex = i;
                    }
                }
                if (productFieldIndex > -1)
                    collectionType.Fields.remove((int)productFieldIndex);
                productFieldIndex = -1;
                checkboxesOnScreen.add(cb);
                // Service checkboxes behave like radio buttons and load matching products
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Only a check acts; unchecking the others below calls this listener again
                        // with false, which does nothing.
                        if (b) {
                            for(int i = 0; i < checkboxesOnScreen.size(); i++){
                                if(compoundButton.getId() != checkboxesOnScreen.get(i).getId()){
                                    checkboxesOnScreen.get(i).setChecked(false);
                                }
                                else{
                                    // Reached once, when the loop meets the box that was just
                                    // ticked, and loads the products for its service.
                                    PopulateProductForServicesSelection(compoundButton.getId());
                                }
                            }
                        }
                    }
                });
            }
        }

        if (f.FieldType == FieldTypeEnum.SPINNER) {
            Spinner spin = new Spinner(fragmentView.getContext());
            spin.setBackgroundResource(R.drawable.spinner_bg);
            LinearLayout.LayoutParams els = new LinearLayout.LayoutParams((int)spinnerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            els.setMargins(CalculatePixelsForDensity(10), 0, 10, 0);
            spin.setLayoutParams(els);
            spin.setId(1000 + idx);
            List<String> labels = new ArrayList<>();

            // Item options, which carry ids, take priority over plain string options; their labels
            // are shown, and Save maps the selected position back to the item's Id.
            if (f.ItemSpinnerOptions != null) {
                for (Integer i = 0; i < f.ItemSpinnerOptions.size(); i++) {
                    labels.add(f.ItemSpinnerOptions.get(i).Label);
                }
            } else {
                labels = f.SpinnerOptions;
            }
            ArrayAdapter adapter = new ArrayAdapter(fragmentView.getContext(), android.R.layout.simple_spinner_item, labels);
            adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spin.setAdapter(adapter);

            rowLayout.addView(spin);
        }

        dataCollectorLayout.addView(rowLayout);
    }

    /**
     * Copies each input's value onto its CollectionField and onto uploadedData, finding the view
     * by 1000 plus the field's index, so it relies on Fields keeping the order the rows were drawn
     * in.
     */
    public void Save() {
        Integer fieldCount = collectionType.Fields.size();

        for (int i = 0; i < fieldCount; i++) {
            if (collectionType.Fields.get(i).FieldType == FieldTypeEnum.CHECKBOX) {
                CheckBox currentCb = fragmentView.findViewById(1000 + i);
                collectionType.Fields.get(i).CheckBoxValue = currentCb.isChecked();
                // DbColumnName must name a field declared on uploadedData's class or a superclass;
                // otherwise set returns false and the value stays only on the CollectionField.
                SetFieldValueDatabase(collectionType.Fields.get(i).DbColumnName, currentCb.isChecked());
            }


            if (collectionType.Fields.get(i).FieldType == FieldTypeEnum.SPINNER) {
                Spinner spinner = fragmentView.findViewById(1000 + i);
                if (collectionType.Fields.get(i).ItemSpinnerOptions != null) {
                    Integer itemId = 0;
                    // An empty product list leaves the spinner with no selection (-1).
                    if (spinner.getSelectedItemPosition() > -1)
                        itemId = collectionType.Fields.get(i).ItemSpinnerOptions.get(spinner.getSelectedItemPosition()).Id;
                    // An id of 0 or below is not stored, leaving that column of the record as it
                    // was; for example, position 1 among items with Ids 5 and 9 stores 9.
                    if (itemId > 0){
                        collectionType.Fields.get(i).IntValue = itemId;
                        SetFieldValueDatabase(collectionType.Fields.get(i).DbColumnName, itemId);
                    }
                } else {
                    // Plain options store the selected label text itself.
                    String sv = collectionType.Fields.get(i).SpinnerOptions.get(spinner.getSelectedItemPosition());
                    collectionType.Fields.get(i).StringValue = sv;
                    SetFieldValueDatabase(collectionType.Fields.get(i).DbColumnName, sv);
                }
            }
            FragmentManager fm = getActivity().getFragmentManager();
            fm.popBackStack();
        }
    }

    public void PickType() {

    }

    /**
     * Forwards one form value to uploadedData by field name; the boolean result of set is not
     * checked here.
     */
    public void SetFieldValueDatabase(String fieldName, Object fieldVal) {
        set(uploadedData, fieldName, fieldVal);
    }

    String notes;
    String selected;
    Integer serviceType;

    // Sets a field by name via reflection, searching superclasses as well
    public static boolean set(Object object, String fieldName, Object fieldValue) {
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(object, fieldValue);
                return true;
            } catch (NoSuchFieldException e) {
                // A missing name moves the search up one class; after Object the class becomes
                // null and the method returns false.
                clazz = clazz.getSuperclass();
            } catch (Exception e) {
                // Any other failure, such as a value whose type does not fit the field, is
                // rethrown as an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /**
     * Converts dp to pixels rounded to the nearest whole pixel: at scale 1.5, 30 dp gives
     * (int)45.5 = 45 and 25 dp gives (int)38.0 = 38.
     */
    private Integer CalculatePixelsForDensity(float density) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (density * scale + 0.5f);
    }

    /**
     * Builds the species button text from speciesForData, each entry as its label with the
     * quantity in brackets, joined by commas without spaces. For quantities 3 and 1 the text reads
     * "<label1> (3),<label2> (1)", while an empty list restores "Add Species". Each entry needs a
     * species and a non-null Quantity.
     */
    private void SpeciePopupClosed() {
        ArrayList<String> speciesLabels = new ArrayList<String>();
        for (Integer s = 0; s < speciesForData.size(); s++) {
            String label = speciesForData.get(s).SpecieEn.getLabel() + " (" + speciesForData.get(s).Quantity.toString() + ")";
            speciesLabels.add(label);
        }
        String text = "Add Species";
        if (speciesLabels.size() > 0) {
            text = TextUtils.join(",", speciesLabels);
        }
        btnAddSpecies.setText(text);
    }

    /**
     * Navigates back on the UI thread, unless the user has already left this screen.
     */
    private void Done() {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Maps a ticked service checkbox back to its field through its id and loads that service's
     * products into the product spinner.
     */
    private void PopulateProductForServicesSelection(Integer checkBoxId){
        Integer checkBoxIndex = checkBoxId - 1000;
        CollectionField f = collectionType.Fields.get(checkBoxIndex);

        ProductRepository productRepository = new ProductRepository(getContext());
        // The current product spinner is hidden first and becomes visible again only when a column
        // name below matches and AddProducts refills it.
        Spinner productSpinner = fragmentView.findViewById(productFieldIndex + 1000);

        if(productSpinner != null)
            productSpinner.setVisibility(View.INVISIBLE);

        // "gas" and "fumigate" share fumigation products, while "gel" and "bait" share baiting
        // products; any other column leaves the spinner hidden.
        if(f.DbColumnName.equals("spray")){
            AddProducts(productRepository.getProductsByProductType(ProductTypeEnum.RESIDUAL_SPRAYS.getValue()));
        }
        if(f.DbColumnName.equals("gas") || f.DbColumnName.equals("fumigate")){
            AddProducts(productRepository.getProductsByProductType(ProductTypeEnum.FUMIGATION.getValue()));
        }
        if(f.DbColumnName.equals("gel") || f.DbColumnName.equals("bait")){
            AddProducts(productRepository.getProductsByProductType(ProductTypeEnum.BAITING.getValue()));
        }
    }
}
