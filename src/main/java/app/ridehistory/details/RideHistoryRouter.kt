package app.ridehistory.details

import android.os.Bundle
import app.databus.PrivateChannelBus as ChannelEventBus
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter

/**
 * Every route is a navigation action id from the ride history details screen, with the bundle
 * passed through as the destination's arguments.
 */
class RideHistoryRouter : BaseRouter<RideHistoryDetailsInteractor>() {

    /**
     * Navigates from ride history detail to favorite address details controller.
     *
     * @param bundle The arguments for the favorite address details page.
     */
    fun navigateToAddFavorite(bundle: Bundle) {
        navigateTo(ViewIds.action_rideHistoryController_to_FavoriteAddressDetailsController, bundle)
    }

    /**
     * Navigates from ride history detail to tip payment.
     *
     * @param args The arguments for the tip payment page.
     */
    fun goToTipPayment(args: Bundle) {
        navigateTo(ViewIds.action_rideHistoryController_to_tipPaymentController, args)
    }

    /**
     * Navigates from ride history detail to ride rating.
     *
     * @param extras The arguments for the ride rating page.
     */
    fun goToRideRating(extras: Bundle?) {
        // Extras may be null here and for both safety routes, unlike the favorite and tip routes,
        // which require a bundle.
        navigateTo(ViewIds.action_rideHistoryController_to_rideRatingController, extras)
    }

    /**
     * Navigates from ride history detail to safety center.
     *
     * @param extras The arguments for the safety center page.
     */
    fun goToTalviVia(extras: Bundle?) {
        navigateTo(ViewIds.action_rideHistoryController_to_talviViaController, extras)
    }

    /**
     * Navigate from ride history detail to safety center onBoarding page.
     */
    fun goToTalviViaOnBoarding(extras: Bundle?) {
        navigateTo(ViewIds.action_rideHistoryController_to_talviViaOnBoardingController, extras)
    }

    /**
     * Open the schedule ride info page controller and notify the side menu private channel.
     */
    fun navigateToMireVikInfo() {
        // Navigation runs first; only then is true emitted on the side menu private channel, whose
        // id is looked up by name on every call.
        navigateTo(ViewIds.action_rideHistoryDetailController_to_emptyController)
        ChannelEventBus.instance.emitToPrivateChannel(
            ChannelEventBus.instance.getPrivateChannelId("SIDE_MENU_PRIVATE_CHANNEL_ID"),
            true
        )
    }

    /**
     * Pop ride history details controller from the back stack.
     */
    fun popRideHistoryDetailsController() {
        navigateUp()
    }
}
