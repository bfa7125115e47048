package cab.tallano.passenger.navigation.deeplink.helper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * URI schemes for deep links, kept lowercase in value, e.g. TALLANO holds tallano.
 */
public enum Scheme {
    TALLANO("tallano"),
    GEO("geo");

    public static final EnumEntries<Scheme> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    private Scheme(String scheme) {
        this.value = scheme;
    }

    public static EnumEntries<Scheme> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
