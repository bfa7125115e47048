@file:JvmName("MineTiaPrice")

package cab.tallano.passenger.units.ride_options

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.`catch`
import result.then

/**
 * Prices the passenger's chosen category again on the interactor's scope (the page's retry after a
 * failed calculation).
 */
fun MineTiaInteractor.recalculatePrice(onPrice: (Int) -> Unit, onError: () -> Unit) {
    viewModelScope.launch {
        cabPriceDataManager.calculatePrice()
            .then { onPrice(it.prices.first().totalPrice.toInt()) }
            .`catch` { onError() }
    }
}
