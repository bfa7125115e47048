/*
 * Gives the two badge states, each holding a string value read through getValue; entries lists
 * them in order.
 */
package cab.tallano.retention.userbadging.units.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeState {
    /**
     * For both constants the value string is spelled exactly like the constant name.
     */
    Disabled("Disabled"),
    Active("Active");

    public static final EnumEntries<BadgeState> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    public static EnumEntries<BadgeState> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }

    BadgeState(String value) {
        this.value = value;
    }
}
