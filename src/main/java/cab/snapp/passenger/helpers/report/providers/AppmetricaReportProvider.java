package cab.snapp.passenger.helpers.report.providers;

import android.app.Application;

import cab.snapp.passenger.helpers.report.events.AppmetricaReportingEvent;
import cab.snapp.passenger.helpers.report.events.AppmetricaReportingJSONEvent;
import cab.tallano.passenger.helpers.report.interfaces.ReportProvider;
import cab.tallano.passenger.helpers.report.interfaces.ReportingEvent;
import cab.tallano.passenger.helpers.report.interfaces.ReportingEventHandler;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

public final class AppmetricaReportProvider implements ReportProvider<ReportingEvent> {

    private Application application;

    public final AppmetricaReportProvider init(Application application, String apiKey, boolean logsEnabled) {
        // Creating an extended library configuration.
        this.application = application;
        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder(apiKey)
        .withAppVersion("5.31.0");
        if (logsEnabled) builder.withLogs();
        YandexMetricaConfig config = builder.build();
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(application.getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(application);
        // Location tracking is turned off right after activation.
        YandexMetrica.setLocationTracking(false);
        return this;
    }

    @Override
    public ReportingEventHandler getHandlerForEvent(ReportingEvent reportingEvent) {
        // A null handler means nothing is sent. That happens before init and for a null event, so
        // callers must check for it.
        if (application == null || reportingEvent == null)
            return null;
        if (reportingEvent instanceof AppmetricaReportingEvent) {
            // Unlike Adjust, AppMetrica drops events whose properties are null.
            if (((AppmetricaReportingEvent) reportingEvent).getProperties() == null)
                return null;
            return () -> YandexMetrica.reportEvent(reportingEvent.getName(),
            ((AppmetricaReportingEvent) reportingEvent).getProperties());
        } else if (reportingEvent instanceof AppmetricaReportingJSONEvent) {
            if (((AppmetricaReportingJSONEvent) reportingEvent).getProperties() == null)
                return null;
            // The JSON is turned into a string only when the handler runs, so later changes to the
            // object are included.
            return () -> YandexMetrica.reportEvent(reportingEvent.getName(),
            ((AppmetricaReportingJSONEvent) reportingEvent).getProperties().toString());
        }
        // Any other ReportingEvent type gets no handler.
        return null;
    }

    /**
     * Sends the user profile data to AppMetrica and sets the profile id.
     *
     * @param tallanoUserName    Name of the user.
     * @param tallanoPhoneNumber Phone number of the user.
     * @param phoneNumber      Value used as the AppMetrica user profile id.
     * @param tallanoId          Id of the user.
     */
    public final void setUserProfile(String tallanoUserName, String tallanoPhoneNumber, String phoneNumber, String tallanoId) {

        // Changing these attribute keys reports the values under different names.
        final UserProfile profile = UserProfile.newBuilder()
        .apply(Attribute.name().withValue(tallanoUserName))
        .apply(Attribute.customString("PhoneNumber").withValue(tallanoPhoneNumber))
        .apply(Attribute.customString("tallanoId").withValue(tallanoId)).build();
        // The profile id is phoneNumber, not tallanoId, even though setUserId names its parameter
        // tallanoId.
        setUserId(phoneNumber);
        YandexMetrica.reportUserProfile(profile);
    }

    /**
     * Sets the user profile id in AppMetrica.
     *
     * @param tallanoId Id of the user.
     */
    public final void setUserId(String tallanoId) {
        YandexMetrica.setUserProfileID(tallanoId);
    }

    /**
     * Reports a non-fatal exception to AppMetrica.
     *
     * @param nonFatalException wrapped exception of a try-catch block.
     */
    public final void logNonFatalException(Throwable nonFatalException) {
        // Both overloads report under the same "Non_fatal" name, so the two kinds are grouped
        // together.
        YandexMetrica.reportError("Non_fatal", nonFatalException);
    }

    /**
     * Reports a non-fatal exception to AppMetrica.
     *
     * @param nonFatalException wrapped exception of a try-catch block.
     */
    public final void logNonFatalException(Exception nonFatalException) {
        YandexMetrica.reportError("Non_fatal", nonFatalException);
    }
}
