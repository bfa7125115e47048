/*
 * Builds a plain-text summary of the current ride from the injected ride data manager and passes
 * it to other apps through an ACTION_SEND intent. shareRide reads the ride information, ride id
 * and driver info, and builds the message from string resources. It starts the intent for a result
 * with PICK_SHARE_INTENT_REQUEST_CODE. If that direct start throws a SecurityException, it falls
 * back to a system chooser.
 */
package cab.snapp.passenger.helpers

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import cab.snapp.passenger.data_managers.TallanoRideDataManager
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import cab.tallano.passenger.play.R
import preferences.SharedPreferencesManager
import javax.inject.Inject

class ShareRideHelper @Inject constructor(
    val tallanoRideDataManager: TallanoRideDataManager?,
    @Suppress("Unused") val sharedPreferencesManager: SharedPreferencesManager?
) {

    fun shareRide(activity: Activity?) {
        // A null or finishing activity can't start the share, so the call does nothing.
        if (activity == null || activity.isFinishing) return
        val rideInformation = tallanoRideDataManager?.rideInformation
        val rideId = tallanoRideDataManager?.rideId
        val driverInfo = tallanoRideDataManager?.driverInfo
        // Sharing stops without notice if any of the three pieces of ride state is missing.
        if (rideInformation == null || rideId == null || driverInfo == null) {
            return
        }
        // share stays empty unless every field shown in the message is present, and an empty share
        // means no intent is sent below.
        var share = ""
        if (rideInformation.rideId != null && rideInformation.startTime != null && rideInformation.shareUrl != null && driverInfo.name != null) {
            val startTime = rideInformation.startTime
            val shareId = rideInformation.rideId
            val shareUrl = rideInformation.shareUrl
            val driverName = driverInfo.name
            // Service type 5 uses the box-delivery share message
            val messageTitle = if (tallanoRideDataManager != null && tallanoRideDataManager?.serviceType == 5) {
                "${activity.getString(R.string.ride_share_message_box)}\n"
            } else {
                "${activity.getString(R.string.ride_share_message)}\n"
            }
            // The message has a title line, then boarding time, driver name and ride id, then a
            // details label with the URL on its own line, and ends with a blank line.
            share = "$messageTitle" +
                "${activity.getString(R.string.ride_share_boarded_time)} $startTime\n" +
                "${activity.getString(R.string.ride_share_driver_name)} $driverName\n" +
                "${activity.getString(R.string.ride_share_ride_id)} $shareId\n" +
                "${activity.getString(R.string.ride_share_details)}\n$shareUrl\n\n"
        }

        if (share != "") {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, share)
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // The activity can match this result in onActivityResult by
                // PICK_SHARE_INTENT_REQUEST_CODE.
                activity.startActivityForResult(sendIntent, PICK_SHARE_INTENT_REQUEST_CODE)
            } catch (exception: SecurityException) {
                exception.printStackTrace()
                ReportManagerHelper.getInstance().logNonfatalException(exception)
                // The chooser is started without a request code, so no result comes back to the
                // activity on this path.
                try {
                    activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.send_with)))
                } catch (exception: Resources.NotFoundException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val PICK_SHARE_INTENT_REQUEST_CODE = 1005
    }
}
