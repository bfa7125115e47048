/*
 * Sends the signed-in profile to three analytics providers. It parses the optional birth date,
 * then configures WebEngage, AppMetrica and Firebase, each with its own AnalyticsUser, and adds an
 * extension that reports one screen name to Firebase and WebEngage together. A null profile
 * configures nothing.
 */
package cab.tallano.core.helper.report

import android.app.Activity
import cab.tallano.core.data.model.responses.ProfileResponse
import cab.tallano.extensions.md5
import cab.tallano.report.analytics.Analytics
import cab.tallano.report.analytics.AnalyticsEvent
import cab.tallano.report.analytics.AnalyticsStringUtils
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.config.ReportConfig
import cab.tallano.report.config.ReportConfigProvider
import cab.tallano.report.config.ReportConfigProviders
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import cab.tallano.report.crashlytics.CrashlyticsProvider
import cab.tallano.report.crashlytics.CrashlyticsProviders

fun configureReportProviders(data: ProfileResponse?, webEngageUserId: String) {
    data?.let { profile ->
        val config: ReportConfig by ReportConfigProvider()

        // A null or empty birth date skips parsing. A parse failure is logged as non-fatal to
        // AppMetrica and Firebase and yields null, so configuration goes on without a birth date.
        val birthDate: AnalyticsUser.BirthDate? = if (!profile.profileMeta.birthDate.isNullOrEmpty()) try {
            val birthDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(profile.profileMeta.birthDate!!)
            val calendar = Calendar.getInstance()
            calendar.time = birthDate
            AnalyticsUser.BirthDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            )
        } catch (ex: Exception) {
            CrashlyticsProvider.crashlytics.logNonFatalException(
                ex,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
            null
        } else null

        // Only WebEngage gets the caller's webEngageUserId, the parsed birth date and the email.
        config.configure(
            AnalyticsUser(
                webEngageUserId,
                profile.cellphone,
                profile.fullname,
                birthDate,
                profile.email
            ),
            ReportConfigProviders.WebEngage
        )

        // The other providers are keyed by md5() of the cellphone; a null or empty cellphone gives
        // an empty identifier instead of being hashed.
        val md5Identifier = profile.cellphone.takeIf { !it.isNullOrEmpty() }?.md5().orEmpty()
        config.configure(
            AnalyticsUser(md5Identifier, profile.cellphone, profile.fullname, tallanoId = profile.tallanoId),
            ReportConfigProviders.AppMetrica
        )

        // Firebase gets neither birth date, email nor tallanoId.
        config.configure(
            AnalyticsUser(md5Identifier, profile.cellphone, profile.fullname),
            ReportConfigProviders.Firebase
        )

    }

}

/**
 * Extension for sending the screen name event to Firebase and WebEngage.
 *
 * @param activity screen to be reported
 * @param screenName screen name to be reported
 */
fun Analytics.reportScreenNameToFirebaseAndWebEngage(activity: Activity, screenName: String){
    // Both events carry the screen name after the same mapToAnalyticsString conversion, and only
    // the Firebase event also takes the activity.
    sendEvent(
        AnalyticsEvent.FirebaseScreenName(AnalyticsStringUtils.mapToAnalyticsString(screenName), activity),
        AnalyticsEvent.WebEngageScreenName(AnalyticsStringUtils.mapToAnalyticsString(screenName))
    )
}
