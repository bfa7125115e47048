// Stand-in for WebEngage's custom push re-renderer (the SDK is not served by Maven Central): true
// when the app showed the push again itself.
package com.webengage.sdk.android.callbacks

import android.content.Context
import android.os.Bundle
import com.webengage.sdk.android.actions.render.PushNotificationData

interface CustomPushRerender {
    fun onRerender(context: Context, pushNotificationData: PushNotificationData, extras: Bundle): Boolean
}
