/*
 * Inflates the species layout and returns it. It sets no title, listeners or data, so everything
 * on that screen comes from the layout itself.
 */
package tech.telsalor.qualitycare.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tech.telsalor.qualitycare.R;

public class SpeciesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_species, container, false);

        return view;
    }
}
