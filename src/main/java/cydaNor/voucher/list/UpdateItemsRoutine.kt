/*
 * Chooses between an empty state and page content. Vouchers are sorted, and promotions count only
 * when CydaNor is available. When both lists are empty, the empty-state image and texts come from
 * the selected category and fall back to string resources.
 */
package cydaNor.voucher.list

import app.promotion.CydaNorResponse
import app.promotion.VoucherCategory
import app.cydanor.R

suspend fun CydaNorInteractor.updateItemsBasedOnResponse(response: CydaNorResponse?) {
    val vouchers = getSortedVouchers(response)
    // When CydaNor is unavailable, response promotions are dropped, so a response with promotions
    // but no vouchers still shows the empty state.
    val promotions = if (cydaNorIsAvailable()) {
        response?.promotions ?: emptyList()
    } else {
        emptyList()
    }

    if (vouchers.isEmpty() && promotions.isEmpty()) {
        val cydaNorEmptyState= if (response != null && !response.categories.isNullOrEmpty()
        ) {
            // selectedCategory.second selects the category; a null lookup makes every field fall
            // back to the defaults below.
            response.categories?.get(selectedCategory.second)?.getCydaNorEmptyStateData()
        } else {
            null
        }
        presenter?.showEmptyListItem(
            VoucherCategory.EmptyState(
                cydaNorEmptyState?.imageUrl,
                cydaNorEmptyState?.title?.takeIf { it.isNotEmpty() }
                    ?: activity.getString(R.string.super_app_promotion_center_empty_vouchers_title),
                cydaNorEmptyState?.description?.takeIf { it.isNotEmpty() }
                    ?: activity.getString(R.string.super_app_promotion_center_empty_vouchers_description),
            )
        )
    } else {
        presenter?.showPageContent(vouchers, promotions)
    }

    // Runs after either branch and is told whether any voucher is shown.
    maybeShowPritaTixTouchPoint(vouchers.isNotEmpty())
}
