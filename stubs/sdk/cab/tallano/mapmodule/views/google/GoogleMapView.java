package cab.tallano.mapmodule.views.google;

import android.content.Context;
import android.util.AttributeSet;

import cab.tallano.mapmodule.views.MapRendererStandIn;

/**
 * Stand-in for the Google Maps renderer that TallanoMapView inflates for the default map type
 * (Google's map needs Play services on a device): see MapRendererStandIn.
 */
public class GoogleMapView extends MapRendererStandIn {
    public GoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
