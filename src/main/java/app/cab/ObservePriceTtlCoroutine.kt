/*
 * Watches the price time-to-live flow and, once each positive TTL runs out, clears and refetches
 * prices for the category the presenter currently shows.
 */
package app.cab

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ObservePriceTtlCoroutine(private val interactor: CabServiceTypeInteractor) {

    suspend operator fun invoke() {
        interactor.cabPriceDataManager.priceTtl.collect(PriceTtlCollector(interactor))
    }

    class PriceTtlCollector(private val interactor: CabServiceTypeInteractor) : FlowCollector<Int?> {

        override suspend fun emit(value: Int?) {
            // Null, zero or negative TTLs are ignored. The value is in seconds: 45, for example,
            // becomes 45000 ms of suspension.
            if (value != null && value > 0) {
                val millis = TimeUnit.SECONDS.toMillis(value.toLong())
                // Collection is sequential, so a later TTL is handled only after this delay and
                // the refresh below have finished.
                delay(millis)
                // Prices have expired: clear them and fetch fresh ones for the current category
                interactor.presenter?.let { presenter ->
                    presenter.currentViewPagerCategory?.let { category ->
                        interactor.cabPriceDataManager.resetOnlyPrices()
                        presenter.disableUI()
                        presenter.updateCategoriesPrices()
                        interactor.getPrices(category)
                    }
                }
            }
        }
    }
}
