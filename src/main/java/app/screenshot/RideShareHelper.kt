/*
 * Composes a plain-text ride summary from RideStateManager's current ride information, driver,
 * service type and ride id, and hands it to other apps through either a generic send intent or an
 * SMS intent. Every public entry point reads the shared ride state at call time and returns early
 * if the activity is finishing. An optional tracker URL, when given, takes precedence over the
 * ride's own share URL. When ride info, driver info or ride id is missing, the message is empty
 * and every path does nothing.
 */
package app.screenshot

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ride.safety.RideSharer
import app.ride.state3.RideStateManager
import app.resources20.R
import cab.tallano.core.data.model.DriverInfo
import cab.tallano.core.data.model.RideInformation
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider
import javax.inject.Inject

internal class RideShareHelper @Inject constructor(private val rideInfoManager: RideStateManager) : RideSharer {

    companion object {

        /**
         * Request code passed with the send intent to startActivityForResult.
         */
        const val PICK_SHARE_INTENT_REQUEST_CODE = 1005

        private fun buildShareMessage(
            activity: Activity,
            rideInformation: RideInformation?,
            driverInfo: DriverInfo?,
            serviceType: Int,
            rideId: String?,
            trackerUrl: String?
        ): String {

            // Missing any one of these yields an empty string, which both share paths treat as
            // nothing to send.
            if (rideInformation == null || driverInfo == null || rideId.isNullOrEmpty()) {
                return ""
            }

            // Service types 5 and 17 use the box wording; every other type uses the general
            // message.
            val messageStringId = when (serviceType) {
                5, 17 -> R.string.ride_share_message_box
                else -> R.string.ride_share_message
            }

            // Layout: a heading line, then the boarded time, driver name, ride id and a details
            // label, then the link and a blank line. A null start time or driver name becomes
            // empty text, and the link is trackerUrl, else rideInformation.shareUrl, else empty.
            return StringBuilder()
                .append(activity.getString(messageStringId))
                .append("\n")
                .append(activity.getString(R.string.ride_share_boarded_time)).append(" ").append(rideInformation.startTime ?: "").append("\n")
                .append(activity.getString(R.string.ride_share_driver_name)).append(" ").append(driverInfo.name ?: "").append("\n")
                .append(activity.getString(R.string.ride_share_ride_id)).append(" ").append(rideId)
                .append("\n").append(activity.getString(R.string.ride_share_details)).append("\n").append(trackerUrl ?: rideInformation.shareUrl ?: "").append("\n\n")
                .toString()
        }

        /**
         * Shares the given text via other apps which can respond to the intent.
         *
         * @param activity Current activity
         * @param text     text to be shared
         */
        private fun shareViaIntent(activity: Activity, text: String) {
            // Reached with blank text when buildShareMessage returned an empty message.
            if (text.isBlank()) return
            val prefillIntent = Intent(Intent.ACTION_SEND)
            prefillIntent.type = "text/plain"
            prefillIntent.putExtra(Intent.EXTRA_TEXT, text)
            prefillIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                activity.startActivityForResult(prefillIntent, PICK_SHARE_INTENT_REQUEST_CODE)
            } catch (ex: SecurityException) {
                ex.printStackTrace()
                // The SecurityException is reported as non-fatal to both the AppMetrica and
                // Firebase providers before the chooser is tried.
                CrashlyticsProvider.crashlytics.logNonFatalException(ex, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                // fall back to an explicit chooser when the direct share is denied
                try {
                    activity.startActivity(Intent.createChooser(prefillIntent, activity.getString(R.string.ride_share_send_with)))
                } catch (e: Exception) {
                    // If the chooser also fails, the error is only printed, so no share happens
                    // and the caller is not told.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Passes a null tracker URL, so the message link falls back to the ride's shareUrl.
     */
    override fun shareRide(activity: Activity) {
        if (activity.isFinishing) return
        shareViaIntent(
            activity,
            buildShareMessage(activity, rideInfoManager.rideInformation, rideInfoManager.driverInfo, rideInfoManager.serviceType, rideInfoManager.rideId, null)
        )
    }

    /**
     * The receiver number goes into a smsto: URI and the text into the "sms_body" extra. The
     * intent starts only if some activity resolves it; otherwise nothing happens.
     */
    override fun shareRideWithSMS(activity: Activity, receiverCellphone: String, url: String) {
        if (activity.isFinishing) return

        val message = buildShareMessage(activity, rideInfoManager.rideInformation, rideInfoManager.driverInfo, rideInfoManager.serviceType, rideInfoManager.rideId, url)
        if (!message.isBlank()) {
            val uri = Uri.parse("smsto:$receiverCellphone")
            val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
            smsIntent.putExtra("sms_body", message)
            if (smsIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(smsIntent)
            }
        }
    }

    /**
     * Same as the other shareRide, except that the given url takes precedence over the ride's
     * shareUrl.
     */
    override fun shareRide(activity: Activity, url: String) {
        if (activity.isFinishing) return
        shareViaIntent(
            activity,
            buildShareMessage(activity, rideInfoManager.rideInformation, rideInfoManager.driverInfo, rideInfoManager.serviceType, rideInfoManager.rideId, url)
        )
    }
}
