/*
 * Tests LoggedInActivity under Robolectric against the api server inherited from AppTestSupport.
 * They cover how the dashboard loads clients and falls back to stored ones, starting, restoring,
 * cancelling and completing a service, and the drawer's product update, backup, summary,
 * select-client and logout entries. Each test starts from logIn() and moves between screens with
 * openMainForm, startService and selectFromDrawer, then checks the fragment that shown() returns.
 * Network results are awaited with waitFor on a visible effect, such as an enabled button, a
 * dialog or a toast. Fragment transactions are flushed by idling the main looper. Stopping or
 * restarting the server mid-test turns later calls into connection failures or 401 refusals.
 */
package tech.telsalor.qualitycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tech.telsalor.qualitycare.Repositories.ClientRepository;
import tech.telsalor.qualitycare.Repositories.ProductRepository;
import tech.telsalor.qualitycare.Repositories.ServicesRepository;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.fragments.DashboardFragment;
import tech.telsalor.qualitycare.fragments.MainFormFragment;
import tech.telsalor.qualitycare.fragments.StartNewServiceFragment;
import tech.telsalor.qualitycare.fragments.SummaryFragment;
import tech.telsalor.qualitycare.models.ServiceModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;

/** Client selection, services and the drawer's jobs, through LoggedInActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoggedInActivityTest extends AppTestSupport {
    /**
     * Application context used to build the repositories and to resolve the string resources that
     * expected dialog and toast text is compared against.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dashboardShowsAndStoresTheUsersClientsAndContinueOpensTheMainForm() {
        LoggedInActivity activity = logIn();
        Spinner clients = activity.findViewById(R.id.clientSpinner);
        // Continue only becomes enabled once the client list has arrived, so this wait orders the
        // spinner and repository checks after the network call.
        waitFor(() -> activity.findViewById(R.id.btnContinue).isEnabled());

        assertEquals(2, clients.getAdapter().getCount());
        assertEquals("City Bakery", clients.getAdapter().getItem(1).toString());
        // Reading id 10 back through ClientRepository shows the fetched list was written to local
        // storage, not only shown in the spinner.
        assertEquals("Harbour Foods", new ClientRepository(context).findById(10).name);

        assertTrue(openMainForm(activity, 1) instanceof MainFormFragment);
        // Spinner index 1 becomes clientId 11 on the activity; index 0 is client 10, as the other
        // tests rely on.
        assertEquals(11, activity.clientId);
    }

    /**
     * Runs three rounds. With the server stopped, the dashboard reloads from the stored clients.
     * With the store also emptied, it shows the no-internet dialog. Retrying against a server that
     * refuses the token ends in the no-clients dialog with Continue disabled.
     */
    @Test
    public void dashboardFallsBackToStoredClientsOrOffersRetryWithoutThem() {
        LoggedInActivity activity = logIn();
        waitFor(() -> activity.findViewById(R.id.btnContinue).isEnabled());
        api.stop();

        // Going to the summary and back through the drawer rebuilds the dashboard, which makes it
        // fetch clients again.
        selectFromDrawer(activity, R.id.nav_summary);
        selectFromDrawer(activity, R.id.nav_select_client);
        waitFor(() -> activity.findViewById(R.id.btnContinue).isEnabled());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.clientSpinner)).getAdapter().getCount());

        // Emptying the stored clients removes the fallback, so the failed fetch has nothing to
        // show.
        new ClientRepository(context).clearAndInsertAll(Collections.emptyList());
        selectFromDrawer(activity, R.id.nav_summary);
        selectFromDrawer(activity, R.id.nav_select_client);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog noInternet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.mobile_data_title), shadowOf(noInternet).getTitle().toString());

        restartApi(); // the stand-in is back, but it forgot the token: 401
        // Clearing the shadow's latest dialog means the next wait only succeeds on a dialog raised
        // by the retry, not on the no-internet one still on record.
        ShadowAlertDialog.reset();
        noInternet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(context.getString(R.string.no_clients_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(activity.findViewById(R.id.btnContinue).isEnabled());
    }

    /**
     * The server returns no clients for this login, so the dashboard offers retry instead of a
     * list and leaves Continue disabled.
     */
    @Test
    public void aUserWithoutClientsIsOfferedRetry() {
        LoggedInActivity activity = logIn("9107125011086", "newstart");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(context.getString(R.string.no_clients_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(activity.findViewById(R.id.btnContinue).isEnabled());
    }

    @Test
    public void aSignedNewServiceIsStoredAndEnablesTheServiceButtons() {
        LoggedInActivity activity = logIn();
        MainFormFragment mainForm = openMainForm(activity, 1);
        // View-unscanned stays disabled until the client has an open service.
        assertFalse(mainForm.getView().findViewById(R.id.btnViewUnscannedUnits).isEnabled());

        StartNewServiceFragment start = startService(activity);
        assertEquals("City Bakery", ((Spinner) start.getView().findViewById(R.id.spinner_search)).getSelectedItem().toString());
        View save = start.getView().findViewById(R.id.btnSave);
        // Save follows the signature pad: it is disabled while the pad is empty, enabled after a
        // stroke and disabled again after Clear.
        assertFalse(save.isEnabled());
        sign(start.getView().findViewById(R.id.signature_pad));
        assertTrue(save.isEnabled());
        start.getView().findViewById(R.id.btnClear).performClick();
        assertFalse(save.isEnabled());

        sign(start.getView().findViewById(R.id.signature_pad));
        save.performClick();
        // Idling the main looper runs the queued transaction back to the main form before the form
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(11), new ServicesRepository(context).getActiveService(11).clientId);
        View form = shown(activity).getView();
        assertTrue(shown(activity) instanceof MainFormFragment);
        assertTrue(form.findViewById(R.id.btnViewUnscannedUnits).isEnabled());
        assertTrue(form.findViewById(R.id.btnCompleteService).isEnabled());
    }

    /**
     * Saves the activity's state into a bundle, destroys the activity and closes the database,
     * then builds a fresh activity from that bundle. The new-service fragment and its client
     * selection must come back with no database already open.
     */
    @Test
    public void theNewServiceScreenAndItsClientComeBackWhenAndroidRestartsTheApp() throws Exception {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 1);
        startService(activity);
        Bundle state = new Bundle();
        // loggedIn is an ActivityController from the test support. Driving it through pause, stop
        // and saveInstanceState before destroy follows the order Android uses before the process
        // goes away.
        loggedIn.pause().stop().saveInstanceState(state).destroy();
        closeDatabase(); // a new process: no database open yet

        LoggedInActivity restarted = Robolectric.buildActivity(LoggedInActivity.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(restarted) instanceof StartNewServiceFragment);
        assertEquals("City Bakery", ((Spinner) restarted.findViewById(R.id.spinner_search)).getSelectedItem().toString());
    }

    @Test
    public void cancelLeavesANewServiceUnsaved() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);
        StartNewServiceFragment start = startService(activity);

        // Cancel returns to the main form without writing a service for client 10, the id at index
        // 0.
        start.getView().findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(activity) instanceof MainFormFragment);
        assertNull(new ServicesRepository(context).getActiveService(10));
    }

    @Test
    public void completingTheServiceClosesIt() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);
        ServicesRepository services = new ServicesRepository(context);
        // The open service is written directly to ServicesRepository, so the form is rebuilt
        // through select-client to pick it up before Complete is tapped.
        services.save(new ServiceModel(10));
        selectFromDrawer(activity, R.id.nav_select_client);
        View form = openMainForm(activity, 0).getView();

        form.findViewById(R.id.btnCompleteService).performClick();

        assertNull(services.getActiveService(10));
        // Id 1 is the only service this test stored. Completing it sets the flag and keeps the
        // row, so findById still finds it.
        assertTrue(services.findById(1).completed);
        assertFalse(form.findViewById(R.id.btnCompleteService).isEnabled());
        assertFalse(form.findViewById(R.id.btnViewUnscannedUnits).isEnabled());
        // Reopening the form shows the disabled buttons come from the stored service, not just
        // from the click that completed it.
        selectFromDrawer(activity, R.id.nav_select_client);
        assertFalse(openMainForm(activity, 0).getView().findViewById(R.id.btnCompleteService).isEnabled());
    }

    @Test
    public void updateProductsStoresThemThenReportsUpToDate() {
        LoggedInActivity activity = logIn();
        selectFromDrawer(activity, R.id.nav_update_products);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(context.getString(R.string.products_updated), ShadowToast.getTextOfLatestToast());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(activity).getInt("product_version", -1));
        assertEquals(4, new ProductRepository(context).getAll().size());

        // Clearing the last toast makes the next wait hold until the second update reports.
        ShadowToast.reset();
        selectFromDrawer(activity, R.id.nav_update_products);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.products_up_to_date), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateProductsAsksToRetryWhenRefused() {
        LoggedInActivity activity = logIn();
        restartApi();

        selectFromDrawer(activity, R.id.nav_update_products);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(context.getString(R.string.product_retry_prompt), ShadowToast.getTextOfLatestToast());
        // The refused update leaves product_version unset, so reading it gives back the -1
        // default.
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("product_version", -1));
    }

    @Test
    public void backupPostsEveryStoredRecordAndToastsTheOutcome() {
        LoggedInActivity activity = logIn();
        storeRecord("BS0001", "2");
        storeRecord("BS0002", "1");

        selectFromDrawer(activity, R.id.nav_backup);
        // Both stored records are unsent, so the backup posts both.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("The data has been"));

        assertEquals(2, api.backups().size());
        // The second stored barcode at index 1 shows the records are posted in the order they were
        // inserted.
        assertEquals("BS0002", api.backups().get(1).getAsJsonObject().get("barcode").getAsString());

        restartApi(); // it no longer knows the token: 401
        selectFromDrawer(activity, R.id.nav_backup);
        // The latest toast still holds the success text at this point, so the wait lasts until the
        // refused backup has reported.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("The data could not be uploaded"));

        api.stop();
        selectFromDrawer(activity, R.id.nav_backup);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("The data could not be uploaded"));
    }

    @Test
    public void summaryShowsTodaysTotals() {
        LoggedInActivity activity = logIn();
        storeRecord("BS0001", "2");
        storeRecord("BS0002", "3");

        selectFromDrawer(activity, R.id.nav_summary);

        assertTrue(shown(activity) instanceof SummaryFragment);
        // Today's two records carry 2 and 3 wax units, which add up to 5. Neither sets tubes, so
        // that total reads 0.
        assertEquals("Wax Blocks Used : 5", ((TextView) activity.findViewById(R.id.tvWaxBlocks)).getText().toString());
        assertEquals("Tubes Used : 0", ((TextView) activity.findViewById(R.id.tvTubes)).getText().toString());
    }

    @Test
    public void selectClientReturnsToTheDashboard() {
        LoggedInActivity activity = logIn();
        openMainForm(activity, 0);

        selectFromDrawer(activity, R.id.nav_select_client);

        assertTrue(shown(activity) instanceof DashboardFragment);
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() {
        LoggedInActivity activity = logIn();
        // Writing 3 and then reading with 3 as the default means the check below passes only if
        // logout overwrote the key with -1. If logout had just removed the key, the read would
        // return 3.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("product_version", 3).apply();

        selectFromDrawer(activity, R.id.nav_logout);

        assertNull(QcDb.getQcDatabase(null).daoAccess().getUser());
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("product_version", 3));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Taps Start Service on the fragment currently shown and idles the main looper so the
     * transaction completes. The cast throws ClassCastException if the new-service screen did not
     * open.
     */
    private static StartNewServiceFragment startService(LoggedInActivity activity) {
        shown(activity).getView().findViewById(R.id.btnStartService).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (StartNewServiceFragment) shown(activity);
    }

    /** Draws a stroke across the pad. */
    private static void sign(View pad) {
        // The stroke goes down at (10,10), moves five times in 20 ms steps to (110,60) and lifts
        // at (120,60) after 140 ms. Every event shares down time t, so the pad receives them as
        // one gesture.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 10, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    /**
     * Stores an unsent record dated today in yyyy-MM-dd form, so it counts toward today's summary
     * and is picked up by backup.
     */
    private static void storeRecord(String barcode, String waxUnits) {
        UploadedDataModel record = new UploadedDataModel();
        record.Barcode = barcode;
        record.Waxunits = waxUnits;
        record.DateUploaded = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        record.uploadedToServer = false;
        QcDb.getQcDatabase(null).uploadedDataDao().insert(record);
    }
}
