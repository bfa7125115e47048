/*
 * Names the report configuration providers, each holding a string read through getValue; entries
 * lists the constants in declaration order.
 */
package cab.tallano.report.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportConfigProviders {
    WebEngage("WebEngage"),
    /**
     * Matching by value requires this exact literal, which differs from the constant name.
     */
    Firebase("Firebsae"),
    AppMetrica("App_Metrica");

    public static final EnumEntries<ReportConfigProviders> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    public static EnumEntries<ReportConfigProviders> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }

    ReportConfigProviders(String parsProvider) {
        this.value = parsProvider;
    }

}
