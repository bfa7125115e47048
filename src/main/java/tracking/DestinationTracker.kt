package tracking

/** Told by the navigation listener it is handed to (`NavDestinationListener`'s last kind) each time the graph's destination changes. */
interface DestinationTracker {
    fun update()
}
