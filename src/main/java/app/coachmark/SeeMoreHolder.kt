package app.coachmark

/**
 * A home list item that may end in a "see more" service (a banner row, a dynamic card).
 */
interface SeeMoreHolder {
    var seeMoreItem: ServiceItem?
}
