/*
 * Single-method contract for handing off one analytics event.
 */
package app.events3;

import analytics.AnalyticsEvent;

public interface EventSender {
    void sendEvent(AnalyticsEvent event);
}
