/*
 * Runs the install-permission flow through the real update config and dialog. AppUpdateConfigImpl
 * is built over a preferences store in a new temporary file, a dynamic-proxy RemoteConfig that
 * answers false for boolean-returning methods and null for all others, and an AppUpdateManager on
 * a Robolectric activity. The test shows the dialog from DefaultDialogHandler, wires its
 * positive-click stream to requestAutoUpdatePermission, clicks a button and reads the intent the
 * activity was asked to start. Granting the permission through the shadow package manager then
 * flips both permission queries.
 */
package app.update.ui

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.factory.AppUpdateRepositoryImpl
import app.update.prefs.AppUpdateLocalDataSourceImpl
import app.update2.AppUpdateConfigImpl
import cab.tallano.elreto.AppUpdateManager
import cab.tallano.passenger.R
import cab.tallano.report.crashlytics.CrashlyticsProviders
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DefaultDialogHandlerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    /**
     * Every logging call is ignored, so a logged error never fails the test or appears in its
     * output.
     */
    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    /** The remote config before any fetch: no update section. */
    private val remoteConfig = Proxy.newProxyInstance(RemoteConfig::class.java.classLoader, arrayOf(RemoteConfig::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as RemoteConfig

    @Test
    fun theInstallPermissionIsAskedWhenMissingAndKnownOnceGranted() {
        // createTempFile makes the file and delete removes it at once, so the store starts from a
        // path with no file and therefore no saved values.
        val file = File.createTempFile("update", ".preferences_pb").apply { delete() }
        val store = AppUpdateLocalDataSourceImpl(PreferenceDataStoreFactory.create(produceFile = { file }))
        // The splash's update config, with the updater as its install permission checker.
        val updateConfig = AppUpdateConfigImpl(AppUpdateRepositoryImpl(store), remoteConfig, AppUpdateManager(activity), crashlytics)
        // The shadow package manager has not yet allowed package installs, so the negated query
        // starts out true.
        assertTrue(updateConfig.hasNotAutoUpdateInstallPermission())

        // The splash shows the permission dialog and, on its confirm, asks the settings for it.
        val dialog = DefaultDialogHandler.getInstallPermissionDialog(activity)
        // The subscriber is attached before the dialog is shown and clicked, so the click that
        // follows reaches requestAutoUpdatePermission.
        dialog.positiveClick()!!.subscribe { updateConfig.requestAutoUpdatePermission(activity) }
        dialog.show()
        // Idling the main looper runs the work posted while the dialog was shown, before its views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.install_permission_info_title), dialog.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        assertEquals(activity.getString(R.string.install_permission_info_description), dialog.findViewById<TextView>(R.id.tv_text)!!.text.toString())
        // Clicking the second button is what reaches the positive-click subscriber, as the
        // settings intent read below shows.
        dialog.findViewById<TextView>(R.id.dialog_button_second)!!.performClick()

        // nextStartedActivity takes the intent off the shadow's queue, so it can be read this way
        // only once.
        val asked = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.action)
        assertEquals("package:" + activity.packageName, asked.dataString)

        // Both queries are answered from the package manager at the time of the call: changing the
        // shadow after the config was built changes both answers.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        assertFalse(updateConfig.hasNotAutoUpdateInstallPermission())
        assertTrue(updateConfig.hasAppUpdateInstallPermission())
    }
}
