package cab.tallano.mapmodule.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Mapbox renderer that TallanoMapView inflates when the map type is 1 (the Mapbox
 * SDK is not here): see MapRendererStandIn.
 */
public class MapBoxView extends MapRendererStandIn {
    public MapBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
