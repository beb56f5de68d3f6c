package tech.telsalor.qualitycare.fragments.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.enums.UnitTypeEnum;
import tech.telsalor.qualitycare.interfaces.OnUnitSelect;

/**
 * Lists unit types by label. The tapped index goes to event.
 */
public class UnitTypeDialog extends DialogFragment {

    /**
     * For the system, which re-creates a shown dialog (after a rotation) with this constructor.
     */
    public UnitTypeDialog() {
    }

    public UnitTypeDialog(List<UnitTypeEnum> listItems) {
        this.listItems = listItems;
    }
    List<UnitTypeEnum> listItems;
    View dialogView;
    String selected;
    String[] values;

    public OnUnitSelect event;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A copy re-created by the system has lost its caller's list and listener. It closes; the
        // re-created form asks for the unit type again.
        if (listItems == null) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

        // Labels follow listItems order, so which also indexes listItems.
        values = new String[listItems.size()];
        for(int i =0;i<listItems.size();i++)
        {
            values[i] = listItems.get(i).getLabel();
        }

        dialogView = inflater.inflate(R.layout.dialog_unittype, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(dialogView)
                .setItems(values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // event gets the index, not the label. It must be set before an item is
                        // tapped.
                        selected = Arrays.asList(values).get(which);
                        event.OnUnitSelect(which);
                    }
                });

        return builder.create();
    }

    public void PopulateSelectFunctionality(){

    }
}
