package pro.impl

import app.navigation.target.DeepLink
import app.superapp.SuperAppNavigator
import app.superapp.SuperAppRouter
import javax.inject.Inject

/** Hands the pro screens' routes to the super-app home to the navigator the home set last; none before it is set. */
class ProSuperAppStrategyHandlerImpl @Inject constructor() : SuperAppRouter {
    private var navigator: SuperAppNavigator? = null

    override fun setStrategy(navigator: SuperAppNavigator) {
        this.navigator = navigator
    }

    override fun routeToSuperAppHome() {
        navigator?.routeToSuperAppHome()
    }

    override fun routeToSuperAppService(deepLink: DeepLink) {
        navigator?.routeToSuperAppService(deepLink)
    }
}
