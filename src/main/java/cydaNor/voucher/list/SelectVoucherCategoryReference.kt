/*
 * Acts as a two-argument function that passes a category id and position unchanged to the view's
 * onSelectVoucherCategory.
 */
package cydaNor.voucher.list

import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView

internal class SelectVoucherCategoryReference(
    private val receiver: CydaNorView
) : (Long, Int) -> Unit {

    override operator fun invoke(categoryId: Long, position: Int) {
        receiver.onSelectVoucherCategory(
            categoryId,
            position
        )
    }
}
