/*
 * Wraps a view and an index as a no-argument function: index 0 builds the voucher list view, and
 * any other index reports a list scroll to the presenter.
 */
package promotion.aboutexpire

import cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers.AboutToExpireVouchersListView

internal class AboutToExpireViewFunction(
    private val view: AboutToExpireVouchersListView,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> AboutToExpireVouchersListView.createVoucherListView(view)
            else -> {
                view.presenter.onVoucherListIsScrolled()
            }
        }
    }
}
