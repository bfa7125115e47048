/*
 * Checks that the app's analytics reporter sends events only to the providers it is permitted to
 * use, running under Robolectric. Each test builds the reporter with a real WebEngage sender and
 * with senders for the other two providers that throw if they are ever built. Tracked events are
 * read from WebEngage's recorded list, and crash reports are gathered into a local list so a test
 * can show that nothing was logged as a failure.
 */
package analytics6

import analytics2.ReportSendingPermissions
import analytics3.ReportProviderConfig
import analytics4.WebEngageTracker
import app.analytics.AnalyticsReporter
import app.analytics.WebEngageAnalyticsTracker
import app.events3.EventSender
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.webengage.sdk.android.WebEngage
import crashlytics.CrashlyticsLogger
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * This is a getter, so it is read again from WebEngage on every access, and it is cleared
     * before each test.
     */
    private val tracked get() = WebEngage.get().analytics().events
    private val crashReports = mutableListOf<String>()

    /**
     * Records every message or exception the tracker logs, so a test can assert that none were
     * logged.
     */
    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) {
            crashReports += exception.toString()
        }
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) {
            crashReports += message
        }
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) {
            crashReports += message
        }
    }

    /** WebEngage set up already (its set-up starts Firebase, which can't start here). */
    private val webEngageConfig = object : ReportProviderConfig {
        override val isConfigured = true
        override fun configure() = Unit
        override fun setUser(user: AnalyticsUser) = Unit
        override fun clearUser() = Unit
    }

    @Before
    fun clearRecorder() = tracked.clear()

    /** The app's reporter, with its WebEngage sender; the other providers' senders are never reached. */
    private fun analytics(permissions: ReportSendingPermissions): Analytics {
        // A Lazy sender is only built when the reporter first sends to it, so reaching this one
        // throws and fails the test.
        val unreachable = Lazy<EventSender> { error("not sent to") }
        val webEngage = Lazy<EventSender> {
            WebEngageAnalyticsTracker(WebEngageTracker(), crashlytics, webEngageConfig)
        }
        return Analytics(AnalyticsReporter(unreachable, unreachable, webEngage, permissions))
    }

    @Test
    fun aLanguageChangeIsTrackedByWebEngage() {
        // Only WebEngage is permitted here. The single expected event is appLanguage, carrying the
        // language name the reporter derives from the code passed.
        analytics(ReportSendingPermissions(webEngage = true, appMetrica = false, firebase = false))
            .reportAppLocaleChange(20)

        assertEquals(listOf(WebEngage.Tracked("appLanguage", mapOf("language" to "English"))), tracked)
    }

    @Test
    fun aProviderThatMayNotBeSentToGetsNothing() {
        // WebEngage is denied while the others are allowed, and their senders throw if built. The
        // test therefore expects no tracked event, no crash report and no exception.
        analytics(ReportSendingPermissions(webEngage = false, appMetrica = true, firebase = true))
            .reportAppLocaleChange(10)

        assertEquals(emptyList<WebEngage.Tracked>(), tracked)
        assertEquals(emptyList<String>(), crashReports)
    }
}
