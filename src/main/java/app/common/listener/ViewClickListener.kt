/*
 * Dispatches a view click to one of many unrelated handlers, chosen by the integer type given at
 * construction. Each case casts target and payload to the types it expects and calls a callback,
 * subject, adapter or presenter on them, so the creator must pair a type with matching objects or
 * the cast throws. Any type not listed, including negative numbers and anything above 28, falls to
 * the live location holder.
 */
package app.common.listener

import android.view.View
import android.widget.Button
import app.chat.adapter.QuickReplyAdapter
import app.chat.adapter.ReportReasonsAdapter
import app.chat.viewholder.ChatMessageViewHolder
import app.chat.viewholder.LiveLocationViewHolder
import app.club.items.ClubFeatureItem
import app.club.home.model.ClubHomeItem
import app.club.home.model.ClubVentureItem
import ui.club.venture.ClubVentureViewHolder
import app.prilevia.state.PrileViaState
import app.debts.DebtListAdapter
import app.debt2.DebtModel
import app.endpoint.DynamicEndpointDialog
import viewholder2.FaqItemViewHolder
import app.faq.model.FaqItem
import app.favorites.FavoriteListItem
import app.favorites.FavoriteLocationViewHolder
import app.home.domain.RideRecommendation
import app.home.service.ServiceModel
import app.option.cell.OptionAdapter
import app.payment.gateway.Gateway
import app.mapsearch.ui.GatewayListAdapter
import app.payment.adapter.PaymentViewHolder
import app.payment.method.PaymentMethodViewHolder
import app.payment.model.PaymentItem
import app.payment.model2.ErrorPaymentState
import promotions.list.PromotionAdapter
import app.promotion.PromotionItem
import app.reactive.PublishSubject
import ride.history.PagingListLayout
import app.ridehistory.recycler.RideHistoryItem
import app.ridehistory.recycler.RowTalviTecItemViewHolder
import app.ridehistory.views.ServerErrorView
import sidemenu.view.SideMenuClubViewHolder
import sidemenu.view.SideMenuHeaderViewHolder
import sidemenu.view.SideMenuItemViewHolder
import app.sidemenu.holder.WelreDorMenuItemViewHolder
import app.sidemenu.SideMenuItemClub
import app.sidemenu.SideMenuItemDefault
import app.sidemenu.SideMenuItemHeader
import app.sidemenu.WelreDorMenuItem
import app.transaction.TransactionInfo
import app.ui.extensions.gone
import app.ui.extensions.showSoftKeyboard
import app.wallet.list.WalletPaymentViewHolder
import app.welredor.payment.WalletPaymentModel
import cab.snapp.cab.units.change_destination.ChangeDestinationView
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import cab.tallano.core.data.model.responses.ReferralPlan
import cab.snapp.map.search.impl.adapter.CitySearchAdapter
import cab.snapp.retention.referral.impl.units.superappreferral.SuperappReferralAdapter
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.snapplocationkit.model.NullLocation
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView
import cab.tallano.superapp.club.impl.units.search.ClubSearchView
import changedestination.ChangeDestinationInteractor
import changedestination.ChangeDestinationPresenter

/**
 * Click listener shared by several views; [type] selects how [target] handles the click with [payload].
 */
