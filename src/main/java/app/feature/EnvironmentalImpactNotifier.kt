/*
 * Acts as the callback for an environmental impact monitor: it supplies bearer auth and worker
 * retry settings. When a report arrives, it posts a notification summarising energy, water, CO₂,
 * data, server time, API calls, battery health, temperatures and session length. Posting happens
 * only when AnalyticsFlags.NETWORK_MONITORING is set, and on Android 8.0 and later a notification
 * channel is created first. Errors go to crashlytics, and any failure while logging them is
 * swallowed.
 */
package app.feature

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.account.auth.AuthManager
import app.argus.EnvironmentalImpactListener
import app.argus.model.Authorization
import app.argus.model.RetryPolicy
import app.argus.model.WorkerParams
import app.notification.NotificationChannels
import app.resources9.AnalyticsFlags
import app.resources9.DrawableIds
import cab.tallano.argus.api.model.AuthType
import cab.tallano.argus.api.model.BatteryHealth
import cab.tallano.argus.data.model.EnvironmentalImpactData
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.webengage.sdk.android.r_2
import crashlytics.CrashlyticsLogger
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

class EnvironmentalImpactNotifier @Inject constructor(
    private val accountManager: AuthManager,
    private val crashlytics: CrashlyticsLogger,
    private val context: Context
) : EnvironmentalImpactListener {
    override fun getAuthorization(): Authorization? {
        // Returns null when the auth manager has no token; otherwise the token is sent as a bearer
        // credential.
        val authToken = accountManager.getAuthToken() ?: return null
        return Authorization(authToken, AuthType.BEARER)
    }

    override fun getWorkerParams(): WorkerParams = WorkerParams(RetryPolicy(10L, TimeUnit.SECONDS))

    /**
     * Execution is never vetoed here.
     */
    override fun isWorkerExecutionAllowed(): Boolean = true

    override fun onEnvironmentalImpactCalculated(environmentalImpactData: EnvironmentalImpactData) {
        if (!AnalyticsFlags.NETWORK_MONITORING) return

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so creation is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            r_2.k()
            val channel = NotificationChannels.createChannel()
            NotificationChannels.configureChannel(channel)
            notificationManager.createNotificationChannel(channel)
        }

        // Dividing by 1000.0 keeps the fraction: 12345 ms becomes 12.345, shown as "12.3 s" below.
        val sessionDurationSec = environmentalImpactData.sessionDurationMs / 1000.0
        val batteryHealthText =
            when (environmentalImpactData.batteryHealth) {
                BatteryHealth.Cold -> "❄️ Cold"
                BatteryHealth.Dead -> "💀 Dead"
                BatteryHealth.Failure -> "❗ Failure"
                BatteryHealth.Good -> "✅ Good"
                BatteryHealth.Idle -> "❓ Idle"
                BatteryHealth.OverVoltage -> "⚡ Over Voltage"
                BatteryHealth.Overheat -> "🔥 Overheat"
                BatteryHealth.Unknown -> "❓ Unknown"
            }
        val message = buildString {
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so
            // 1.23456 prints as "1.235".
            append("⚡ Energy Consumed: ${String.format(Locale.ENGLISH, "%.3f", environmentalImpactData.energyConsumptionMwh)} mWh\n")
            // The footprint is multiplied by 1000 before the ml label: 0.0025 prints as "2.500
            // ml".
            append("💧Water Used: ${String.format(Locale.ENGLISH, "%.3f", environmentalImpactData.totalWaterFootprint * 1000)} ml\n")
            append("🌿 CO₂ Emitted: ${String.format(Locale.ENGLISH, "%.3f", environmentalImpactData.carbonEmissionsGrams)} g\n")
            append("📶 Data Usage: ${String.format(Locale.ENGLISH, "%.2f", environmentalImpactData.totalDataMB)} MB\n")
            append("☁️ Total server response time: ${String.format(Locale.ENGLISH, "%.0f", environmentalImpactData.totalServerTimeSec)} s\n")
            append("📡 API calls: ${environmentalImpactData.apiCallCount}\n")
            append("🔋 Battery Health: $batteryHealthText\n")
            append("🌡️ Start Battery Temp: ${environmentalImpactData.startBatteryTemp}°C\n")
            append("🌡️ End Battery Temp: ${environmentalImpactData.endBatteryTemp}°C\n")
            append("⏳ Session: ${String.format(Locale.ENGLISH, "%.1f", sessionDurationSec)} s")
        }.trimEnd()

        // On Android 8.0 and later, a notification is shown only if a channel with this id is
        // registered.
        val notification = NotificationCompat.Builder(context, "argus_carbon_channel")
            .setSmallIcon(DrawableIds.baseline_energy_savings_leaf_24)
            .setColor(Color.GREEN)
            .setContentTitle("Environmental Impact: Powered by Argus")
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .build()
        // A new random id on each call means a later report normally does not replace an earlier
        // notification.
        val notificationId = Random.nextInt()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Let discards either branch's value, so the method returns Unit and an Exception from logging
     * never reaches the caller.
     */
    override fun onNonFatalException(throwable: Throwable) = try {
        crashlytics.logNonFatalException(throwable, CrashlyticsProviders.AppMetrica)
    } catch (e: Exception) {
        e.message
    }.let { }

    companion object
}
