/*
 * Narrows the SDK's custom render callback to an onRender that returns whether app code rendered
 * the message itself.
 */
package cab.tallano.passenger.services;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRender;

public interface PushRenderListener extends CustomPushRender {

    @Override
    boolean onRender(Context context, PushNotificationData pushNotificationData);
}
