/*
 * Claims push messages whose custom data channel is super_app and shows them on the super app
 * notification channel. Tapping opens the message's deep link through a view intent that carries
 * any payload string along.
 */
package cab.tallano.passenger.services;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.DrawableIds;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public class SuperAppPushNotificationHandler extends PushNotificationHandler {

    public SuperAppPushNotificationHandler() {
        super();
    }

    @Override
    public boolean shouldHandlePushNotification(PushNotificationData data) {
        final var customData = data.getCustomData();
        // A missing channel falls back to the default, which never equals super_app, so such
        // messages pass to other handlers.
        return customData != null && customData.getString("channel", "").equals("super_app");
    }

    @SuppressLint({"LongMethodIssue", "UnspecifiedImmutableFlag"})
    @Override
    public void handleNotificationCreation(Context context, PushNotificationData data) {
        final var customData = data.getCustomData();
        // The default covers a missing key, and the check below also sends a null or empty value
        // to the same open link.
        var deepLinkAddress = customData.getString("deep_link", "tallano://open");
        var payload = customData.getString("payload");
        Uri uri;
        if (deepLinkAddress == null || deepLinkAddress.isEmpty()) {
            uri = Uri.parse("tallano://open");
        } else {
            uri = Uri.parse(deepLinkAddress);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The payload extra is set only when present and non-empty, so receivers must treat it as
        // optional.
        if (payload != null && !payload.isEmpty()) {
            intent.putExtra("payload", payload);
        }
        // Pending intents with request code 6000 and an equal intent (same action and URI) are
        // reused, and FLAG_UPDATE_CURRENT replaces their extras with this message's;
        // FLAG_IMMUTABLE keeps others from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 6000, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        BaseApplication.notificationManager.showNotificationOnSuperAppChannel(null,
            6000,
            data.getTitle(),
            data.getContentText(),
            DrawableIds.common_ic_notification,
            pendingIntent,
            null);
    }
}
