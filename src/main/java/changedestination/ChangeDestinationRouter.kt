package changedestination

import android.os.Bundle
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter

/**
 * The change destination screen's steps in the over-the-map graph: the search, adding a favourite
 * place and sorting the favourites.
 */
class ChangeDestinationRouter : BaseRouter<ChangeDestinationInteractor>() {

    fun routeToSearchUnit(bundle: Bundle) {
        navigateTo(ViewIds.action_changeDestinationController_to_searchController, bundle)
    }

    fun routeToAddFavoriteAddress() {
        navigateTo(ViewIds.action_changeDestinationController_to_addFavoriteAddressController)
    }

    fun routeToSortFavoriteAddress() {
        navigateTo(ViewIds.action_changeDestinationController_to_sortFavoriteAddressController)
    }
}
