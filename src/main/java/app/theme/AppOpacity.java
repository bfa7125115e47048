package app.theme;

import core.theme.CoreOpacity;

public final class AppOpacity {

    public static final CoreOpacity passengerAppOpacity;

    static {
        // Built once at class load; every caller shares this one CoreOpacity object.
        final CoreOpacity opacity = new CoreOpacity(0.38f, 0.12f);
        passengerAppOpacity = opacity;
    }

    public static final CoreOpacity getPassengerAppOpacity() {
        return passengerAppOpacity;
    }

}
