/*
 * Contract with initialize returning a DrawCommandApi, an isInitialized check, move taking a
 * LocationInfo, and terminate.
 */
package location3;

import app.map.action.DrawCommandApi;
import cab.tallano.core.data.model.LocationInfo;

public interface LocationService {
    DrawCommandApi initialize();
    boolean isInitialized();
    void move(LocationInfo locationInfo);
    void terminate();
}
