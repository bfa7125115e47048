/*
 * Supplies update-worker settings: a 10-second backoff policy, permission to run only while the
 * download manager reports no active download, and reporting of non-fatal errors to crashlytics.
 */
package app.feature

import app.autoupdate.DownloadManager
import app.update.WorkerConfig
import app.update.worker.WorkerBackoffPolicy
import app.update.worker.WorkerParamsBuilder
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppUpdateWorkerConfig @Inject constructor(
    private val appUpdateDownloadHandler: DownloadManager
) : WorkerConfig {
    override fun getWorkerParams(): WorkerParamsBuilder =
        WorkerParamsBuilder(WorkerBackoffPolicy(10L, TimeUnit.SECONDS))

    override fun isWorkerExecutionAllowed(): Boolean = !appUpdateDownloadHandler.isDownloading.value

    /**
     * An Exception thrown while logging is caught and dropped, and let turns either branch into
     * Unit.
     */
    override fun onNonFatalException(throwable: Throwable) = try {
        CrashlyticsProvider.crashlytics.logNonFatalException(throwable, CrashlyticsProviders.AppMetrica)
    } catch (e: Exception) {
        e.message
    }.let { }

    companion object
}
