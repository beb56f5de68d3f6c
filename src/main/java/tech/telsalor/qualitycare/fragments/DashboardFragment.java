/*
 * Shows the dashboard where the user picks a client before going on to the main form. On creation
 * it asks the API for the active user's clients. A 200 response with a non-empty list replaces the
 * local client store and fills the searchable spinner, while any other status or an empty list
 * raises a retry dialog. If the call fails outright, it falls back to the clients already stored
 * locally, or offers a retry when there are none. Continue writes the chosen client's id into
 * LoggedInActivity.clientId and swaps in MainFormFragment.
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
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.telsalor.qualitycare.LoggedInActivity;
import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.Repositories.ClientRepository;
import tech.telsalor.qualitycare.Repositories.UserRepository;
import tech.telsalor.qualitycare.models.ClientModel;

public class DashboardFragment extends Fragment {

    /**
     * Back-stack name used when MainFormFragment is pushed, so pressing back returns to this
     * dashboard.
     */
    String MAIN_FORM_FRAGMENT_TAG = "main_form_fragment";

    Button btnContinue;
    SearchableSpinner spinnerClient;

    /**
     * The list last loaded, from the API or the local store. getSelectedClientId indexes into it
     * by spinner position, so it must stay in the same order as the adapter built from it.
     */
    List<ClientModel> clients;
    ClientRepository clientRepository;
    UserRepository userRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Dashboard");

        btnContinue = view.findViewById(R.id.btnContinue);
        spinnerClient = view.findViewById(R.id.clientSpinner);

        // Both repositories are rebuilt with this fragment's context each time the view is
        // created.
        clientRepository = new ClientRepository(getContext());
        userRepository = new UserRepository(getContext());

        btnContinue.setOnClickListener(continueClicked);

        // Loading is asynchronous, so the view is returned before any client data has arrived.
        getClients();
        return view;
    }

    View.OnClickListener continueClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LoggedInActivity activity = (LoggedInActivity) getActivity();
            // Stores the chosen id on the activity, where MainFormFragment reads it to find that
            // client's active service.
            activity.clientId = getSelectedClientId();

            activity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new MainFormFragment())
                    .addToBackStack(MAIN_FORM_FRAGMENT_TAG).commit();
        }
    };

    private void getClients() {
        userRepository.getAll();
        // The active user's Id decides which clients the API returns.
        clientRepository.getFromApi(userRepository.getActive().Id, new Callback<List<ClientModel>>() {
            @Override
            public void onResponse(Call<List<ClientModel>> call, Response<List<ClientModel>> response) {
                // Any status other than 200, including other 2xx codes, is handled as a failure
                // and offers a retry.
                if (response.code() != 200) {
                    showRetryMessage();
                } else {
                    clients = response.body();
                    // A null body counts as size 0, so a null response and an empty one both lead
                    // to the retry dialog.
                    if ((clients != null ? clients.size() : 0) > 0) {
                        // The local copy is replaced only when the server returned at least one
                        // client, so an empty answer never clears stored clients.
                        clientRepository.clearAndInsertAll(clients);
                        setUpSpinner(clients);
                    } else {
                        showRetryMessage();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<ClientModel>> call, Throwable t) {
                // On a network failure, falls back to the clients saved by the last successful
                // load.
                clients = clientRepository.getAll();

                if (clients.size() > 0) {
                    setUpSpinner(clients);
                } else {
                    showNoInternetMessage();
                }
            }
        });
    }

    /**
     * Also enables Continue, so a client can be chosen only after the spinner has a list.
     */
    private void setUpSpinner(List<ClientModel> clients) {
        ArrayAdapter<ClientModel> dataAdapter = new ArrayAdapter<>(getContext(),
                R.layout.support_simple_spinner_dropdown_item, clients);

        spinnerClient.setAdapter(dataAdapter);
        btnContinue.setEnabled(true);
    }

    /**
     * Retry runs getClients again, which may lead back to this dialog or to the other one.
     */
    private void showNoInternetMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.mobile_data_title);

        builder.setMessage(R.string.mobile_data_message);
        builder.setPositiveButton(R.string.retry_prompt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getClients();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The message joins a string resource with fixed text. Cancel only closes the dialog, leaving
     * the spinner as it was.
     */
    private void showRetryMessage() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

        alertDialogBuilder.setTitle(R.string.no_clients_title);
        alertDialogBuilder
                .setMessage(getString(R.string.no_clients_dialog_message) + " to load clients again.")
                .setPositiveButton(R.string.retry_prompt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getClients();
                    }
                })
                .setNegativeButton(R.string.cancel_prompt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * The spinner position indexes clients directly. For example, selecting the third entry
     * returns clients.get(2).id.
     */
    private int getSelectedClientId() {
        int position = spinnerClient.getSelectedItemPosition();

        return clients.get(position).id;
    }
}
