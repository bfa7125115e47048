package notification.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.fragment.app.Fragment
import cab.tallano.passenger.app_starter.units.splash.SplashController
import cab.tallano.passenger.app_starter.units.splash.SplashPresenter
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reservoir.preferences.containsKeyFirst
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference

/**
 * Provides the notification permission functionality required by splash.
 */
class NotificationPermissionPartialInteractor @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val crashlytics: CrashlyticsLogger,
    private val analytics: NotificationAnalytics
) {

    /**
     * A parent giving functionality parent of the implementor requires,
     * like default presenter and router of the parent.
     */
    interface Parent {

        val presenter: SplashPresenter?
        val controller: SplashController?
        val activity: Activity?

        /**
         * Let the parent route navigate to page that must be opened now.
         */
        fun routeToCorrectView()
    }

    lateinit var parent: Parent // late-initialized.
    private lateinit var osPermissionLauncher: ActivityResultLauncher<String> // late-initialized.

    companion object {
        val IS_FIRST_DENY_HAPPENED_KEY =
            booleanPreferencesKey("notification_permission_is_first_deny_happened")
        val STORE_NEVER_SHOW_ENABLED_KEY =
            booleanPreferencesKey("notification_permission_never_show_enabled")
        const val KEY_IS_FIRST_DENY_HAPPENED_DEFAULT_VALUE = false
        const val KEY_STORE_NEVER_SHOW_ENABLED_DEFAULT_VALUE = false
    }

    /**
     * Registers the OS permission launcher on the parent's controller.
     */
    fun onUnitCreated(
        coroutineScope: CoroutineScope
    ) {
        // This must run before requestPermission or analyseAndHandle, because osPermissionLauncher
        // is lateinit. A null controller throws here.
        // Through Fragment's own signature: the controller's class extends a raw BaseController,
        // which erases the generic members it inherits.
        osPermissionLauncher = (parent.controller!! as Fragment)
            .registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                OsPermissionResultHandler(this, coroutineScope)
            )
    }

    /**
     * Called by the [OsPermissionResultHandler] passed to [ActivityResultLauncher] from [onUnitCreated]
     * that gets triggered when user provides the result of giving or denying permission from the OS.
     * When provided a dialog explaining advantages to user will be shown.
     *
     * @param isGranted whether the user has provided permission or not.
     */
    fun onOsPermissionAskResult(
        isGranted: Boolean,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            analytics.osPermissionAsked(granted = isGranted)

            if (isGranted) {
                parent.routeToCorrectView()
                return@launch
            }

            if (
                dataStore.getFirstPreference(
                    STORE_NEVER_SHOW_ENABLED_KEY,
                    KEY_STORE_NEVER_SHOW_ENABLED_DEFAULT_VALUE
                )
            ) return@launch

            val activity = parent.activity ?: return@launch

            val showRational = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            )
            // This must run before isPermissionDeniedTwice, which reads the flag it may write.
            // First deny: rationale true, flag saved, dialog shown. Second deny: rationale false,
            // flag true, routing continues.
            saveIfFirstDenyHappened(showRational)


            if (isPermissionDeniedTwice(showRational)) {
                parent.routeToCorrectView()
            } else {
                // After a first denial, the dialog explains the benefits before another OS prompt.
                parent.presenter?.showNotificationPermissionKnowledgeDialog()
            }
        }
    }

    /**
     * Requests the notification permission from the OS on API 33 or higher.
     * It catches all exceptions.
     */
    fun requestPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices make no
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                osPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } catch (e: Exception) {
                e.printStackTrace()
                // Launch failures are reported as non-fatal and only to AppMetrica, so splash flow
                // continues.
                crashlytics.logNonFatalException(
                    e,
                    providers = arrayOf(CrashlyticsProviders.AppMetrica)
                )
                parent.routeToCorrectView()
            }
        }
    }

    /**
     * This method must be called.
     * if it returns false, finish routing and do nothing.
     * if it returns true, the rest of routing is handled by interactor.
     */
    suspend fun analyseAndHandle(activity: Activity): Boolean {
        /* First check whether or not we even need to ask user for permission */
        val status = analyseOperationStatus(activity)
        // Push opt-in is synced to the current grant state on every analysis, not only when it
        // changes.
        WebEngage.get().user().setOptIn(Channel.PUSH, status is PermissionStatus.Granted)
        return if (status is PermissionStatus.Denied.MustAsk) {
            askPermission(status)
            true
        } else {
            /* this will guarantee that the launcher is unregistered.  */
            osPermissionLauncher.unregister()
            false
        }
    }

    /**
     * Determines whether the [PermissionStatus] is asked, granted or can not be asked anymore.
     * Below api 33 (TIRAMISU) only whether notifications are enabled is checked.
     */
    suspend fun analyseOperationStatus(
        activity: Activity
    ): PermissionStatus {
        // Below API 33 there is no runtime prompt, so disabled notifications can't be requested
        // and count as MustNotAsk.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                PermissionStatus.Granted
            } else {
                PermissionStatus.Denied.MustNotAsk
            }
        }

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return PermissionStatus.Granted
        }

        // A stored "never show" choice overrides the OS state. No rationale check or flag write
        // happens once it is set.
        if (
            dataStore.getFirstPreference(
                STORE_NEVER_SHOW_ENABLED_KEY,
                KEY_STORE_NEVER_SHOW_ENABLED_DEFAULT_VALUE
            )
        ) {
            return PermissionStatus.Denied.MustNotAsk
        }

        val showRational = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
        saveIfFirstDenyHappened(showRational)

        // A first-time user has no rationale and no flag, so this falls through to MustAsk(false)
        // and the OS prompt is shown directly.
        if (isPermissionDeniedTwice(showRational)) return PermissionStatus.Denied.MustNotAsk

        return PermissionStatus.Denied.MustAsk(showRational)
    }

    /**
     * Whether the notification permission is denied for twice in row.
     */
    suspend fun isPermissionDeniedTwice(showRational: Boolean): Boolean {
        // yeah, we are there not after first deny
        val firstDenyHappened = dataStore.getFirstPreference(
            IS_FIRST_DENY_HAPPENED_KEY,
            KEY_IS_FIRST_DENY_HAPPENED_DEFAULT_VALUE
        )
        // Android reports no rationale both before the first prompt and after the second denial.
        // The stored flag tells these apart: flag false means never asked, so prompt; flag true
        // means denied twice, so stop.
        return !showRational && firstDenyHappened
    }

    /**
     * Save the result if user denies the permission for first time for only once.
     */
    suspend fun saveIfFirstDenyHappened(showRational: Boolean) {
        // The key's presence, not its value, is checked, so the flag is written once and never
        // rewritten.
        val firstDenyPreferenceKeyFound = dataStore
            .containsKeyFirst(IS_FIRST_DENY_HAPPENED_KEY)
        if (showRational && firstDenyPreferenceKeyFound.not()) {
            dataStore.putPreference(IS_FIRST_DENY_HAPPENED_KEY, true)
        }
    }

    /**
     * Ask permission based on the given [PermissionStatus.Denied.MustAsk]
     * (shows knowledge dialog or requests permission)
     */
    fun askPermission(status: PermissionStatus.Denied.MustAsk) {
        // Api level 33 or above
        if (status.showRational) {
            // A rationale means one denial already happened, so the dialog is shown before asking
            // again.
            parent.presenter?.showNotificationPermissionKnowledgeDialog()
        } else {
            // Must request the permission from the OS.
            requestPermission()
        }
    }


    /**
     * Functionality that must be done if a "never show" request for notification permission
     * on notification knowledge dialog must be done.
     */
    suspend fun neverShowKnowledgeDialog() {
        analytics.knowledgeDialogOnNeverShow()
        // Once stored, analyseOperationStatus returns MustNotAsk on API 33+ for as long as this
        // preference holds true.
        dataStore.putPreference(
            key = STORE_NEVER_SHOW_ENABLED_KEY,
            value = true
        )
        parent.routeToCorrectView()
    }

    /**
     * Functionality that must be done if a "skip" request for notification permission
     * on notification knowledge dialog must be done.
     */
    fun skipKnowledgeDialog() {
        analytics.knowledgeDialogOnSkip()
        parent.routeToCorrectView()
    }

    /**
     * Functionality that must be done if a "enable" request for notification permission
     * on notification knowledge dialog must be done.
     */
    fun knowledgeDialogOnEnable() {
        analytics.knowledgeDialogOnEnable()
        requestPermission()
    }
}
