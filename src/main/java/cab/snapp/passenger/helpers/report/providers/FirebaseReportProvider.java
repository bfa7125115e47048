package cab.snapp.passenger.helpers.report.providers;

import android.app.Activity;
import android.content.Context;

import cab.snapp.passenger.helpers.report.events.FirebaseReportingEvent;
import cab.tallano.passenger.helpers.report.interfaces.ReportProvider;
import cab.tallano.passenger.helpers.report.interfaces.ReportingEventHandler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseReportProvider implements ReportProvider<FirebaseReportingEvent> {

    FirebaseAnalytics fbaInstance;
    private Context context;

    /**
     * fbaInstance is set only here, so call this before getHandlerForEvent.
     */
    public final FirebaseReportProvider init(Context context) {
        this.context = context;
        fbaInstance = FirebaseAnalytics.getInstance(context);
        return this;
    }

    /**
     * Reports the screen the user is currently on to {@link FirebaseAnalytics}.
     *
     * @param currentActivity The current activity of the user.
     * @param screenName      The name of the screen being visited.
     * @return false if there is no activity, true otherwise.
     */
    public final boolean sendScreenName(Activity currentActivity, String screenName) {
        // With no activity nothing is reported.
        if (currentActivity == null) return false;
        // Takes the instance from the activity rather than fbaInstance, so this works even before
        // init.
        FirebaseAnalytics.getInstance(currentActivity).setCurrentScreen(currentActivity, screenName, null);
        return true;
    }

    /**
     * Records a non-fatal exception in Firebase Crashlytics.
     *
     * @param nonFatalException the caught exception.
     */
    public final void logNonFatalException(Exception nonFatalException) {
        // Goes to Crashlytics directly and does not depend on init.
        FirebaseCrashlytics.getInstance().recordException(nonFatalException);
    }

    /**
     * Records a non-fatal exception in Firebase Crashlytics.
     *
     * @param nonFatalException the caught exception.
     */
    public final void logNonFatalException(Throwable nonFatalException) {
        FirebaseCrashlytics.getInstance().recordException(nonFatalException);
    }

    /**
     * Identifier for the user that is logged in to the crashlytics tool
     * and the user with this id can be followed in the crashlytics dashboard.
     *
     * @param userId of The user
     */
    public final void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    @Override
    public final ReportingEventHandler getHandlerForEvent(final FirebaseReportingEvent reportingEvent) {
        // Returns no handler until init has set the context.
        if (context == null)
            return null;
        return new ReportingEventHandler() {
            @Override
            public void sendEvent() {
                // getParams may be null and is passed to logEvent as it is.
                fbaInstance.logEvent(reportingEvent.getName(), reportingEvent.getParams());
            }
        };
    }
}
