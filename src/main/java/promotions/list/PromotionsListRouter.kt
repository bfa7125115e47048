/*
 * Hands venture deep links, with the caller's activity, to DeeplinkDispatcher as internal deep
 * links. The dispatcher is injected during the interactor's onUnitCreated.
 */
package promotions.list

import android.app.Activity
import app.superapp.api.DeeplinkDispatcher
import cab.tallano.arch.protocol.BaseRouter
import javax.inject.Inject

class PromotionsListRouter : BaseRouter<PromotionsListInteractor>() {

    @Inject
    lateinit var deepLinkApi: DeeplinkDispatcher

    fun navigateToDeepLink(activity: Activity, ventureDeepLink: String) {
        deepLinkApi.dispatchInternalDeepLink(activity, ventureDeepLink)
    }
}
