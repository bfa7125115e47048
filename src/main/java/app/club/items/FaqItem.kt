package app.club.items

/**
 * A club FAQ row: its question and answer, whether the answer folds away, and whether it is open
 * now (the row the list selected starts open).
 */
class FaqItem(
    val id: Int,
    val title: CharSequence,
    val description: CharSequence,
    expandable: Boolean,
    shouldSelectedItem: Boolean,
) {
    val isExpandable = expandable
    var isExpanded = shouldSelectedItem
}
