/*
 * Lets the user start a barcode scan with a button and shows the scanned text in a label. onClick
 * launches the ZXing scanner through IntentIntegrator. The scanner's answer comes back into
 * onActivityResult, which parses it and either fills the label or shows "Cancelled".
 */
package tech.telsalor.qualitycare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class DashboardActivity extends Activity implements View.OnClickListener {

    Button btnScanBarcode;
    TextView barcodeResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        btnScanBarcode = findViewById(R.id.btnScanBarcode);
        btnScanBarcode.setOnClickListener(this);

        barcodeResult = findViewById(R.id.lblScanResult);
    }

    @Override
    public void onClick(View v){
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        // parseActivityResult returns null for results that are not the scanner's, so those go on
        // to the superclass.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if(scanResult != null){
            String barcode = scanResult.getContents();
            // Null contents mean the scan screen closed without reading a code.
            if(barcode == null)
            {
                Toast.makeText(DashboardActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
            }
            else barcodeResult.setText(barcode);
        }
        else{
            super.onActivityResult(requestCode, resultCode, intent);
        }

    }
}
