/*
 * One listener class serves many screens. Each instance pairs a target object with an integer id,
 * both fixed at construction. When a click arrives, onClick casts the target to the type that id
 * expects and passes the click to a presenter, interactor, callback or the widget itself. Most
 * branches use null-safe calls, so a missing presenter or listener turns the click into a no-op. A
 * target of the wrong type throws ClassCastException, and any id outside 0 to 28 falls to the last
 * branch.
 */
package app.ui

import android.os.Handler
import android.view.View
import app.cab.RideFormListener
import app.callbacks2.MultiCaseCallback
import app.cancellation.CancellationReasonsController
import app.footer.driverassigned.DriverAssignedFooterPresenter
import app.mainheader.MainHeaderPresenter
import app.velbevia.dialog.VelbeViaDialog
import app.option.SwitchOptionViewHolder
import gallaro.rating.RideRatingDialog
import app.res.DrawableResources
import app.res.StringResources
import app.chat.gallaro.ChatPresenter
import cab.tallano.cab.units.footer.driver_extra_info.DriverExtraInfoView
import cab.snapp.map.area_gateway.impl.unit.AreaGatewayView
import cab.tallano.map.search.impl.unit.city_search.SearchCityView
import cab.snapp.passenger.app_starter.units.splash.SplashView
import cab.tallano.retention.guide.impl.units.guidelist.GuideListView
import cab.tallano.retention.voucherplatform.impl.units.active_vouchers.ActiveVouchersView
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformView
import cab.tallano.safety.impl.units.beldarix.TalviViaCheckupView
import cab.snapp.snappuikit.button.TallanoCheckableButton
import cab.snapp.snappuikit.dialog.TallanoAlertDialog
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView
import cab.snapp.superapp.club.impl.units.expiringcodes.ClubExpiringCodesView
import cab.tallano.superapp.club.impl.units.faq.LordaRioView
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView
import cab.snapp.superapp.pro.impl.common.presentation.component.FaqComponent
import cab.tallano.superapp.pro.impl.common.presentation.component.LinearBenefitComponent
import com.mapbox.maps.plugin.compass.CompassViewImpl
import io.appmetrica.analytics.impl.Mo_2
import pinview.PinView

/**
 * Shared click listener; [id] selects which action runs on [target].
 */
class ClickDispatcher(val target: Any, val id: Int) : View.OnClickListener {

