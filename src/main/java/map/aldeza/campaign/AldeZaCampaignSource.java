package map.aldeza.campaign;

import app.velbevia.VelbeVia;
import app.velbevia.ZoomSuggestion;
import cab.tallano.map.ride_adapter.api.MapRideStatus;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The pre-ride campaign suggested at the pin, in or out of its zoom range.
 */
public interface AldeZaCampaignSource {
    Flow<ZoomSuggestion> getAldeZaCampaign();

    void dismissAldeZaCampaign();

    void onNewCampaign(List<? extends VelbeVia> newCampaigns, float zoomLevel);

    void onNewRideState(MapRideStatus currentRideState);

    void onZoomChanged(float newZoom);
}
