/*
 * Providers for custom attributes, each constant holding a string label in value that does not
 * always match its name letter for letter, so match by value rather than name(). ENTRIES lists
 * both.
 */
package cab.tallano.report.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomAttributesProviders {
    WebEngage("WebEngage"), Firebase("Firebsae");

    /**
     * Built once from values() when the enum loads.
     */
    public static final EnumEntries<CustomAttributesProviders> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    private CustomAttributesProviders(String value) {
        this.value = value;
    }

    public static EnumEntries<CustomAttributesProviders> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
