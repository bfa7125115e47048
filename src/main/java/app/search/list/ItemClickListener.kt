/*
 * Dispatches a click to one of many unrelated screens and lists, chosen by an integer kind that is
 * fixed at construction together with a target and a payload. onClick casts target and payload to
 * the types its kind expects, then forwards to a callback, presenter, adapter stream or dialog on
 * the target. A mismatched pair throws ClassCastException. Kinds 0 to 25 have their own branches,
 * and every other value falls into the second-destination branch. Presenters, views and
 * interactors read from the target may be null, and each such step is skipped on its own when they
 * are.
 */
package app.search.list

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.badging.BadgeListAdapter
import profile.BadgeAdapter
import cab.tallano.cab.side.data.profile.Badge
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView
import cab.tallano.cab.units.main.MainView
import cab.tallano.cab.units.new_waiting.WaitingView
import cab.tallano.cab.units.request_ride_waiting.RideWaitingView
import cab.tallano.cab.units.second_destination.SecondDestinationView
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.retention.voucherplatform.impl.units.active_vouchers.ActiveVouchersView
import cab.snapp.retention.voucherplatform.impl.units.voucherplatform.VoucherViewHolder
import cab.tallano.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView
import cab.tallano.snapplocationkit.model.NullLocation
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView
import app.ui.binding2.RulesDialogBinding
import app.velbevia.dialog.VelbeViaDialog
import app.ride.rules.CancellationRulesDialog
import cancelreasons.CancelReasonEvent
import cancelreasons.CancelReasonItem
import cancelreasons.CancelReasonsAdapter
import cancelride.dialog.CancelRideDialog
import app.club.items.CodeDescriptionItem
import app.club.items.FaqItem
import com.tallano.safety.api.model.SafetySettingModel
import faq.adapter.FaqViewHolder
import footer.MapCampaignDialogListener
import guide.GuideAdapter
import guide.GuideItem
import mainunit.MainInteractor
import mainunit.MainPresenter
import app.velbevia.VelbeVia
import app.option.RalviRenItem
import app.option.RalviRenViewHolder
import ride.rating.ui.RideRatingReasonAdapter
import beldarix.CheckupAdapter
import app.safety.model.IxsaDexFaqModel
import app.safety.model.IxsaDexModel
import app.safety.model.ShareRideSuggestionModel
import searchlist.SearchListItem
import destination.SecondDestinationInteractor
import destination.SecondDestinationPresenter
import ralvavia.TalviViaRalvaViaInteractor
import ralvavia.TalviViaRalvaViaPresenter
import tipping.TippingPaymentViewHolder
import tipping.ui.TippingPaymentModel
import voucherbinding.ViewPromoDialogBinding
import voucher.injection.VoucherAdapter
import sidemenu.R as SideMenuR
import uikit.R as UikitR

/**
 * Click listener shared by several lists and views; [kind] selects which [target] is notified with [payload].
 */
public class ItemClickListener : View.OnClickListener {

    /**
     * Case selector whose meaning comes only from the when branches in onClick, so a new case
     * needs a fresh number and matching target and payload types.
     */
    public final val kind: Int
    /**
     * Usually the owner that gets notified; in kind 25 it is the Badge instead, and the payload is
     * the holder.
     */
    public final val target: Any?
    public final val payload: Any?

