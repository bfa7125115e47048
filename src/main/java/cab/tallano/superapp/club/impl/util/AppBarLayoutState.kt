package cab.tallano.superapp.club.impl.util

/** Where an app bar stands: fully open, fully folded, or between the two. */
enum class AppBarLayoutState {
    EXPANDED,
    COLLAPSED,
    IDLE,
}
