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

/**
 * The notifications that the app posts itself on its own channels (the pushes it renders); each
 * channel is made before a notification is posted on it.
 */
public class PassengerNotificationManager {

    static final String SUPER_APP_CHANNEL_ID = "super_app";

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
}
