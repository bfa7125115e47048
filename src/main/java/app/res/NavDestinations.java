package app.res;

import cab.tallano.passenger.R;

/** The navigation graphs' and destinations' ids that routes pop up to, as R gives them. */
public final class NavDestinations {

    private NavDestinations() {
    }

    public static int tallano_pro_onboarding_navigation = R.id.tallano_pro_onboarding_navigation;

    public static int welreDorOnboarding = R.id.welreDorOnboarding;
}
