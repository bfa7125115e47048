/*
 * Runs AppUpdateDownloadHandlerImpl end to end against an ApiServer started before each test. The
 * handler is built on the application's config manager after a blocking config fetch, with an
 * AppUpdateManager whose ElretoService is bound through Robolectric's shadow application. A
 * DownloadListener records every progress value and the completion, and the exception handler's
 * reporter collects errors. Each test starts downloadUpdate, then polls the main looper until one
 * of those is set. The tests cover a full download, a download resumed from a partial temporary
 * file, and a link the server does not serve.
 */
package app.update2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import apiserver.ApiServer
import app.autoupdate.UpdateSource
import app.download.DownloadHelper
import app.download.DownloadListener
import app.factory.AppUpdateRepositoryImpl
import app.service.ElretoDownloadingException
import app.service.ServiceException
import app.update.prefs.AppUpdateLocalDataSourceImpl
import cab.tallano.elreto.AppUpdateManager
import cab.tallano.elreto.service.ElretoService
import cab.tallano.passenger.BaseApplication
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import download.notification.NotificationConfig
import files.InstallFilePaths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpdateDownloadHandlerImplTest {

    private lateinit var server: ApiServer
    /**
     * The cast fails unless the test application is a BaseApplication, and configDataManager is
     * read from it.
     */
    private val context get() = RuntimeEnvironment.getApplication() as BaseApplication

    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    private val notificationConfig = NotificationConfig(
        installationTitle = "Installing",
        downloadingTitle = "Downloading the update",
        completeDownloadTitle = "Update downloaded",
        notificationIcon = android.R.drawable.stat_sys_download,
    )

    private val exceptionHandler = AppUpdateExceptionHandlerImpl()
    /**
     * Filled by the reporter and the listener. Tests read them only after waitFor has returned.
     */
    private val errors = mutableListOf<ServiceException>()
    private val progress = mutableListOf<Int>()
    private var completed = false

    @Before
    fun startServer() {
        server = ApiServer.start()
        // The device binds the updater's service when the manager asks for it.
        val service = Robolectric.setupService(ElretoService::class.java)
        // Maps the service's component to the binder from its onBind, so a bindService call for
        // ElretoService connects to this instance.
        shadowOf(context as Application).setComponentNameAndServiceForBindService(
            ComponentName(context, ElretoService::class.java),
            service.onBind(Intent(context, ElretoService::class.java)),
        )
        // The reporter is added before each test, so every error the handler reports lands in
        // errors.
        exceptionHandler.addExceptionReporter { errors += it }
    }

    @After
    fun stopServer() {
        server.stop()
        // The updater's listeners live as long as the process, which the next test stands for.
        DownloadHelper.removeAllListeners(true)
    }

    /** The splash's download handler, made on the app's config manager as the launcher's component makes it. */
    private fun downloadHandler(): AppUpdateDownloadHandlerImpl {
        val store = AppUpdateLocalDataSourceImpl(PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("app_update_test") })
        val repository = AppUpdateRepositoryImpl(store)
        val elreto = AppUpdateManager(context)
        val config = context.configDataManager()
        // blockingFirst waits for the refresh's first emission, so the config already holds the
        // update the server published. This is why each test publishes before calling
        // downloadHandler.
        config.fetchAndRefreshConfig().blockingFirst()
        return AppUpdateDownloadHandlerImpl(
            AppUpdateConfigImpl(repository, config, elreto, crashlytics),
            exceptionHandler,
            repository,
            elreto,
            crashlytics,
            InstallSourceManager(context, store),
        ).apply {
            addDownloadListener(object : DownloadListener {
                override fun onProgress(downloadInfo: request.DownloadInfo) {
                    progress += downloadInfo.progress
                }

                override fun onCompleted() {
                    completed = true
                }
            })
        }
    }

    /**
     * Idles the main looper and checks done up to 200 times, 50 ms apart, so it waits at most
     * about 10 seconds. It returns quietly on timeout, and the caller's asserts then report what
     * is missing.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theOfferedUpdateIsDownloadedToItsFileAndItsProgressHeard() {
        // 300,000 bytes in a repeating, non-constant pattern, so a file that was truncated,
        // shifted or reordered would not compare equal.
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        server.publishUpdate("99.1.0", apk)
        val handler = downloadHandler()

        // runBlocking returns when downloadUpdate returns. Completion is still awaited through the
        // listener's flag on the next line.
        runBlocking { handler.downloadUpdate(UpdateSource.Splash, notificationConfig) }
        waitFor { completed }

        assertTrue(completed)
        assertArrayEquals(apk, File(InstallFilePaths.getFilePath(context, "99.1.0")).readBytes())
        // The last report is 100, there are more than two reports, and sorting leaves the sequence
        // unchanged, so progress never goes down.
        assertEquals(100, progress.last())
        assertTrue(progress.size > 2)
        assertEquals(progress.sorted(), progress)
        assertFalse(handler.isDownloading.value)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aDownloadADroppedConnectionLeftGoesOnFromTheBytesItHas() {
        val apk = ByteArray(300_000) { (it % 241).toByte() }
        server.publishUpdate("99.4.0", apk)
        // The first 100,000 of the 300,000 bytes are written to this path with .temp appended,
        // creating its directory first, before the handler is built.
        val path = InstallFilePaths.getFilePath(context, "99.4.0")
        // the part that came before the connection dropped, in the download's temporary file
        File("$path.temp").apply { parentFile!!.mkdirs() }.writeBytes(apk.copyOf(100_000))
        val handler = downloadHandler()

        runBlocking { handler.downloadUpdate(UpdateSource.Splash, notificationConfig) }
        waitFor { completed }

        assertArrayEquals(apk, File(path).readBytes())
        // Progress starts from the bytes already held. 100,000 of 300,000 is 33 in whole percent,
        // so the first report is at least 33, where starting again from zero would report less.
        assertTrue(progress.first() >= 33)
    }

    @Test
    fun aPackageTheServerDoesNotHoldIsReportedAsAWrongLink() {
        server.publishUpdate("99.2.0", ByteArray(10))
        // A real package is published for 99.2.0, but the config is then pointed at a 99.3.0 link
        // whose file the server does not hold.
        server.config.setUpdate("99.3.0", "${server.address}update/99.3.0.apk")
        val handler = downloadHandler()

        runBlocking { handler.downloadUpdate(UpdateSource.Splash, notificationConfig) }
        waitFor { errors.isNotEmpty() }

        // single() fails on zero or several errors. The one error must be the downloading
        // exception typed WRONG_LINK.
        assertEquals(ElretoDownloadingException.ErrorType.WRONG_LINK, (errors.single() as ElretoDownloadingException).type)
        // No file is left at the target path, and the handler is no longer downloading.
        assertFalse(File(InstallFilePaths.getFilePath(context, "99.3.0")).exists())
        assertFalse(handler.isDownloading.value)
    }
}
