/*
 * Hosts the login-by-passkey navigation graph inside the shared location-aware base activity,
 * supplying the graph id and a creation hook that refuses to restore saved state. The injection
 * and foreground-service callbacks are empty here, so this screen injects nothing and starts or
 * stops no service.
 */
package cab.tallano.passenger.passkey.impl.activities;

import android.content.Intent;
import android.os.Bundle;

import app.drawable3.NavigationGraphIds;
import app.location.BaseLocationActivity;
import app.location.CoreActivityContract;
import app.location.CoreActivityCallback;

public final class PasskeyLoginActivity extends BaseLocationActivity implements CoreActivityCallback, CoreActivityContract {

    @Override
    public int navigationGraph() {
        return NavigationGraphIds.login_by_passkey_navigation;
    }

    @Override
    public void onCoreActivityCreateCallBack(Bundle savedInstanceState) {
        // When recreated from saved state, start a fresh instance instead of restoring
        if (savedInstanceState != null) {
            // The relaunched instance is created by startActivity with a null savedInstanceState,
            // so it passes this check and does not relaunch again.
            final var intent = new Intent(this, PasskeyLoginActivity.class);
            startActivity(intent);
            // Finishing after the relaunch closes the restored copy, leaving only the fresh one.
            finish();
        }
    }

    @Override
    public void onCreateInject() {

    }

    @Override
    public void startForeGroundService(Bundle bundle) {

    }

    @Override
    public void stopForeGroundService() {

    }
}
