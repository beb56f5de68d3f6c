/*
 * Robolectric tests of the standalone scan screen and of SpeciesFragment. The first drives the
 * scanner round trip: the started capture activity, then a cancelled result and a successful one.
 * The second mounts the fragment in the logged-in screen and checks that it built a view.
 */
package tech.telsalor.qualitycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tech.telsalor.qualitycare.fragments.SpeciesFragment;

/** The standalone scan screen, and SpeciesFragment's layout. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest extends AppTestSupport {

    @Test
    public void theScanButtonStartsTheScannerACancelledScanIsToastedAndABarcodeIsShown() {
        DashboardActivity screen = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        screen.findViewById(R.id.btnScanBarcode).performClick();
        // Robolectric records the launched intent instead of opening the scanner, so the test
        // reads it back and answers it itself.
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scanner.getComponent().getClassName());

        // Answering the same intent with RESULT_CANCELED and no data is expected to show the
        // Cancelled toast.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());

        // The scanned text travels in the SCAN_RESULT extra and must appear unchanged in the
        // result label.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "CR0455"));
        assertEquals("CR0455", ((TextView) screen.findViewById(R.id.lblScanResult)).getText().toString());
    }

    @Test
    public void speciesFragmentInflatesItsLayout() {
        // Logging in first supplies the activity whose container and fragment manager the fragment
        // needs.
        LoggedInActivity activity = logIn();
        SpeciesFragment species = new SpeciesFragment();

        activity.fragmentManager.beginTransaction().replace(R.id.fragment_container, species).commit();
        // commit only queues the transaction; idling the main looper runs it, so the view exists
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(species.getView());
    }
}
