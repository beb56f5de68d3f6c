package tech.telsalor.qualitycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.OkHttpClient;

import apistub.ApiStubServer;
import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.fragments.MainFormFragment;

/**
 * Runs each test against a freshly seeded API stand-in on one port per sandbox (the app reads
 * that address once, from qualitycare.api.url) and a fresh database.
 */
public abstract class AppTestSupport {
    public static final String ID_NUMBER = "8001015009087";
    public static final String PASSWORD = "field2024";

    protected static ApiStubServer api;
    private static int port;
    /** The screen the last logIn opened, to rotate it or to save and restore it. */
    protected static ActivityController<LoggedInActivity> loggedIn;

    @Before
    public void startApi() {
        restartApi();
    }

    /** A freshly seeded stand-in on the same port: it knows no token issued before. */
    public static void restartApi() {
        if (api != null) {
            api.stop();
        }
        try {
            api = ApiStubServer.start(port, ApiStubServer.defaultSeed());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        port = api.port();
        System.setProperty("qualitycare.api.url", api.baseUrl());
    }

    @After
    public void closeDatabase() throws Exception {
        Field instance = QcDb.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        QcDb db = (QcDb) instance.get(null);
        if (db != null) {
            db.close();
        }
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds, while the app's other threads work. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until no API call is out, then runs the callbacks that they posted. */
    public static void waitForCalls() {
        OkHttpClient client = (OkHttpClient) APIHelper.retrofit.callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the credentials into the login screen and taps Login; returns the screen. */
    public static LoginActivity tapLogin(String idNumber, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUsername)).setText(idNumber);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Logs in with the seeded credentials and opens the screen the login starts. */
    public static LoggedInActivity logIn() {
        return logIn(ID_NUMBER, PASSWORD);
    }

    public static LoggedInActivity logIn(String idNumber, String password) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop the screens started before, the scanner's among them
        }
        LoginActivity login = tapLogin(idNumber, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                && QcDb.getQcDatabase(null).daoAccess().getUser() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(LoggedInActivity.class.getName(), started.getComponent().getClassName());
        loggedIn = Robolectric.buildActivity(LoggedInActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return loggedIn.get();
    }

    /** Waits for the dashboard's clients, picks the one at the position and taps Continue. */
    public static MainFormFragment openMainForm(LoggedInActivity activity, int clientPosition) {
        Button next = activity.findViewById(R.id.btnContinue);
        waitFor(next::isEnabled);
        ((Spinner) activity.findViewById(R.id.clientSpinner)).setSelection(clientPosition);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MainFormFragment) shown(activity);
    }

    public static void selectFromDrawer(LoggedInActivity activity, int item) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shown(LoggedInActivity activity) {
        return activity.fragmentManager.findFragmentById(R.id.fragment_container);
    }
}
