package app.theme;

import tallano.core.theme.TallanoCoreOpacity;

public final class AppOpacity {

    public static final TallanoCoreOpacity passengerAppOpacity;

    static {
        // Built once at class load; every caller shares this one TallanoCoreOpacity object.
        final TallanoCoreOpacity opacity = new TallanoCoreOpacity(0.38f, 0.12f);
        passengerAppOpacity = opacity;
    }

    public static final TallanoCoreOpacity getPassengerAppOpacity() {
        return passengerAppOpacity;
    }

}
