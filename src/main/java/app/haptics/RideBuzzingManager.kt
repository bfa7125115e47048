/*
 * Drives a repeating vibration and an ongoing high-priority notification the rider can stop, and
 * exposes ON/OFF through a state flow. startBuzzing runs only when the remote-config flag is on
 * and the state is OFF. It sets ON, starts the vibration and arms a timeout job that calls
 * stopBuzzing. When notifications may be posted, it also registers a StopBuzzingReceiver and shows
 * the notification. stopBuzzing undoes these steps while the state is ON, and is reached from the
 * timeout, from the receiver when the notification is dismissed or its action is tapped, or from
 * other callers.
 */
package app.haptics

import analytics.AnalyticsReporter
import app.buzzing2.BuzzingController
import cab.tallano.passenger.ride_api.data.model.BuzzingState
import config.RemoteConfig
import analytics3.AppMetricaEventSender
import notification.NotificationChannels
import ride.R
import app.buzzing.BuzzingConstants.BUZZING_VIBRATE_PATTERN
import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.webengage.sdk.android.r_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RideBuzzingManager @Inject constructor(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val configDataManager: RemoteConfig,
    private val vibrator: Vibrator?,
    private val analytics: AnalyticsReporter,
): BuzzingController {

    /**
     * Starts OFF. Both start and stop change it inside a coroutine launched on the injected scope,
     * so the new value may land after those calls return.
     */
    private val buzzingStateFlow = MutableStateFlow(BuzzingState.OFF)
    override fun getBuzzingState(): Flow<BuzzingState> = buzzingStateFlow
    /**
     * Non-null only between a startBuzzing that posted the notification and the next stopBuzzing,
     * which unregisters and clears it.
     */
    private var receiver: StopBuzzingReceiver? = null
    private var timeoutJob: Job? = null
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            r_2.k()
            // From API 26 on, a notification shows only once its channel exists, so the channel is
            // created here before any notify.
            notificationManager.createNotificationChannel(NotificationChannels.buzzingChannel())
        }
    }

    override fun isBuzzingEnabled(): Boolean {
        // A missing config or abTest section counts as disabled.
        return configDataManager.getConfig()?.abTest?.buzzingFlag ?: false
    }

    override fun setDriverAssignedPause(pause: Boolean) {
        // No implementation in RideBuzzingManager.kt
    }

    override fun startBuzzing() {
        // Both conditions must hold, so a second start while ON is ignored.
        if (isBuzzingEnabled() && buzzingStateFlow.value == BuzzingState.OFF) {
            coroutineScope.launch {
                buzzingStateFlow.emit(BuzzingState.ON)
            }

            // Stops buzzing automatically if nobody stopped it within 10 seconds
            timeoutJob?.cancel()
            timeoutJob = coroutineScope.launch {
                delay(10000)
                // Rechecks the state after the wait, so a buzz that was already stopped sends no
                // timeout event.
                if (buzzingStateFlow.value == BuzzingState.ON) {
                    stopBuzzing()
                    AppMetricaEventSender.sendAppMetricaNestedEvent(
                        analytics,
                        "In-ride",
                        "driverArrived",
                        "BuzzingTimeout"
                    )
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Repeat index 0 loops the whole pattern until vibrator.cancel() in stopBuzzing; a
                // null vibrator skips vibration.
                vibrator?.vibrate(VibrationEffect.createWaveform(BUZZING_VIBRATE_PATTERN, 0))
            } else {
                vibrator?.vibrate(BUZZING_VIBRATE_PATTERN, 0)
            }

            // Below API 33 no runtime permission is needed. From 33 on, without POST_NOTIFICATIONS
            // only the vibration and the timeout run.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Registered as not exported, so it takes the app's own broadcast, which is
                // addressed to this package below.
                receiver = StopBuzzingReceiver(::stopBuzzing)
                val filter = IntentFilter("buzzing_action_intent")
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )

                val builder = NotificationCompat.Builder(
                    context,
                    "buzzing_channel"
                )
                builder.setSmallIcon(R.drawable.common_ic_notification)
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

                builder.setContentTitle(context.getString(R.string.buzzing_title))
                builder.setContentText(context.getString(R.string.buzzing_description))
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/main/")),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                // Dismissing the notification sends the same package-scoped broadcast as the stop
                // action, so either one ends buzzing through the receiver.
                builder.setDeleteIntent(
                    PendingIntent.getBroadcast(
                        context,
                        200200,
                        Intent("buzzing_action_intent").apply {
                            setPackage(context.packageName)
                        },
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )

                builder.setPriority(NotificationCompat.PRIORITY_MAX)
                builder.addAction(
                    R.drawable.common_ic_notification,
                    context.getString(R.string.buzzing_stop_vibration),
                    PendingIntent.getBroadcast(
                        context,
                        200200,
                        Intent("buzzing_action_intent").apply {
                            setPackage(context.packageName)
                        },
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )

                builder.setCategory(NotificationCompat.CATEGORY_CALL)
                // The notification itself stays silent because the vibrator already plays the
                // pattern.
                builder.setVibrate(null)
                builder.setSound(null)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || notificationManager.canUseFullScreenIntent()) {
                    builder.setFullScreenIntent(null, true)
                }
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                builder.setOngoing(true)
                builder.setAutoCancel(false)
                builder.createHeadsUpContentView()
                // Id 200200 must match the cancel call in stopBuzzing.
                notificationManager.notify(
                    200200,
                    builder.build()
                )
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics,
                    "In-ride",
                    "driverArrived",
                    "BuzzingNotificationShown"
                )
            }
        }
    }

    override fun stopBuzzing() {
        if (buzzingStateFlow.value == BuzzingState.ON) {
            coroutineScope.launch {
                buzzingStateFlow.emit(BuzzingState.OFF)
            }
            notificationManager.cancel(200200)
            vibrator?.cancel()
            // The receiver is null when startBuzzing skipped the notification, so nothing is
            // unregistered then. Clearing it keeps a later stop from unregistering twice.
            receiver?.let { context.unregisterReceiver(it) }
            receiver = null
        }
    }
}
