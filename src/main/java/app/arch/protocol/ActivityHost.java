/*
 * Declares the activity-level operations a host offers to callers: starting activities and
 * services, registering and sending broadcasts, managing a foreground service, lifecycle checks
 * and runtime permissions. Callers get it through ProviderHolder.activityProvider().
 */
package app.arch.protocol;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

public interface ActivityHost {

    /**
     * Takes a class instead of an Intent, so the implementation must build the Intent itself.
     */
    void startActivity(Class<?> c);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    ComponentName startService(Intent service);

    ComponentName startService(Class<?> serviceClass);

    boolean stopService(Class<?> serviceClass);

    /**
     * The four registerReceiver overloads follow the platform Context signatures, and each shorter
     * one leaves out the permission, handler or flags.
     */
    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission,
                            @Nullable Handler scheduler, int flags);

    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission,
                            @Nullable Handler scheduler);

    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags);

    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * Local registration and broadcasting form a separate channel from registerReceiver and
     * sendBroadcast, so a receiver is unregistered through the pair that registered it.
     */
    void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter);

    void unregisterLocalReceiver(BroadcastReceiver receiver);

    void sendBroadcast(Intent intent);

    void sendBroadcast(Intent intent, String receiverPermission);

    boolean sendLocalBroadcast(Intent intent);

    /**
     * Unlike sendLocalBroadcast, this returns nothing.
     */
    void sendLocalBroadcastSync(Intent intent);

    void startForeGroundService(Bundle bundle);

    void stopForeGroundService();

    void finish();

    boolean isDestroyed();

    void recreate();

    void requestPermissions(String[] permissions, int requestCode);

    boolean shouldShowRequestPermissionRationale(String permission);

    boolean hasPermission(String permission);

    boolean hasPermissions(String[] permissions);

    boolean isActive();

}
