/*
 * Names seven club destinations, each tied to a lowercase unit string read through getUnit;
 * ENTRIES keeps declaration order.
 */
package cab.tallano.superapp.club.impl.deeplink.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClubUnit {
    HOME("home"),
    FAQ("faq"),
    TRANSACTIONS("transactions"),
    RECEIVED("received"),
    /**
     * The unit string is "product", not a lowercase form of the constant name, so code matching a
     * unit against name() would miss this entry.
     */
    PRODUCT_DESCRIPTION("product"),
    SEARCH("search"),
    EXPIRING_CODES("expiring_codes");

    public static final EnumEntries<ClubUnit> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String unit;

    ClubUnit(String unit) {
        this.unit = unit;
    }

    public static EnumEntries<ClubUnit> getEntries() {
        return ENTRIES;
    }

    public final String getUnit() {
        return unit;
    }
}
