package sections

import android.text.Spanned

/** A FAQ section: its title and its entries, their texts read from HTML. */
data class ProFaqDto(
    val title: String,
    val items: List<Item>,
) : HomeSectionDomainModel() {

    data class Item(
        val id: Int,
        val spannedTitle: Spanned,
        val spannedDescription: Spanned,
        var expanded: Boolean,
    )
}
