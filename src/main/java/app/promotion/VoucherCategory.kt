/*
 * Wraps a voucher category DTO for display. It adds count fields that callers can change, plus two
 * empty-state values that are built lazily and cached.
 */
package app.promotion

import cab.tallano.core.data.model.responses.EmptyStateDataDto
import cab.tallano.core.data.model.responses.VoucherCategoryDto
import cab.tallano.retention.cydaNor.impl.data.CategoryMode

data class VoucherCategory(val dto: VoucherCategoryDto) {
    val id
        get() = dto.id
    val title
        get() = dto.title
    val enabled
        get() = dto.enabled
    val selectedIcon
        get() = dto.selectedIcon

    /**
     * The secondary constructor builds the EmptyStateDataDto from three nullable strings, so
     * callers need not create the DTO themselves.
     */
    class EmptyState(private val dto: EmptyStateDataDto) {
        constructor(imageUrl: String?, title: String?, description: String?) : this(
            EmptyStateDataDto(imageUrl, title, description)
        )

        val imageUrl: String?
            get() = dto.imageUrl
        val title: String?
            get() = dto.title
        val description: String?
            get() = dto.description
    }

    /**
     * Both counts start null until callers set them; they sit outside the constructor, so equals
     * and hashCode ignore them.
     */
    var totalCount: Int? = null
    var promotionCount: Int? = null
    /**
     * Built at most once per instance by EmptyStatePromotionSupplier; the two empty states differ
     * only in its second argument, 1 here and 0 below.
     */
    @Suppress("UNCHECKED_CAST")
    private val promotionListEmptyState by lazy(EmptyStatePromotionSupplier(this, 1)) as Lazy<EmptyState?>

    @Suppress("UNCHECKED_CAST")
    private val cydaNorEmptyState by lazy(EmptyStatePromotionSupplier(this, 0)) as Lazy<EmptyState?>

    fun getPromotionListEmptyStateData() = promotionListEmptyState
    fun getCydaNorEmptyStateData() = cydaNorEmptyState

    fun titleToDisplay(type: CategoryMode): String {
        val count = when (type) {
            CategoryMode.PROMOTION_CENTER -> totalCount
            CategoryMode.PROMOTIONS_LIST -> promotionCount
        }
        // With promotionCount 4 and title Food, PROMOTIONS_LIST mode gives "Food (4)". A null
        // count returns the bare title.
        return count?.let { "$title ($count)" } ?: title
    }

    override fun toString() = "VoucherCategoryResponse(dto=$dto)"
}
