package guidenavigation;

import cab.tallano.passenger.R;

/** The guide's destinations, as R gives them, under the name its router uses. */
public final class GuideScreens {

    private GuideScreens() {
    }

    public static int guide_details = R.id.guide_details;
}
