package reporting

import crashlytics.CrashlyticsLogger
import crashlytics.CrashlyticsProvider

/** Where code outside the graph finds the crash reporter: the one that the analytics component holds. */
object ReportManager {
    val crashlytics: CrashlyticsLogger get() = CrashlyticsProvider.crashlytics
}
