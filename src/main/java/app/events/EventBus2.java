package app.events;

import kotlinx.coroutines.flow.Flow;

import io.reactivex.Observable;

/**
 * Map events come through Observable; error and render-complete events come through Flows instead.
 */
public interface EventBus2 {

    Observable<MapEvent> getEventsObservable();

    void publishEvent(MapEvent event);

    void publishErrorEvent(ErrorEvent errorEvent);

    Flow<ErrorEvent> getErrorEventsFlow();

    void publishRenderCompleteEvent(MapRenderCompleteEvent renderCompleteEvent);

    Flow<MapRenderCompleteEvent> getRenderCompleteEventFlow();
}
