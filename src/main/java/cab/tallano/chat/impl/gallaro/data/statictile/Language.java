/*
 * Pairs each language constant with its lowercase code, "fa" for FA and "en" for EN. entries
 * exposes both constants as a Kotlin EnumEntries list.
 */
package cab.tallano.chat.impl.gallaro.data.statictile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Language {
    FA("fa"),
    EN("en");

    public static final EnumEntries<Language> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    Language(String value) {
        this.value = value;
    }

    public static EnumEntries<Language> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
