/*
 * Names the crash-reporting providers, each holding a string read through getValue; entries lists
 * both constants in declaration order.
 */
package cab.tallano.report.crashlytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CrashlyticsProviders {
    /**
     * The value strings repeat those used by ReportConfigProviders for the same two providers.
     */
    Firebase("Firebsae"),
    AppMetrica("App_Metrica");

    public static final EnumEntries<CrashlyticsProviders> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    public static EnumEntries<CrashlyticsProviders> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }

    CrashlyticsProviders(String parsProvider) {
        this.value = parsProvider;
    }

}
