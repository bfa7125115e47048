package app.club.items

/** The club home's section of products on offer, with its title. */
data class PromotionalSection(
    val title: String,
    val items: List<PromotionalItem>,
)
