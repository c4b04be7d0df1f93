/*
 * Shows the supported_devices layout under its own toolbar, titled supported_head, and closes the
 * screen when the up arrow is tapped.
 */
package zenvenor.screen.mirroring;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the devices that can be mirrored to.
 */
public class SupportedDevices extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supported_devices);

        // The toolbar must become the action bar first, because getSupportActionBar reads it back
        // on the next line.
        setSupportActionBar(findViewById(R.id.custom_toolsupported));
        getSupportActionBar().setTitle(R.string.supported_head);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
