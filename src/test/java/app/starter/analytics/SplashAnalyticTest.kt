/*
 * Builds SplashAnalytic with a reporter whose only working sender records events in a list. It
 * sets the installer through Robolectric's package manager shadow, runs the splash-open report and
 * reads back the one event sent. The test pins how installer package names map to the
 * InstallationSource value.
 */
package app.starter.analytics

import analytics.AnalyticsEvent
import analytics2.ReportSendingPermissions
import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.AnalyticsReporter
import app.events3.EventSender
import app.store.StoreAvailability
import app.update.prefs.AppUpdateLocalDataSourceImpl
import app.update2.InstallSourceManager
import dagger.Lazy
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The splash's open report names where the app was installed from, as the package manager tells it.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAnalyticTest {

    private val context = RuntimeEnvironment.getApplication() as Application
    private val sentToAppMetrica = mutableListOf<AnalyticsEvent>()

    /** Play services and HMS are not asked by the open report. */
    private val noStoreService = object : StoreAvailability {
        override fun getDownloadIntent(activity: android.app.Activity) = Unit
        override fun getServiceVersion() = 0L
        override fun getServiceVersionName(): String? = null
        override fun isEnabled() = false
    }

    private fun splashAnalytic(): SplashAnalytic {
        // Resolving this Lazy throws, so any send through the first or third sender fails the
        // test; the permissions enable only the second sender.
        val unreachable = Lazy<EventSender> { error("not sent to") }
        val appMetrica = Lazy { EventSender { sentToAppMetrica += it } }
        val reporter = AnalyticsReporter(unreachable, appMetrica, unreachable, ReportSendingPermissions(webEngage = false, appMetrica = true, firebase = false))
        // createTempFile makes the file and delete removes it, leaving a fresh path on which the
        // DataStore creates its own file.
        val file = File.createTempFile("update", ".preferences_pb").apply { delete() }
        val store = AppUpdateLocalDataSourceImpl(PreferenceDataStoreFactory.create(produceFile = { file }))
        // noStoreService fills both store-availability parameters.
        return SplashAnalytic(
            reporter,
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager,
            noStoreService,
            noStoreService,
            InstallSourceManager(context, store),
        )
    }

    private fun openReportInstalledBy(installer: String?): String {
        // The same name is set as both the installing and the initiating package; null means no
        // installer is recorded.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, installer, installer)
        // The list is cleared before each report because several calls in one test share it.
        sentToAppMetrica.clear()
        runBlocking { splashAnalytic().reportSplashOpen() }
        // single() checks that exactly one event was sent, and the cast checks that it is a JSON
        // event.
        val event = sentToAppMetrica.single() as AnalyticsEvent.AppMetricaJsonEvent
        assertEquals("OpenApp", event.name)
        return event.jsonString
    }

    @Test
    fun theOpenReportNamesTheStoreThatInstalledTheApp() {
        // Three known store packages map to Store_ labels. Any other installer name is passed
        // through as it is, and a missing installer becomes the text null.
        assertEquals("""{"InstallationSource":"Store_GooglePlay"}""", openReportInstalledBy("com.android.vending"))
        assertEquals("""{"InstallationSource":"Store_CafeBazaar"}""", openReportInstalledBy("com.farsitel.bazaar"))
        assertEquals("""{"InstallationSource":"Store_Myket"}""", openReportInstalledBy("ir.mservices.market"))
        assertEquals("""{"InstallationSource":"org.fdroid.fdroid"}""", openReportInstalledBy("org.fdroid.fdroid"))
        assertEquals("""{"InstallationSource":"null"}""", openReportInstalledBy(null))
    }
}
