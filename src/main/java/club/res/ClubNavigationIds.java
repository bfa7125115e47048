package club.res;

import cab.tallano.passenger.R;

/** The ids of the club's navigation graphs, its home's nav host and the views its lists look up, as R gives them. */
public final class ClubNavigationIds {

    private ClubNavigationIds() {
    }

    public static int chip_club_filter = R.id.chip_club_filter;
    public static int club_dorrotra_codes_navigation = R.id.club_dorrotra_codes_navigation;
    public static int club_ralmeno_navigation = R.id.club_ralmeno_navigation;
    public static int club_zalrevio_navigation = R.id.club_zalrevio_navigation;
    public static int homeNavHost = R.id.homeNavHost;
    public static int iv_feature_arrow = R.id.iv_feature_arrow;
    public static int iv_feature_logo = R.id.iv_feature_logo;
    public static int iv_feature_title = R.id.iv_feature_title;
}
