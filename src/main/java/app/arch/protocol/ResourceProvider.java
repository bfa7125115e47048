/*
 * Gives access to the content resolver, resources, package name and resource loading by id. It
 * also builds PendingIntents that target a service, an activity, a foreground service or a
 * broadcast receiver.
 */
package app.arch.protocol;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceProvider {

    ContentResolver getContentResolver();

    Resources getResources();

    String getPackageName();

    String loadString(int resId);

    Drawable loadDrawable(int resId);

    int loadColor(int resId);

    PendingIntent getPendingIntentForService(int requestCode, @NonNull Intent intent, int flags);

    /**
     * Only the activity variant takes an options Bundle, as the platform getActivity overload
     * does. The other variants take only the request code, intent and flags.
     */
    PendingIntent getPendingIntentForActivity(int requestCode, @NonNull Intent intent, int flags, @Nullable Bundle options);

    PendingIntent getPendingIntentForForegroundService(int requestCode, @NonNull Intent intent, int flags);

    PendingIntent getPendingIntentForBroadcastReceiver(int requestCode, @NonNull Intent intent, int flags);

}
