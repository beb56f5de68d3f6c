/*
 * Abstract base screen for entering details about a scanned item. It inflates a layout chosen by
 * the subclass and binds the activity-level spinner, notes field and broken switch. It also reads
 * the barcode and timestamp extras from the intent that launched it, and leaves the save action to
 * subclasses.
 */
package tech.telsalor.qualitycare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

public abstract class DetailsActivity extends Activity {

    protected Spinner spnActivityLevel;
    protected EditText edtNotes;
    protected Switch swtBroken;
    private int layoutID;
    protected String barcode;
    protected String timestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayoutID must be called before this runs. When it is still zero, only a log line is
        // written, and setContentView is then called with 0 anyway.
        if(layoutID == 0){
            Log.i("Error", "no layout id set");
        }
        setContentView(layoutID);

        spnActivityLevel = findViewById(R.id.activity_level);
        edtNotes = findViewById(R.id.edt_notes);
        swtBroken = findViewById(R.id.swt_is_broken);

        Intent intent = getIntent();

        if(intent == null)
            throw new RuntimeException("No intent passed to activity that requires intent");

        barcode = intent.getStringExtra("barcode");
        timestamp = intent.getStringExtra("timestamp");
    }

    /**
     * Subclasses implement the save action for the details entered on their layout.
     */
    public abstract void btnSaveTaped(View v);

    public void setLayoutID(int id){
        layoutID = id;
    }
}
