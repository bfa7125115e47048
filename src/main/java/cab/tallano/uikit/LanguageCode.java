/*
 * Pairs two interface languages with two-letter codes, "fa" and "en", read through getCode;
 * ENTRIES is built once from values() and lists PERSIAN first.
 */
package cab.tallano.uikit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LanguageCode {
    PERSIAN("fa"),
    ENGLISH("en");

    public static final EnumEntries<LanguageCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String code;

    LanguageCode(String code) {
        this.code = code;
    }

    public static EnumEntries<LanguageCode> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
