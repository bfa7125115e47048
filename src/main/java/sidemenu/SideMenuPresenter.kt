/*
 * Sits between the side-menu view and its interactor: it pushes item lists and badge changes to
 * the view, maps item clicks by numeric type to interactor navigation calls, and registers a coach
 * mark that points at the support button. Every call goes through the nullable view or interactor,
 * so nothing happens while either one is unset.
 */
package sidemenu

import app.resources16.R
import app.sidemenu.SideMenuItemIxsaDex as IxsaDexMenuItem
import app.sidemenu.SideMenuItem
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.cab.side.units.sideMenu.SideMenuView
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager

class SideMenuPresenter : BasePresenter<SideMenuView, SideMenuInteractor>() {
    /**
     * Adds a coach mark keyed show_case_support_in_side_menu in the SIDE_MENU category, anchored
     * at the top of the view's support button after DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT.
     * Nothing is added when the view is unset or its context is null.
     */
    fun onHandleShowCaseForSupport(coachMarkManager: CoachMarkManager) {
        view?.let { sideMenuView ->
            view?.context?.getString(R.string.support_in_side_menu_show_case_desc)?.let { showCaseDesc ->
                coachMarkManager.add(
                    CoachMarkConfig.Builder("show_case_support_in_side_menu", CoachMarkCategory.SIDE_MENU)
                        .setDescription(showCaseDesc)
                        .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT)
                        .setView(sideMenuView.supportButton)
                        .setPosition(CoachMarkPositionTypes.TOP)
                        .build()
                )
            }
        }
    }

    fun submitItems(items: List<SideMenuItem>) {
        view?.submitItems(items)
    }

    fun onItemClick(sideMenuData: SideMenuItem) {
        // Dispatches on the item's numeric type, and types with no branch, such as 3, 4 and 12,
        // are ignored. Only type 11 also closes the menu after navigating. For type 17, a null
        // eventValue is passed on as an empty string.
        when (sideMenuData.type) {
            0 -> interactor?.proceedProfile()
            1 -> interactor?.proceedAddCredit()
            2 -> interactor?.proceedPassengerDebts()
            5 -> interactor?.proceedRideHistory()
            6 -> interactor?.proceedFavorites()
            7 -> interactor?.proceedVoucher()
            8 -> interactor?.proceedFreeRide()
            9 -> interactor?.proceedSettings()
            10 -> interactor?.proceedAbout()
            11 -> {
                interactor?.proceedObvoTo()
                interactor?.close()
            }
            13 -> interactor?.proceedCreditWallet()
            14 -> interactor?.proceedDirectDebit()
            15 -> interactor?.proceedClub()
            16 -> interactor?.proceedToWelreDor()
            // The cast throws ClassCastException if an item of type 17 is not a
            // IxsaDexMenuItem.
            17 -> interactor?.proceedToIxsaDex((sideMenuData as IxsaDexMenuItem).eventValue.orEmpty())
        }
    }

    /**
     * Returns null instead of Unit when no interactor is attached.
     */
    fun onSupportClick(): Unit? = interactor?.proceedSupport()

    fun onMenuIsOpened() {
        view?.hideSoftKeyboard()
    }

    fun onToolbarCloseButtonClicked() {
        interactor?.close()
    }

    fun setCallSupportBadge() {
        view?.setCallSupportBadge()
    }

    fun removeCallSupportBadge() {
        view?.removeCallSupportBadge()
    }

    companion object {
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT: Long = 700
    }
}
