/*
 * Routes crash reports to the Firebase and AppMetrica providers named by each call, and skips any
 * provider whose sending permission is off. Each log method removes duplicate providers from its
 * vararg, resolves each one through getProviderLogger and forwards the call to those that resolve.
 */
package report.provider

import analytics2.ReportSendingPermissions
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import crashlytics.provider.CrashlyticsProvider
import dagger.Lazy
import javax.inject.Inject

class CrashlyticsRouter @Inject constructor(
    private val firebaseCrashlytics: Lazy<CrashlyticsProvider>,
    private val appMetricaCrashlytics: Lazy<CrashlyticsProvider>,
    private val reportSendingPermissions: ReportSendingPermissions
) : CrashlyticsLogger {

    /**
     * The permission is checked before Lazy.get(), so this call never instantiates a provider that
     * is not permitted; for such a provider it returns null and the caller skips it.
     */
    fun getProviderLogger(provider: CrashlyticsProviders): CrashlyticsProvider? = when (provider) {
        CrashlyticsProviders.Firebase -> {
            if (reportSendingPermissions.firebase) firebaseCrashlytics.get() else null
        }

        CrashlyticsProviders.AppMetrica -> {
            if (reportSendingPermissions.appMetrica) appMetricaCrashlytics.get() else null
        }
    }

    override fun logExceptionMessage(
        message: String,
        vararg provider: CrashlyticsProviders
    ) {
        // Because of toSet(), passing Firebase twice logs only once, and an empty vararg logs
        // nothing.
        provider.toSet().forEach {
            getProviderLogger(it)?.logMessage(message)
        }
    }

    override fun logNonFatalException(
        throwable: Throwable,
        vararg provider: CrashlyticsProviders
    ) {
        provider.toSet().forEach {
            getProviderLogger(it)?.logNonFatalException(throwable)
        }
    }

    override fun logExceptionMessage(
        message: String,
        e: Throwable?,
        vararg provider: CrashlyticsProviders
    ) {
        provider.toSet().forEach {
            getProviderLogger(it)?.logMessage(message, e)
        }
    }
}
