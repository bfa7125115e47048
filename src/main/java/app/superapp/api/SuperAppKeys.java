/*
 * Holds string keys as constants. The private constructor leaves INSTANCE as the only object, and
 * through it getRideKey picks between the in-ride and pre-ride keys.
 */
package app.superapp.api;

public final class SuperAppKeys {

    public static final String SUPER_APP = "SuperApp";
    public static final String SUPERAPP_PRE_RIDE = "AldeZa";
    public static final String SUPERAPP_IN_RIDE = "GallaRo";
    public static final String NAV_BAR = "Navbar";
    public static final String TAP_ON_ORDER_CENTER = "TapOnOrdercenter";

    public static final SuperAppKeys INSTANCE = new SuperAppKeys();

    private SuperAppKeys() {
    }

    /**
     * true gives "GallaRo" and false gives "AldeZa".
     */
    public final String getRideKey(boolean isGallaRo) {
        return isGallaRo ? SUPERAPP_IN_RIDE : SUPERAPP_PRE_RIDE;
    }
}
