/*
 * Shows a screen that only inflates its layout resource when created, with no state or further
 * behavior.
 */
package calbetra.diamondsff.gratis;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ProfileScreenXMLUIDesign extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_screen_xmluidesign);
    }
}
