/*
 * Declares the suspending store behind the update flow: whether a target version's dialog or
 * auto-update permission dialog was already shown, the optional update's hash, the last launched
 * and auto-install versions, the abort flag, the update source, the downloaded report time and the
 * install permission.
 */
package app.update2

import app.autoupdate.UpdateSource

/**
 * The update's stored state; every member suspends.
 */
interface UpdateRepository {
	suspend fun hasShownBefore(targetVersion: String?): Boolean
	suspend fun getLastHashOfOptionalUpdate(): String
	suspend fun getPreviousOrLastLaunchedVersion(): String
	suspend fun getSavedAutoUpdateInstallVersion(): String
	suspend fun isAutoUpdatePermissionDialogShownInSplash(targetVersion: String?): Boolean
	suspend fun getAutoUpdateAborted(): Boolean
	suspend fun getSource(): UpdateSource?
	suspend fun saveAsLastLaunchedVersion()
	suspend fun saveUpdateHash(hash: String)
	suspend fun saveAutoUpdateInstallVersion(version: String)
	suspend fun setAutoUpdatePermissionDialogShownInSplash(version: String?)
	suspend fun saveAutoUpdateAborted(isAborted: Boolean)
	suspend fun saveSource(source: UpdateSource?)
	suspend fun clearSavedAutoUpdateInstallVersion()
	suspend fun getDownloadedReportTime(): Long
	suspend fun saveDownloadedReportTime(time: Long)
	suspend fun saveInstallPermission(granted: Boolean)
}

