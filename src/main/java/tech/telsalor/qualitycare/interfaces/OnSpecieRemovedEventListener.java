/*
 * Callback that SpeciesDialog gives its SpeciesAdapter so the species spinner is rebuilt after a
 * removal.
 */
package tech.telsalor.qualitycare.interfaces;

public interface OnSpecieRemovedEventListener{
        void OnSpecieRemoved();
        }
