/*
 * Tests UnscannedFragment inside a logged-in activity. openUnscanned stores an open service for
 * client 10, opens that client's main form and taps view-unscanned. The tests then wait for the
 * unit-type and unit spinners to load from the api server, change selections, and check the toast,
 * dialog or visibility that follows. Stopping or restarting the server produces unreachable and
 * refused calls. One test shifts the default time zone to check the date and 24-hour time sent
 * with a comment.
 */
package tech.telsalor.qualitycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tech.telsalor.qualitycare.Repositories.ServicesRepository;
import tech.telsalor.qualitycare.Repositories.UnitRepository;
import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.fragments.MainFormFragment;
import tech.telsalor.qualitycare.fragments.UnscannedFragment;
import tech.telsalor.qualitycare.models.ServiceModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataUploadModel;

/** Units not scanned today, and comments on them, from the main form's view-unscanned button. */
@RunWith(RobolectricTestRunner.class)
public class UnscannedFragmentTest extends AppTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unitTypesLoadAndAPickedTypeListsItsUnscannedUnits() {
        View screen = openUnscanned(logIn());
        Spinner types = screen.findViewById(R.id.unitSpinner);
        Spinner units = screen.findViewById(R.id.unscannedSpinner);
        // The unit spinner gets an adapter only once its units have loaded, so this wait orders
        // the checks below after both loads.
        waitFor(() -> units.getAdapter() != null);

        assertEquals(3, types.getAdapter().getCount());
        assertEquals("Bait Station", types.getSelectedItem().toString());
        // The three unit types fetched are also written to UnitRepository.
        assertEquals(3, new UnitRepository(context).getAll().size());
        assertEquals(3, units.getAdapter().getCount());
        assertTrue(screen.findViewById(R.id.btnComment).isEnabled());

