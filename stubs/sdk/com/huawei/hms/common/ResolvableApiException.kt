// Stand-in: the Huawei mobile services' resolvable exception (its SDK is served by no registry here).
// A location-settings failure that an activity can resolve: starting the resolution is left to the
// services, which this machine doesn't have, so it starts nothing.
package com.huawei.hms.common

import android.app.Activity

open class ResolvableApiException(message: String? = null) : Exception(message) {

    open fun startResolutionForResult(activity: Activity, requestCode: Int) {}
}
