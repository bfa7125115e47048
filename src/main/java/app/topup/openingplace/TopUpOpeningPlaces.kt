/*
 * Groups the string keys for a top up screen's opening place and deep link sub page. The opening
 * place values come from TopUpOpeningPlace, and there is one sub page value.
 */
package app.topup.openingplace

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace

class TopUpOpeningPlaces {

    companion object {
        val VALUE_OPENING_PLACE_CAB_SIDE_MENU = TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP
        val VALUE_OPENING_PLACE_SUPER_APP = TopUpOpeningPlace.SUPER_APP_TOPUP
        val VALUE_OPENING_PLACE_DIRECT_DEBIT = TopUpOpeningPlace.DIRECT_DEBIT_TOPUP
        const val KEY_OPENING_PLACE = "KEY_TOP_UP_OPENING_PLACE"
        const val KEY_TOP_UP_SUB_PAGE_DEEPLINK_KEY ="KEY_TOP_UP_SUB_PAGE_DEEPLINK_KEY"
        const val TOP_UP_TRANSACTION_HISTORY_SUB_PAGE = "transaction-history"
    }
}
