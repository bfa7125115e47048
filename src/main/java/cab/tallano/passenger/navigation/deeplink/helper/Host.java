/*
 * Fixed set of deep link host names, each constant carrying its host string in value, in lowercase
 * except camel-case carBox; ENTRIES exposes all nine constants as a Kotlin EnumEntries list.
 */
package cab.tallano.passenger.navigation.deeplink.helper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Host {

    RIDE("ride"),
    ECO("eco"),
    ROSE("rose"),
    BIKE("bike"),
    BOX("box"),
    SHORT_CUT("shortcut"),
    PLUS("plus"),
    INTERCITY("intercity"),
    CAR_BOX("carBox");

    /**
     * Built once at class initialisation from values(), so getEntries hands back the same list on
     * every call instead of a new array.
     */
    public static final EnumEntries<Host> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    private Host(String host) {
        this.value = host;
    }

    public static EnumEntries<Host> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
