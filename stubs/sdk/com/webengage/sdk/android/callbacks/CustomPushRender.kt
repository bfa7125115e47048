// Stand-in for WebEngage's custom push renderer (the SDK is not served by Maven Central): true when
// the app showed the push itself.
package com.webengage.sdk.android.callbacks

import android.content.Context
import com.webengage.sdk.android.actions.render.PushNotificationData

interface CustomPushRender {
    fun onRender(context: Context, pushNotificationData: PushNotificationData): Boolean
}
