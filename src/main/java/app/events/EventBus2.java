package app.events;

import kotlinx.coroutines.flow.Flow;

import vz.z_2;

/**
 * Map events come through z_2; error and render-complete events come through Flows instead.
 */
public interface EventBus2 {

    z_2<MapEvent> getEventsObservable();

    void publishEvent(MapEvent event);

    void publishErrorEvent(ErrorEvent errorEvent);

    Flow<ErrorEvent> getErrorEventsFlow();

    void publishRenderCompleteEvent(MapRenderCompleteEvent renderCompleteEvent);

    Flow<MapRenderCompleteEvent> getRenderCompleteEventFlow();
}
