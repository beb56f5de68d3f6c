/*
 * Shows a form where the user picks a client from a spinner, signs on a signature pad and saves a
 * new service record for the chosen client. The fragment shares the client id with its
 * LoggedInActivity: setUpClientSelector preselects the activity's current client, and Save writes
 * the chosen one back before storing the record. The signature listener enables Save when a
 * signature is finished and disables it when the pad is cleared. Cancel and Save both pop the back
 * stack down to the entry tagged main_form_fragment; flag 0 keeps that entry itself on the stack.
 */
package tech.telsalor.qualitycare.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.List;

import tech.telsalor.qualitycare.LoggedInActivity;
import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.Repositories.ClientRepository;
import tech.telsalor.qualitycare.Repositories.ServicesRepository;
import tech.telsalor.qualitycare.models.ClientModel;
import tech.telsalor.qualitycare.models.ServiceModel;

public class StartNewServiceFragment extends Fragment{
    /**
     * Back stack entry name that Cancel and Save return to.
     */
    String MAIN_FORM_FRAGMENT_TAG = "main_form_fragment";
    SignaturePad signaturePad;
    Button btnSave;
    ClientRepository clientRepository;
    /**
     * Loaded once per view creation; the client spinner's adapter wraps this same list, so a
     * spinner position is also an index into it.
     */
    List<ClientModel> clients;
    ServicesRepository servicesRepository;
    Spinner spinnerClient;
    LoggedInActivity act;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_new, container, false);
        // Taken here, not at construction, where the fragment has no context yet.
        clientRepository = new ClientRepository(getContext());
        // Read synchronously from the local repository, so the spinner can be filled before the
        // view is returned.
        clients = clientRepository.getAll();
        servicesRepository = new ServicesRepository(getContext());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Start New Service");

        spinnerClient = view.findViewById(R.id.spinner_search);
        signaturePad = view.findViewById(R.id.signature_pad);
        // The pad reports to signatureListener, which is the only code here that changes whether
        // Save is enabled.
        signaturePad.setOnSignedListener(signatureListener);
        Button btnClear = view.findViewById(R.id.btnClear);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        btnSave = view.findViewById(R.id.btnSave);

        btnClear.setOnClickListener(clearClicked);
        btnCancel.setOnClickListener(cancelClicked);
        btnSave.setOnClickListener(saveClicked);

        // Must be set before setUpClientSelector, which reads act.clientId to choose the starting
        // selection.
        act = (LoggedInActivity) getActivity();
        setUpClientSelector();

        return view;
    }

    private View.OnClickListener clearClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            signaturePad.clear();
        }
    };

    private View.OnClickListener cancelClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((LoggedInActivity) getActivity()).fragmentManager.popBackStack(MAIN_FORM_FRAGMENT_TAG, 0);
        }
    };

    private View.OnClickListener saveClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoggedInActivity act = (LoggedInActivity) getActivity();
            // Stores the selection on the activity so screens opened later work with the client
            // picked here.
            act.clientId = getSelectedClientId();
            servicesRepository.save(new ServiceModel(act.clientId));
            ((LoggedInActivity) getActivity()).fragmentManager.popBackStack(MAIN_FORM_FRAGMENT_TAG, 0);
        }
    };

    private SignaturePad.OnSignedListener signatureListener = new SignaturePad.OnSignedListener() {
        @Override
        public void onStartSigning() {

        }

        @Override
        public void onSigned() {
            btnSave.setEnabled(true);
        }

        @Override
        public void onClear() {
            // Clearing the pad turns Save off again, so a service cannot be saved while the pad is
            // empty.
            btnSave.setEnabled(false);
        }
    };

    /**
     * Maps the spinner's selected position back to a client id through clients, which is valid
     * because the adapter shows that list in the same order.
     */
    private int getSelectedClientId() {
        int selectedPosition = spinnerClient.getSelectedItemPosition();
        ClientModel selectedClient = clients.get(selectedPosition);
        return selectedClient.id;
    }

    /**
     * Linear search by id, using equals so boxed ids match by value; returns -1 when no element
     * matches. Example: ids [4, 7, 9] and a client with id 7 give 1.
     */
    private int clientPositionInList(ClientModel client, List<ClientModel> list) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).id.equals(client.id))
                return i;
        return -1;
    }

    private void setUpClientSelector() {
        ArrayAdapter<ClientModel> clientsAdapter = new ArrayAdapter<ClientModel>(getContext(), R.layout.support_simple_spinner_dropdown_item, clients);
        spinnerClient.setAdapter(clientsAdapter);
        // Looks up the activity's current client so the spinner opens on it instead of on the
        // first entry.
        ClientModel matchingClient = clientRepository.findById(act.clientId);
        int clientPos = clientPositionInList(matchingClient, clients);
        spinnerClient.setSelection(clientPos);
    }
}
