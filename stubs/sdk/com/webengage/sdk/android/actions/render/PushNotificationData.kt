// Stand-in for WebEngage's push notification (the SDK is not served by Maven Central): the texts
// a push shows and its custom data, which the app's callbacks and renderers read and change.
package com.webengage.sdk.android.actions.render

import android.graphics.Bitmap
import android.os.Bundle

class PushNotificationData(
    var title: String?,
    var contentText: String?,
    var contentSummary: String?,
    val customData: Bundle?,
) {
    /** The large picture a callback may set before the push is shown. */
    var largerIcon: Bitmap? = null
}
