/*
 * Runs one of the no-internet dialog's buttons, chosen by the type code given at construction. The
 * presenter builds one instance per button and hands them to the view as no-argument callbacks.
 * Each branch hides the presenter's dialog before opening settings or the dialer. Exceptions from
 * opening settings are printed and logged as non-fatal to AppMetrica and Firebase rather than
 * rethrown.
 */
package app.injection2

import android.content.Intent
import android.provider.Settings
import app.ui.extensions.callNumber
import cab.tallano.passenger.impl.noInternet.NoInternetView
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider

/**
 * Implementing Function0 lets an instance be passed wherever a () -> Unit is expected.
 */
class NoInternetAction(
    val presenter: NoInternetPresenter,
    val view: NoInternetView,
    val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            TYPE_CELLULAR_DATA -> {
                val context = view.context
                // A failure here is logged before the fallback below runs; if the fallback also
                // fails, it is only printed and not logged.
                try {
                    presenter.hideDialog()
                    val intent =
                        Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashlyticsProvider.crashlytics.logNonFatalException(
                        e,
                        *arrayOf<CrashlyticsProviders>(
                            CrashlyticsProviders.AppMetrica,
                            CrashlyticsProviders.Firebase
                        )
                    )
                    // Fall back to the Wi-Fi settings
                    try {
                        val intent =
                            Intent(Settings.ACTION_WIFI_SETTINGS)
                        context.startActivity(intent)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            TYPE_WIFI -> {
                val context = view.context
                try {
                    presenter.hideDialog()
                    val intent =
                        Intent(Settings.ACTION_WIFI_SETTINGS)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashlyticsProvider.crashlytics.logNonFatalException(
                        e,
                        *arrayOf<CrashlyticsProviders>(
                            CrashlyticsProviders.AppMetrica,
                            CrashlyticsProviders.Firebase
                        )
                    )
                }
            }
            else -> {
                // Any type other than 0 or 1, including TYPE_BOOK_BY_PHONE, reports the click,
                // closes the dialog and dials the fixed number.
                presenter.interactor?.reportOnCallBookingBtnClick()
                presenter.hideDialog()
                view.context.callNumber("5550123")
            }
        }
    }

    companion object {
        const val TYPE_WIFI = 0
        const val TYPE_CELLULAR_DATA = 1
        const val TYPE_BOOK_BY_PHONE = 2
    }
}