    public constructor(
        kind: Int,
        target: Any?,
        payload: Any?,
    ) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    public override fun onClick(view: View?) {
        // Every branch returns right after its work, so only one case runs for a click.
        when (kind) {
            0 -> {
                (target as FrequentPointViewHolder).onFrequentAddressSelected.invoke(payload as FrequentPointModel)
                return
            }
            1 -> {
                (target as RecentSearchViewHolder).onRecentSearchSelected.invoke((payload as SearchListItem.RecentSearchItem).data)
                return
            }
            2 -> {
                // Kind 2 shows the campaign dialog with a listener bound to this footer and
                // campaign. It then tells the presenter that the sheet was shown, if a presenter
                // is attached.
                val footerView = target as DriverAssignedFooterView
                val context = footerView.context
                val campaign = payload as VelbeVia
                VelbeViaDialog(context, campaign).setListener(
                    MapCampaignDialogListener(footerView, campaign)
                ).showDialog()
                val presenter = footerView.presenter
                if (presenter != null) {
                    presenter.onShowVelbeViaBottomSheet()
                }
                return
            }
            3 -> {
                (target as TippingPaymentViewHolder).onPaymentSelected.invoke(payload as TippingPaymentModel)
                return
            }
            4 -> {
                (target as CheckupAdapter).onCheckupItemClick.onNext(payload as IxsaDexModel)
                // Kinds 4 to 6 push into three separate streams of the same CheckupAdapter, each
                // with its own model type.
                return
            }
            5 -> {
                (target as CheckupAdapter).onFaqItemClick.onNext(payload as IxsaDexFaqModel)
                return
            }
            6 -> {
                (target as CheckupAdapter).onSettingItemClick.onNext(payload as SafetySettingModel)
                return
            }
            7 -> {
                (target as CancelRideDialog).onActionClicked.invoke((payload as PreventionAction).id)
                return
            }
            8 -> {
                (target as GuideAdapter.GuideViewHolder).clickListener.onClick(payload as GuideItem)
                return
            }
            9 -> {
                val holder = target as RalviRenViewHolder
                // The read-only click callback runs first, if it is set. The toast follows only
                // when the description has non-whitespace text, and 1 is Toast.LENGTH_LONG.
                val readOnlyClick = holder.readOnlyClick
                if (readOnlyClick != null) {
                    readOnlyClick.invoke()
                }
                val option = payload as RalviRenItem
                if (!option.readOnlyDescription.isBlank()) {
                    Toast.makeText(holder.itemView.context, option.readOnlyDescription, 1).show()
                }
                return
            }
            10 -> {
                val adapter = target as CancelReasonsAdapter
                val callback = adapter.callback
                val actionId = (payload as CancelReasonItem.ChildItem.ActionRow).actionId
                // The parent id is read at click time, so the event names the parent that is
                // selected when the row is tapped.
                val selectedParentId = adapter.selectedParentId
                callback.invoke(
                    CancelReasonEvent.ActionClick(actionId, selectedParentId)
                )
                return
            }
            11 -> {
                (target as CancelReasonsAdapter).handleParentClick(payload as CancelReasonItem.ParentItem)
                return
            }
            12 -> {
                val dialog = target as CancellationRulesDialog
                // The checkbox is read before dismiss, so the callback receives whether
                // do-not-show-again was ticked at the moment of confirming.
                dialog.onConfirmClicked.invoke((payload as RulesDialogBinding).chkDoNotShowAgain.isChecked())
                dialog.dismiss()
                return
            }
            13 -> {
                val adapter = target as BadgeListAdapter
                // The badge is looked up by the holder's binding position at click time rather
                // than at bind time, so it follows moves in the list.
                adapter.onItemClick.invoke(adapter.items[(payload as BadgeListAdapter.BadgeViewHolder).getBindingAdapterPosition()])
                return
            }
            14 -> {
                val presenter = target as MainPresenter
                val mainView = presenter.view as MainView?
                if (mainView != null) {
                    // Kinds 14, 18 and the default share this shape: close the no-location dialog,
                    // then ask the interactor to open the location settings with the
                    // NullLocation's exception.
                    mainView.cancelNoLocationDialog()
                }
                val interactor = presenter.interactor as MainInteractor?
                if (interactor != null) {
                    interactor.requestEditLocationSetting((payload as NullLocation).getException())
                }
                return
            }
            15 -> {
                val presenter = (target as MainView).presenter
                if (presenter != null) {
                    presenter.shareRide(payload as ShareRideSuggestionModel.ShareSuggestionSuccess)
                }
                return
            }
            16 -> {
                val clubView = target as ClubDescriptionView
                val description = clubView.descriptionView
                if (description != null) {
                    val btnGetCode = description.btnGetCode
                    if (btnGetCode != null) {
                        // While the get-code button is animating, the click is ignored and no
                        // redeem is sent.
                        if (btnGetCode.isAnimationRunning()) {
                            return
                        }
                    }
                }
                // descriptionView is read again here; its count goes to onRedeemClicked together
                // with the code item.
                val latestDescription = clubView.descriptionView
                if (latestDescription != null) {
                    val count = latestDescription.count
                    val presenter = clubView.presenter
                    if (presenter != null) {
                        presenter.onRedeemClicked(payload as CodeDescriptionItem, count)
                    }
                }
                return
            }
            17 -> {
                val presenter = (target as WaitingView).presenter
                if (presenter != null) {
                    val event = payload as CarpoolingConversionEvent
                    // Kinds 17 and 19 pass the same offer id and rules from the conversion event,
                    // to the waiting view and the ride-waiting view respectively.
                    presenter.onCarpoolingSwitchingClicked(event.offerId, event.rules)
                }
                return
            }
            18 -> {
                val presenter = target as TalviViaRalvaViaPresenter
                val sosView = presenter.view as TalviViaRalvaViaView?
                if (sosView != null) {
                    sosView.cancelNoLocationDialog()
                }
                val interactor = presenter.interactor as TalviViaRalvaViaInteractor?
                if (interactor != null) {
                    interactor.requestEditLocationSetting((payload as NullLocation).getException())
                }
                return
            }
            19 -> {
                val presenter = (target as RideWaitingView).presenter
                if (presenter != null) {
                    val event = payload as CarpoolingConversionEvent
                    presenter.onCarpoolingSwitchingClicked(event.offerId, event.rules)
                }
                return
            }
            20 -> {
                (target as TallanoDialog2).dismiss()
                (payload as () -> Unit).invoke()
                return
            }
            21 -> {
                val presenter = (target as ActiveVouchersView).presenter
                if (presenter != null) {
                    // The promo text is taken from the entry field at click time and passed on as
                    // a String.
                    presenter.onApplyButtonClicked((payload as ViewPromoDialogBinding).viewPromoDialogEnterPromoEt.getText().toString())
                }
                return
            }
            22 -> {
                val adapter = target as VoucherAdapter
                // This works like kind 13 but uses getAdapterPosition to pick the voucher from the
                // adapter's items.
                val voucher = adapter.items[(payload as VoucherViewHolder).getAdapterPosition()]
                adapter.onVoucherClick.invoke(voucher)
                return
            }
            23 -> {
                val holder = target as RideRatingReasonAdapter.ReasonViewHolder
                val reason = holder.reason
                // Both a bound reason and a listener are required; if either is missing, the click
                // has no effect.
                if (reason == null) {
                    return
                }
                val listener = payload as RideRatingReasonAdapter.ReasonItemClickListener?
                if (listener == null) {
                    return
                }
                listener.onItemClick(holder.getAdapterPosition(), reason)
                return
            }
            24 -> {
                val holder = target as FaqViewHolder
                val faqItem = payload as FaqItem
                val id = faqItem.id
                holder.faqListener.onClickFaqItem(id)
                // The expanded flag lives on the FaqItem itself and is flipped after the listener
                // has been told, so the listener is called before the flag changes. Expanding is
                // delegated to the holder. Collapsing is done here: the caption is hidden (8 is
                // View.GONE), the padding is cleared and a down chevron is shown.
                faqItem.isExpanded = !faqItem.isExpanded
                if (faqItem.isExpanded) {
                    holder.expand()
                    return
                }
                val iconCell = holder.iconCell
                iconCell.setCaptionVisibility(8)
                iconCell.setPadding(0, 0, 0, 0)
                iconCell.setSecondaryIcon(UikitR.drawable.uikit_ic_chevron_arrow_down_24)
                return
            }
            25 -> {
                val holder = payload as BadgeAdapter.BadgeViewHolder
                // The badge's icon is reset to the placeholder drawable before the holder's
                // callback receives the badge.
                val drawable = ContextCompat.getDrawable(holder.itemView.context, SideMenuR.drawable.ic_place_holder)
                val badge = target as Badge
                badge.setIconDrawable(drawable)
                holder.onItemClick.invoke(badge)
                return
            }
            else -> {
                // Any kind not matched above lands here, including negative numbers. After the
                // location-settings request, the interactor is read again to report the
                // positive-button event.
                val presenter = target as SecondDestinationPresenter
                val destinationView = presenter.view as SecondDestinationView?
                if (destinationView != null) {
                    destinationView.cancelNoLocationDialog()
                }
                val interactor = presenter.interactor as SecondDestinationInteractor?
                if (interactor != null) {
                    interactor.requestEditLocationSetting((payload as NullLocation).getException())
                }
                val currentInteractor = presenter.interactor as SecondDestinationInteractor?
                if (currentInteractor != null) {
                    currentInteractor.reportPopUpLocationPositiveButtonClickedEvent()
                }
                return
            }
        }
    }
}
