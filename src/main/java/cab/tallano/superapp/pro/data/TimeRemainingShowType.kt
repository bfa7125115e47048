package cab.tallano.superapp.pro.data

/** Where the pro subscription's remaining time is shown; each place words it its own way. */
enum class TimeRemainingShowType {
    TOOLTIP,
    SIDE_MENU,
    SNACK_BAR,
    COUNTDOWN,
}
