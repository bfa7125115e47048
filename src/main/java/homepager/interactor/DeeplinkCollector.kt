/*
 * Turns each emitted deeplink string into a SuperappDeeplink with a null second argument, stores
 * it in the deeplink use case, then asks that use case to handle it for the current activity.
 */
package homepager.interactor

import app.superapp.navigation.SuperappDeeplink
import kotlinx.coroutines.flow.FlowCollector

class DeeplinkCollector internal constructor (private val interactor: HomePagerInteractor): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // When no activity is attached, the string is dropped and nothing is stored or handled.
        interactor.activity?.let { activity ->
            interactor.superAppDeeplinkUseCase.setDeeplink(
                superappDeeplink = SuperappDeeplink(value, null)
            )
            // handleDeeplink receives only the activity, so the deeplink has to be stored first.
            interactor.superAppDeeplinkUseCase.handleDeeplink(activity)
        }
    }
}
