/*
 * Analytics event providers, each constant holding a string label in value that does not always
 * match its name letter for letter, so look providers up by value rather than name(). ENTRIES
 * lists all three.
 */
package cab.tallano.report.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventProviders {
    WebEngage("WebEngage"), Firebase("Firebsae"), AppMetrica("App_Metrica");

    /**
     * Built once at class load and shared by every getEntries call.
     */
    public static final EnumEntries<AnalyticsEventProviders> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    private AnalyticsEventProviders(String value) {
        this.value = value;
    }

    public static EnumEntries<AnalyticsEventProviders> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
