/*
 * Callback that UnitTypeDialog calls with the index of the chosen entry in its list.
 */
package tech.telsalor.qualitycare.interfaces;

public interface OnUnitSelect{
        void OnUnitSelect(Integer value);
        }
