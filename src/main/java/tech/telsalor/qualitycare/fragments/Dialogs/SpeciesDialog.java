/*
 * Lets the user attach species with quantities to a unit inside an alert dialog. onCreateDialog
 * inflates the layout, then calls PopulateSpeciesAdapter, PopulateExistingSpecies and
 * PopulateAddFunctionality in that order. The spinner offers only species of the unit type that
 * are not yet in listItems, and both adding and removing an entry rebuild it. listItems is the
 * caller's own list, stored by reference and appended to in place, so the caller sees every
 * addition when Close fires event.
 */
package tech.telsalor.qualitycare.fragments.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.adapters.SpeciesAdapter;
import tech.telsalor.qualitycare.datacollections.DataCollectionTypes;
import tech.telsalor.qualitycare.enums.SpecieEnum;
import tech.telsalor.qualitycare.enums.UnitTypeEnum;
import tech.telsalor.qualitycare.interfaces.OnEventListener;
import tech.telsalor.qualitycare.interfaces.OnSpecieRemovedEventListener;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;

public class SpeciesDialog extends DialogFragment {

    View dialogView;
    Spinner specieSpinner;
    ArrayAdapter<String> adapter;
    /**
     * The caller's list, shared rather than copied; Add appends to it and the list view shows it.
     */
    ArrayList<UploadedDataSpecieModel> listItems;
    SpeciesAdapter existingSpeciesAdapter;
    ListView existingSpeciesAdded;
    Integer quantity;
    UnitTypeEnum unitType;
    /**
     * Parallel to the spinner items: spinner position i is speciesAvailable index i, and both are
     * rebuilt together.
     */
    List<SpecieEnum> speciesAvailable;
    EditText etQuanitity;
    ProgressBar pbSpecie;
    /**
     * Stays null until PopulateAddFunctionality runs, which is why PopulateSpeciesAdapter checks
     * it before enabling.
     */
    Button btnAdd;

    public SpeciesDialog() {
    }

    public SpeciesDialog(UnitTypeEnum unitType, ArrayList<UploadedDataSpecieModel> listItems) {
        this.unitType = unitType;
        this.listItems = listItems;
        speciesAvailable = new ArrayList<>();
    }

    /**
     * Must be set before the dialog is shown; Close calls it, and the caller reads listItems then.
     */
    public OnEventListener event;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A copy re-created by the system (after a rotation) has lost its caller's list, unit type
        // and listener. It closes; Add Species on the re-created form opens a new one.
        if (listItems == null) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        dialogView = inflater.inflate(R.layout.dialog_species, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(dialogView)
                // Add action buttons
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        event.OnEvent();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        SpeciesDialog.this.getDialog().cancel();
                    }
                });

        etQuanitity = dialogView.findViewById(R.id.specieQuantity);
        pbSpecie = dialogView.findViewById(R.id.pbSpecie);
        // Order matters: the spinner fills speciesAvailable before PopulateAddFunctionality reads
        // its size to enable Add.
        PopulateSpeciesAdapter();
        PopulateExistingSpecies();
        PopulateAddFunctionality();
        return builder.create();
    }


    public void PopulateSpeciesAdapter() {

        specieSpinner = dialogView.findViewById(R.id.specieSpinner);


        ArrayList<String> Items = new ArrayList<>();

        speciesAvailable = new ArrayList<>();
        // The unit type's full species list comes from the shared DataCollectionTypes map, keyed
        // by unitType.
        List<SpecieEnum> masterSpecies = DataCollectionTypes.getInstance().speciesPerUnitTypes.get(unitType);

        // Offer only the species of this unit type that have not been added yet
        for (Integer i = 0; i < masterSpecies.size(); i++) {

            Boolean match = false;

            for (Integer j = 0; j < listItems.size(); j++) {
                // Enum constants compare by identity. Example: master [A, B, C] and listItems
                // holding B give speciesAvailable [A, C].
                if (masterSpecies.get(i) == listItems.get(j).SpecieEn) {
                    match = true;
                    break;
                }
            }

            if (!match) {
                speciesAvailable.add(masterSpecies.get(i));
            }
        }


        for (Integer i = 0; i < speciesAvailable.size(); i++) {
            Items.add(speciesAvailable.get(i).getLabel());

        }

        // A new adapter on each rebuild resets the spinner selection to its first entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(dialogView.getContext(), android.R.layout.simple_spinner_item, Items);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        specieSpinner.setAdapter(adapter);


        // Disables Add once every species of the unit type is already in the list.
        if (btnAdd != null) {
            if (speciesAvailable.size() > 0) {
                btnAdd.setEnabled(true);
            } else {
                btnAdd.setEnabled(false);
            }
        }
    }

    public void PopulateExistingSpecies() {

        existingSpeciesAdded = dialogView.findViewById(R.id.lvSpecies);
        // Backed by the same listItems, so notifyDataSetChanged after an add shows the new row.
        existingSpeciesAdapter = new SpeciesAdapter(dialogView.getContext(), listItems);
        existingSpeciesAdded.setAdapter(existingSpeciesAdapter);
        existingSpeciesAdapter.event = new OnSpecieRemovedEventListener() {
            @Override
            public void OnSpecieRemoved() {

                // After a removal the removed species becomes available again, so the spinner is
                // rebuilt.
                PopulateSpeciesAdapter();
            }
        };

    }

    public void PopulateAddFunctionality() {

        btnAdd = dialogView.findViewById(R.id.btnAddSpecie);
        // The initial state matches the first spinner build; later rebuilds keep it current.
        btnAdd.setEnabled(speciesAvailable.size() > 0);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer pos = specieSpinner.getSelectedItemPosition();
                // Add is disabled when speciesAvailable is empty, so a click always finds an entry
                // at the spinner's position.
                SpecieEnum specie = speciesAvailable.get(pos);
                final UploadedDataSpecieModel item = new UploadedDataSpecieModel();

                // The quantity must be one to nine digits (so it fits an Integer) and at least 1.
                // "", "0", "-3", "2.5" and "12345678901" are rejected with a toast.
                String regex = "\\d{1,9}";
                String qty = etQuanitity.getText().toString();
                // The || short-circuits, so parseInt runs only on one to nine digits, at most
                // 999,999,999, which always fits an Integer.
                if (!qty.matches(regex) || Integer.parseInt(qty) < 1) {
                    Toast.makeText(getActivity(), "Please make sure the quantity is a valid number and bigger than 0", Toast.LENGTH_LONG).show();
                }
                else
                {

                    item.SpecieEn = specie;
                    item.Quantity = Integer.parseInt(etQuanitity.getText().toString());

                    listItems.add(item);
                    existingSpeciesAdapter.notifyDataSetChanged();
                    existingSpeciesAdded.invalidate();

                    // The rebuild drops the just-added species from the spinner. Example: adding A
                    // to [B] leaves [C] offered.
                    PopulateSpeciesAdapter();
                }
            }
        });
    }


}
