/*
 * No-argument callback that NotesDialog calls after Save has stored the typed text in notes.
 */
package tech.telsalor.qualitycare.interfaces;

public interface OnNotesAddedEventListener {
    void OnNotesAdded();
}
