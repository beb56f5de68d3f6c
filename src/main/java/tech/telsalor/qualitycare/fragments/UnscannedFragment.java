/*
 * Lets the user pick a unit type for the activity's current client, lists the units of that type
 * that the API reports as unscanned, and uploads a comment on one of them. onCreateView starts
 * getUnitTypes, which fetches the types, refreshes the local unit cache and fills unitSpinner;
 * each type selection calls RefreshUnscannedItems, which fills unscannedSpinner; the Comment
 * button opens a dialog that uploads a UnitCommentModel for the selected unscanned unit and
 * refreshes the list on success. The fields units and unscanned hold the lists from the last
 * successful responses, and spinner positions index into them. Every network callback returns at
 * once if the fragment is no longer attached, and both error dialogs retry from getUnitTypes.
 */
package tech.telsalor.qualitycare.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.telsalor.qualitycare.LoggedInActivity;
import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.Repositories.CommentRepository;
import tech.telsalor.qualitycare.Repositories.UnitRepository;
import tech.telsalor.qualitycare.Repositories.UnscannedRepository;
import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.CommentModel;
import tech.telsalor.qualitycare.models.UnitCommentModel;
import tech.telsalor.qualitycare.models.UnitModel;

public class UnscannedFragment extends Fragment{

    SearchableSpinner unitSpinner;
    SearchableSpinner unscannedSpinner;
    /**
     * Unit types from the last non-empty response; getUnitTypeId indexes it by unitSpinner's
     * position, so it must be the list that spinner's adapter holds.
     */
    List<UnitModel> units;
    /**
     * Unscanned units for the selected type, backing unscannedSpinner while it is shown.
     */
    List<UnitModel> unscanned;
    UnitRepository unitRepo;
    UnscannedRepository unscannedRepo;
    Button btnComment;
    TextView textView;
    /**
     * Assigned only when a comment is saved, from the dialog's note field.
     */
    EditText editText;
    CommentRepository commentRepo;
    CommentModel comment;
    List<CommentModel> comments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_unscanned, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("View Units Not Scanned");

        unitSpinner = view.findViewById(R.id.unitSpinner);
        unscannedSpinner = view.findViewById(R.id.unscannedSpinner);
        textView = view.findViewById(R.id.textView9);
        btnComment = view.findViewById(R.id.btnComment);
        btnComment.setOnClickListener(commentClicked);
        unitRepo = new UnitRepository(getContext());
        unscannedRepo = new UnscannedRepository(getContext());
        // Asynchronous: unitSpinner stays empty until the response arrives and setUpSpinner gives
        // it an adapter.
        getUnitTypes();