        // Picking the third type reloads the unit list, which narrows to a single entry.
        types.setSelection(2);
        waitFor(() -> units.getAdapter().getCount() == 1);
        assertEquals("FS0001 Canteen", units.getSelectedItem().toString());
        assertEquals(View.VISIBLE, units.getVisibility());
    }

    @Test
    public void aTypeWhoseUnitsWereAllScannedTodayIsToastedAndCannotBeCommentedOn() throws Exception {
        LoggedInActivity activity = logIn();
        // Reporting barcode IM0001 to the server first makes it count as scanned today, which
        // leaves the type at index 1 with no unscanned units.
        UploadedDataUploadModel scan = new UploadedDataUploadModel();
        scan.UploadedData = new UploadedDataModel();
        scan.UploadedData.Barcode = "IM0001";
        APIHelper.service.UploadData(scan, QcDb.getQcDatabase(null).daoAccess().getUser().Token).execute();
        View screen = openUnscanned(activity);
        Spinner types = screen.findViewById(R.id.unitSpinner);
        waitFor(() -> screen.findViewById(R.id.btnComment).isEnabled()); // the bait stations' units

        // The earlier wait for the first type's units makes sure the toast below comes from this
        // selection.
        types.setSelection(1);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(context.getString(R.string.no_unscanned_units_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.unscannedSpinner).getVisibility());
        assertFalse(screen.findViewById(R.id.btnComment).isEnabled());
    }

    /**
     * Leaves with back while a refresh is still running, then waitForCalls lets it finish. Its
     * late result must not stop the main form from showing.
     */
    @Test
    public void leavingWhileUnitsLoadIsSafe() {
        LoggedInActivity activity = logIn();
        View screen = openUnscanned(activity);
        waitFor(() -> screen.findViewById(R.id.btnComment).isEnabled());

        ((UnscannedFragment) shown(activity)).RefreshUnscannedItems(); // as picking a type does
        activity.onBackPressed();
        waitForCalls();

        assertTrue(shown(activity) instanceof MainFormFragment);
    }

    @Test
    public void unreachableThenRefusedOfferRetryFromTheUnitTypes() {
        LoggedInActivity activity = logIn();
        api.stop();
        View screen = openUnscanned(activity);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog noInternet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.mobile_data_title), shadowOf(noInternet).getTitle().toString());

        restartApi(); // back, but without the token it issued: 401
        // Resetting the dialog shadow means the next wait only succeeds on the dialog raised by
        // the retry.
        ShadowAlertDialog.reset();
        noInternet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(context.getString(R.string.no_units_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(screen.findViewById(R.id.btnComment).isEnabled());
    }

    @Test
    public void aCommentSendsItsCodeDateTwentyFourHourTimeUnitAndNoteThenReloads() {
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is now afternoon, so a 12-hour clock would differ
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // The offset (15 - utcHour + 36) % 24 - 12 lies between -12 and +11 and sets the local
        // time to 15:xx. For example, 03:xx UTC gives GMT-12 and 20:xx UTC gives GMT-5. Adding 36
        // keeps the left side positive for every hour.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (15 - utcHour + 36) % 24 - 12)));
        try {
            View screen = openUnscanned(logIn());
            Spinner units = screen.findViewById(R.id.unscannedSpinner);
            waitFor(() -> units.getAdapter() != null);
            // Unit index 1 is the one sent as unit 1002 below.
            units.setSelection(1);
            SpinnerAdapter before = units.getAdapter();

            screen.findViewById(R.id.btnComment).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            Spinner types = dialog.findViewById(R.id.commentSpinner);
            assertEquals(5, types.getAdapter().getCount());
            // Comment type index 2 is sent as comment code 3.
            types.setSelection(2);
            ((EditText) dialog.findViewById(R.id.commentNote)).setText("Behind the oven");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The reload after a comment installs a new adapter, so waiting for a different
            // instance waits for the reload.
            waitFor(() -> units.getAdapter() != before);

            JsonObject comment = api.comments().get(0);
            assertEquals(3, comment.get("comment").getAsInt());
            assertEquals(1002, comment.get("unit").getAsInt());
            assertEquals("Behind the oven", comment.get("notes").getAsString());
            // The expected date is also formatted in the shifted default zone, so both sides agree
            // even when that zone is on a different day from UTC.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), comment.get("dateuploaded").getAsString());
            String time = comment.get("timeuploaded").getAsString();
            // The local hour is 15 when the zone is chosen, and accepting 14 to 16 allows for the
            // clock moving on. A 12-hour format would give 02 to 04 instead.
            assertTrue(time, time.matches("1[4-6]:\\d\\d:\\d\\d"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * The first send meets a server that refuses the token and the second meets a stopped server;
     * both must toast the save error.
     */
    @Test
    public void aCommentThatIsRefusedOrCannotBeSentIsToasted() {
        View screen = openUnscanned(logIn());
        Spinner units = screen.findViewById(R.id.unscannedSpinner);
        waitFor(() -> units.getAdapter() != null);

        restartApi(); // it no longer knows the token: 401
        screen.findViewById(R.id.btnComment).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("An error occured while saving the comment"));

        api.stop();
        // Without this reset, the wait would pass on the first failure's toast.
        ShadowToast.reset();
        screen.findViewById(R.id.btnComment).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("An error occured while saving the comment"));
    }

    /** Opens the main form for Harbour Foods with an open service and taps view-unscanned. */
    private static View openUnscanned(LoggedInActivity activity) {
        // An open service stored for client 10 first is what enables view-unscanned on the main
        // form.
        new ServicesRepository(RuntimeEnvironment.getApplication()).save(new ServiceModel(10));
        View form = openMainForm(activity, 0).getView();
        form.findViewById(R.id.btnViewUnscannedUnits).performClick();
        // Idling runs the transaction that shows UnscannedFragment before the cast.
        shadowOf(Looper.getMainLooper()).idle();
        return ((UnscannedFragment) shown(activity)).getView();
    }
}
