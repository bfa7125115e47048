package app.club.items

import illustration.IllustrationResource

/** What an empty club list shows: its title, its subtitle and, where there is one, its illustration. */
data class EmptyState(
    val title: String,
    val subTitle: String,
    val illustrationResource: IllustrationResource? = null,
)
