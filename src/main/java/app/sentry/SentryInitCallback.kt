package app.sentry

import app.base.SentryReporter
import cab.tallano.passenger.R
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * The options [SentryReporter] starts the Sentry SDK with: on or off as asked, reporting to the
 * DSN that the app's resources name.
 */
class SentryInitCallback(
    private val enable: Boolean,
    private val reporter: SentryReporter,
) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.dsn = reporter.context.getString(R.string.sentry_dsn_url)
        options.isEnabled = enable
    }
}
