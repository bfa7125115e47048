package analytics2;

import cab.tallano.report.config.AnalyticsUser;
import cab.tallano.report.config.ReportConfigProviders;

/**
 * With the varargs overloads, a call with no providers passes an empty array, not null.
 */
public interface AnalyticsConfigurator {

    /**
     * Configure the given providers.
     */
    void configure(ReportConfigProviders... providers);

    /**
     * Configure the given providers with the user.
     */
    void configure(AnalyticsUser user, ReportConfigProviders... providers);

    /**
     * Setup known providers.
     */
    void configureAllProviders();

    /**
     * Configure user argument in all providers
     */
    void configureAllProviders(AnalyticsUser user);

    /**
     * Clear user info in the given providers
     */
    void clearUser(ReportConfigProviders... providers);
}
