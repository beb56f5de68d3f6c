package tech.telsalor.qualitycare.fragments.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.interfaces.OnNotesAddedEventListener;

/**
 * Edits one free-text note. The text lives in the public notes field, so the caller reads it from
 * there once notesAdded fires.
 */
public class NotesDialog extends DialogFragment {

    public NotesDialog() {
    }

    public NotesDialog(String notes) {
        this.notes = notes;
    }

    public OnNotesAddedEventListener notesAdded;
    public String notes;
    EditText etNotes;
    View dialogView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A copy re-created by the system (after a rotation) has lost its caller's listener. It
        // closes; Add Notes on the re-created form opens a new one.
        if (notesAdded == null) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        dialogView = inflater.inflate(R.layout.dialog_notes, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(dialogView)
                // Add action buttons
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // notes is updated before the listener runs, so the listener sees the new
                        // text. notesAdded must be set before Save is tapped.
                        notes = etNotes.getText().toString();
                        notesAdded.OnNotesAdded();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        NotesDialog.this.getDialog().cancel();
                    }
                });

        // Looked up after inflation so the Save handler can read it. It is prefilled with the
        // current notes.
        etNotes = dialogView.findViewById(R.id.etNotes);
        etNotes.setText(notes);
        return builder.create();
    }


}
