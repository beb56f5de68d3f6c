/*
 * Binds a list of uploaded species entries to grid rows that show the species label and quantity,
 * each row with a remove button. Removing a row changes the shared list in place, refreshes the
 * grid and then tells the registered listener. Because the list is shared, the owner sees the
 * shorter list through its own reference.
 */
package tech.telsalor.qualitycare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.interfaces.OnSpecieRemovedEventListener;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;

public class SpeciesAdapter extends BaseAdapter {

    Context context;
    ArrayList<UploadedDataSpecieModel> uploadedDataSpecies;
    public OnSpecieRemovedEventListener event;
    /**
     * Keeps the caller's list itself, not a copy, so removals made here show up in the caller's
     * list too.
     */
    public SpeciesAdapter(Context context, ArrayList<UploadedDataSpecieModel> species) {
        this.context = context;
        uploadedDataSpecies = species;
    }

    @Override
    public int getCount() {
        return uploadedDataSpecies.size();
    }

    @Override
    public Object getItem(int position) {
        return uploadedDataSpecies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;

        // A recycled row is reused as it is; only a missing one is inflated.
        if (view == null)
        {
            gridView = inflater.inflate(R.layout.grid_uploadeddata_specie, null);
        }
        else
        {
            gridView = view;
        }

        TextView tvSpecie = gridView.findViewById(R.id.tvlvSpecie);
        tvSpecie.setText(uploadedDataSpecies.get(position).SpecieEn.getLabel());

        TextView tvQuantity = gridView.findViewById(R.id.txlvQuantity);
        tvQuantity.setText(uploadedDataSpecies.get(position).Quantity.toString());
        Button btnRemove = gridView.findViewById(R.id.btnRemove);
        // The listener is set again on every bind, so a recycled view always removes the row it
        // currently shows.
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the object found at the position captured when this row was last bound.
                uploadedDataSpecies.remove(uploadedDataSpecies.get(position));
                notifyDataSetChanged();
                // event must be assigned before any row is removed, since it is called without a
                // null check.
                event.OnSpecieRemoved();
            }
        });

        return gridView;
    }

    /**
     * Swaps the list without calling notifyDataSetChanged, so the caller must trigger the refresh.
     */
    public void setItems(ArrayList<UploadedDataSpecieModel> items){
        uploadedDataSpecies = items;
    }
}
