/*
 * Static wrappers around notification, service-start and canvas calls that need API 26 or higher.
 * Two fixed channel ids recur: one is used by the default builder and createAssetPackChannel, the
 * other by the availability lookup and creation methods.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class NotificationHelper {
    public static Notification.Builder createDefaultBuilder(Context context) {
        // A builder on this id only shows notifications once the channel from
        // createAssetPackChannel has been registered with the notification manager.
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static Notification.Builder createBuilderForChannel(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Parameters come as importance, id, name, but NotificationChannel takes id, name, importance,
     * so callers must follow this method's order.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void setChannelLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(-16776961);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void clipOutRectCompat(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel createAssetPackChannel(String name) {
        return new NotificationChannel("playcore-assetpacks-service-notification-channel", name, 2);
    }
}
