/*
 * Maps each top-up opening place to its credit request place; the when has no else branch, so
 * every opening place needs a case here to compile.
 */
package app.topup.mapping

import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace

fun TopUpOpeningPlace.convertToCreditPlace(): CreditRequest.PLACE {
    return when (this) {
        TopUpOpeningPlace.SUPER_APP_TOPUP -> CreditRequest.PLACE.JEK_TOPUP
        TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP -> CreditRequest.PLACE.SIDE_MENU_TOPUP
        TopUpOpeningPlace.DIRECT_DEBIT_TOPUP -> CreditRequest.PLACE.DIRECT_DEBIT_TOPUP
    }
}
