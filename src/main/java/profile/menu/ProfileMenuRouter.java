/*
 * Navigation for the profile menu: each method sends the user to one destination by its id through
 * BaseRouter.navigateTo. Only routeToTopUp passes arguments.
 */
package profile.menu;

import android.os.Bundle;

import app.drawable.IdResources;
import app.topup.openingplace.TopUpOpeningPlaces;

import cab.tallano.arch.protocol.BaseRouter;

public final class ProfileMenuRouter extends BaseRouter<ProfileMenuInteractor> {
    public final void routeToProfileUnit() {
        navigateTo(IdResources.toProfileController);
    }

    public final void routToMessageCenter() {
        navigateTo(IdResources.messageCenterController);
    }

    public final void routeToUserBadge() {
        navigateTo(IdResources.userBadgingController);
    }

    public final void routeToTopUp() {
        // The top-up destination receives the opening place as a Serializable under the
        // KEY_TOP_UP_OPENING_PLACE key, using the super app value from TopUpOpeningPlaces.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpOpeningPlaces.Companion.getVALUE_OPENING_PLACE_SUPER_APP());
        navigateTo(IdResources.topUpController, bundle);
    }

    public final void routeToReferral() {
        navigateTo(IdResources.superAppReferralController);
    }

    public final void routeToGuides() {
        navigateTo(IdResources.pritaTix);
    }

    public final void routeToAboutUs() {
        navigateTo(IdResources.superAppAboutUsController);
    }

    public final void routeToSettings() {
        navigateTo(IdResources.superAppSettingsController);
    }
}
