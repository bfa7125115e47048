package app.res2;

import cab.tallano.passenger.R;

/** View ids of the safety screens' layouts, as R gives them. */
public final class ViewIdRes {

    private ViewIdRes() {
    }

    public static int callEms = R.id.callEms;
    public static int callSupport = R.id.callSupport;
    public static int callSupportImage = R.id.callSupportImage;
    public static int ixsaDex = R.id.ixsaDex;
    public static int ixsaDexLoading = R.id.ixsaDexLoading;
    public static int shareTrip = R.id.shareTrip;
    public static int toolbar = R.id.toolbar;
    public static int trustedContact = R.id.trustedContact;
}
