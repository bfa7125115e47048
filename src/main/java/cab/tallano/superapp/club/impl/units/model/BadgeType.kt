package cab.tallano.superapp.club.impl.units.model

/**
 * The look of a badge on a club code.
 */
enum class BadgeType {
    DEFAULT,
}
