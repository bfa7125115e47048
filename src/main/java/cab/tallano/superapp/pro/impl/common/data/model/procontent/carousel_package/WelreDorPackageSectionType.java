/*
 * Enumerates four package section kinds, each tied to the string key that getKey returns; ENTRIES
 * holds them in declaration order and is built once from values() when the enum class initializes.
 */
package cab.tallano.superapp.pro.impl.common.data.model.procontent.carousel_package;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WelreDorPackageSectionType {
    TIERED_PACKAGE("tiered_package"),
    FLAT_PACKAGE("flat_package"),
    CARD_PACKAGE("card_package"),
    UNKNOWN("unknown");

    public static final EnumEntries<WelreDorPackageSectionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String key;

    WelreDorPackageSectionType(String key) {
        this.key = key;
    }

    public static EnumEntries<WelreDorPackageSectionType> getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return key;
    }
}
