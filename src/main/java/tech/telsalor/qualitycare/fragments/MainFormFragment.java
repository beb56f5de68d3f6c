/*
 * Runs the main form for the client chosen on the dashboard. It looks up that client's active
 * service and enables the service buttons when one exists. From here the user can start a new
 * service, list unscanned units, complete the service, or scan a unit barcode. It also checks the
 * local database for collected data not yet sent. When any exists, an upload panel appears, and
 * its button sends every pending record from a background thread, counts the results, and reports
 * them in a toast.
 */
package tech.telsalor.qualitycare.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Debug;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.telsalor.qualitycare.LoggedInActivity;
import tech.telsalor.qualitycare.R;
import tech.telsalor.qualitycare.Repositories.ServicesRepository;
import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.ServiceModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataResultModel;
import tech.telsalor.qualitycare.models.UploadedDataUploadModel;

public class MainFormFragment extends Fragment {

    Button btnStartService;
    Button btnViewUnscannedUnits;
    Button btnCompleteService;
    Button btnUpload;
    ProgressBar pbUploading;
    FloatingActionButton btnScan;
    ConstraintLayout constraintLayout;


    /**
     * Back-stack names for the screens pushed from this form.
     */
    String START_NEW_SERVICE_TAG = "new_service_fragment";
    String UNITS_NOT_SCANNED = "units_not_scanned";

    ServicesRepository servicesRepository;
    /**
     * Active service for the current client, or null when there is none. It is set in setUpButtons
     * and marked completed by completeServiceClicked.
     */
    ServiceModel service;
    /**
     * Local database handle. It is assigned in onCreateView before the first CheckUnuploaded call,
     * which reads from it.
     */
    QcDb database;