        // Each selection, including the spinner's first one once an adapter is set, reloads the
        // unscanned list for that type.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RefreshUnscannedItems();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                textView.setText("");
            }
        });
        return view;
    }

    private View.OnClickListener commentClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog.Builder commentDialog = new AlertDialog.Builder(getContext());
            // Inflated without a parent because the dialog supplies the window; kept final so the
            // Save callback can read the note field from it.
            final View commentView = getLayoutInflater().inflate(R.layout.dialog_comment, null);
            commentDialog.setTitle("Add Comment");
            final Spinner spinner = commentView.findViewById(R.id.commentSpinner);
            // Comment types come from a string array resource, and their order sets the codes sent
            // on Save.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    getContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    getResources().getStringArray(R.array.comment_types)
            );
            spinner.setAdapter(adapter);
            commentDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    // Built fresh for each Save press from the dialog fields, the current time and
                    // the selected unscanned unit.
                    UnitCommentModel commentModel = new UnitCommentModel();

                    editText = commentView.findViewById(R.id.commentNote);
                    commentModel.notes = editText.getText().toString();
                    // Comment codes are 1-based positions in the array: the first entry sends 1
                    // and the third sends 3.
                    commentModel.comment = spinner.getSelectedItemPosition()+1;
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // HH is the 24-hour hour, so 13:05:00 is sent as 13:05:00.
                    SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss");
                    // The date uses year-month-day, matching the format used elsewhere in these
                    // fragments.
                    commentModel.dateuploaded = formatter.format(new Date());
                    commentModel.timeuploaded = timeFormatter.format(new Date());
                    // The cast holds because setupUnscannedSpinner fills this spinner with
                    // UnitModel items; the selected unit's id is what the comment is attached to.
                    commentModel.unit = ((UnitModel)unscannedSpinner.getSelectedItem()).id;
                    // The stored user's token goes with the upload as the API key.
                    String apiKey = QcDb.getQcDatabase(getContext()).daoAccess().getUser().Token;
                    Call<Integer> request = APIHelper.service.UploadComment(commentModel, apiKey);

                    // Retrofit calls onResponse for every HTTP status, even errors. Any status but
                    // 200 is reported like a transport or conversion error, and the list is not
                    // reloaded.
                    request.enqueue(new Callback<Integer>() {
                        @Override
                        public void onResponse(Call<Integer> call, Response<Integer> response) {
                            // The response can arrive after the user has left, when there is no
                            // activity to update.
                            if (getActivity() == null)
                                return;
                            if (response.code() != 200) {
                                // Passing null is fine because onFailure never reads the
                                // throwable.
                                onFailure(call, null);
                                return;
                            }
                            dialog.dismiss();
                            // Reloads the list for the current type so the user sees the server's
                            // state after the comment.
                            RefreshUnscannedItems();
                        }

                        @Override
                        public void onFailure(Call<Integer> call, Throwable t) {
                            if (getActivity() == null)
                                return;
                            Toast.makeText(
                                    getContext(),
                                    "An error occured while saving the comment. Please try again",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    });
                }
            });
            commentDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            commentDialog.setView(commentView);
            AlertDialog dialog = commentDialog.create();
            dialog.show();
        }
    };

    /**
     * Asks the API for the unscanned units of the activity's client and the selected type. A 200
     * with a non-empty list fills and shows the spinner and enables commenting. An empty or null
     * body hides the spinner with a toast and disables commenting. Any other status shows the
     * retry dialog, and a transport failure shows the no-connection dialog.
     */
    public void RefreshUnscannedItems(){
        // The client is read from the activity on every call, so a client chosen on another screen
        // is picked up.
        LoggedInActivity activity = (LoggedInActivity) getActivity();
        int client = activity.clientId;
        int type = getUnitTypeId();
        unscannedRepo.getFromApi(client, type, new Callback<List<UnitModel>>() {
            @Override
            public void onResponse(Call<List<UnitModel>> call, Response<List<UnitModel>> response) {
                // The user may have left this screen while the request was out.
                if (getActivity() == null)
                    return;
                if (response.code() == 200){
                    unscanned = response.body();
                    // A null body counts as zero units, taking the same path as an empty list.
                    int unscannedNos = unscanned!=null?unscanned.size():0;
                    if (unscannedNos > 0){
                        btnComment.setEnabled(true);
                        // The adapter is replaced before the spinner is made visible, so it never
                        // shows the previous type's units.
                        setupUnscannedSpinner(unscanned);
                        unscannedSpinner.setVisibility(View.VISIBLE);
                    }
                    else {
                        // No unit of this type to comment on: the hidden list is the last type's.
                        btnComment.setEnabled(false);
                        Toast.makeText(getActivity(), R.string.no_unscanned_units_msg, Toast.LENGTH_LONG).show();
                        unscannedSpinner.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    // The retry dialog restarts from getUnitTypes, so the type list is reloaded as
                    // well, not only this list.
                    showRetryMsg();
                }
            }

            @Override
            public void onFailure(Call<List<UnitModel>> call, Throwable t) {
                if (getActivity() == null)
                    return;
                // A transport or conversion failure, as opposed to an HTTP error status.
                showNoInternetMsg();
            }
        });
    }

    /**
     * Setting the adapter leads to a selection event, which calls RefreshUnscannedItems for the
     * first type.
     */
    private void setUpSpinner(List<UnitModel> units){
        ArrayAdapter<UnitModel> adapter = new ArrayAdapter<UnitModel>(
                getContext(),
                R.layout.support_simple_spinner_dropdown_item,
                units
        );

        unitSpinner.setAdapter(adapter);
    }

    private void setupUnscannedSpinner(List<UnitModel> units){
        ArrayAdapter<UnitModel> adapter = new ArrayAdapter<UnitModel>(
                getContext(),
                R.layout.support_simple_spinner_dropdown_item,
                units);
        unscannedSpinner.setAdapter(adapter);
    }

    /**
     * Fetches the unit types for the activity's client. A 200 with a non-empty list refreshes the
     * local cache and fills the type spinner; an empty or null body and any other status show the
     * retry dialog; a transport failure shows the no-connection dialog.
     */
    private void getUnitTypes() {
        LoggedInActivity activity = (LoggedInActivity) getActivity();
        int clientId = activity.clientId;
        unitRepo.getFromApi(clientId, new Callback<List<UnitModel>>() {
            @Override
            public void onResponse(Call<List<UnitModel>> call, Response<List<UnitModel>> response) {
                if (getActivity() == null)
                    return;
                if (response.code()==200){
                    units = response.body();
                    int unitsCount = units!=null?units.size():0;
                    if (unitsCount>0){
                        // The cache is replaced only when types arrived, so an empty reply keeps
                        // the previously stored types.
                        unitRepo.clearAndInsertAll(units);
                        setUpSpinner(units);
                    }
                    else {
                        showRetryMsg();
                    }
                }
                else {
                    showRetryMsg();
                }
            }

            @Override
            public void onFailure(Call<List<UnitModel>> call, Throwable t) {
                if (getActivity() == null)
                    return;
                showNoInternetMsg();
            }
        });
    }

    /**
     * Error dialog for an empty type list or an HTTP error status; Retry starts over from
     * getUnitTypes, and Cancel only closes the dialog.
     */
    private void showRetryMsg(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(R.string.no_units_message);
        dialog.setMessage(R.string.no_units_dialog_message);
        dialog.setPositiveButton(R.string.retry_prompt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getUnitTypes();
            }
        });
        dialog.setNegativeButton(R.string.cancel_prompt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.create().show();
    }

    /**
     * Dialog for network failures; its only button retries from getUnitTypes, whichever request
     * failed.
     */
    private void showNoInternetMsg(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(R.string.mobile_data_title);
        dialog.setMessage(R.string.mobile_data_message);
        dialog.setPositiveButton(R.string.retry_prompt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getUnitTypes();
            }
        });
        dialog.create().show();
    }

    /**
     * Turns the type spinner's position into a type id through units; for example position 2
     * returns units.get(2).id.
     */
    private int getUnitTypeId(){
        int position = unitSpinner.getSelectedItemPosition();
        UnitModel unitModel = units.get(position);
        return unitModel.id;
    }
}