    /**
     * The clicked view is passed on only by ids 3, 4, 12, 18 and 26; every other branch ignores
     * it.
     */
    override fun onClick(clickedView: View) {
        when (id) {
            // This runs the same callback as the holder's own row listener, and does nothing while
            // it is null.
            0 -> (target as SettingsViewHolder).onItemClick?.invoke()
            1 -> (target as AreaGatewayView).presenter?.onSearchClicked()
            2 -> (target as ClubTransactionsView).presenter?.onClickBackButton()
            // The button toggles before the listener is called, so the listener sees the new
            // checked state.
            3 -> {
                ((target as TallanoCheckableButton).toggle())
                (target.onClickListener)?.onClick(clickedView)
            }
            4 -> CompassViewImpl.a(target as CompassViewImpl, clickedView)
            5 -> (target as RideFormListener).onPhoneBookClicked()
            6 -> {
                ((target as TallanoAlertDialog).apply {
                    // A non-cancelable dialog ignores the click and stays open.
                    if (cancelable) {
                        cancel()
                    }
                })
            }
            7 -> {
                // The tip action is reported to the interactor before the view hides the tip; each
                // call is skipped on its own if its receiver is null.
                with(target as DriverAssignedFooterPresenter) {
                    interactor?.onRideTipCallToActionButtonClicked()
                    view?.hideRideTipView()
                }
            }
            8 -> (target as TalviViaCheckupView).presenter?.goBack()
            9 -> {
                (target as FaqComponent).faqListener?.onClickViewAll()
            }
            10 -> {
                // Toggles between the collapsed and the expanded benefit list
                val component = target as LinearBenefitComponent
                // For example, when isExpanded is false it becomes true, and the label switches to
                // view_less with the up arrow. The list is then rebuilt, so updateBenefitList
                // reads the new flag.
                val expanded = component.isExpanded
                component.isExpanded = !expanded
                val showAll = component.binding.showAll
                if (!expanded) {
                    showAll.setText(StringResources.view_less)
                    showAll.setIconResource(DrawableResources.uikit_ic_chevron_arrow_up_24)
                } else {
                    showAll.setText(StringResources.see_all)
                    showAll.setIconResource(DrawableResources.uikit_ic_chevron_arrow_down_24)
                }
                component.updateBenefitList()
            }
            11 -> (target as VelbeViaDialog).callback?.onBottomSheetClick()
            12 -> {
                with(target as PinView) {
                    // The cursor moves to the end before the listener runs; for text "12" the
                    // selection becomes 2. A null text throws here.
                    setSelection(text!!.length)
                    onClickListener?.onClick(clickedView)
                }
            }
            13 -> (target as GuideListView).presenter?.backClicked()
            14 -> {
                with(target as RideRatingDialog) {
                    // The close handler runs while the dialog is still showing, and only then is
                    // it dismissed.
                    onCloseButtonClicked()
                    dismiss()
                }
            }
            15 -> {
                with(target as CancellationReasonsController) {
                    // The currently selected reason is sent with the flag true; nothing is sent if
                    // no listener is set.
                    listener?.onNewEventPerformed(selectedReason, true)
                }
            }
            16 -> (target as DriverExtraInfoView).presenter?.onClose()
            17 -> {
                val cabRalviRenSwitchCell = (target as SwitchOptionViewHolder).binding.cabRalviRenSwitchCell
                // The switch state is inverted, so on becomes off and off becomes on.
                cabRalviRenSwitchCell.setSwitchState(!cabRalviRenSwitchCell.getSwitchState())
            }
            18 -> {
                with(target as SearchField) {
                    // One click can run both blocks when a custom end icon is set and the clear
                    // icon is also showing.
                    if (hasCustomEndIcon()) {
                        endIconClickListener?.onClick(clickedView)
                    }
                    // The clear icon sits at the end position of the relative drawables
                    if (editText.compoundDrawablesRelative.getOrNull(2) == clearIcon) {
                        // The text is cleared before the listener is told, so the listener sees an
                        // empty field. getOrNull above yields null when fewer than three drawables
                        // exist.
                        editText.text?.clear()
                        onClearButtonClickListener?.onClick(clickedView)
                    }
                }
            }
            19 -> (target as ChatPresenter).interactor?.stopLiveLocation()
            20 -> (target as ServiceTypeCell).callOnClick()
            21 -> {
                val searchCityView = target as SearchCityView
                // The no-argument Handler binds to the looper of the calling thread, which for a
                // click is the main thread. The posted Runnable therefore runs there 200 ms after
                // the keyboard is asked to hide.
                searchCityView.hideKeyboard()
                // Continues after a short delay once the keyboard is hidden
                Handler().postDelayed(Mo_2(searchCityView, 21), 200L)
            }
            22 -> (target as MainHeaderPresenter).interactor?.handleTalviViaButtonClicked()
            23 -> (target as SplashView).presenter?.onTryAgainButtonClicked()
            24 -> (target as ClubDescriptionView).presenter?.onClickBackButton()
            25 -> (target as ClubExpiringCodesView).presenter?.onClickBackButton()
            // The whole decision is left to the callback, which receives the clicked view.
            26 -> (target as MultiCaseCallback).invoke(clickedView)
            27 -> (target as ActiveVouchersView).presenter?.navigateUp()
            28 -> (target as LordaRioView).presenter?.onClickBackButton()
            else -> (target as VoucherPlatformView).voucherPlatformPresenter.onBackButtonClicked()
        }
    }
}
