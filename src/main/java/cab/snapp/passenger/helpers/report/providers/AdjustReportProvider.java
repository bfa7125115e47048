/*
 * Connects the reporting layer to the Adjust SDK. init registers activity lifecycle callbacks on
 * the application and starts Adjust with the given config. getHandlerForEvent returns a deferred
 * handler whose sendEvent builds an Adjust event from the event's name, copies each property as a
 * callback parameter and tracks it. reattributeUser forwards a deep link that opened the app to
 * Adjust.
 */
package cab.snapp.passenger.helpers.report.providers;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import cab.snapp.passenger.helpers.report.events.AdjustReportingEvent;
import cab.snapp.passenger.helpers.report.helper.AdjustLifecycleCallbacks;
import cab.tallano.passenger.helpers.report.interfaces.ReportProvider;
import cab.tallano.passenger.helpers.report.interfaces.ReportingEventHandler;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

public final class AdjustReportProvider implements ReportProvider<AdjustReportingEvent> {

    public final AdjustReportProvider init(Application application, AdjustConfig config) {
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        Adjust.onCreate(config);
        return this;
    }

    @Override
    public final ReportingEventHandler getHandlerForEvent(AdjustReportingEvent reportingEvent) {
        // Nothing is sent here; the event's name and properties are read only when sendEvent is
        // called.
        return new ReportingEventHandler() {
            @Override
            public void sendEvent() {
                AdjustEvent event = new AdjustEvent(reportingEvent.getName());

                // When properties are null, the event is tracked with no callback parameters.
                if (reportingEvent.getProperties() != null) {
                    for (String key : reportingEvent.getProperties().keySet()) {
                        event.addCallbackParameter(key, reportingEvent.getProperties().get(key));
                    }
                }

                Adjust.trackEvent(event);
            }
        };
    }

    /**
     * Passes a deep link that opened the app to Adjust so the user can be reattributed.
     *
     * @param context    The context the deep link was opened in.
     * @param deepLinkId The deep link uri.
     */
    public final void reattributeUser(Context context, Uri deepLinkId) {
        Adjust.appWillOpenUrl(deepLinkId, context);
    }
}
