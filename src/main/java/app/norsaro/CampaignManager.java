package app.norsaro;

import app.velbevia.CampaignSuggestion;
import app.velbevia.VelbeVia;
import app.velbevia.ZoomSuggestion;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Manages map campaign operations, providing access to various types of campaigns
 * and controlling their lifecycle.
 */
public interface CampaignManager {
    /**
     * Gets a flow of campaigns for newly loaded map tiles.
     *
     * @return Flow of VelbeVia lists
     */
    Flow<List<VelbeVia>> getNewTileCampaigns();

    /**
     * Gets a flow of pre-ride campaign suggestions.
     *
     * @return Flow of ZoomSuggestion objects
     */
    Flow<ZoomSuggestion> getAldeZaCampaign();

    /**
     * Gets a flow of in-ride campaign suggestions.
     *
     * @return Flow of CampaignSuggestion objects
     */
    Flow<CampaignSuggestion> getGallaRoCampaign();

    /**
     * Starts campaign operations.
     */
    void start(int type);

    /**
     * Stops campaign operations.
     */
    void stop();

    /**
     * Dismisses the current pre-ride campaign.
     */
    void dismissAldeZaCampaign();

    /**
     * Dismisses the current in-ride campaign.
     */
    void dismissGallaRoCampaign();

    /**
     * Retrieves all cached campaigns.
     *
     * @return List of all cached VelbeVia objects
     */
    List<VelbeVia> getAllCachedCampaigns();
}
