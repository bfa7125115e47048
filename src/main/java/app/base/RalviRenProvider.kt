package app.base

/**
 * The application hands out the ride options screen's component; the caller casts it to its own type.
 */
interface RalviRenProvider {
    val ralviRenComponent: Any
}
