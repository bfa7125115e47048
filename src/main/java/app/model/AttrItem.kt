/*
 * Only badge is mutable; priority and selection are fixed at creation.
 */
package app.model

data class AttrItem(
    val priority: Int,
    val selected: Boolean,
    var badge: String,
)
