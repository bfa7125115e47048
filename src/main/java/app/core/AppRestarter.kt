/*
 * Schedules the app's launch activity to start again about 100 ms later through the alarm service;
 * nothing shown here ends the running process.
 */
package app.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Restarts the application by scheduling its launch activity through the [AlarmManager].
 */
class AppRestarter {
    companion object {
        private const val TAG = "CoreApplication"

        @JvmStatic
        fun restart(c: Context) {
            try {
                // Returns silently without a package manager or launch intent, so no restart is
                // scheduled.
                val packageManager = c.packageManager ?: return
                val intent = packageManager.getLaunchIntentForPackage(c.packageName) ?: return

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                // CANCEL_CURRENT replaces any earlier pending intent with request code 223344.
                val mPendingIntent = PendingIntent.getActivity(
                    c,
                    223344,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val mgr = c.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                mgr?.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
