/*
 * Configures Firebase Analytics and mirrors the user into its user ID and four user properties,
 * acting only when the firebase sending permission is on. configure stores the initializer's
 * result in isConfigured, so a false result or a caught exception leaves later calls free to try
 * again. setUser and clearUser write the same four property keys, so a key renamed in one must be
 * renamed in the other.
 */
package factory2

import analytics2.ReportSendingPermissions
import analytics3.ReportProviderConfig
import analytics4.FirebaseInitializer
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.google.firebase.analytics.FirebaseAnalytics
import crashlytics.CrashlyticsLogger
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named

class FirebaseConfig @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val reportSendingPermissions: ReportSendingPermissions,
    private val firebaseInitializer: FirebaseInitializer,
    private val crashlytics: Lazy<CrashlyticsLogger>,
    @Named("debugMode") var debugEnabled: Boolean = false
) : ReportProviderConfig {

    override fun clearUser() {
        if (reportSendingPermissions.firebase) {
            firebaseAnalytics.also {
                it.setUserId(null)
                // Passing null for each property removes the value that setUser wrote under the
                // same key.
                it.setUserProperty("PhoneNumber", null)
                it.setUserProperty("Name", null)
                it.setUserProperty("Email", null)
                it.setUserProperty("BirthDate", null)
            }
        }
    }

    /**
     * Volatile so a flag written on one thread is seen by the next configure check on another.
     */
    @Volatile
    override var isConfigured: Boolean = false
        private set

    override fun configure() {
        if (!isConfigured && reportSendingPermissions.firebase) {
            isConfigured = try {
                firebaseInitializer.initialize()
            } catch (e: Throwable) {
                // In debug mode the exception escapes before the assignment, so isConfigured keeps
                // its earlier false value.
                if (debugEnabled) throw e
                crashlytics.get().logNonFatalException(e, CrashlyticsProviders.AppMetrica)
                false
            }
        }
    }

    override fun setUser(user: AnalyticsUser) {
        if (reportSendingPermissions.firebase) {
            val userId = user.userId
            firebaseAnalytics.also { analytics ->
                analytics.setUserId(userId)
                val phoneNumber = user.phoneNumber
                // Null or empty values are skipped rather than written, so a property set for an
                // earlier user stays until clearUser runs.
                if (!phoneNumber.isNullOrEmpty()) {
                    analytics.setUserProperty("PhoneNumber", user.phoneNumber)
                }
                val fullName = user.fullName
                if (!fullName.isNullOrEmpty()) {
                    analytics.setUserProperty("Name", user.fullName)
                }
                val email = user.email
                if (!email.isNullOrEmpty()) {
                    analytics.setUserProperty("Email", user.email)
                }
                // BirthDate is stored as the string that mapToStringFormat returns; a null date
                // writes nothing.
                user.birthDate?.also {
                    analytics.setUserProperty("BirthDate", it.mapToStringFormat())
                }
            }
        }
    }
}
