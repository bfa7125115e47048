package cab.tallano.report.crashlytics;

import app.util.enums.a_2;
import app.util.enums.b_2;

/**
 * For Firebase and AppMetrica, the value strings repeat those in ReportConfigProviders. Change
 * both together if they must stay equal.
 */
public enum CrashlyticsProviders {
    Firebase("Firebsae"),
    AppMetrica("App_Metrica");

    public static final a_2<CrashlyticsProviders> entries = b_2.enumEntries(values());
    public final String value;

    public static a_2<CrashlyticsProviders> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }

    CrashlyticsProviders(String parsProvider) {
        this.value = parsProvider;
    }

}
