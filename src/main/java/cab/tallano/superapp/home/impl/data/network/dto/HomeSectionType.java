/*
 * Maps five home section kinds to the string keys returned by getKey, with ENTRIES fixed in
 * declaration order.
 */
package cab.tallano.superapp.home.impl.data.network.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeSectionType {
    SERVICE("service"),
    BANNER("banner"),
    SLIDER("slider"),
    /**
     * The key "dynamic_card" differs from the constant name LAZY_CARD, so lookups must compare key
     * rather than name().
     */
    LAZY_CARD("dynamic_card"),
    UNKNOWN("unknown");

    public static final EnumEntries<HomeSectionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String key;

    HomeSectionType(String key) {
        this.key = key;
    }

    public static EnumEntries<HomeSectionType> getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return key;
    }
}
