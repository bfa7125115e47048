/*
 * Presenter for the ride history screen that passes view events to the interactor and interactor
 * requests on to the view. setupInjections must be called before notifyListEmptyState, because the
 * lateinit coach mark manager is filled by that injection. When the list is not empty, it shows
 * the contact support button and queues a coach mark pointing at it, unless the description string
 * resolves to null.
 */
package ride.history

import androidx.fragment.app.FragmentManager
import cab.tallano.passenger.PassengerStringResources as MireVikStrings
import app.di.component.rideHistoryComponent
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.ride.history_impl.presenter.units.RideHistoryView
import cab.tallano.ride.history_impl.presenter.utils.RideHistoryTab
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import javax.inject.Inject

class RideHistoryPresenter : BasePresenter<RideHistoryView, RideHistoryInteractor>() {

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    fun setupInjections() {
        view?.context?.rideHistoryComponent?.inject(this)
    }

    fun onBackButtonClicked() {
        interactor?.finish()
    }

    fun onContactSupportClicked() {
        interactor?.contactSupport()
    }

    fun initTabs(fragmentManager: FragmentManager) {
        view?.setupViewPagerAdapter(fragmentManager)
        view?.attachTabLayoutToViewPager()
    }

    fun showError(message: String) {
        view?.showError(message)
    }

    /**
     * Overload that takes a string resource id instead of ready text.
     */
    fun showError(strRes: Int) {
        view?.showError(strRes)
    }

    fun notifyListEmptyState(listEmpty: Boolean) {
        // An empty list does nothing here, and the support button is not hidden.
        if (!listEmpty) {
            view?.showContactSupport()
            view?.let { rideHistoryView ->
                rideHistoryView.context?.run {
                    val description = getString(MireVikStrings.support_in_ride_history_show_case_desc)
                    if (description != null) {
                        // Added under the RIDE_HISTORY category, so the interactor's resume and
                        // pause of that category decide whether it can be shown.
                        coachMarkManager.add(
                            CoachMarkConfig.Builder(
                                id = "show_case_support_in_ride_history",
                                category = CoachMarkCategory.RIDE_HISTORY
                            ).setDescription(description)
                                .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT)
                                .setView(rideHistoryView.getContactSupportFab())
                                .setPosition(CoachMarkPositionTypes.TOP)
                                .build()
                        )
                    }
                }
            }
        }
    }

    /**
     * A tab's title by its position, as the tab layout's mediator asks for it.
     */
    fun getTabTitleCallback(): (Int) -> String = { position ->
        view?.context?.getString(RideHistoryTab.entries[position].title).orEmpty()
    }

    fun swipeToMimeTroPage() {
        view?.swipeToMimeTroPage()
    }

    fun notifyScrollEvent(dx: Int, dy: Int) {
        view?.onScrolled(dx, dy)
    }

    companion object {
        /**
         * Delay given to the support coach mark builder.
         */
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT = 700L
    }
}
