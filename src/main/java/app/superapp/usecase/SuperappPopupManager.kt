/*
 * Chooses the one popup the home screen shows next and publishes it on a shared flow.
 * onHomePageCreate runs a priority chain and emits the first match: passkey after login, then
 * onboarding, then post-update or pre-update what's-new, and location otherwise.
 * afterOnBoardingClose emits the location step directly. The flow has no replay and no buffer, so
 * an emit waits until the current collectors take the value, and a value emitted with no collector
 * is lost.
 */
package app.superapp.usecase

import android.app.Activity
import app.autoupdate.AutoUpdateManager
import app.autoupdate.DownloadManager
import app.autoupdate.UpdateState
import app.superapp.api.OnBoardingStore
import app.update.CurrentVersionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import superapp.model.WhatsNewUpdateState

class SuperappPopupManager @Inject constructor(
    private val onBoardingApi: OnBoardingStore,
    private val appUpdateConfig: AutoUpdateManager,
    private val appUpdateUseCase: AppUpdateUseCase,
    private val shouldTorraNexOnLoginUseCase: ShouldTorraNexOnLoginUseCase,
    private val superAppOnboardingUseCase: SuperAppOnboardingUseCase,
    private val appUpdateDownloadHandler: DownloadManager
) {
    private val mutablePopupFlow = MutableSharedFlow<WhatsNewUpdateState>()
    val nextPopupFlow = mutablePopupFlow.asSharedFlow()

    /**
     * The whole decision chain finishes before anything is emitted, and the call suspends through
     * both the chain and the delivery.
     */
    suspend fun onHomePageCreate(activity: Activity?, preUpdateDialogShown: Boolean) =
        mutablePopupFlow.emit(
            value = obtainNext(activity, preUpdateDialogShown)
        )

    suspend fun afterOnBoardingClose() = mutablePopupFlow.emit(WhatsNewUpdateState.LocationEvent)

    /**
     * The use case is asked only when the intent has the extra USER_COME_FROM_LOGIN set to true. A
     * missing intent, missing extras or a missing key all return null, so the chain moves on.
     */
    private suspend fun shouldShowPasskey(activity: Activity): WhatsNewUpdateState.PasskeyEvent? =
        if (
            activity.intent?.extras?.getBoolean(
                "USER_COME_FROM_LOGIN"
            ) == true
        ) {
            if (shouldTorraNexOnLoginUseCase
                    .shouldTorraNexOnLogin(activity)
            ) {
                WhatsNewUpdateState.PasskeyEvent
            } else {
                null
            }
        } else {
            null
        }

    private suspend fun shouldShowPreUpdateDialog(
        preUpdateDialogShown: Boolean,
        versionInfo: CurrentVersionInfo
    ): WhatsNewUpdateState.WhatsNewUpdateEvent? =
        when {
            // All four conditions must hold: preUpdateDialogShown is false, the version is not
            // flagged as an update, no download is running, and onboarding has been seen.
            preUpdateDialogShown.not() && versionInfo.isUpdate.not() &&
                appUpdateDownloadHandler.isDownloading.value.not() && onBoardingApi.hasSeenOnBoarding()
            -> {
                // If the update config has no whatsNew content there is nothing to show, so the
                // function returns null early.
                val whatsNew = appUpdateConfig.updateConfig?.whatsNew ?: return null
                val updateConfig = appUpdateConfig.getCurrentUpdate(versionInfo)
                // Maps the update state to a show flag. NoUpdate never shows, ForceUpdate always
                // shows, and AutoUpdate and OptionalUpdate follow withWhatsNew. Only a true flag
                // builds the event.
                when (updateConfig) {
                    is UpdateState.NoUpdate -> false
                    is UpdateState.AutoUpdate -> updateConfig.withWhatsNew
                    is UpdateState.OptionalUpdate -> updateConfig.withWhatsNew
                    is UpdateState.ForceUpdate -> true
                }.takeIf { it == true }?.let {
                    WhatsNewUpdateState.WhatsNewUpdateEvent(
                        whatsNew = whatsNew,
                        updateConfig = updateConfig
                    )
                }
            }

            else -> null
        }

    /**
     * If the current version is flagged as an update, the post-update check runs. Otherwise the
     * pre-update check runs with the same version info.
     */
    private suspend fun shouldShowWhatsNewDialog(preUpdateDialogShown: Boolean): WhatsNewUpdateState? =
        appUpdateConfig.currentVersionInfo.run {
            if (isUpdate) appUpdateUseCase.shouldShowPostUpdate(this)
            else shouldShowPreUpdateDialog(preUpdateDialogShown, this)
        }

    /**
     * The order of the checks sets the priority. For example, a user coming from login whom the
     * passkey use case accepts gets PasskeyEvent even if onboarding or what's-new would also
     * apply.
     */
    private suspend fun obtainNext(activity: Activity?, preUpdateDialogShown: Boolean): WhatsNewUpdateState {
        // Without an activity there is no intent to read, so no popup is shown.
        if (activity == null) return WhatsNewUpdateState.NothingEvent
        val passkeyPopupState = shouldShowPasskey(activity)
        if (passkeyPopupState != null) {
            return passkeyPopupState
        }
        if (superAppOnboardingUseCase.shouldShowOnboarding(activity)) {
            return WhatsNewUpdateState.OnBoardingEvent
        }
        val versionPopup = shouldShowWhatsNewDialog(preUpdateDialogShown)
        if (versionPopup != null) return versionPopup
        // LocationEvent is the fallback when no earlier popup applies, and it is the same state
        // that afterOnBoardingClose emits.
        return WhatsNewUpdateState.LocationEvent
    }
}
