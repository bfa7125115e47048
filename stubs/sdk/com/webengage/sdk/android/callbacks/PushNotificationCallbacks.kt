// Stand-in for WebEngage's push callbacks (the SDK is not served by Maven Central): what the app
// hears of a push, from its arrival to its dismissal.
package com.webengage.sdk.android.callbacks

import android.content.Context
import com.webengage.sdk.android.actions.render.PushNotificationData

interface PushNotificationCallbacks {
    /** The push as it arrived; the returned one is shown. */
    fun onPushNotificationReceived(context: Context, pushNotificationData: PushNotificationData): PushNotificationData

    fun onPushNotificationShown(context: Context, pushNotificationData: PushNotificationData)

    fun onPushNotificationClicked(context: Context, pushNotificationData: PushNotificationData): Boolean

    fun onPushNotificationDismissed(context: Context, pushNotificationData: PushNotificationData)

    fun onPushNotificationActionClicked(context: Context, pushNotificationData: PushNotificationData, actionId: String): Boolean
}
