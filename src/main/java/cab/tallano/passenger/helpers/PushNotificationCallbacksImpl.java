/*
 * Hooks WebEngage push callbacks so that a received notification gets a large icon loaded from its
 * custom data. The shown and dismissed callbacks do nothing, and both click callbacks return
 * false.
 */
package cab.tallano.passenger.helpers;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

/**
 * What we want to do on WE callbacks
 */
public final class PushNotificationCallbacksImpl implements PushNotificationCallbacks {

    @Override
    public final PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData) {
        try {
            String image = pushNotificationData.getCustomData().getString("large_icon");
            if (image != null) {
                // Glide's submit().get() blocks the calling thread until the bitmap has loaded or
                // failed.
                Bitmap bitmap = Glide.with(context).asBitmap().load(image).submit().get();
                if (bitmap != null) {
                    pushNotificationData.setLargerIcon(bitmap);
                }
            }
        } catch (Exception e) {
            // A failed load or any other exception is only printed, and the notification is still
            // returned, without the icon.
            e.printStackTrace();
        }
        return pushNotificationData;
    }

    @Override
    public final void onPushNotificationShown(Context context, PushNotificationData pushNotificationData) {

    }

    @Override
    public final boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData) {
        return false;
    }

    @Override
    public final void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData) {

    }

    @Override
    public final boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String s) {
        return false;
    }
}
