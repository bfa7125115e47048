/*
 * Stores each received campaign banner on the interactor as the current banner, then hands it to
 * the presenter if one is attached.
 */
package app.footer.driverassigned

import cab.tallano.core.data.model.responses.CampaignModel
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignBannerCollector(private val interactor: DriverAssignedFooterInteractor) : FlowCollector<CampaignModel> {
    override suspend fun emit(value: CampaignModel) {
        interactor.currentBanner = value
        interactor.presenter?.onNewGallaRoBanner(value)
    }
}
