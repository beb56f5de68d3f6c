/*
 * Drives the logged-in screen end to end against the stubbed API and a fresh database. Each test
 * scans a barcode through a faked scanner reply, then works the form that opens. The form's rows
 * are read back by their labels, its buttons are found by their starting text, and dialogs are
 * found by fragment tag. Saves, uploads, rotations and server outages are checked through the
 * database, toasts and the requests the stub recorded.
 */
package tech.telsalor.qualitycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tech.telsalor.qualitycare.Repositories.ProductRepository;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.database.UploadedDataDao;
import tech.telsalor.qualitycare.fragments.DashboardFragment;
import tech.telsalor.qualitycare.fragments.DataCollectFragment;
import tech.telsalor.qualitycare.fragments.MainFormFragment;
import tech.telsalor.qualitycare.models.ProductModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;

/** Scanning a unit, its data-collection form, and uploading pending records. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectFragmentTest extends AppTestSupport {

    @Test
    public void aScanOpensTheUnitTypesFormForItsBarcode() {
        // Products are fetched first, so the form can offer a product for the scanned type.
        LoggedInActivity activity = logInWithProducts();
        openMainForm(activity, 0).getView().findViewById(R.id.fabScan).performClick();
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scanner.getComponent().getClassName());
        // The scanner is limited to linear barcodes: CODE_128 is requested and QR_CODE is not.
        assertTrue(scanner.getStringExtra("SCAN_FORMATS").contains("CODE_128"));
        assertFalse(scanner.getStringExtra("SCAN_FORMATS").contains("QR_CODE"));

        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BS0001"));
        // Idling runs the fragment replacement that the scan result triggers.
        shadowOf(Looper.getMainLooper()).idle();

        View form = shown(activity).getView();
        assertTrue(shown(activity) instanceof DataCollectFragment);
        assertEquals("Barcode - BS0001", ((TextView) form.findViewById(R.id.tvBarcode)).getText().toString());
        assertEquals("Bait Station", activity.getSupportActionBar().getTitle());
        // rowLabels skips buttons, so this is the full list of six labelled rows for a bait
        // station.
        assertEquals(List.of("Service Type :", "Is the unit broken?", "Wax Blocks Used : ", "Activity ?", "Action :", "Product :"),
                rowLabels(form));
        assertEquals("Wax Block Brodifacoum", ((Spinner) form.findViewById(1005)).getSelectedItem());
        // Exactly one product is offered, the one wax-block product among those fetched.
        assertEquals(1, ((Spinner) form.findViewById(1005)).getCount());
        assertEquals(View.VISIBLE, form.findViewById(R.id.btnSave).getVisibility());
    }

    @Test
    public void saveStoresTheRecordWithItsSpeciesAndNotesUploadsItAndMarksItUploaded() {
        LoggedInActivity activity = logInWithProducts();
        openMainForm(activity, 0);
        View form = scan(activity, "BS0001");
        ((CheckBox) form.findViewById(1001)).setChecked(true);
        ((Spinner) form.findViewById(1002)).setSelection(3);
        // Confirming the species dialog copies the chosen species and quantity onto the form's
        // species button.
        addSpecies(activity, form, 0, "3").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        button(form, "Add Notes").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The notes dialog is found through its DialogFragment by the tag "notes".
        AlertDialog notes = dialog(activity, "notes");
        ((EditText) notes.findViewById(R.id.etNotes)).setText("Gnawed lid");
        notes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Roof rat (3)", button(form, "Roof rat").getText().toString());
        assertEquals("Gnawed lid", button(form, "Gnawed").getText().toString());

        form.findViewById(R.id.btnSave).performClick();
        // The saved toast is checked right after the click, before any waiting, so it must appear
        // without waiting on the upload.
        assertEquals("Data has been successfully saved.", ShadowToast.getTextOfLatestToast());
        UploadedDataDao dao = QcDb.getQcDatabase(null).uploadedDataDao();
        // The upload runs off the main thread; a pending count of 0 shows the record was flagged
        // as sent.
        waitFor(() -> dao.getUnUploadedCount() == 0);
        waitFor(() -> shown(activity) instanceof MainFormFragment);

        // getLatestUploadedData is the highest id, and here the only record, since each test
        // starts with a fresh database.
        UploadedDataModel record = dao.getLatestUploadedData();
        assertEquals("BS0001", record.Barcode);
        assertTrue(record.Broken);
        assertEquals("3", record.Waxunits);
        assertEquals(Integer.valueOf(1), record.ServiceType);
        assertEquals(Integer.valueOf(1), record.ProductId);
        assertEquals("Gnawed lid", record.Notes);
        // serverId 1 is the id the stub returned for its first upload.
        assertEquals(Integer.valueOf(1), record.serverId);
        UploadedDataSpecieModel specie = dao.getUploadedDataSpeciesForData(record.Id).get(0);
        assertEquals(Integer.valueOf(50), specie.SpecieId);
        assertEquals(Integer.valueOf(3), specie.Quantity);
        // The stub keeps each request body, so the test can check the JSON shape sent: a record
        // object plus a species array.
        JsonObject sent = api.uploads().get(0);
        assertEquals("BS0001", sent.getAsJsonObject("record").get("barcode").getAsString());
        assertEquals(50, sent.getAsJsonArray("species").get(0).getAsJsonObject().get("specie").getAsInt());
    }

    @Test
    public void cancelLeavesWithoutSaving() {
        LoggedInActivity activity = logInWithProducts();
        openMainForm(activity, 0);
        View form = scan(activity, "BS0001");

        form.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(activity) instanceof MainFormFragment);
        // Null means no row was ever inserted; the fresh database gives the test nothing else to
        // find.
        assertNull(QcDb.getQcDatabase(null).uploadedDataDao().getLatestUploadedData());
    }

    @Test
    public void leavingBeforeTheUploadAnswersStillMarksTheRecordUploaded() {
        // No products are fetched here; the sanitary bin form saves without any.
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);
        View form = scan(activity, "SBI0001");

        form.findViewById(R.id.btnSave).performClick();
        // Going back right after saving removes the form while its upload may still be in flight.
        activity.onBackPressed();
        // This waits until OkHttp has no running call, then runs the callbacks those calls posted
        // to the main looper.
        waitForCalls();

        assertTrue(shown(activity) instanceof MainFormFragment);
        // The flag is set even though the form that sent the record is gone.
        assertEquals(Integer.valueOf(0), QcDb.getQcDatabase(null).uploadedDataDao().getUnUploadedCount());
    }

    @Test
    public void codeLettersPickTheTypeOrAreRefused() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);

        View unknown = scan(activity, "XY0001");
        // Letters matching no unit type are refused with a toast, and the form stays empty with
        // Save hidden.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The barcode you scanned does not appear"));
        assertEquals(View.INVISIBLE, unknown.findViewById(R.id.btnSave).getVisibility());
        assertTrue(rowLabels(unknown).isEmpty());
        unknown.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        scan(activity, "SBI0001"); // SBI holds BI, yet names only the sanitary bin
        assertEquals("Sanitary Bin", activity.getSupportActionBar().getTitle());
        // No unittypes dialog means SBI0001 matched a single type and went straight to its form.
        assertNull(activity.getFragmentManager().findFragmentByTag("unittypes"));
    }

    @Test
    public void severalMatchesAreResolvedByTheServer() {
        LoggedInActivity activity = logInWithProducts();
        openMainForm(activity, 0);

        // BSFS0001 matches more than one unit type. With the API up, the server decides, so the
        // rows arrive later and the test waits for them.
        View form = scan(activity, "BSFS0001");
        waitFor(() -> !rowLabels(form).isEmpty());

        // Its second row matches the bait station form's second row, which shows the server's
        // answer was used.
        assertEquals("Is the unit broken?", rowLabels(form).get(1));
        assertEquals(View.VISIBLE, form.findViewById(R.id.btnSave).getVisibility());
    }

    @Test
    public void severalMatchesOfflineAreResolvedByTheUnitTypeDialog() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);
        // With the stub stopped, the server cannot decide, so the app must ask the user instead.
        api.stop();

        View form = scan(activity, "BSFS0001");
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("unittypes") != null);
        // Save stays hidden until a unit type is chosen.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.btnSave).getVisibility());
        AlertDialog types = dialog(activity, "unittypes");
        assertEquals("Flies", types.getListView().getAdapter().getItem(1));
        // Picking Flies builds that type's form in place and titles the screen after it.
        shadowOf(types).clickOnItem(1);

        assertEquals("Flies", activity.getSupportActionBar().getTitle());
        assertEquals(List.of("Service Type :", "Did you spray?", "Did you use bait?", "Activity ?", "Action :"), rowLabels(form));
        assertEquals(View.VISIBLE, form.findViewById(R.id.btnSave).getVisibility());
    }

    @Test
    public void severalMatchesTheServerDoesNotKnowAreResolvedByTheUnitTypeDialog() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);

        // The server answers but does not know the unit, and that is expected to end in the same
        // dialog.
        scan(activity, "BSFS9999"); // no such unit: 404
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("unittypes") != null);

        assertEquals("Flies", dialog(activity, "unittypes").getListView().getAdapter().getItem(1));
    }

    @Test
    public void afterARotationTheUnitTypeIsAskedForOnceMore() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);
        api.stop();
        scan(activity, "BSFS0001");
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("unittypes") != null);

        // recreate destroys the activity and builds a new one, as a rotation does; loggedIn holds
        // the controller from the last logIn.
        LoggedInActivity rotated = loggedIn.recreate().get();
        // The dialog must be shown again on the new activity, and its AlertDialog must be rebuilt
        // as well.
        waitFor(() -> rotated.getFragmentManager().findFragmentByTag("unittypes") != null
                && ((DialogFragment) rotated.getFragmentManager().findFragmentByTag("unittypes")).getDialog() instanceof AlertDialog);
        // Exactly one DialogFragment after recreation, so the choice is not asked twice.
        assertEquals(1, rotated.getFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).count());
        shadowOf(dialog(rotated, "unittypes")).clickOnItem(1);

        assertTrue(shown(rotated) instanceof DataCollectFragment);
        assertEquals("Flies", rotated.getSupportActionBar().getTitle());
        assertEquals(List.of("Service Type :", "Did you spray?", "Did you use bait?", "Activity ?", "Action :"),
                rowLabels(shown(rotated).getView()));
    }

    @Test
    public void serviceCheckboxesActAsRadioButtonsLoadProductsAndSurviveASecondScan() {
        LoggedInActivity activity = logInWithProducts();
        openMainForm(activity, 0);
        // FS0001 opens the Flies form, whose two service checkboxes are looked up by id.
        View form = scan(activity, "FS0001");
        CheckBox spray = form.findViewById(1001);
        CheckBox bait = form.findViewById(1002);

        spray.setChecked(true);
        // Checking spray fills the product spinner with that service's product.
        assertEquals("Residual Spray Cypermethrin", ((Spinner) form.findViewById(1005)).getSelectedItem());
        bait.setChecked(true);
        // Checking bait clears spray, and the spinner switches to the bait product.
        assertFalse(spray.isChecked());
        assertEquals("Cockroach Gel Bait", ((Spinner) form.findViewById(1005)).getSelectedItem());
        assertEquals(View.VISIBLE, form.findViewById(1005).getVisibility());
        form.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A fresh scan must rebuild the rows: five labels, with no product row left over from the
        // cancelled form.
        View again = scan(activity, "FS0001");
        assertEquals(List.of("Service Type :", "Did you spray?", "Did you use bait?", "Activity ?", "Action :"), rowLabels(again));
        ((CheckBox) again.findViewById(1001)).setChecked(true);
        assertEquals("Product :", rowLabels(again).get(5));
        // Checking a service adds the product row once, as the sixth row, with no duplicate.
        assertEquals(6, rowLabels(again).size());
    }

    @Test
    public void aServiceWhoseProductTypeHasNoProductsIsSavedWithoutAProduct() {
        LoggedInActivity activity = logIn();
        ProductModel gel = new ProductModel(); // baiting products only, no residual sprays
        gel.id = 2;
        gel.description = "Cockroach Gel Bait";
        gel.productType = 2;
        // Products are inserted straight into the repository instead of fetched, so the catalogue
        // holds only this type-2 (BAITING) product.
        new ProductRepository(RuntimeEnvironment.getApplication()).insertAll(List.of(gel));
        // The second client is picked for this test.
        openMainForm(activity, 1);
        View form = scan(activity, "CR0001");
        ((CheckBox) form.findViewById(1002)).setChecked(true); // gel
        ((CheckBox) form.findViewById(1001)).setChecked(true); // spray
        // Switching from gel to spray leaves the spinner empty, because there is no residual spray
        // product.
        assertEquals(0, ((Spinner) form.findViewById(1006)).getCount());

        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shown(activity) instanceof MainFormFragment);

        UploadedDataModel record = QcDb.getQcDatabase(null).uploadedDataDao().getLatestUploadedData();
        assertEquals("CR0001", record.Barcode);
        assertTrue(record.spray);
        // With nothing to choose, the record is still saved, with spray set and no product id.
        assertNull(record.ProductId);
    }

    @Test
    public void aProductRowIsLeftOutOnceItsTypeHasNoProducts() {
        // The explicit credentials make the two logins differ in company and so in product
        // catalogue.
        LoggedInActivity first = logInWithProducts(ID_NUMBER, PASSWORD);
        openMainForm(first, 0);
        assertTrue(rowLabels(scan(first, "IM0001")).contains("Product :"));
        // Logging out through the drawer lets the next logIn start from the login screen.
        selectFromDrawer(first, R.id.nav_logout);

        // the next technician's company has wax blocks only, no baiting products
        LoggedInActivity second = logInWithProducts("7502205012083", "service99");
        openMainForm(second, 0);

        assertFalse(rowLabels(scan(second, "IM9001")).contains("Product :"));
    }

    @Test
    public void eachSpeciesIsStoredAndSentUnderItsOwnCode() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);
        View form = scan(activity, "MST0001");
        // addSpecies does not confirm, so the dialog stays open and a second species can be added.
        AlertDialog species = addSpecies(activity, form, 4, "1");
        Spinner choices = species.findViewById(R.id.specieSpinner);
        // Position 4 now holds a different species, because each species already added leaves the
        // choices.
        choices.setSelection(4);
        assertEquals("Rust Red Flour Beetle", choices.getSelectedItem());
        species.findViewById(R.id.btnAddSpecie).performClick();
        species.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button joins the added species with a comma and no space, each followed by its
        // quantity.
        assertEquals("Larger Grain Borer (1),Rust Red Flour Beetle (1)", button(form, "Larger").getText().toString());

        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shown(activity) instanceof MainFormFragment);

        JsonArray sent = api.uploads().get(0).getAsJsonArray("species");
        // The species are sent in the order they were added, each under a distinct code.
        assertEquals(24, sent.get(0).getAsJsonObject().get("specie").getAsInt());
        assertEquals(25, sent.get(1).getAsJsonObject().get("specie").getAsInt());
    }

    @Test
    public void afterARotationTheSpeciesDialogClosesAndOpensAgainFromTheForm() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);
        button(scan(activity, "BS0001"), "Add Species").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LoggedInActivity rotated = loggedIn.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The species dialog is not restored after recreation: no fragment carries its tag.
        assertNull(rotated.getFragmentManager().findFragmentByTag("species"));

        View form = shown(rotated).getView();
        // Reopening it from the rebuilt form still works and updates that form's button.
        addSpecies(rotated, form, 0, "2").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Roof rat (2)", button(form, "Roof rat").getText().toString());
    }

    @Test
    public void speciesNeedAWholeQuantityAboveZeroAndAreOfferedOnce() {
        LoggedInActivity activity = logInWithProducts();
        openMainForm(activity, 0);
        View form = scan(activity, "BS0001");

        // A quantity of 0 is refused when Add is pressed, with a toast.
        AlertDialog species = addSpecies(activity, form, 1, "0");
        Spinner choices = species.findViewById(R.id.specieSpinner);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please make sure the quantity is a valid number"));
        // The toast is reset so the next check cannot pass on the earlier toast.
        ShadowToast.reset();
        ((EditText) species.findViewById(R.id.specieQuantity)).setText("2.5");
        species.findViewById(R.id.btnAddSpecie).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please make sure"));
        // A fractional quantity is refused as well, so all four species are still offered.
        assertEquals(4, choices.getCount());

        ((EditText) species.findViewById(R.id.specieQuantity)).setText("2");
        species.findViewById(R.id.btnAddSpecie).performClick();
        // An accepted species leaves the choices, dropping the count from 4 to 3.
        assertEquals(3, choices.getCount());
        assertEquals("Roof rat", choices.getItemAtPosition(0));
        ListView added = species.findViewById(R.id.lvSpecies);
        // The list's adapter builds the row directly, so its text and remove button can be used
        // without laying out the list.
        View row = added.getAdapter().getView(0, null, added);
        assertEquals("Norwegian Rat", ((TextView) row.findViewById(R.id.tvlvSpecie)).getText().toString());
        row.findViewById(R.id.btnRemove).performClick();
        assertEquals(0, added.getAdapter().getCount());
        // Removing the row puts the species back, so all four choices return.
        assertEquals(4, choices.getCount());

        species.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming with nothing added keeps the plain Add Species text.
        assertEquals("Add Species", button(form, "Add Species").getText().toString());
    }

    @Test
    public void pendingRecordsAreUploadedFromTheBanner() {
        LoggedInActivity activity = logIn();
        // With the stub stopped before the save, the record stays pending and the banner appears.
        api.stop();
        View form = openMainForm(activity, 0).getView();
        View saved = scan(activity, "SBI0001");
        saved.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shown(activity) instanceof MainFormFragment);
        View banner = shown(activity).getView().findViewById(R.id.loUnUploadedData);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The restarted stub has a new seed and knows no earlier token, so the stored token must
        // be replaced by a new login.
        restartApi();
        String oldToken = QcDb.getQcDatabase(null).daoAccess().getUser().Token;
        logIn(); // a new token for the restarted stand-in
        // logIn can return before the user row is rewritten, so the test waits for the token to
        // change.
        waitFor(() -> !oldToken.equals(QcDb.getQcDatabase(null).daoAccess().getUser().Token));
        ShadowToast.reset();
        // The banner view belongs to the main form opened before the second login.
        banner.findViewById(R.id.btnUpload).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("All data have been uploaded successfully.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> banner.getVisibility() == View.INVISIBLE);
        assertEquals("SBI0001", api.uploads().get(0).getAsJsonObject("record").get("barcode").getAsString());
        // The upload button is still visible once the upload has finished.
        assertEquals(View.VISIBLE, banner.findViewById(R.id.btnUpload).getVisibility());
    }

    @Test
    public void uploadReportsPartialAndFailedUploads() {
        LoggedInActivity activity = logIn();
        UploadedDataDao dao = QcDb.getQcDatabase(null).uploadedDataDao();
        UploadedDataModel accepted = new UploadedDataModel();
        accepted.Barcode = "BS0001";
        accepted.uploadedToServer = false;
        dao.insert(accepted);
        UploadedDataModel refused = new UploadedDataModel(); // no barcode: the API answers 400
        refused.uploadedToServer = false;
        dao.insert(refused);
        // Both records are inserted directly, so the banner sees two pending rows without any
        // scan.
        View banner = openMainForm(activity, 0).getView().findViewById(R.id.loUnUploadedData);

        banner.findViewById(R.id.btnUpload).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The data was partially uploaded"));
        // Only the refused record stays pending after the partial upload.
        assertEquals(Integer.valueOf(1), dao.getUnUploadedCount());

        api.stop();
        ShadowToast.reset();
        banner.findViewById(R.id.btnUpload).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // With the stub stopped, every call fails and the failure toast replaces the partial one.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The data could not be uploaded"));
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
    }

    @Test
    public void leavingTheMainFormWhileUploadingIsSafe() {
        LoggedInActivity activity = logIn();
        UploadedDataModel pending = new UploadedDataModel();
        pending.Barcode = "BS0001";
        pending.uploadedToServer = false;
        QcDb.getQcDatabase(null).uploadedDataDao().insert(pending);
        View banner = openMainForm(activity, 0).getView().findViewById(R.id.loUnUploadedData);
        api.stop();

        banner.findViewById(R.id.btnUpload).performClick();
        // Going back leaves the main form while its failing upload is still running.
        activity.onBackPressed();
        waitForCalls();

        // Once the callbacks have run, the dashboard is shown and the test did not crash.
        assertTrue(shown(activity) instanceof DashboardFragment);
    }

    private static LoggedInActivity logInWithProducts() {
        return logInWithProducts(ID_NUMBER, PASSWORD);
    }

    /** Logs in and fetches the products through the drawer. */
    private static LoggedInActivity logInWithProducts(String idNumber, String password) {
        LoggedInActivity activity = logIn(idNumber, password);
        // Selecting update products in the drawer fetches the company's products for the later
        // forms.
        selectFromDrawer(activity, R.id.nav_update_products);
        // The fetch ends with a toast; waiting for it makes sure the products are stored, and the
        // reset below clears it for later checks.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        ShadowToast.reset();
        return activity;
    }

    /** Taps the main form's scan button and answers as the scanner would, with the barcode. */
    private static View scan(LoggedInActivity activity, String barcode) {
        shown(activity).getView().findViewById(R.id.fabScan).performClick();
        // The fab opened the scanner for a result, and its intent is answered directly instead.
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", barcode));
        // Idling runs the fragment change the result causes, so the view returned is the new
        // form's.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity).getView();
    }

    /** Opens Add Species, picks the species at the position and adds it with the quantity. */
    private static AlertDialog addSpecies(LoggedInActivity activity, View form, int position, String quantity) {
        button(form, "Add Species").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog species = dialog(activity, "species");
        ((Spinner) species.findViewById(R.id.specieSpinner)).setSelection(position);
        ((EditText) species.findViewById(R.id.specieQuantity)).setText(quantity);
        species.findViewById(R.id.btnAddSpecie).performClick();
        return species;
    }

    private static AlertDialog dialog(LoggedInActivity activity, String tag) {
        // The dialogs live in the framework fragment manager, not the support one used for the
        // screen's fragments.
        return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static List<String> rowLabels(View form) {
        ViewGroup container = form.findViewById(R.id.dataCollectContainer);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only row layouts are ViewGroups; Buttons are TextViews and are skipped. In the bait
            // station form, the Add Species and Add Notes buttons therefore do not appear among
            // the six labels.
            if (container.getChildAt(i) instanceof ViewGroup) {
                // The first child of each row is its label, whatever input follows it.
                labels.add(((TextView) ((ViewGroup) container.getChildAt(i)).getChildAt(0)).getText().toString());
            }
        }
        return labels;
    }

    private static Button button(View form, String textStart) {
        ViewGroup container = form.findViewById(R.id.dataCollectContainer);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // The text is matched by prefix because the button text grows with its content, for
            // example Roof rat (3).
            if (child instanceof Button && ((Button) child).getText().toString().startsWith(textStart)) {
                return (Button) child;
            }
        }
        // A missing button fails the test with its prefix instead of a null pointer.
        throw new AssertionError("no button " + textStart);
    }
}
