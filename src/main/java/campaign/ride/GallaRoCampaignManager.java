/*
 * Contract that takes campaign lists with a rotation, exposes suggestions as a Flow and can
 * dismiss them.
 */
package campaign.ride;

import app.velbevia.CampaignSuggestion;
import app.velbevia.VelbeVia;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface GallaRoCampaignManager {
    void onNewCampaign(List<? extends VelbeVia> campaigns, float rotation);

    Flow<CampaignSuggestion> getGallaRoCampaign();

    void dismissGallaRoCampaign();
}
