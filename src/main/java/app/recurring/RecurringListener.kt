package app.recurring

/**
 * A unit that shows the passenger's recurring places and opens the screens that add a favourite
 * place or sort them.
 */
interface RecurringListener {
    fun navigateToAddFavoriteAddress()

    fun navigateToSortFavoriteAddress()
}
