/*
 * Contract for a source that emits a Boolean notification flag over time as a Flow.
 */
package app.profile;

import kotlinx.coroutines.flow.Flow;

public interface NotificationStatusSource {
    Flow<Boolean> hasNotification();
}
