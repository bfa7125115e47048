package cab.tallano.fintech.units.common.views.model

/**
 * The in-ride debt settlement's check box: checked or not, usable or not, shown or not.
 */
enum class InRideDebtState {
    CHECK,
    UN_CHECK,
    ENABLE,
    DISABLE,
    VISIBLE,
    GONE,
}