    private View.OnClickListener startServiceClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LoggedInActivity activity = (LoggedInActivity) getActivity();
            activity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new StartNewServiceFragment())
                    .addToBackStack(START_NEW_SERVICE_TAG).commit();
        }
    };
    private View.OnClickListener viewUnscannedUnitsClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LoggedInActivity activity = (LoggedInActivity) getActivity();
            activity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new UnscannedFragment())
                    .addToBackStack(UNITS_NOT_SCANNED).commit();
        }
    };
    private View.OnClickListener completeServiceClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closes the client's open service, so the form no longer treats it as active.
            service.completed = true;
            // Saves the completed flag. The two buttons are then disabled, since this screen no
            // longer has an active service.
            servicesRepository.update(service);
            btnViewUnscannedUnits.setEnabled(false);
            btnCompleteService.setEnabled(false);
        }
    };

    private View.OnClickListener startScan = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With a debugger attached, the camera scanner is skipped and DataCollectFragment
            // receives a fixed barcode string through its "barcode" argument.
            if (Debug.isDebuggerConnected()) {
                Bundle bundle = new Bundle();
                bundle.putString("barcode", "EFLTEANATMAN1");

                // The transaction below uses commitAllowingStateLoss, which does not throw if the
                // activity's state has already been saved.
                DataCollectFragment dataCollectFragment = new DataCollectFragment();
                dataCollectFragment.setArguments(bundle);

                ((LoggedInActivity) getActivity()).fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, dataCollectFragment)
                        .addToBackStack(START_NEW_SERVICE_TAG)
                        .commitAllowingStateLoss();
            } else {
                // The integrator is built with the activity, so the scan result comes back to the
                // activity rather than to this fragment.
                IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
                intentIntegrator.setOrientationLocked(false);
                // Only one-dimensional barcode formats are accepted.
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                intentIntegrator.setPrompt("Scan a barcode");
                intentIntegrator.setCameraId(0);  //Use a specific camera of the device
                intentIntegrator.setBeepEnabled(false);
                intentIntegrator.initiateScan();
            }
        }
    };

    private View.OnClickListener upload = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The button is swapped for a progress bar until the background upload posts its
            // result back.
            pbUploading.setVisibility(View.VISIBLE);
            btnUpload.setVisibility(View.INVISIBLE);

            CheckUnuploaded();

            // The upload runs on a separate thread because it blocks while polling until every
            // response has arrived.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UploadAllUnuploadedData();
                }
            }).start();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_form, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Main Form");

        btnStartService = view.findViewById(R.id.btnStartService);
        btnStartService.setOnClickListener(startServiceClicked);

        // fab and btnScan look up the same view id, so the startScan listener set further down
        // replaces this Snackbar listener.
        FloatingActionButton fab = view.findViewById(R.id.fabScan);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with scan action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        btnViewUnscannedUnits = view.findViewById(R.id.btnViewUnscannedUnits);
        btnViewUnscannedUnits.setOnClickListener(viewUnscannedUnitsClicked);

        btnCompleteService = view.findViewById(R.id.btnCompleteService);
        btnCompleteService.setOnClickListener(completeServiceClicked);

        btnScan = view.findViewById(R.id.fabScan);
        btnScan.setOnClickListener(startScan);

        servicesRepository = new ServicesRepository(getContext());

        // Runs after the repository and both service buttons are set up, because it uses all of
        // them.
        setUpButtons();

        constraintLayout = view.findViewById(R.id.loUnUploadedData);
        btnUpload = view.findViewById(R.id.btnUpload);
        btnUpload.setOnClickListener(upload);

        pbUploading = view.findViewById(R.id.uploadProgressBar);
        database = QcDb.getQcDatabase(getContext());

        // Shows or hides the upload panel for data already pending when the screen opens.
        CheckUnuploaded();

        return view;
    }

    private void setUpButtons() {
        LoggedInActivity activity = ((LoggedInActivity) getActivity());
        // clientId was stored by DashboardFragment before this fragment was shown.
        service = servicesRepository.getActiveService(activity.clientId);

        // The buttons are only ever enabled here. With no active service they keep whatever state
        // the layout gives them.
        if (service != null) {
            btnViewUnscannedUnits.setEnabled(true);
            btnCompleteService.setEnabled(true);
        }
    }

    private void CheckUnuploaded() {
        final int unUploadedData = database.uploadedDataDao().getUnUploadedCount();

        // The upload thread calls this too, and may finish after the user has left this screen.
        Activity activity = getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any pending record shows the panel and zero hides it. INVISIBLE keeps the
                // panel's space in the layout.
                if (unUploadedData > 0) {
                    constraintLayout.setVisibility(View.VISIBLE);
                } else {
                    constraintLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void UploadAllUnuploadedData() {
        // A snapshot of pending records. Data collected after this point waits for the next
        // upload.
        final List<UploadedDataModel> unUploadedData = database.uploadedDataDao().getUnUploadedData();

        // Retrofit delivers callbacks on the Android main thread while this worker thread reads
        // the counters, so AtomicInteger makes their updates visible here.
        AtomicInteger success = new AtomicInteger(0);
        AtomicInteger failed = new AtomicInteger(0);

        for (Integer i = 0; i < unUploadedData.size(); i++) {
            final UploadedDataModel upModel = unUploadedData.get(i);

            final UploadedDataUploadModel uploadModel = new UploadedDataUploadModel();
            uploadModel.UploadedData = upModel;
            // Each upload carries the record together with its species rows, fetched by the
            // record's Id.
            uploadModel.Species = database.uploadedDataDao().getUploadedDataSpeciesForData(upModel.Id);

            // The user's token is read from the local database for each request.
            Call<UploadedDataResultModel> call = APIHelper.service.UploadData(uploadModel, QcDb.getQcDatabase(getContext()).daoAccess().getUser().Token);
            call.enqueue(new Callback<UploadedDataResultModel>() {
                @Override
                public void onResponse(Call<UploadedDataResultModel> call, Response<UploadedDataResultModel> response) {
                    // Only HTTP 200 sets uploadedToServer and saves the record. Every other status
                    // counts as a failure and leaves the record pending.
                    if (response.code() == 200) {
                        //update
                        upModel.uploadedToServer = true;
                        database.uploadedDataDao().updateUploadedData(upModel);
                        success.set(success.get() + 1);

                    } else {
                        failed.set(failed.get() + 1);
                    }
                }

                @Override
                public void onFailure(Call<UploadedDataResultModel> call, Throwable t) {
                    CheckUnuploaded();
                    failed.set(failed.get() + 1);
                }
            });
        }

        // Wait until every enqueued upload has reported back
        while (success.get() + failed.get() < unUploadedData.size()) {
            // Polls every 100 ms. If the sleep is interrupted, the wait ends early and the message
            // is chosen from whatever counts have arrived.
            try {
                Thread.sleep(100);
            } catch (Exception ex) {
                break;
            }
        }

        // The checks run in order, and a later match overrides an earlier one. With 3 records: 3
        // successes gives the all-uploaded text, 0 successes the failure text, and 2 successes
        // with 1 failure the partial text. With no pending records, 0 equals the size, but success
        // is also 0, so the failure text wins.
        String toastMessage = "";

        if (success.get() == unUploadedData.size()) {
            toastMessage = "All data have been uploaded successfully.";
        }
        if (success.get() == 0) {
            toastMessage = "The data could not be uploaded. Please make sure you have an active internet connection.";
        }
        if (success.get() > 0 && failed.get() > 0) {
            toastMessage = "The data was partially uploaded. Please make sure you have an active internet connection and try again.";
        }

        final String finalMessage = toastMessage;
        // View and Toast changes must happen on the UI thread, so they are posted there. Once this
        // fragment is detached there is no screen to show them on.
        final Activity activity = getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnUpload.setVisibility(View.VISIBLE);
                pbUploading.setVisibility(View.INVISIBLE);

                Toast.makeText(activity, finalMessage, Toast.LENGTH_LONG).show();
            }
        });

        // Checks the pending count again after the uploads, so the panel hides once nothing is
        // left.
        CheckUnuploaded();
    }
}
