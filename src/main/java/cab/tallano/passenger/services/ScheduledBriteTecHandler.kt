/*
 * Handles push notifications whose event_type is scheduled_ride_started.
 * shouldHandlePushNotification filters on that field. handleNotificationCreation then shows a
 * notification through BriteTecHelper with HTML-stripped title and text, and posts the ride id and
 * waiting page fields to RideStartedBus.
 */
package cab.tallano.passenger.services

import android.app.ActivityManager
import android.content.Context
import android.text.Html

import app.notification2.BriteTecHelper

import app.ride3.RideStartedBus

import com.webengage.sdk.android.actions.render.PushNotificationData

/**
 * Shows the notification of a started scheduled ride and passes its waiting page data on.
 */
class ScheduledBriteTecHandler : PushNotificationHandler() {
    override fun handleNotificationCreation(context: Context?, data: PushNotificationData?) {
        if (data == null) return
        val customData = data.customData ?: return
        // Returns with no notification and no bus post if data, customData or context is null.
        val context = context ?: (return)
        val title = Html.fromHtml(data.title, Html.FROM_HTML_MODE_LEGACY).toString()
        val contentText = Html.fromHtml(data.contentText, Html.FROM_HTML_MODE_LEGACY).toString()
        val activityManager = context.getSystemService(ActivityManager::class.java)
        val processes = activityManager!!.runningAppProcesses
        // Stays true unless some foreground process lists this app's package.
        var opened = true
        for (pid in processes) {
            if (pid.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (prcName in pid.pkgList) {
                    if (prcName == context.packageName) {
                        opened = false
                    }
                }
            }
        }

        val vibration = longArrayOf(1000, 1000, 1000, 1000)
        // The open link is passed only while opened is true, and an empty string is passed
        // otherwise.
        val pendingIntent = if (opened) "exampleapp://open" else ""
        BriteTecHelper.instance.handleNotification(
            context,
            SCHEDULE_PUSH_NOTIFICATION_ID,
            title,
            contentText,
            pendingIntent,
            vibration,
            false,
        )
        // A missing id becomes 0, while a present non-numeric id makes toLong throw before the bus
        // is posted.
        val rid = customData.getString("id")?.toLong() ?: 0L
        RideStartedBus.mireVikStarted(
            rid,
            customData.getString("waiting_page_title", ""),
            customData.getString("waiting_page_description", ""),
            customData.getString("waiting_page_pickup_time", ""),
        )
    }

    override fun shouldHandlePushNotification(data: PushNotificationData?): Boolean {
        // Missing data or customData, or an absent event_type defaulting to "", all yield false.
        val customData = data?.customData ?: (return false)
        val js = customData.getString("event_type", "")
        return js == SCHEDULED_RIDE_STARTED
    }

    private companion object {
        const val SCHEDULED_RIDE_STARTED = "scheduled_ride_started"
        const val SCHEDULE_PUSH_NOTIFICATION_ID = 550024
    }
}
