/*
 * Handles a failed auto-update download or install on the splash screen. handle() first rolls back
 * the auto-update install flag, then branches on the exception's concrete type. Installation
 * errors may abort auto-update, and they hide install progress, report analytics and route or show
 * a snackbar. Download errors only report analytics. A null or other exception type gets only the
 * rollback.
 */
package app.splash

import app.autoupdate.AutoUpdateAnalytics
import app.service.ServiceException
import app.service.ElretoDownloadingException
import app.service.ElretoInstallationException

class InstallExceptionHandler(
    private val interactor: SplashInteractor,
    private val exception: ServiceException?
) {
    suspend fun handle() {
        // Rollback auto update flag
        interactor.installSourceInfo.rollbackFromAutoUpdateInstall()

        // The smart cast lets the branches read exception.type without a cast.
        if (exception is ElretoInstallationException) {
            if (exception.type == ElretoInstallationException.ErrorType.SECURITY_ERROR ||
                exception.type == ElretoInstallationException.ErrorType.OTHER
            ) {
                // Abort auto update on security or unknown install errors
                interactor.appUpdateConfig.abortAutoUpdate()
            }
            // Progress is hidden for every installation error type, including ABORTED and the
            // silent-retry case, before the type-specific handling.
            interactor.presenter?.hideInstallProgress()

            when (val exceptionType = exception.type) {
                // A user-denied install is not shown as an error; the flow just continues to the
                // next screen.
                ElretoInstallationException.ErrorType.ABORTED -> {
                    AutoUpdateAnalytics.reportInstallDenied("Splash")
                    interactor.routeToCorrectView()
                }

                ElretoInstallationException.ErrorType.SECURITY_ERROR,
                ElretoInstallationException.ErrorType.VERSION_DOWNGRADE,
                ElretoInstallationException.ErrorType.CERTIFICATE_ERROR,
                ElretoInstallationException.ErrorType.INSUFFICIENT_STORAGE,
                ElretoInstallationException.ErrorType.OUT_OF_MEMORY,
                ElretoInstallationException.ErrorType.NAME_NOT_FOUND,
                ElretoInstallationException.ErrorType.FileNotFound -> {
                    // The reported reason is the enum name, for example "INSUFFICIENT_STORAGE".
                    AutoUpdateAnalytics.reportInstallFailed("Splash", exceptionType.name)
                    // Low memory and low storage get the dedicated memory snackbar; the other
                    // types listed here share the generic install error snackbar.
                    if (exceptionType == ElretoInstallationException.ErrorType.OUT_OF_MEMORY ||
                        exceptionType == ElretoInstallationException.ErrorType.INSUFFICIENT_STORAGE
                    ) {
                        interactor.presenter?.showMemoryErrorSnackBar()
                    } else {
                        interactor.presenter?.showInstallErrorSnackBar()
                    }
                }

                // No snackbar and no routing here; only the manual install start is reported.
                ElretoInstallationException.ErrorType.FAILED_SILENT_INSTALL_RETRY_NORMAL -> {
                    AutoUpdateAnalytics.reportManualInstallStart("Splash")
                }

                ElretoInstallationException.ErrorType.OTHER -> {
                    // For OTHER the message is appended to the name with no separator, so the
                    // reason reads "OTHER" followed directly by the message text.
                    AutoUpdateAnalytics.reportInstallFailed(
                        "Splash",
                        exceptionType.name + exception.message
                    )
                    interactor.presenter?.showInstallErrorSnackBar()
                }
            }
        }
        // Download failures only report analytics: no snackbar, routing or progress change happens
        // here.
        if (exception is ElretoDownloadingException) {
            // As with installs, only OTHER appends the exception message to the reported reason.
            if (exception.type == ElretoDownloadingException.ErrorType.OTHER) {
                AutoUpdateAnalytics.reportDownloadFailed(
                    "Splash",
                    exception.type.name + exception.message
                )
            } else {
                AutoUpdateAnalytics.reportDownloadFailed("Splash", exception.type.name)
            }
        }
    }
}
