/*
 * Builds an empty-state wrapper from a voucher category's DTO each time it is invoked, so one
 * class can serve as two Kotlin lambdas. Kind 0 reads the cyda-nor empty-state data, and any other
 * kind reads the promotion-list data.
 */
package app.promotion;

import cab.tallano.core.data.model.responses.EmptyStateDataDto;

import kotlin.jvm.functions.Function0;

/** Supplies the promotion center or promotion list empty state, chosen by {@code kind}. */
public final class EmptyStatePromotionSupplier implements Function0 {
    /**
     * Only 0 is special; every other value, including negatives, takes the promotion-list branch.
     */
    public final int kind;
    public final VoucherCategory category;

    public EmptyStatePromotionSupplier(VoucherCategory category, int kind) {
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                EmptyStateDataDto cydaNorEmptyStateData = this.category.getDto().getCydaNorEmptyStateData();
                // A missing DTO yields null rather than an EmptyState, so callers must handle a
                // null result.
                if (cydaNorEmptyStateData != null) {
                    return new VoucherCategory.EmptyState(cydaNorEmptyStateData);
                }
                return null;
            }
            default: {
                EmptyStateDataDto promotionListEmptyStateData = this.category.getDto().getPromotionListEmptyStateData();
                if (promotionListEmptyStateData != null) {
                    return new VoucherCategory.EmptyState(promotionListEmptyStateData);
                }
                return null;
            }
        }
    }
}
