/*
 * Maps each screen the main unit can open to a navigation destination or action id, and passes an
 * optional Bundle of arguments through navigateTo from BaseRouter. Most routes are single calls.
 * The messaging route catches navigation failures and reports them to the interactor. The
 * super-app route works on the Activity directly, and the top-up route builds its own Bundle.
 */
package cab.tallano.cab.units.main;

import android.app.Activity;
import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cab.R;
import cab.tallano.core.navigation.TallanoNavigator;
import cab.tallano.core.navigation.TopUpNavigationConstants;

public class MainRouter extends BaseRouter<MainInteractor> {

    public void routeToEmpty() {
        navigateTo(R.id.overTheMapEmptyController);
    }

    public void routeToFavoriteUnit() {
        navigateTo(R.id.action_global_favoriteAddressController);
    }

    public void routeToPromotionUnit(Bundle bundle) {
        navigateTo(R.id.action_global_promotionController, bundle);
    }

    public void routeToRating() {
        navigateTo(R.id.action_global_rideRatingController);
    }

    public void routeToReferralUnit() {
        navigateTo(R.id.action_global_referralController);
    }

    public void routeToTalviVia() {
        navigateTo(R.id.action_overTheMapEmptyController_to_talviViaController);
    }

    public void routeToTalviViaOnboarding() {
        navigateTo(R.id.action_overTheMapEmptyController_to_talviViaOnboardingController);
    }

    public void routeToSearchUnit(Bundle bundle) {
        navigateTo(R.id.action_overTheMapEmptyController_to_searchController, bundle);
    }

    public void routeToSettingUnit() {
        navigateTo(R.id.action_global_settingsController);
    }

    public void routeToTallanoMessaging() {
        try {
            navigateTo(R.id.action_overTheMapEmptyController_to_tallanoMessagingController);
        } catch (Exception e) {
            e.printStackTrace();
            if (getInteractor() != null) {
                getInteractor().onRouteToTallanoMessagingError(e);
            }
        }
    }

    public void routeToSuperApp(Activity activity, boolean shouldStartSuperApp, TallanoNavigator navigator) {
        if (activity != null) {
            if (shouldStartSuperApp) {
                activity.startActivity(navigator.getSuperAppIntent());
                // Called right after startActivity so the fade applies to this launch.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            // Finishes whether or not the super app was started, so with shouldStartSuperApp false
            // this only closes the screen; a null activity skips everything.
            activity.finish();
        }
    }

    public void routeToTopUp() {
        Bundle bundle = new Bundle();
        // Records the cab side-menu opening place in the bundle sent to the top-up destination.
        bundle.putSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpNavigationConstants.Companion.getVALUE_OPENING_PLACE_CAB_SIDE_MENU());
        navigateTo(R.id.action_overTheMapEmptyController_to_topUpController, bundle);
    }

    public void routeToWaiting(Bundle bundle) {
        navigateTo(R.id.requestRideWaitingController, bundle);
    }
}
