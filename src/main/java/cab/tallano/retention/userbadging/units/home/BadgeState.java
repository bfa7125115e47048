package cab.tallano.retention.userbadging.units.home;

import app.util.enums.a_2;
import app.util.enums.b_2;

/**
 * Each value equals its constant name, so value and name() agree for both entries.
 */
public enum BadgeState {
    Disabled("Disabled"),
    Active("Active");

    public static final a_2<BadgeState> entries = b_2.enumEntries(values());
    public final String value;

    public static a_2<BadgeState> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }

    BadgeState(String value) {
        this.value = value;
    }
}
