/*
 * Implements AutoUpdateManager by combining the remote update config, a persisted
 * UpdateRepository, install-permission checks and the running app version into update decisions.
 * Most getters read updateConfig fresh from RemoteConfig on each call, so results follow whatever
 * config is currently loaded. getCurrentUpdate turns a CurrentVersionInfo, usually built from
 * currentVersionInfo, into one UpdateState. The repository holds the cross-session state: the
 * config hash already shown, the abort flag, saved install versions and the last launched version.
 * Version parse failures are reported to Crashlytics as non-fatal exceptions, and the check that
 * reads them falls back to a fixed answer.
 */
package app.update2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.accessibility.DevConfig
import app.autoupdate.AutoUpdateManager
import app.autoupdate.UpdateSource
import app.autoupdate.UpdateState
import app.service.PermissionChecker
import app.update.CurrentVersionInfo
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import cab.tallano.core.data.model.responses.UpdateConfig
import cab.tallano.report.crashlytics.CrashlyticsProviders
import javax.inject.Inject
import app.update2.SemanticVersion

class AppUpdateConfigImpl @Inject constructor(
    private val appUpdateRepository: UpdateRepository,
    private val configDataManager: RemoteConfig,
    private val permissionChecker: PermissionChecker,
    private val crashlytics: CrashlyticsLogger,
) : AutoUpdateManager {

    /**
     * Set to true only by resetAutoUpdateAbortIfNeed in this class, when a previously aborted
     * auto-update is re-armed.
     */
    override var notifyUpdate: Boolean = false

    // True unless the remote config names a version newer than the installed one
    // (or the installed version can't be parsed while a configured one can).
    val isVersionAtLeastConfigured: Boolean
        get() {
            // A missing config, a missing version or an unparseable configured version all return
            // true, so a bad remote value never blocks the user.
            val configuredVersion = updateConfig?.version?.let { configured ->
                SemanticVersion.parseOrNull(configured) {
                    crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                }
            } ?: return true

            // Parse failures of the installed version are logged, and the value is left null.
            val currentVersion = SemanticVersion.parseOrNull(AppVersion.currentVersion()) {
                crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            }

            // A null current version counts as outdated. For example, if configured is "2.5.0" and
            // installed is "2.4.9", this returns false, provided SemanticVersion orders them
            // numerically.
            return currentVersion != null && currentVersion >= configuredVersion
        }

    /**
     * Arguments are passed by position: up-to-date flag, auto-update flavor, and whether the
     * config explicitly enables auto-download, with null treated as false.
     */
    override val currentVersionInfo: CurrentVersionInfo
        get() = CurrentVersionInfo(
            isVersionAtLeastConfigured,
            isAutoUpdateFlavor(),
            updateConfig?.autoDownloadEnabled == true,
        )

    override val updateConfig: UpdateConfig?
        get() = configDataManager.config?.updateConfig

    override suspend fun getInitSource(): UpdateSource? {
        return appUpdateRepository.getSource()
    }

    override suspend fun getCurrentUpdate(versionInfo: CurrentVersionInfo): UpdateState {
        // Returns NoUpdate whenever versionInfo.isUpdate is set, before the config is even read.
        if (versionInfo.isUpdate) {
            return UpdateState.NoUpdate
        }

        val config = updateConfig ?: return UpdateState.NoUpdate

        // A forced update overrides every flavor and dialog setting.
        if (config.force == true) {
            return UpdateState.ForceUpdate
        }

        if (!versionInfo.isAutoUpdateTarget) {
            val whatsNew = config.whatsNew
            // Classic dialog mode, or no whatsNew block, gives a plain optional update shown once
            // per config hash. If everySession is true the prompt appears every session, and
            // otherwise it appears once, with the what's-new content.
            return if (configDataManager.isClassicDialogEnable() || whatsNew == null) {
                getOneTimeOptionalUpdateOrNoUpdate(config, withWhatsNew = false)
            } else if (whatsNew.everySession == true) {
                UpdateState.OptionalUpdate(withWhatsNew = true)
            } else {
                getOneTimeOptionalUpdateOrNoUpdate(config, withWhatsNew = true)
            }
        }

        // On auto-update targets the update always proceeds. This only decides whether the
        // what's-new dialog accompanies it: never in classic mode, each session if everySession is
        // true, and otherwise only until this config hash is recorded as shown.
        val showDialog = if (configDataManager.isClassicDialogEnable()) {
            false
        } else {
            val whatsNew = config.whatsNew
            if (whatsNew != null && whatsNew.everySession == true) {
                true
            } else {
                !appUpdateRepository.hasShownBefore(config.hash)
            }
        }

        return UpdateState.AutoUpdate(withWhatsNew = showDialog)
    }

    override val version: String
        get() = updateConfig?.version ?: ""

    /**
     * Any saved time greater than zero counts as completed, so a stored 0 or a negative value
     * reads as not reported.
     */
    override suspend fun isDownloadedReportCompleted(): Boolean = appUpdateRepository.getDownloadedReportTime() > 0

    override suspend fun setDownloadedReportCompleted(time: Long) {
        appUpdateRepository.saveDownloadedReportTime(time)
    }

    override suspend fun setInstallPermission() {
        appUpdateRepository.saveInstallPermission(hasAppUpdateInstallPermission())
    }

    override fun getSourceOfInstallation(context: Context): String {
        val packageManager = context.packageManager
        // API 30+ uses getInstallSourceInfo, and older versions use the deprecated
        // getInstallerPackageName.
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            packageManager.getInstallerPackageName(context.packageName)
        }
        // A null installer, for example from a sideloaded APK, is reported as "unknown".
        return installer ?: "unknown"
    }

    override fun hasAppUpdateInstallPermission(): Boolean {
        return permissionChecker.checkAppInstallPermission()
    }

    override fun hasNotAutoUpdateInstallPermission():Boolean {
        return !permissionChecker.checkAppInstallPermission()
    }

    override suspend fun hasShownBefore(): Boolean? {
        return updateConfig?.let { appUpdateRepository.hasShownBefore(it.hash) }
    }

    override fun hasUpdateInfo(): Boolean {
        return updateConfig != null
    }

    override suspend fun isAppUpdatedSuccessfullyFromAutoUpdate(): Boolean {
        // The saved version is cleared before comparing, so only the first call after an install
        // can return true, and later calls compare against the cleared value.
        val savedVersion = appUpdateRepository.getSavedAutoUpdateInstallVersion()
        appUpdateRepository.clearSavedAutoUpdateInstallVersion()

        val currentVersion = AppVersion.currentVersion()

        return currentVersion == savedVersion
    }

    override fun isAutoUpdateFlavor(): Boolean {
        return DevConfig.isProductionOrganic() || DevConfig.isProductionAutoUpdate()
    }

    override suspend fun isAutoUpdatePermissionDialogShownInSplash(): Boolean {
        return appUpdateRepository.isAutoUpdatePermissionDialogShownInSplash(updateConfig?.hash)
    }

    override fun isForceUpdate(): Boolean {
        return updateConfig?.force == true
    }

    override suspend fun isOnPostUpdateSession(): Boolean {
        val currentRaw = AppVersion.currentVersion()
        // An unparseable current version returns false without logging, since the handler is null.
        val current = SemanticVersion.parseOrNull(currentRaw, null) ?: return false
        val prevStr = appUpdateRepository.getPreviousOrLastLaunchedVersion()
        // An empty previous version, or one equal to the current string, means no upgrade happened
        // this session.
        if (prevStr.isEmpty()) return false
        if (prevStr == currentRaw) return false
        val previous = SemanticVersion.parseOrNull(prevStr) {
            crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
        } ?: return false
        // Only a strictly newer current version counts, so a downgrade returns false.
        return current > previous
    }

    override suspend fun isSilentUpdate(): Boolean {
        // Android 12 (API 31) or higher is required for silent updates when started from the
        // splash screen or when no source is saved. Updates from the side menu are never silent.
        val isOver12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        return when (getInitSource()) {
            UpdateSource.Splash, null -> isOver12
            UpdateSource.SuperappSideMenu -> false
        }
    }

    override fun isUpToDate(): Boolean {
        return isVersionAtLeastConfigured
    }

    /**
     * ACTION_MANAGE_UNKNOWN_APP_SOURCES needs API 26. Failures to start the settings screen, such
     * as a missing activity, are logged instead of being thrown.
     */
    @SuppressLint("NewApi")
    override fun requestAutoUpdatePermission(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                data = Uri.parse("package:${context.packageName}")
            })
        } catch (err: Exception) {
            crashlytics.logNonFatalException(err, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
        }
    }

    override suspend fun resetAutoUpdateAbortIfNeed(updateState: UpdateState) {
        when (updateState) {
            is UpdateState.AutoUpdate -> {
                val isAborted = autoUpdateAborted()
                if (!isAborted) return

                appUpdateRepository.saveAutoUpdateAborted(false)
                notifyUpdate = true
            }

            else -> return
        }
    }

    override suspend fun saveAsLastLunchedVersion() {
        appUpdateRepository.saveAsLastLaunchedVersion()
    }

    override suspend fun saveUpdateHash() {
        updateConfig?.hash?.let { appUpdateRepository.saveUpdateHash(it) }
    }

    override suspend fun setAutoUpdatePermissionDialogShownInSplash() {
        appUpdateRepository.setAutoUpdatePermissionDialogShownInSplash(updateConfig?.hash)
    }

    override suspend fun clearSavedAutoUpdateInstallVersion() {
        appUpdateRepository.clearSavedAutoUpdateInstallVersion()
    }

    override suspend fun abortAutoUpdate() {
        // The current hash is recorded before aborting, so hasShownBefore becomes true for this
        // config.
        saveUpdateHash()
        appUpdateRepository.saveAutoUpdateAborted(true)
    }

    override suspend fun autoUpdateAborted(): Boolean {
        return appUpdateRepository.getAutoUpdateAborted()
    }

    suspend fun getOneTimeOptionalUpdateOrNoUpdate(
        config: UpdateConfig,
        withWhatsNew: Boolean,
    ): UpdateState {
        // Shown-before is keyed by the config hash, so a new hash from remote config makes the
        // optional prompt eligible again.
        if (appUpdateRepository.hasShownBefore(config.hash)) {
            return UpdateState.NoUpdate
        }
        return UpdateState.OptionalUpdate(withWhatsNew = withWhatsNew)
    }
}
