/*
 * Declares the reads and writes the auto-update flow uses: versions, an update hash, a source key,
 * abort and install flags, per-key dialog flags and a report time.
 */
package app.update.prefs

/**
 * The auto update's stored values; every member suspends.
 */
interface AutoUpdateStore {

    suspend fun getLastHashOfOptionalUpdate(): String

    suspend fun getLastLaunchedVersion(): String

    suspend fun getSourceKey(): Int

    /**
     * Takes a nullable key, as the two splash permission dialog methods also do.
     */
    suspend fun hasShownBefore(key: String?): Boolean

    suspend fun isFromAutoUpdateInstall(): Boolean

    suspend fun setIsFromAutoUpdateInstall(isFromAutoUpdateInstall: Boolean)

    suspend fun isAutoUpdatePermissionDialogShownInSplash(key: String?): Boolean

    suspend fun getInstallVersion(): String

    suspend fun saveLastLaunchedVersion(version: String)

    suspend fun saveSourceKey(sourceKey: Int)

    suspend fun getAutoUpdateAborted(): Boolean

    suspend fun saveAutoUpdateInstalledVersion(version: String)

    suspend fun saveAutoUpdateAborted(aborted: Boolean)

    suspend fun saveUpdateHash(hash: String)

    suspend fun setAutoUpdatePermissionDialogShownInSplash(key: String?)

    /**
     * When the OS install of the downloaded update was reported; 0 until it is.
     */
    suspend fun getDownloadedReportTime(): Long

    suspend fun saveDownloadedReportTime(time: Long)

    suspend fun saveInstallPermission(granted: Boolean)
}

