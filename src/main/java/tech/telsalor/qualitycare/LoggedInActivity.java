/*
 * Hosts the signed-in screens, with a navigation drawer that swaps fragments in one container or
 * runs actions: updating products, backing up data and logging out. Fragments are looked up by
 * tag, so choosing a screen that is already visible only closes the drawer. Product updates send a
 * version number kept in default shared preferences and store the new one after a 200 response;
 * logout resets it to -1. A scan result arriving in onActivityResult opens a data-collection
 * fragment for that barcode. clientId survives re-creation through the saved state.
 */
package tech.telsalor.qualitycare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.telsalor.qualitycare.Repositories.ProductRepository;
import tech.telsalor.qualitycare.Repositories.UserRepository;
import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.fragments.DashboardFragment;
import tech.telsalor.qualitycare.fragments.DataCollectFragment;
import tech.telsalor.qualitycare.fragments.SummaryFragment;
import tech.telsalor.qualitycare.models.BackupResultModel;
import tech.telsalor.qualitycare.models.ProductModel;
import tech.telsalor.qualitycare.models.ProductResultModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;

public class LoggedInActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Starts at 0 and is restored from the saved bundle under "clientId". Because it is public,
     * other classes can read and set it directly.
     */
    public int clientId = 0;
    public FragmentManager fragmentManager;
    DrawerLayout drawer;
    View fragmentContainer;
    /**
     * Tags under which fragments are added, so onNavigationItemSelected can find them again. The
     * data-collect one is used as a back-stack entry name.
     */
    String DATA_COLLECT_FRAGMENT_TAG = "data_collect_fragment";
    String DASHBOARD_FRAGMENT = "dashboard_fragment";
    String SUMMARY_FRAGMENT = "summary_fragment";

    private QcDb database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logged_in);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's button, and syncState sets the icon to
        // match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        fragmentContainer = findViewById(R.id.fragment_container);
        fragmentManager = getSupportFragmentManager();
        // Re-created (after a rotation, or when Android restarts the app), the activity gets its
        // screens back from the saved state, and the client that they are for.
        if (savedInstanceState == null) {
            // The dashboard is added only on first creation; adding it again on re-creation would
            // put a second dashboard into the container.
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, new DashboardFragment(), DASHBOARD_FRAGMENT)
                    .commit();
        } else {
            clientId = savedInstanceState.getInt("clientId");
        }

        database = QcDb.getQcDatabase(getApplicationContext());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with getInt in onCreate, which returns 0 if the key is absent.
        outState.putInt("clientId", clientId);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first instead of leaving the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Screen choices replace the container's fragment, while the update, backup and logout
        // choices run an action and leave the current screen in place.
        if (id == R.id.nav_select_client) {
            DashboardFragment dashboardFragment =
                    (DashboardFragment) fragmentManager.findFragmentByTag(DASHBOARD_FRAGMENT);
            // If the dashboard is already showing, only the drawer closes. Otherwise a new
            // instance replaces whatever the container holds.
            if(dashboardFragment != null && dashboardFragment.isVisible())
                drawer.closeDrawer(GravityCompat.START);
            else {
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new DashboardFragment(), DASHBOARD_FRAGMENT)
                        .commit();
            }
        } else if (id == R.id.nav_update_products) {
            final ProductRepository productRepository = new ProductRepository(getApplicationContext());
            UserRepository userRepository = new UserRepository(getApplicationContext());
            final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Yields -1 when no version has been stored, as on first run or after logout.
            int version = sharedPrefs.getInt("product_version", -1);

            productRepository.getFromApi(userRepository.getActive().Id, version, new Callback<ProductResultModel>() {
                @Override
                public void onResponse(Call<ProductResultModel> call, Response<ProductResultModel> response) {

                    int result;
                    // 304 and 204 mean nothing is new. A 200 with a body saves the products and
                    // version, and any other code or an empty body asks the user to retry. For
                    // example, with stored version 7 and a 200 reply carrying version 8, the
                    // products are inserted, the preference becomes 8, and the next request sends
                    // 8.
                    switch (response.code()){
                        case 304:
                        case 204:
                            result = R.string.products_up_to_date;
                            break;
                        case 200:
                            ProductResultModel resultModel = response.body();
                            if(resultModel != null){
                                List<ProductModel> products  = resultModel.products;
                                productRepository.insertAll(products);
                                // The new version is written only after insertAll has been called,
                                // and apply saves it asynchronously.
                                sharedPrefs.edit().putInt("product_version", resultModel.version).apply();
                                result = R.string.products_updated;
                            } else {
                                result = R.string.product_retry_prompt;
                            }
                            break;
                        default:
                            result =R.string.product_retry_prompt;
                            break;
                    }
                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<ProductResultModel> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), R.string.product_retry_prompt, Toast.LENGTH_SHORT).show();
                }
            });

        } else if (id == R.id.nav_logout) {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            // With the version reset, the next product update sends -1, as on a first run.
            sharedPrefs.edit().putInt("product_version", -1).apply();
            new UserRepository(getApplicationContext()).clearUserData();

            // finish removes this activity, so Back from the login screen does not return here.
            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(i);
            finish();
        } else if (id == R.id.nav_backup){

            Toast.makeText(getApplicationContext(), "The data is being backed up in the background. You can continue doing work",
                    Toast.LENGTH_SHORT).show();
            // The uploaded rows are read on the calling thread before the request is queued.
            List<UploadedDataModel> uploadedData = database.uploadedDataDao().getUploadedData();

            // The token comes from the user row stored at login.
            APIHelper.service.BackupData(uploadedData, database.daoAccess().getUser().Token).enqueue(new Callback<BackupResultModel>() {
                @Override
                public void onResponse(Call<BackupResultModel> call, Response<BackupResultModel> response) {
                    // Any non-200 reply is routed to onFailure with a null throwable, so every
                    // failure shows the same message.
                    if (response.code() != 200) {
                        onFailure(call, null);
                        return;
                    }
                    Toast.makeText(getApplicationContext(), "The data has been sucessfully backed up.", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<BackupResultModel> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "The data could not be uploaded from device. Please make sure the device is connected to the internet.",
                            Toast.LENGTH_SHORT).show();
                }
            });
        } else if (id == R.id.nav_summary ){
            SummaryFragment summaryFragment = (SummaryFragment) fragmentManager.findFragmentByTag(SUMMARY_FRAGMENT);
            if(summaryFragment != null && summaryFragment.isVisible())
                drawer.closeDrawer(GravityCompat.START);
            else {
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new SummaryFragment(), SUMMARY_FRAGMENT)
                        .commit();
            }
        }

        // The drawer closes after every choice, and returning true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if(scanResult.getContents() != null){
            String barcode = scanResult.getContents();

            Bundle dataCollectBundle = new Bundle();
            dataCollectBundle.putString("barcode", barcode);
            DataCollectFragment dataCollectFragment = new DataCollectFragment();
            dataCollectFragment.setArguments(dataCollectBundle);

            // commitAllowingStateLoss lets the replacement go ahead even if the activity's state
            // has already been saved when the result arrives. addToBackStack lets Back return to
            // the previous screen.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, dataCollectFragment)
                    .addToBackStack(DATA_COLLECT_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
