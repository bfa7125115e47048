/*
 * Acts as a no-argument action on the view, chosen by actionType: 0 scrolls to the header, 1
 * refreshes, and any other value sends a voucher-sorting click.
 */
package cydaNor.voucher.list

import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView

internal class CydaNorViewAction2(
    private val promotionView: CydaNorView,
    private val actionType: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (actionType) {
            0 -> CydaNorView.handleScrollToHeader(promotionView)
            1 -> CydaNorView.handleRefresh(promotionView)
            else -> {
                promotionView.presenter.onVoucherSortingClicked()
                Unit
            }
        }
    }
}