class ViewClickListener(private val type: Int, private val target: Any, private val payload: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as RideRecommendViewHolder).listener.onRideRecommendConfirmClicked(payload as RideRecommendation.Content)
            1 -> (target as PromotionAdapter).itemClicks.accept(payload as PromotionItem)
            // The payload is cast first to ClubHomeItem and then to ClubVentureItem, so it must be
            // a venture item.
            2 -> (target as ClubVentureViewHolder).ventureClickListener.onClickVentureItem((payload as ClubHomeItem) as ClubVentureItem)
            // Here the target is itself a lambda. The cast cannot check the parameter type at
            // runtime, so a lambda for another type fails only when it is invoked with the
            // payload.
            3 -> (target as (ServiceModel) -> Unit).invoke(payload as ServiceModel)
            4 -> (target as (ClubFeatureItem) -> Unit).invoke(payload as ClubFeatureItem)
            5 -> (target as DebtListAdapter).onItemClick.invoke((payload as DebtModel).rideId)
            6 -> (target as SideMenuClubViewHolder).onClick.invoke(payload as SideMenuItemClub)
            7 -> (target as SideMenuHeaderViewHolder).onClick.invoke(payload as SideMenuItemHeader)
            8 -> (target as SideMenuItemViewHolder).onClick.invoke(payload as SideMenuItemDefault)
            9 -> (target as WelreDorMenuItemViewHolder).onClick.invoke(payload as WelreDorMenuItem)
            // The subject's element type is not checked at runtime, and the payload is emitted to
            // its subscribers as a TransactionInfo.
            10 -> (target as PublishSubject<TransactionInfo>).onNext(payload as TransactionInfo)
            11 -> (target as PaymentViewHolder).onClick.invoke(payload as PaymentItem)
            12 -> {
                val onItemClick = (target as RowTalviTecItemViewHolder).onItemClick
                val item = payload as RideHistoryItem
                // The row callback gets the ride history info and whether this is the latest ride,
                // both read from the payload item.
                onItemClick.invoke(item.rideHistoryInfo, item.isLatestRide)
            }
            // With no presenter the click is ignored, and the presenter receives only the expiring
            // message count.
            13 -> (target as ClubPrileViaView).presenter?.onClickOnExpiringMessage(
                (payload as PrileViaState.ExpiringMessage).count,
            )
            14 -> {
                (target as PagingListLayout).adapter?.retry()
                val root = (payload as ServerErrorView).root
                root.gone()
            }
            15 -> {
                // With no payment state the click does nothing. An ErrorPaymentState goes to the
                // error callback and any other state goes to the active one, each with the state's
                // type.
                val state = (target as PaymentMethodViewHolder).paymentState
                if (state != null) {
                    val listener = payload as PaymentMethodViewHolder.Listener
                    if (state is ErrorPaymentState) {
                        listener.onErrorPaymentStateClicked(state.type)
                    } else {
                        listener.onActivePaymentStateClicked(state.type)
                    }
                }
            }
            16 -> {
                val holder = target as FavoriteLocationViewHolder
                // -1 means the holder has no adapter position, and the click is then dropped.
                if (holder.adapterPosition != -1) {
                    holder.onItemClick.invoke(holder.adapterPosition, (payload as FavoriteListItem.Favorite).item)
                }
            }
            17 -> (target as SuperappReferralAdapter.PlanViewHolder).listener.onClicked(payload as ReferralPlan)
            18 -> {
                // Cancels the no-location dialog on the view, then asks the interactor to edit the
                // location setting for the payload's exception. Each step is skipped when its view
                // or interactor is null.
                val presenter = target as ChangeDestinationPresenter
                (presenter.view as ChangeDestinationView?)?.cancelNoLocationDialog()
                (presenter.interactor as ChangeDestinationInteractor?)?.requestEditLocationSetting(
                    (payload as NullLocation).exception,
                )
            }
            19 -> {
                val listener = (target as FaqItemViewHolder).listener
                // Without a listener the item is left untouched. Otherwise its expanded flag is
                // flipped before the listener is called, so the listener sees the new state.
                if (listener != null) {
                    val faq = payload as FaqItem
                    faq.expanded = !faq.expanded
                    listener.onClickFaqItem(faq)
                }
            }
            20 -> {
                // Clearing the search empties the field, shows the soft keyboard for it and tells
                // the search presenter, if there is one.
                val field = target as SearchField
                field.setText("")
                field.editText.showSoftKeyboard()
                (payload as ClubSearchView).presenter?.onClickClearSearch()
            }
            21 -> {
                val dialog = target as DynamicEndpointDialog
                // The button is disabled only when onConfirm returns true, so after a false result
                // it can be pressed again.
                if (dialog.onConfirm.invoke()) {
                    (payload as Button).isEnabled = false
                }
            }
            22 -> (target as QuickReplyAdapter).quickReplyClicks.onNext(payload as QuickReply)
            23 -> (target as ReportReasonsAdapter).onClick.invoke(payload as ReportReason)
            24 -> (target as WalletPaymentViewHolder).onClick.invoke(payload as WalletPaymentModel)
            25 -> {
                val holder = target as OptionAdapter.OptionViewHolder
                // Example: with three options and the second one clicked, the flags become false,
                // true, false and each option keeps its first value. The callback then gets index
                // 1 and the whole list is redrawn.
                if (holder.adapterPosition != -1) {
                    val adapter = payload as OptionAdapter
                    // Only the clicked option stays selected.
                    adapter.options = adapter.options.mapIndexed { index, option ->
                        option.first to (index == holder.adapterPosition)
                    }
                    adapter.onOptionSelected.invoke(holder.adapterPosition)
                    adapter.notifyDataSetChanged()
                }
            }
            // The city callback gets the holder's current adapter position and null for its second
            // argument.
            26 -> (target as CitySearchAdapter).onItemClickListener?.onCityItemClick(
                (payload as CitySearchAdapter.CityViewHolder).adapterPosition,
                null,
            )
            27 -> (target as GatewayListAdapter).onGatewaySelected.invoke(payload as Gateway)
            // Case 28 goes to the chat message holder, and the fallback branch hands the same
            // EvveLixMessage payload type to the live location holder.
            28 -> (target as ChatMessageViewHolder).onClick.invoke(payload as EvveLixMessage)
            else -> (target as LiveLocationViewHolder).onClick.invoke(payload as EvveLixMessage)
        }
    }
}
