/*
 * Narrows the SDK's custom re-render callback to an onRerender that also receives an extras bundle
 * and returns whether app code handled it.
 */
package cab.tallano.passenger.services;

import android.content.Context;
import android.os.Bundle;

import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRerender;

public interface PushRerenderListener extends CustomPushRerender {
    @Override
    boolean onRerender(Context context, PushNotificationData pushNotificationData, Bundle bundle);
}
