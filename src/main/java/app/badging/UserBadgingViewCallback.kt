package app.badging

import cab.tallano.retention.userbadging.units.home.UserBadgingView
import user.badges.UserBadgeModel

/** Callbacks of [UserBadgingView]: mode 0 forwards a tapped badge to the presenter, any other mode shows an error. */
class UserBadgingViewCallback(
    private val view: UserBadgingView,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (mode) {
            // The item must be a UserBadgeModel, or the cast throws ClassCastException.
            0 -> view.presenter?.onBadgeSelected(item as UserBadgeModel)
            else -> view.showSnackbarError()
        }
    }
}
