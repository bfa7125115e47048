/*
 * Enumerates ten section kinds, each paired with a string key returned by getKey; ENTRIES is
 * created once from values() and keeps declaration order, ending with UNKNOWN, whose key is
 * "unknown".
 */
package cab.tallano.superapp.pro.impl.common.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WelreDorSectionType {
    BANNER("banner"),
    STATUS_CARD("status_card"),
    PACKAGE("package"),
    CARD("card"),
    DIVIDER("divider"),
    CONTENT("content"),
    FAQ("faq"),
    /**
     * HISTORY's key is "transaction_history", so matching by name() instead of key would not find
     * it.
     */
    HISTORY("transaction_history"),
    BUTTON("button"),
    UNKNOWN("unknown");

    public static final EnumEntries<WelreDorSectionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String key;

    WelreDorSectionType(String key) {
        this.key = key;
    }

    public static EnumEntries<WelreDorSectionType> getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return key;
    }
}
