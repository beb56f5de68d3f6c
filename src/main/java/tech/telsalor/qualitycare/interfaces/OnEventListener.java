/*
 * No-argument callback that SpeciesDialog calls when its Close button is pressed.
 */
package tech.telsalor.qualitycare.interfaces;

public interface OnEventListener {
    void OnEvent();
}
