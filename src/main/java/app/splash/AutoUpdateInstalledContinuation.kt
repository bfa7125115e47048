/*
 * Records through the interactor that the install came from auto-update.
 */
package app.splash

class AutoUpdateInstalledContinuation(private val interactor: SplashInteractor) {
    suspend fun setInstalled() {
        interactor.installSourceInfo.setInstalledFromAutoUpdateInstall()
    }
}
