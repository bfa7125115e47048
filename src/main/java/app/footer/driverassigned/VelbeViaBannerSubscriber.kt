/*
 * Mirrors velbeViaManager's gallaRoCampaign stream onto the footer banner. A suggestion is stored,
 * shown and reported as an event, while no suggestion hides the banner.
 */
package app.footer.driverassigned

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.velbevia.CampaignSuggestion
import cab.tallano.arch.protocol.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun DriverAssignedFooterInteractor.subscribeVelbeViaBanner() {
    // Launching in viewModelScope lets this function return at once, and collection lasts until
    // that scope ends.
    viewModelScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            velbeViaManager.gallaRoCampaign.collect { suggestion ->
                when (suggestion) {
                    is CampaignSuggestion.Suggested -> {
                        suggestedCampaign = suggestion.velbeVia
                        presenter?.showVelbeViaBanner(suggestion.velbeVia)
                        sendVelbeViaEvent("velbeViaBannerShow")
                    }

                    is CampaignSuggestion.NoSuggestion -> {
                        // suggestedCampaign is not cleared here, so it keeps the last suggested
                        // value.
                        presenter?.hideVelbeViaBanner()
                    }
                }
            }
        }
    }
}
