/*
 * While the interactor is RESUMED, campaign suggestions are collected and the interactor is told
 * to show or hide the campaign banner.
 */
package footer.mainfooter

import androidx.lifecycle.Lifecycle
import app.velbevia.ZoomSuggestion
import cab.tallano.arch.protocol.repeatOnLifecycle

class ObserveMapCampaignsCoroutine(private val interactor: MainFooterInteractor) {

    suspend fun observeMapCampaigns() {
        interactor.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            interactor.velbeViaManager.getAldeZaCampaign()
                .collect { zoomSuggestion ->
                    val campaign = zoomSuggestion as? ZoomSuggestion.ZoomSuggestedCampaign
                    if (campaign != null) {
                        // A campaign is stored even when it is out of zoom range, so the last
                        // campaign stays stored while the banner is hidden. Any other
                        // ZoomSuggestion type hides the banner without touching the stored value.
                        interactor.campaignBannerData = campaign

                        if (campaign.isInZoomRange) {
                            interactor.showCampaignBanner(campaign)
                        } else {
                            interactor.hideCampaignBanner()
                        }
                    } else {
                        interactor.hideCampaignBanner()
                    }
                }
        }
    }
}
