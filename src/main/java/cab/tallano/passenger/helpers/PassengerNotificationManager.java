package cab.tallano.passenger.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cab.tallano.passenger.R;

import notifications.NotificationActions;

/**
 * The notifications that the app posts itself on its own channels (the pushes it renders); each
 * channel is made before a notification is posted on it.
 */
public class PassengerNotificationManager {

    static final String SUPER_APP_CHANNEL_ID = "super_app";

    static final String RIDE_CHANNEL_ID = "ride";

    private final Context context;

    public PassengerNotificationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Posts (or replaces, under the same tag and id) a notification on the super-app's channel
     * that opens contentIntent when tapped, and goes away then.
     */
    public void showNotificationOnSuperAppChannel(@Nullable String tag, int id, String title, String text,
                                                  @DrawableRes int smallIcon, PendingIntent contentIntent,
                                                  @Nullable Bitmap largeIcon) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannel(SUPER_APP_CHANNEL_ID,
                context.getString(R.string.notification_channel_super_app), NotificationManager.IMPORTANCE_HIGH));
        manager.notify(tag, id, new NotificationCompat.Builder(context, SUPER_APP_CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(largeIcon)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }

    /**
     * Posts a notification of the ride (the driver's chat message) on the ride's channel, vibrating
     * in the given pattern, that opens contentIntent when tapped.
     */
    public void showNotificationOnRideChannel(@Nullable String tag, int id, String title, String text,
                                              @DrawableRes int smallIcon, PendingIntent contentIntent,
                                              @Nullable long[] vibrationPattern) {
        notifyOnRideChannel(tag, id, rideBuilder(title, text, smallIcon, contentIntent, vibrationPattern));
    }

    /** The same, with the notification's buttons (the chat's quick replies or "view message"). */
    public void showNotificationOnRideChannelWithActions(@Nullable String tag, int id, String title, String text,
                                                         @DrawableRes int smallIcon, PendingIntent contentIntent,
                                                         NotificationActions actions, @Nullable long[] vibrationPattern) {
        NotificationCompat.Builder builder = rideBuilder(title, text, smallIcon, contentIntent, vibrationPattern);
        for (NotificationCompat.Action action : actions.getActions()) {
            builder.addAction(action);
        }
        notifyOnRideChannel(tag, id, builder);
    }

    private NotificationCompat.Builder rideBuilder(String title, String text, int smallIcon, PendingIntent contentIntent,
                                                   @Nullable long[] vibrationPattern) {
        return new NotificationCompat.Builder(context, RIDE_CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setVibrate(vibrationPattern)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }

    private void notifyOnRideChannel(@Nullable String tag, int id, NotificationCompat.Builder builder) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannel(RIDE_CHANNEL_ID,
                context.getString(R.string.notification_channel_ride), NotificationManager.IMPORTANCE_HIGH));
        manager.notify(tag, id, builder.build());
    }
}
