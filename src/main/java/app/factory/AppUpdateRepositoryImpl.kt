/*
 * Implements UpdateRepository by passing each read and write straight to AutoUpdateStore, with two
 * exceptions. saveUpdateHash writes only when the hash has changed. The last launched version is
 * held in memory so that callers can still read the previous launch's version after the current
 * one has been stored.
 */
package app.factory

import app.autoupdate.UpdateSource
import app.update.prefs.AutoUpdateStore
import app.update2.AppVersion
import app.update2.UpdateRepository
import javax.inject.Inject

class AppUpdateRepositoryImpl @Inject constructor(
    private val appUpdateLocalDataSource: AutoUpdateStore
) : UpdateRepository {
    /**
     * Holds the version stored before this launch. Null means it has not been read yet, or the
     * store returned null.
     */
    private var cachedVersion : String? = null
    override suspend fun getSource(): UpdateSource? {
        return UpdateSource.findByKey(appUpdateLocalDataSource.getSourceKey())
    }

    override suspend fun saveSource(source: UpdateSource?) {
        // A null source is ignored and leaves the stored key unchanged, so this method cannot
        // clear it.
        source?.let { appUpdateLocalDataSource.saveSourceKey(source.key) }
    }

    override suspend fun getSavedAutoUpdateInstallVersion(): String {
         return appUpdateLocalDataSource.getInstallVersion()
    }

    override suspend fun clearSavedAutoUpdateInstallVersion() {
        // Clearing stores an empty string rather than removing the entry.
        appUpdateLocalDataSource.saveAutoUpdateInstalledVersion("")
    }

    override suspend fun getDownloadedReportTime(): Long = appUpdateLocalDataSource.getDownloadedReportTime()

    override suspend fun saveDownloadedReportTime(time: Long) {
        appUpdateLocalDataSource.saveDownloadedReportTime(time)
    }

    override suspend fun saveInstallPermission(granted: Boolean) {
        appUpdateLocalDataSource.saveInstallPermission(granted)
    }

    override suspend fun saveAutoUpdateInstallVersion(version: String) {
        appUpdateLocalDataSource.saveAutoUpdateInstalledVersion(version)
    }

    override suspend fun getLastHashOfOptionalUpdate(): String {
        return appUpdateLocalDataSource.getLastHashOfOptionalUpdate()
    }

    override suspend fun saveUpdateHash(hash: String) {
        // Costs one extra read but skips writing a hash that is already stored.
        if (getLastHashOfOptionalUpdate() == hash) return
        appUpdateLocalDataSource.saveUpdateHash(hash)
    }

    override suspend fun getAutoUpdateAborted(): Boolean {
        return appUpdateLocalDataSource.getAutoUpdateAborted()
    }

    override suspend fun saveAutoUpdateAborted(aborted: Boolean) {
        appUpdateLocalDataSource.saveAutoUpdateAborted(aborted)
    }

    override suspend fun getPreviousOrLastLaunchedVersion(): String {
        // Either call order gives the same result: if "1.2" is stored and
        // saveAsLastLaunchedVersion then writes "1.3", this method still returns "1.2" from the
        // cache.
        if (cachedVersion == null) {
            cachedVersion = appUpdateLocalDataSource.getLastLaunchedVersion()
        }
        // If the store gave null, the cache stays null, so the next call reads the store again.
        return cachedVersion.orEmpty()
    }

    override suspend fun saveAsLastLaunchedVersion() {
        //save the previously saved as last launched version
        cachedVersion = appUpdateLocalDataSource.getLastLaunchedVersion()
        // The old value must be read into the cache before this write, or the previous version
        // would be lost.
        val version = AppVersion.currentVersion()
        appUpdateLocalDataSource.saveLastLaunchedVersion(version)
    }

    override suspend fun hasShownBefore(key: String?): Boolean {
        return appUpdateLocalDataSource.hasShownBefore(key)
    }

    override suspend fun isAutoUpdatePermissionDialogShownInSplash(key: String?): Boolean {
        return appUpdateLocalDataSource.isAutoUpdatePermissionDialogShownInSplash(key)
    }

    override suspend fun setAutoUpdatePermissionDialogShownInSplash(key: String?) {
        appUpdateLocalDataSource.setAutoUpdatePermissionDialogShownInSplash(key)
    }
}
