/*
 * Moves from the home pager to the profile side menu, the top-up screen or onboarding by passing
 * navigation destination ids to BaseRouter's navigateTo.
 */
package cab.snapp.superapp.units.home_pager;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.core.navigation.TopUpNavigationConstants;
import cab.tallano.superapp.R;

public final class HomePagerRouter extends BaseRouter<HomePagerInteractor> {

    /**
     * Navigates to profile side menu.
     */
    public final void routToProfileSideMenu() {
        navigateTo(R.id.profileSideMenu);
    }

    /**
     * Navigates to the top-up screen.
     */
    public final void routeToTopUp() {
        // Only the top-up route sends arguments: a Bundle whose "KEY_TOP_UP_OPENING_PLACE" entry
        // marks the super app as the place the top-up was opened from.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpNavigationConstants.Companion.getVALUE_OPENING_PLACE_SUPER_APP());
        navigateTo(R.id.toTopUpController, bundle);
    }

    /**
     * Navigates to the onboarding screen.
     */
    public final void routeToOnboarding() {
        navigateTo(R.id.superAppOnboardingController);
    }
}
