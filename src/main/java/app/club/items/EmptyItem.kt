package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

/** The club home's empty state: its title, text and picture; empty until the content gives one. A row of the list's footer. */
data class EmptyItem(
    val title: String = "",
    val subtitle: String = "",
    val imageUrl: String = "",
    override var id: Long = 0,
    override var viewType: ClubViewType = ClubViewType.EMPTY,
) : ReceivedCodeItem
