package analytics3

import cab.tallano.report.config.AnalyticsUser

/** The set-up of one report provider: configured once, on first use, and told who the user is. */
interface ReportProviderConfig {
    val isConfigured: Boolean

    fun configure()

    fun configureIfNotConfigureYet() {
        if (!isConfigured) configure()
    }

    fun setUser(user: AnalyticsUser)

    fun clearUser()
}
