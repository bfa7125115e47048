/*
 * Handles resolvable API exceptions from Google Play services and Huawei Mobile Services in the
 * same way. It reports whether an exception is resolvable and launches its resolution flow on an
 * activity.
 */
package util.resolution

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException

object ResolvableExceptionHelper {
    @JvmStatic
    fun isExceptionResolvable(exception: Exception): Boolean {
        return exception is ResolvableApiException ||
                exception is com.huawei.hms.common.ResolvableApiException
    }

    @JvmStatic
    fun startResolutionForResult(activity: Activity, exception: Exception, requestCode: Int) {
        // Does nothing when the activity is finishing or when the exception is of neither type.
        if (!activity.isFinishing) {
            try {
                when (exception) {
                    is com.huawei.hms.common.ResolvableApiException -> exception.startResolutionForResult(activity, requestCode)
                    is ResolvableApiException -> exception.startResolutionForResult(activity, requestCode)
                }
            } catch (tr: Exception) {
                tr.printStackTrace()
            }
        }
    }
}
