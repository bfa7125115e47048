package app.splash

class DeepLinkStoreContinuation(private val interactor: SplashInteractor) {
    suspend fun storeDeepLink() {
        // Stores the launching intent's data URI, which may be null.
        interactor.appStarterData.storeAppLauncherDeepLink(interactor.activity.intent.data)
    }
}
