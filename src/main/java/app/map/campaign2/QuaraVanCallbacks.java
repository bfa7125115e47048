/*
 * Joins the AldeZa campaign source and the GallaRo campaign manager into one type, so that one
 * object can serve both. Callers feed it campaign lists with a zoom level, ride status changes and
 * zoom changes. They read each campaign back as a Flow or dismiss it.
 */
package app.map.campaign2;

import cab.tallano.map.ride_adapter.api.MapRideStatus;

import campaign.ride.GallaRoCampaignManager;

import app.velbevia.CampaignSuggestion;
import app.velbevia.VelbeVia;
import app.velbevia.ZoomSuggestion;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import map.aldeza.campaign.AldeZaCampaignSource;

public interface QuaraVanCallbacks extends AldeZaCampaignSource, GallaRoCampaignManager {
    @Override
    void dismissGallaRoCampaign();

    @Override
    void dismissAldeZaCampaign();

    @Override
    Flow<CampaignSuggestion> getGallaRoCampaign();

    @Override
    Flow<ZoomSuggestion> getAldeZaCampaign();

    @Override
    void onNewCampaign(List<? extends VelbeVia> list, float zoom);

    @Override
    void onNewRideState(MapRideStatus mapRideStatus);

    @Override
    void onZoomChanged(float zoom);
}
