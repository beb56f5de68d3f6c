/*
 * Signs the user in by sending the ID number and password to the API. On a 200 reply, the returned
 * user, with the token copied onto it, replaces the stored user in the local database, and
 * LoggedInActivity opens. When the request fails to reach the server, onFailure checks the stored
 * user instead. While the request is pending, the login button is hidden and a progress bar shown,
 * and both are swapped back on either outcome. App Center analytics and crash reporting are
 * started in onCreate.
 */
package tech.telsalor.qualitycare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.AuthResultModel;
import tech.telsalor.qualitycare.models.LoginModel;
import tech.telsalor.qualitycare.models.UserModel;

public class LoginActivity extends AppCompatActivity {

    EditText txtIdNumber;
    EditText txtPassword;
    Button btnLogin;
    ProgressBar pbLogin;
    private QcDb qcDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        txtIdNumber = findViewById(R.id.edtUsername);
        txtPassword = findViewById(R.id.edtPassword);
        btnLogin = findViewById(R.id.btnLogin);
        pbLogin = findViewById(R.id.pbLogin);

        // The fields are prefilled only while a debugger is attached.
        if(Debug.isDebuggerConnected()){
            txtIdNumber.setText("0000000000000");
            txtPassword.setText("00000");
        }

        qcDatabase = QcDb.getQcDatabase(getApplicationContext());

        AppCenter.start(getApplication(), "APPCENTER_APP_SECRET",
                Analytics.class, Crashes.class);
    }

    public void btnLoginTaped(View v){
        // Hiding the button keeps it from being tapped again until LoginSuccess or LoginFailed
        // shows it once more.
        btnLogin.setVisibility(View.INVISIBLE);
        pbLogin.setVisibility(View.VISIBLE);

        final LoginModel model = new LoginModel();
        model.IdNumber = txtIdNumber.getText().toString();
        model.Password = txtPassword.getText().toString();
        APIHelper.service.Login(model).enqueue(new Callback<AuthResultModel>() {
            @Override
            public void onResponse(Call<AuthResultModel> call, Response<AuthResultModel> response) {
                // Any status other than 200 counts as a failed login.
                if(response.code() != 200){
                    LoginFailed();
                }
                else {
                    final AuthResultModel resultModel = response.body();

                    // The database writes run on a separate thread that is not joined, so
                    // LoginSuccess is called at once, without waiting for them.
                    Thread insertUserThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Deleting first leaves a single stored user, the row that getUser
                            // reads elsewhere, for example for the backup token.
                            qcDatabase.daoAccess().deleteUsers();
                            // Copying the token onto the user row makes it available from the
                            // database after login.
                            resultModel.User.Token = resultModel.Token;
                            qcDatabase.daoAccess().insertUser(resultModel.User);
                        }
                    });
                    insertUserThread.start();

                    LoginSuccess();
                }
            }

            @Override
            public void onFailure(Call<AuthResultModel> call, Throwable t) {
                // Offline fallback: accept the stored user if the password is the first five digits of the ID number
                UserModel user = qcDatabase.daoAccess().getUser();
                if(user != null && user.IdNumber.equals(model.IdNumber) && model.Password.equals(user.IdNumber.substring(0, 5))){
                    LoginSuccess();
                }
                else {
                    LoginFailed();
                }
            }
        });
    }

    private void LoginSuccess(){
        // The view changes are posted to the UI thread, so they work whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnLogin.setVisibility(View.VISIBLE);
                pbLogin.setVisibility(View.INVISIBLE);

                // This activity is not finished, so it stays below the signed-in screen in the
                // back stack.
                Intent loggedInIntent = new Intent(getApplicationContext(), LoggedInActivity.class);
                startActivity(loggedInIntent);
            }
        });

    }

    private void LoginFailed(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnLogin.setVisibility(View.VISIBLE);
                pbLogin.setVisibility(View.INVISIBLE);
            }
        });
        // The toast is shown directly from the calling thread, not inside the posted runnable.
        Toast.makeText(this, "Login Failed. Please make sure you have entered the correct ID Number and password",
                Toast.LENGTH_SHORT).show();
    }
}
