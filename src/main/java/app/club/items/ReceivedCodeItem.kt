package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

/**
 * A row of the club's lists: its id and the kind of row it is.
 */
interface ReceivedCodeItem {
    var id: Long
    var viewType: ClubViewType
}
