package app.club.items

/** The club home's empty state: its title, text and picture; empty until the content gives one. */
data class EmptyItem(
    val title: String = "",
    val subtitle: String = "",
    val imageUrl: String = "",
)
