/*
 * Routes clicks from many screens through one listener class. Each instance holds an untyped
 * target and an integer kind, and onClick switches on the kind, casts the target to that branch's
 * type and calls into its presenter, callback, lambda or a static helper. Most branches forward a
 * back, close, retry or item click. Where the presenter is nullable, a click while it is null does
 * nothing. Target and kind must match when the listener is built, because a mismatch fails with a
 * ClassCastException only when the view is clicked.
 */
package app.club.home

import android.view.Gravity
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.club.error.ErrorHolder
import viewholder.ButtonViewHolder
import app.common.callbacks.VoucherStringIds
import app.favorites.AddFavoriteViewHolder
import app.favorites.ReorderFavoriteViewHolder
import app.galmelor.ui.VoucherMessageView
import app.home.adapter.BannerItemEvents
import app.pro.history.LoadStateViewHolder
import app.ridehistory.recycler.RideHistoryLoadStateViewHolder
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.IconCellViewHolder
import app.ui.OptionCellViewHolder
import app.ui.extensions.copyToClipboard
import app.ui.extensions.hideSoftKeyboard
import app.ui.price.ChangeDestinationPriceDialog
import cab.tallano.authentication.units.recover.verify.VerifyRecoverAccountView
import cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_reasons.DeleteAccountReasonsView
import cab.snapp.cab.side.units.setting.account_security.delete_account.result.DeleteAccountResultView
import cab.tallano.map.recurring.impl.unit.favorite_address_details.FavoriteAddressDetailsView
import cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers.AboutToExpireVouchersListView
import cab.tallano.retention.cydaNor.impl.units.promotionsList.PromotionsListView
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSortingView
import cab.snapp.retention.referral.impl.units.superappreferral.SuperAppReferralView
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import cab.tallano.superapp.club.impl.units.search.ClubSearchView
import cab.snapp.superapp.pro.impl.history.presentation.SnappProHistoryView
import cab.tallano.superapp.profile.impl.units.about_superapp.AboutSuperAppView
import cab.tallano.superapp.setting.impl.SuperAppSettingsView
import cab.snapp.support.impl.units.support_active_tickets.SupportActiveTicketsView
import cab.snapp.support.impl.units.support_history.SupportHistoryView
import cab.snapp.support.impl.units.support_main.SupportMainView
import cab.snapp.support.impl.units.support_search.SupportSearchView
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Click listener that runs one of several actions on [target], chosen by [kind].
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view v is used only by branches that need a context, a navigation controller or
     * a snackbar anchor.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ClubHomeView).presenter?.onClickSearch()
            1 -> (target as PointsExpirationBottomSheet).closeBottomSheet()
            2 -> (target as ErrorHolder).retry.invoke()
            // The keyboard is hidden before saving. With no binding, the text expressions become
            // the string "null" and the switch value is null.
            3 -> {
                val favoriteAddressDetailsView = target as FavoriteAddressDetailsView
                hideSoftKeyboard(favoriteAddressDetailsView)
                favoriteAddressDetailsView.presenter?.onAddSaveButtonClicked(
                    favoriteAddressDetailsView.binding?.favoriteAddressDetailsNameField?.text.toString(),
                    favoriteAddressDetailsView.binding?.favoriteAddressDetailsEditTextField?.text.toString(),
                    favoriteAddressDetailsView.binding?.viewFavoriteAddressDetailsShortcutSwitch?.isChecked,
                )
            }
            4 -> {
                // The controller is looked up from the clicked view, so that view must sit inside
                // a navigation host's hierarchy.
                val directions = target as NavDirections
                Navigation.findNavController(v).navigate(directions)
            }
            // Kinds 5 and 10 use static helpers on the view class instead of a presenter.
            5 -> SupportActiveTicketsView.retryLoad(target as SupportActiveTicketsView)
            6 -> (target as SnappProHistoryView).presenter?.onClickBackButton()
            7 -> (target as AboutSuperAppView).presenter?.onBackPressed()
            8 -> (target as VerifyRecoverAccountView).presenter?.onBackClicked()
            // Kinds 9, 2 and 21 run a retry lambda held by the target.
            9 -> (target as LoadStateViewHolder).retry.invoke()
            10 -> SupportHistoryView.onRetryClick(target as SupportHistoryView)
            11 -> (target as SupportMainView).presenter?.onBackPressed()
            12 -> (target as ButtonViewHolder).callback?.onClickRetry()
            13 -> (target as BannerItemEvents.CardClickListener).onGoToTopClicked()
            14 -> (target as DeleteAccountReasonsView).presenter?.onBackPressed()
            // Kinds 15 and 18 call a presenter that is not nullable, so there is no null guard.
            15 -> (target as AboutToExpireVouchersListView).presenter.navigateBack()
            16 -> (target as SupportSearchView).presenter?.onBackPressed()
            17 -> {
                // The code is copied first, then a short snackbar anchored on the clicked view
                // confirms it from the top of the screen.
                val context = v.context
                copyToClipboard(context, (target as VoucherMessageView).voucherCode)
                TallanoSnackbar.make(
                    v,
                    context.getString(VoucherStringIds.hohdod_voucher_message_copied),
                    BaseTransientBottomBar.LENGTH_SHORT,
                )
                    .setGravity(Gravity.TOP)
                    .show()
            }
            18 -> (target as PromotionsListView).presenter.onCloseClicked()
            19 -> (target as DeleteAccountResultView).presenter?.onUserConfirmed()
            20 -> (target as VoucherSortingView).presenter?.onCloseClicked()
            21 -> (target as RideHistoryLoadStateViewHolder).retry.invoke()
            // Kinds 22, 23, 28 and the final branch run lambdas stored on view holders. The last
            // two are nullable and skipped when unset.
            22 -> (target as AddFavoriteViewHolder).addFavoritesCallback.invoke()
            23 -> (target as ReorderFavoriteViewHolder).onReorderFavoritesClicked.invoke()
            24 -> (target as SuperAppReferralView).presenter?.onBackPressed()
            25 -> (target as ChangeDestinationPriceDialog).listener?.onRefreshClick()
            26 -> (target as SuperAppSettingsView).presenter?.onBackPressed()
            27 -> (target as ClubSearchView).presenter?.onClickBackButton()
            // Kind 29 and every other unmatched integer fall through to the option-cell branch.
            28 -> (target as IconCellViewHolder).onItemClick?.invoke()
            else -> (target as OptionCellViewHolder).onItemClick?.invoke()
        }
    }
}
