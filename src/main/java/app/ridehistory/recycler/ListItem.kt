package app.ridehistory.recycler

/**
 * A row of the ride history lists: its id and content for diffing, and its view type (the layout
 * that shows it).
 */
abstract class ListItem {
    abstract val itemId: String
    abstract val contentData: String
    abstract val viewType: Int
}
