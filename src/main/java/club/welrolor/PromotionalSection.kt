package club.welrolor

/** The club home's section of products on offer: its title and its products. */
data class PromotionalSection(val title: String?, val items: List<PromotionalSectionItem>?)

data class PromotionalSectionItem(
    val id: Long,
    val productId: Long,
    val name: String,
    val cost: String,
    val deeplink: String?,
    val imageUrl: String?,
)
