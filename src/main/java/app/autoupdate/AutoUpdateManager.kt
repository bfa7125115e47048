package app.autoupdate

import android.content.Context
import app.update.CurrentVersionInfo
import cab.tallano.core.data.model.responses.UpdateConfig

/**
 * The app's update state from the remote config and what has been stored of earlier updates.
 */
interface AutoUpdateManager {
    suspend fun abortAutoUpdate()

    suspend fun autoUpdateAborted(): Boolean

    suspend fun clearSavedAutoUpdateInstallVersion()

    suspend fun getCurrentUpdate(versionInfo: CurrentVersionInfo): UpdateState

    val currentVersionInfo: CurrentVersionInfo

    suspend fun getInitSource(): UpdateSource?

    var notifyUpdate: Boolean

    val updateConfig: UpdateConfig?

    val version: String

    /**
     * Permission is checked through two separate methods. Nothing here says one is always the
     * negation of the other, so check each result on its own.
     */
    fun hasAppUpdateInstallPermission(): Boolean

    fun hasNotAutoUpdateInstallPermission(): Boolean

    suspend fun hasShownBefore(): Boolean?

    fun hasUpdateInfo(): Boolean

    suspend fun isAppUpdatedSuccessfullyFromAutoUpdate(): Boolean

    fun isAutoUpdateFlavor(): Boolean

    suspend fun isAutoUpdatePermissionDialogShownInSplash(): Boolean

    fun isForceUpdate(): Boolean

    suspend fun isOnPostUpdateSession(): Boolean

    suspend fun isSilentUpdate(): Boolean

    fun isUpToDate(): Boolean

    fun requestAutoUpdatePermission(context: Context)

    suspend fun resetAutoUpdateAbortIfNeed(updateState: UpdateState)

    suspend fun saveAsLastLunchedVersion()

    suspend fun saveUpdateHash()

    suspend fun setAutoUpdatePermissionDialogShownInSplash()

    /**
     * Whether the OS install of the downloaded update has been reported (its time is stored).
     */
    suspend fun isDownloadedReportCompleted(): Boolean

    suspend fun setDownloadedReportCompleted(time: Long)

    /**
     * Stores whether the app may install packages now.
     */
    suspend fun setInstallPermission()

    /**
     * The package of the installer that installed the app ("unknown" when none is known).
     */
    fun getSourceOfInstallation(context: Context): String
}
