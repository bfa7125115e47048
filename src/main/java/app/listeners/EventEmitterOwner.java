/*
 * Contract for a receiver of an activity's result, new-deeplink and permission-result callbacks,
 * one method for each kind.
 */
package app.listeners;

import android.content.Intent;

/**
 * Receives the activity's callbacks that ActivityEventDispatcher forwards.
 */
public interface EventEmitterOwner {

    void onActivityResultEvent(int requestCode, int resultCode, Intent data);

    void onNewDeeplinkEvent(Intent intent);

    void onRequestPermissionsResultEvent(int requestCode, String[] permissions, int[] grantResults);
}
