/*
 * Shows today's totals of wax blocks, glueboards and tubes used, as read from the local database's
 * summary for the current date. The query runs in the constructor, so the numbers are fixed when
 * the fragment object is made, and onCreateView only writes them into the three labels.
 */
package tech.telsalor.qualitycare.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.SummaryModel;

public class SummaryFragment extends Fragment {
    /**
     * Field initializers run before the constructor body, so database is assigned by the time the
     * constructor queries it.
     */
    QcDb database = QcDb.getQcDatabase(getContext());
    SummaryModel model;

    public SummaryFragment(){
        // Today's date as zero-padded year-month-day text, which getSummary receives as its day
        // key.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date();
        model = database.uploadedDataDao().getSummary(formatter.format(today));
        // Null totals are set to 0 so each label shows a number instead of the text null.
        if (model.waxblocks==null)
            model.waxblocks = 0;
        if (model.glueboards==null)
            model.glueboards = 0;
        if (model.tubes==null)
            model.tubes = 0;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_summary, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Scanning Summary");

        TextView wb = view.findViewById(R.id.tvWaxBlocks);
        wb.setText("Wax Blocks Used : " + model.waxblocks);

        TextView gb = view.findViewById(R.id.tvGlueBoards);
        gb.setText("Glueboards Used : " + model.glueboards);

        TextView tubes = view.findViewById(R.id.tvTubes);
        tubes.setText("Tubes Used : " + model.tubes);

        return view;
    }
}
