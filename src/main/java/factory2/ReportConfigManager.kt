/*
 * Routes analytics setup and user changes to the WebEngage, Firebase and AppMetrica configs. Each
 * config is injected lazily and is only obtained once its sending permission is on. Callers can
 * name providers, which are deduplicated and resolved through resolveProvider. They can also use
 * the configureAllProviders forms, which check the three permissions directly. Plain configuration
 * puts Firebase first, while configuration with a user puts Firebase last.
 */
package factory2

import analytics2.AnalyticsConfigurator
import analytics2.ReportSendingPermissions
import analytics3.ReportProviderConfig
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.config.ReportConfigProviders
import dagger.Lazy
import javax.inject.Inject

class ReportConfigManager @Inject constructor(
    private val webEngageConfig: Lazy<ReportProviderConfig>,
    private val appMetricaConfig: Lazy<ReportProviderConfig>,
    private val firebaseConfig: Lazy<ReportProviderConfig>,
    private val reportSendingPermissions: ReportSendingPermissions
) : AnalyticsConfigurator {

    /**
     * Returns null for a provider whose sending permission is off, so callers skip it with a
     * null-checked call.
     */
    fun resolveProvider(provider: ReportConfigProviders): ReportProviderConfig? {
        return when (provider) {
            ReportConfigProviders.WebEngage -> {
                if (reportSendingPermissions.webEngage) webEngageConfig.get() else null
            }
            ReportConfigProviders.Firebase -> {
                if (reportSendingPermissions.firebase) firebaseConfig.get() else null
            }
            ReportConfigProviders.AppMetrica -> {
                if (reportSendingPermissions.appMetrica) appMetricaConfig.get() else null
            }
        }
    }

    override fun clearUser(vararg reportConfigProviders: ReportConfigProviders) {
        // toSet drops repeated providers, so each provider is cleared once.
        reportConfigProviders.toSet().forEach { resolveProvider(it)?.clearUser() }
    }

    override fun configure(vararg reportConfigProviders: ReportConfigProviders) {
        // Example: AppMetrica, Firebase, WebEngage sorts to Firebase, AppMetrica, WebEngage.
        // sortedWith is stable, so the other providers keep the order they were passed in.
        reportConfigProviders.toSet().sortedWith(FirebaseFirstComparator()).forEach { provider ->
            resolveProvider(provider)?.configureIfNotConfigureYet()
        }
    }

    override fun configureAllProviders() {
        if (reportSendingPermissions.firebase) {
            firebaseConfig.get().configureIfNotConfigureYet()
        }
        if (reportSendingPermissions.webEngage) {
            webEngageConfig.get().configureIfNotConfigureYet()
        }
        if (reportSendingPermissions.appMetrica) {
            appMetricaConfig.get().configureIfNotConfigureYet()
        }
    }

    override fun configure(user: AnalyticsUser, vararg reportConfigProviders: ReportConfigProviders) {
        // With FirebaseLastComparator the same input becomes AppMetrica, WebEngage, Firebase, and
        // each provider is configured before its user is set.
        reportConfigProviders.toSet().sortedWith(FirebaseLastComparator()).forEach { provider ->
            resolveProvider(provider)?.also {
                it.configureIfNotConfigureYet()
                it.setUser(user)
            }
        }
    }

    override fun configureAllProviders(user: AnalyticsUser) {
        // An empty user ID skips every provider, unlike configure(user, ...), which has no such
        // check.
        if (user.userId.isNotEmpty()) {
            if (reportSendingPermissions.firebase) {
                firebaseConfig.get().also {
                    it.configureIfNotConfigureYet()
                    it.setUser(user)
                }
            }
            if (reportSendingPermissions.webEngage) {
                webEngageConfig.get().also {
                    it.configureIfNotConfigureYet()
                    it.setUser(user)
                }
            }
            if (reportSendingPermissions.appMetrica) {
                appMetricaConfig.get().also {
                    it.configureIfNotConfigureYet()
                    it.setUser(user)
                }
            }
        }
    }

    private class FirebaseFirstComparator : Comparator<ReportConfigProviders> {
        override fun compare(o1: ReportConfigProviders, o2: ReportConfigProviders): Int {
            // The arguments are swapped, so a Firebase o1 compares false against true, and the
            // negative result puts Firebase first.
            return compareValues(o2 == ReportConfigProviders.Firebase, o1 == ReportConfigProviders.Firebase)
        }
    }

    private class FirebaseLastComparator : Comparator<ReportConfigProviders> {
        override fun compare(o1: ReportConfigProviders, o2: ReportConfigProviders): Int {
            // Here a Firebase o1 compares true against false, and the positive result sorts
            // Firebase after every other provider.
            return compareValues(o1 == ReportConfigProviders.Firebase, o2 == ReportConfigProviders.Firebase)
        }
    }
}
