/*
 * Sits between the splash view and SplashInteractor, forwarding the interactor's display calls to
 * the view and the view's user actions to the interactor. Each forward is a null-safe call, so it
 * does nothing while the view or interactor is absent. The presenter's own logic is limited to
 * building the version label, setting the status bar color and opening VPN help links.
 */
package cab.tallano.passenger.app_starter.units.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.autoupdate.UpdateDialogFactory
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.responses.UpdateConfig
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.endpoint.DynamicEndpointEntity
import health.check.HealthCheckResult
import download.notification.NotificationConfig
import resources.ColorResources
import cab.tallano.passenger.PassengerStringResources
import app.retry.TimerState
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.splash.SplashInteractor
import cab.snapp.passenger.app_starter.units.splash.SplashView
import app.ui.extensions.setStatusBarColor
import app.ui.extensions.getColor

class SplashPresenter : BasePresenter<SplashView, SplashInteractor>() {
    val notificationConfig: NotificationConfig?
        get() = view?.notificationConfig

    fun showMemoryErrorSnackBar() {
        view?.showMemoryErrorSnackBar()
    }

    fun showInstallErrorSnackBar() {
        view?.showInstallErrorSnackBar()
    }

    fun showInstallProgress() {
        view?.showInstallProgress()
    }

    fun hideInstallProgress() {
        view?.hideInstallProgress()
    }

    fun showGooglePlayServiceNotInstalled() {
        view?.showGplayServiceUpdateDialog()
    }

    fun downloadGooglePlayClicked() {
        interactor?.downloadGplayService()
    }

    fun onGplayUpdateDialogDismiss() {
        interactor?.onGplayUpdateDialogDismiss()
    }

    fun onVersionNameIsReady(appVersionName: String?, message: String?) {
        // A string resource can't be resolved without a context, so the whole label update is
        // skipped when there is none.
        if (view?.context != null) {
            view?.showVersionName()
            // This starts empty, so a null version name leaves only the message, and both null
            // give an empty label while the version field is still shown.
            var finalVersionName = ""
            appVersionName?.let { versionName ->
                finalVersionName = view!!.context.getString(PassengerStringResources.version_prefix_label, versionName)
            }
            // trimIndent reduces this block to a line break followed by the message, so version
            // "5.1" with message "beta" gives the prefixed label, a new line, then "beta"; a null
            // version makes the label start with the line break.
            message?.let {
                finalVersionName += """
                    
                    $message
                    """.trimIndent()
            }

            view?.setVersionName(finalVersionName)
        }
    }

    fun onTryAgainButtonClicked() {
        interactor?.retrySplashFetchConfig()
    }

    fun updateSplashView(data: SplashState) {
        view?.updateSplashView(data)
    }

    fun updateSplashTimerState(data: TimerState) {
        view?.updateTimerState(data)
    }

    fun onGetConfigFailed() {
        // A failed config fetch puts the view back to the Free fetch status instead of a failure
        // state.
        view?.updateSplashView(SplashState.ConfigFetchState.FetchStatus.Free)
    }

    fun updateStatusBarColor() {
        // Only an Activity context has a window whose status bar can be colored, so any other
        // context, or null, leaves it unchanged.
        when (val context = view?.context) {
            is Activity -> {
                context.setStatusBarColor(view!!.getColor(ColorResources.colorPrimary)!!)
            }
        }
    }

    fun showUpdateDialog(updateConfig: UpdateConfig) {
        view?.showUpdateDialog(updateConfig)
    }

    fun showNotificationPermissionKnowledgeDialog() {
        view?.showNotificationPermissionKnowledgeDialog()
    }

    fun notificationPermissionKnowledgeDialogOnEnable() {
        interactor?.notificationPermissionKnowledgeDialogOnEnable()
    }

    fun notificationPermissionKnowledgeDialogOnSkip() {
        interactor?.notificationPermissionKnowledgeDialogOnSkip()
    }

    fun notificationPermissionKnowledgeDialogNeverShow() {
        interactor?.notificationPermissionKnowledgeDialogNeverShow()
    }

    fun onUpdateDialogDismiss() {
        interactor?.onUpdateDialogDismiss()
    }

    fun onUpdatePositiveButtonClick() {
        interactor?.onUpdatePositiveButtonClick()
    }

    fun onUpdateNegativeButtonClick() {
        interactor?.onUpdateNegativeButtonClick()
    }

    fun onUpdateCancelButtonClick() {
        interactor?.onUpdateCancelButtonClick()
    }

    fun showInputDialogForQAEndpoints(entity: DynamicEndpointEntity?) {
        view?.showQAEndpointDialog(entity)
    }

    /**
     * The entity from the QA dialog goes to the interactor as it is, null included.
     */
    fun onSubmitQeInformation(endpointEntity: DynamicEndpointEntity?) {
        interactor?.handleQeEndpoints(endpointEntity)
    }

    fun showAutoUpdatePermissionDialog(appUpdateUiHelper: UpdateDialogFactory) {
        view?.showAutoUpdatePermissionDialog(appUpdateUiHelper)
    }

    fun onInstallPermissionConfirmClicked() {
        interactor?.showInstallPermissionSettings()
    }

    fun onInstallPermissionCloseClicked() {
        interactor?.onPermissionDialogClose()
    }

    fun onErrorSnackBarDismissed() {
        interactor?.onErrorSnackBarDismissed()
    }

    /**
     * Opens the help link of the VPN notice; a notice without a link opens nothing.
     */
    fun onVpnHelpClick(link: String?) {
        if (link.isNullOrEmpty()) return
        // The link goes to whichever activity handles ACTION_VIEW for its URI, and nothing starts
        // when the view has no context.
        view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun showHealthCheckNotification(
        callback: BaseTransientBottomBar.BaseCallback<TallanoSnackbar>,
        state: HealthCheckResult.Success
    ) {
        // The callback is passed through so the caller learns when the snackbar is shown or
        // dismissed.
        view?.showVpnNotification(callback, state)
    }
}
