/*
 * Hosts a single screen: when created, it inflates the activity_test layout and does nothing more.
 */
package cab.snapp.snappdialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cab.tallano.snappdialog.AppResources;

public class TestActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_test);

    }
}
