package cab.tallano.report.config;

import app.util.enums.a_2;
import app.util.enums.b_2;

/**
 * The value string, not name(), identifies each provider. For example, AppMetrica's value is
 * App_Metrica, so persist and compare by value.
 */
public enum ReportConfigProviders {
    WebEngage("WebEngage"),
    Firebase("Firebsae"),
    AppMetrica("App_Metrica");

    /**
     * Built once from values(), so getEntries() always returns this same instance.
     */
    public static final a_2<ReportConfigProviders> entries = b_2.enumEntries(values());
    public final String value;

    public static a_2<ReportConfigProviders> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }

    ReportConfigProviders(String parsProvider) {
        this.value = parsProvider;
    }

}
