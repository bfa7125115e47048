/*
 * Publishes a VoucherServerError promo event, carrying the message extracted from the server
 * error, to the shared PromoEvents flow.
 */
package app.cab

import app.format.extractErrorMessage
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import promo.PromoEvents

internal class VoucherServerErrorCoroutine(private val error: NetworkErrorException.ServerErrorException) {

    suspend operator fun invoke() {
        PromoEvents.eventFlow.emit(PromoEvents.PromoEvent.VoucherServerError(error.extractErrorMessage()))
    }
}
