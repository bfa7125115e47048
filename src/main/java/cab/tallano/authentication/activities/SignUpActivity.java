/*
 * Hosts the sign-up navigation graph in a location-aware activity and meets the foreground-service
 * contract with empty methods. navigationGraph supplies the sign-up graph id. When the creation
 * callback receives saved state, the activity starts a fresh instance of itself and finishes the
 * restored one, so the flow begins again instead of resuming. The three theme methods set the
 * app-wide night mode and recreate the activity unless it is already finishing.
 */
package cab.tallano.authentication.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import app.location.BaseLocationActivity;
import app.location.CoreActivityContract;
import location.ForegroundServiceContract;
import app.resources18.NavigationIds;
import resources.R;

public final class SignUpActivity extends BaseLocationActivity
        implements CoreActivityContract, ForegroundServiceContract {

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish() so that the two named animations replace the default exit
        // transition for this close.
        overridePendingTransition(R.anim.anim_nothing, R.anim.fragment_animation_exit_to_down);
    }

    @Override
    public int navigationGraph() {
        return NavigationIds.sign_up_navigation;
    }

    @Override
    public void onCreateInject() {/*Implementation not needed. */}

    @Override
    public void onCoreActivityCreateCallBack(Bundle savedInstanceBundle) {
        // A non-null bundle means the activity is being restored. The saved navigation state is
        // dropped by launching a new instance and closing this one.
        if (savedInstanceBundle != null) {
            startActivity(new Intent(this, SignUpActivity.class));
            finish();
        }
    }

    @Override
    public synchronized void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void startForeGroundService(Bundle extras) {
        //Only implementation is needed. Not functionality
    }

    @Override
    public void stopForeGroundService() {
        //Only implementation is needed. Not functionality
    }

    public final void setAutoDayNightMode() {
        if (!isFinishing()) {
            // setDefaultNightMode applies to the whole app, and recreate() makes this screen pick
            // up the new theme. The isFinishing check avoids recreating an activity that is
            // already closing.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
            recreate();
        }
    }

    public final void setDayMode() {
        if (!isFinishing()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            recreate();
        }
    }

    public final void setNightMode() {
        if (!isFinishing()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            recreate();
        }
    }
}
