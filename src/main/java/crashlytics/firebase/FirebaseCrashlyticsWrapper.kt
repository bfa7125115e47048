package crashlytics.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/** Firebase's crash reporter, reached only when a report is made. */
class FirebaseCrashlyticsWrapper @Inject constructor() {
    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    fun recordException(t: Throwable) = FirebaseCrashlytics.getInstance().recordException(t)
}
