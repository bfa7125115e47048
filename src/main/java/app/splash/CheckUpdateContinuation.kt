/*
 * On resume, checks for an app update: a shown update dialog resets the install-permission request
 * flag, otherwise routing continues.
 */
package app.splash

class CheckUpdateContinuation(private val interactor: SplashInteractor) {
    suspend fun checkUpdateOnResume() {
        val didUpdateDialogShow = interactor.checkAppUpdate()
        if (didUpdateDialogShow) {
            interactor.installPermissionRequested = false
        } else {
            interactor.routeToCorrectView()
        }
    }
}
