/*
 * Tests LoginActivity against the api server. The tests cover what the launcher opens and the
 * initial state of the views, and a successful login storing the user with a Bearer token. They
 * also check that OkHttp's logging contains neither the password nor the token, that a refusal or
 * a 500 response leaves the user on the login screen, and the offline login of an already stored
 * user. The tests log in or tap Login through helpers from AppTestSupport, then wait for the
 * resulting toast or started activity.
 */
package tech.telsalor.qualitycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.UserModel;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    @Test
    public void launcherOpensTheLoginScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("tech.telsalor.qualitycare");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.edtUsername).getVisibility());
        assertTrue(login.findViewById(R.id.edtPassword) instanceof EditText);
        assertEquals("Login", ((Button) login.findViewById(R.id.btnLogin)).getText().toString());
        // The progress bar starts hidden, and a failed login must return it to this state.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.pbLogin).getVisibility());
    }

    @Test
    public void rightCredentialsStoreTheUserAndOpenTheDashboard() {
        LoggedInActivity activity = logIn();

        UserModel user = QcDb.getQcDatabase(null).daoAccess().getUser();
        assertEquals(ID_NUMBER, user.IdNumber);
        // The stored token keeps its Bearer prefix; the log test strips that prefix to compare the
        // raw token.
        assertTrue(user.Token.startsWith("Bearer "));
        assertEquals("Dashboard", ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(R.id.clientSpinner));
    }

    @Test
    public void theLogKeepsNeitherThePasswordNorTheToken() {
        // The list is synchronized because records can be published from OkHttp's threads while
        // the test thread reads it afterwards.
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Listens on the java.util.logging logger named after OkHttpClient. The handler is removed
        // in finally so it captures nothing from later tests.
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        okhttp.addHandler(handler);
        try {
            logIn();
        } finally {
            okhttp.removeHandler(handler);
        }

        String token = QcDb.getQcDatabase(null).daoAccess().getUser().Token.substring("Bearer ".length());
        // A non-empty capture keeps the loop below from passing without checking anything.
        assertFalse(logged.isEmpty());
        for (String line : logged) {
            assertFalse(line, line.contains(PASSWORD) || line.contains(token));
        }
    }

    @Test
    public void aRefusalOrAServerErrorFailsTheLoginAndRestoresTheButton() throws IOException {
        LoginActivity login = tapLogin(ID_NUMBER, "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login Failed"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnLogin).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.pbLogin).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(QcDb.getQcDatabase(null).daoAccess().getUser());

        // a server that answers every call with 500
        int port = api.port();
        // Reusing the stopped server's port keeps the app pointed at the same address, while every
        // request now gets a 500 with no body, which the -1 length sends.
        api.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            ShadowToast.reset();
            LoginActivity failed = tapLogin(ID_NUMBER, PASSWORD);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login Failed"));
            assertEquals(View.VISIBLE, failed.findViewById(R.id.btnLogin).getVisibility());
            assertNull(shadowOf(failed).getNextStartedActivity());
        } finally {
            failing.stop(0);
        }
    }

    /**
     * After one online login stores the user, the server is stopped. The full password then fails,
     * while the first five digits of the stored ID number are accepted and start the next
     * activity.
     */
    @Test
    public void offlineTheStoredUserGetsInWithTheFirstFiveDigitsOnly() {
        logIn();
        api.stop();

        LoginActivity refused = tapLogin(ID_NUMBER, PASSWORD);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login Failed"));
        assertNull(shadowOf(refused).getNextStartedActivity());

        LoginActivity accepted = tapLogin(ID_NUMBER, ID_NUMBER.substring(0, 5));
        waitFor(() -> shadowOf(accepted).getNextStartedActivity() != null);
    }
}
