/*
 * Android service that takes the app into the foreground on request and leaves it again. Callers
 * use the companion start and stop helpers, which send action intents. onStartCommand then either
 * stops the service, removing or detaching the notification, or, when remote config allows, passes
 * the types not yet active to ForegroundServiceCallback inside a notification update.
 */
package cab.tallano.core.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationManagerCompat

import cab.tallano.core.base.CoreApp
import support2.ForegroundServiceCallback
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import crashlytics.CrashlyticsProvider
import notification.AppNotificationManager

import cab.tallano.report.crashlytics.CrashlyticsProviders

import javax.inject.Inject

class PassengerForegroundService : Service() {

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var notificationManager: AppNotificationManager

    /**
     * Types already started; onStartCommand subtracts them so a repeated start skips them, and
     * onDestroy empties the set.
     */
    val activeTypes = mutableSetOf<Int>()

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        // The channel is created before injection on the next line; onCreate runs before
        // onStartCommand, so the injected fields are ready when intents arrive.
        ForegroundNotificationManager.createNotificationChannel(NotificationManagerCompat.from(this))
        (applicationContext as CoreApp).coreComponent.inject(this)
    }

    override fun onDestroy() {
        isServiceRunning = false
        activeTypes.clear()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "action_stop_foreground" -> {
                // The extra defaults to true, so a stop intent without it removes the
                // notification; false detaches it so it stays visible after the service stops.
                if (intent.getBooleanExtra("extra_foreground_service", true)) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    notificationManager.cancelNotification()
                } else {
                    stopForeground(STOP_FOREGROUND_DETACH)
                }

                stopSelf()
            }

            "action_start_foreground" -> {
                // A null config, abTest or flag counts as disabled, and the start intent is
                // ignored.
                if (configDataManager.config?.abTest?.isForegroundServiceEnabled ?: false) {
                    val serviceTypesValues = intent?.getIntArrayExtra("extra_foreground_service_type") ?: intArrayOf()
                    val typesToStart = serviceTypesValues.toSet() - activeTypes
                    if (typesToStart.isNotEmpty()) {
                        // Types are bit flags combined with OR: asking for 1 and 8 with none
                        // active gives 9.
                        val newType = typesToStart.reduce { acc, value -> acc or value }
                        notificationManager.updateNotification(false) {
                            ForegroundServiceCallback(this, newType, typesToStart)(it)
                        }
                    }
                }
            }

            else -> Unit
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {

        /**
         * Returns null instead of throwing when the provider fails, so callers log through ?.
         */
        internal val crashlytics: CrashlyticsLogger?
            get() = try {
                CrashlyticsProvider.crashlytics
            } catch (exception: Exception) {
                null
            }

        /**
         * Set in onCreate and cleared in onDestroy; stop checks it before sending an intent.
         */
        var isServiceRunning = false
            private set

        fun start(context: Context, foregroundServiceType: List<Int>) {
            val intent = Intent(context, PassengerForegroundService::class.java).apply {
                action = "action_start_foreground"
                putExtra("extra_foreground_service_type", foregroundServiceType.toIntArray())
            }
            try {
                // startService can throw, for example when Android 8.0+ refuses a start from the
                // background; the exception is logged as non-fatal and not rethrown.
                context.startService(intent)
            } catch (exception: Exception) {
                crashlytics?.logNonFatalException(exception, CrashlyticsProviders.AppMetrica)
            }
        }

        fun stop(context: Context, removeNotification: Boolean = true) {
            // Stopping a service that is not running does nothing, so no intent starts the service
            // just to stop it.
            if (isServiceRunning) {
                val intent = Intent(context, PassengerForegroundService::class.java).apply {
                    action = "action_stop_foreground"
                    putExtra("extra_foreground_service", removeNotification)
                }
                try {
                    context.startService(intent)
                } catch (exception: Exception) {
                    crashlytics?.logNonFatalException(exception, CrashlyticsProviders.AppMetrica)
                }
            }
        }
    }
}
