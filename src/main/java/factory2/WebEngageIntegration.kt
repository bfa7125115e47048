/*
 * Connects a WebEngage tracker to the app's analytics setup. setUser sends profile fields to the
 * tracker, and clearUser logs out and blanks those fields. configure registers for Firebase token
 * refreshes and gives the tracker a registration ID, both at setup and whenever the refresher
 * calls tokenRefreshed. setUser, clearUser and configure do nothing unless
 * reportSendingPermissions.webEngage is true. Failures are rethrown in debug mode and otherwise
 * logged to crashlytics as non-fatal, except in tokenRefreshed, which always logs.
 */
package factory2

import analytics2.ReportSendingPermissions
import analytics4.FirebaseInitializer
import analytics4.WebEngageTracker
import android.app.Activity
import android.app.Application
import android.os.Bundle
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.google.android.gms.tasks.Task
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import crashlytics.CrashlyticsLogger
import dagger.Lazy
import analytics3.ReportProviderConfig
import analytics3.TokenRefreshListener
import javax.inject.Inject
import javax.inject.Named

class WebEngageIntegration @Inject constructor(private val webEngageWrapper: WebEngageTracker, private val application: Application, private val webEngageActivityLifeCycleCallbacks: Lazy<WebEngageActivityLifeCycleCallbacks>, private val getInstanceIdResultTask: Lazy<Task<String>>, private val crashlytics: CrashlyticsLogger, private val reportSendingPermissions: ReportSendingPermissions, private val firebaseInitializer: FirebaseInitializer, private val internalFirebaseTokenRefresher: FirebaseTokenCallbacks, @Named("debugMode") var debugEnabled: Boolean = false) : ReportProviderConfig, TokenRefreshListener, Application.ActivityLifecycleCallbacks {
    /**
     * Written by configure and again by the asynchronous token success listener. Only a true value
     * stops configure from running its steps again.
     */
    @Volatile
    override var isConfigured = false
        private set

    override fun clearUser() {
        val wrapper = webEngageWrapper
        if (reportSendingPermissions.webEngage) {
            try {
                wrapper.logout()
            } catch (e: Throwable) {
                if (debugEnabled) throw Throwable("CRITICAL: WebEngage -> Can't logout", e)
                crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica)
            }
            // The fields are reset even when logout threw. Birth date becomes null and the text
            // fields become empty strings.
            wrapper.setBirthDate(null)
            wrapper.setEmail("")
            wrapper.setPhoneNumber("")
            wrapper.setFirstName("")
        }
    }

    override fun configure() {
        // While permission is off, isConfigured stays false, so a later call runs the setup once
        // the permission turns on.
        if (isConfigured || !reportSendingPermissions.webEngage) return
        internalFirebaseTokenRefresher.addCallback(this)
        isConfigured = true
        application.registerActivityLifecycleCallbacks(webEngageActivityLifeCycleCallbacks.get())
        // This class's own lifecycle callbacks are all empty and are registered only in debug
        // mode.
        if (debugEnabled) application.registerActivityLifecycleCallbacks(this)
        // The Firebase result replaces the early true set above. A false result leaves the
        // instance unconfigured, so the next configure call repeats every step.
        isConfigured = firebaseInitializer.initialize()
        if (!isConfigured) {
            val firebaseNotInitializedException = Throwable("Error Configuring Firebase while configuring WebEngage")
            if (debugEnabled) throw firebaseNotInitializedException
            crashlytics.logNonFatalException(firebaseNotInitializedException, CrashlyticsProviders.AppMetrica)
            return
        }
        // The token is requested only after Firebase initialised. Its listeners fire later, after
        // configure has returned.
        getInstanceIdResultTask.get().addOnSuccessListener { token: String? ->
            log("configure: firebase instanceId: (addOnSuccessListener): $token")
            if (token != null) {
                webEngageWrapper.setRegistrationID(token)
            } else {
                // A null token marks the integration unconfigured, so a later configure call
                // fetches the token again.
                this.isConfigured = false
                if (!debugEnabled) crashlytics.logExceptionMessage("WebEngageConfig -> cant set RegistrationID for webEngage, firebase token is null", CrashlyticsProviders.AppMetrica)
            }
        }.addOnFailureListener { e -> log("configure: firebase instanceId: (addOnFailureListener): ${e.message}") }
    }

    // Logging is disabled; messages are discarded.
    private fun log(message: String) {
    }

    override fun setUser(user: AnalyticsUser) {
        val webEngageWrapper = webEngageWrapper
        if (reportSendingPermissions.webEngage) {
            try {
                // A failed login does not stop the profile fields below from being sent.
                webEngageWrapper.login(user.userId)
            } catch (e: Throwable) {
                if (debugEnabled) throw Throwable("CRITICAL: WebEngage -> Can't login user with id -> ${user.userId}", e)
                crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica)
            }
            webEngageWrapper.setPhoneNumber(user.phoneNumber)
            webEngageWrapper.setFirstName(user.fullName)
            webEngageWrapper.setBirthDate(user.birthDate)
            webEngageWrapper.setEmail(user.email)
            // A null or empty tallanoId is not sent.
            if (!user.tallanoId.isNullOrEmpty()) webEngageWrapper.setTallanoId(user.tallanoId)
        }
    }

    /**
     * Reached through the addCallback registration made in configure. It is not gated by the
     * permission flag, and errors are never rethrown, even in debug mode.
     */
    override fun tokenRefreshed(newToken: String) {
        try {
            webEngageWrapper.setRegistrationID(newToken)
        } catch (e: Throwable) {
            e.message
            crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica)
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
}
