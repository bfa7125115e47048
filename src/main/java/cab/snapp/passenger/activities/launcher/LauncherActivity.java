/*
 * Launcher screen that inflates the launcher layout and hosts its content in the launcher
 * container. During onCreate it fills its two injected fields from the application's data manager
 * component, then asks the location manager to refresh. Back finishes the whole affinity stack.
 */
package cab.snapp.passenger.activities.launcher;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cab.snapp.core.base.AccountMaintainer;
import cab.snapp.core.base.CoreActivity;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.play.R;
import cab.snapp.smapp.SmappModule;

import javax.inject.Inject;

public class LauncherActivity extends CoreActivity implements AccountMaintainer {

    @Inject
    public SmappModule smappModule;
    @Inject
    public TallanoLocationManager locationManager;

    @Override
    public int onLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void onCreateFinished(Bundle savedInstanceState) {

    }

    @Override
    public void onCreateInject() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before locationManager is used on the next line; until inject returns, both
        // @Inject fields are null.
        BaseApplication.get(this).getDataManagerComponent().inject(this);
        locationManager.refreshLocation(this, false);
    }

    @Override
    public void onCreateBind() {

    }

    @Override
    public int getContainerViewGroupId() {
        return R.id.activity_launcher_controller_container;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public synchronized void onBackPressed() {
        // Finishes this activity and every activity below it in the task with the same affinity,
        // rather than the default single finish.
        ActivityCompat.finishAffinity(this);
    }
}
