/*
 * Wraps the campaigns from a banner response in a GallaRoBannerInfo and passes it to the banner
 * manager.
 */
package app.footer.driverassigned

import cab.tallano.core.data.model.responses.GallaRoBannerResponse
import cab.tallano.core.data.model.ride_events.GallaRoBannerInfo

internal suspend fun gallaRoBannerUpdateContinuation(interactor: DriverAssignedFooterInteractor, response: GallaRoBannerResponse) {
    interactor.bannerManager.updateGallaRoBanner(GallaRoBannerInfo(response.campaigns))
}
