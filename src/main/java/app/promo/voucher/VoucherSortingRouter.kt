/*
 * Holds the argument key under which the sheet receives the ordinal of its preselected sorting.
 */
package app.promo.voucher

import cab.tallano.arch.protocol.BaseRouter

class VoucherSortingRouter : BaseRouter<VoucherSortingInteractor>() {
    companion object {
        const val VOUCHER_SORTING_KEY = "voucherSorting"
    }
}
