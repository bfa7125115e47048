/*
 * Routes a view click to one of many actions chosen by the integer kind. Each action casts the
 * captured receiver and payload to the types that kind expects and then calls into them. Kinds 0
 * to 28 have their own branches, and every other value falls through to the destination-row
 * branch. The casts run only at click time, so a listener built with a wrong pairing of kind,
 * receiver and payload fails with a ClassCastException only when the view is tapped. Kind 27
 * updates a timestamp shared with other listeners, and kind 28 reads the voucher adapter's current
 * selection.
 */
package app.messagecenter

import android.content.res.ColorStateList
import android.view.View
import app.club.home.PointsExpirationBottomSheet
import club.meldario.viewholder.ClubBannerItemViewHolder
import club.meldario.viewholder.ClubBannerViewHolder
import app.club.items.AdvertisingBannerItem
import app.club.items.Expiration
import app.club.items.LuckyCardItem
import app.club.items.PointInfoItem
import app.deleteaccount2.DeleteAccountReasonsAdapter
import account.deletion2.DeletionReason
import app.common.listener.DestinationViewHolder
import app.destination.model.DestinationItem
import bannerpager.BannerViewHolder
import app.home.banners2.BannerItem
import app.home.services.DynamicCardViewHolder
import app.home.services.ServiceViewHolder
import app.dynamic.DynamicService
import ordercenter.EmptyStateHolder
import app.ordercenter.viewholder.ChipFilterViewHolder
import ordercenter2.CategoryItem
import ordercenter2.VentureItem
import app.payment.PaymentViewHolder
import app.payment.SavedCardViewHolder
import cydaNor.voucher.list.VoucherCategoryAdapter
import sidemenu.ui.MenuIconViewHolder
import sidemenu.ui.ProfileCellViewHolder
import sidemenu.ui.TextCellViewHolder
import superapp.sidemenu.BadgedMenuRow
import superapp.sidemenu.TextMenuRow
import superapp.sidemenu.UserMenuRow
import support.help.SubcategoryViewHolder
import support.help.SupportHelpAdapter
import support2.NetworkStateAdapter
import app.support2.CategoryModel
import app.support2.SubcategoryModel
import app.support2.TicketItem
import app.support.ridehistory.RideHistoryAdapter
import app.support.search.SubcategoryItemViewHolder
import app.theme.R as ThemeR
import ui.chips.FilterChipViewHolder
import app.ui.widget.CopyCodeCard
import app.ui.widget.R
import app.view.ext.getColorFromAttribute
import app.view.ext.getDimenFromAttribute
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.retention.messagecenter.impl.units.MessageCenterView
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref
import messagecenter.model.MessageModel

/**
 * Click listener shared by several views: [kind] selects the action, which
 * works on the two captured values [receiver] and [payload].
 */
class ClickHandler(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Deprecation is suppressed for adapterPosition in kind 28, and unchecked casts are suppressed
     * for the generic subject and function types in kinds 4, 6, 24, 25 and 27.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Any kind not listed below, including negative values, goes to the destination-row branch
        // at the end.
        when (kind) {
            0 -> {
                val v = receiver as MessageCenterView
                // Throws a NullPointerException if the message has no deep link; the presenter
                // call is skipped when the view has no presenter.
                v.presenter?.onRedirectBtnClicked((payload as MessageModel).deepLink!!)
            }
            1 -> {
                val v = receiver as ClubHomeView
                v.presenter?.onClickExpirationMessage(payload as PointInfoItem)
            }
            2 -> {
                val v = receiver as PointsExpirationBottomSheet
                // The sheet is asked to close before the read-more callback runs with the
                // expiration's deep link.
                v.closeBottomSheet()
                v.onClickReadMore.invoke((payload as Expiration).moreInfoDeeplink)
            }
            3 -> {
                val holder = receiver as NetworkStateAdapter.NetworkStateViewHolder
                // The retry button starts animating before the adapter's retry callback runs, so
                // the feedback shows first.
                holder.binding.retryImageButton.startAnimating()
                (payload as NetworkStateAdapter).retryCallback.invoke()
            }
            4 -> {
                (receiver as io.reactivex.subjects.PublishSubject<TicketItem>).onNext(payload as TicketItem)
            }
            5 -> {
                val card = receiver as CopyCodeCard
                // The theme's primary color is resolved once and used for both the tick icon and
                // the text. Clearing the ripple and clickability keeps the button from reacting to
                // further taps once it shows the copied state.
                val selectedColor = card.context.getColorFromAttribute(ThemeR.attr.colorPrimary)
                card.binding.btnCopy.run {
                    rippleColor = null
                    isClickable = false
                    setText(R.string.copy_message)
                    setIconResource(R.drawable.uikit_ic_tick_16)
                    iconTint = ColorStateList.valueOf(selectedColor)
                    setTextColor(selectedColor)
                    iconSize = context.getDimenFromAttribute(R.attr.iconSizeXSmall)
                }
                // Only after the restyle is the click forwarded, with the same view, to the
                // listener passed as payload.
                card.binding.layoutCopyCode.setBackgroundResource(R.drawable.bg_copied_bar)
                (payload as View.OnClickListener).onClick(view)
            }
            6 -> {
                // The position is read at click time, so it reflects moves since binding, and it
                // is passed on without a check.
                val pos = (payload as FilterChipViewHolder).bindingAdapterPosition
                (receiver as ((Int) -> Unit)).invoke(pos)
            }
            7 -> {
                (receiver as EmptyStateHolder).onClick.invoke(payload as VentureItem)
            }
            8 -> {
                // The listener in receiver is optional and skipped when null. The balloon is
                // dismissed only when its dismissWhenOverlayClicked flag is set, whether or not a
                // listener ran.
                val balloon = payload as Balloon
                (receiver as Dx.s_2?)?.onBalloonOverlayClick()
                if (balloon.b_5.dismissWhenOverlayClicked) {
                    balloon.dismiss()
                }
            }
            9 -> {
                // Same as kind 8 but for clicks on the balloon itself; view is passed with !!, so
                // it must be non-null whenever a listener is present.
                val balloon = payload as Balloon
                (receiver as Dx.o_2?)?.onBalloonClick(view!!)
                if (balloon.b_5.dismissWhenClicked) {
                    balloon.dismiss()
                }
            }
            10 -> {
                (receiver as ChipFilterViewHolder).onClick.invoke(payload as CategoryItem)
            }
            11 -> {
                val holder = receiver as ClubBannerItemViewHolder
                holder.listener.onClickAdvertisingBanner(payload as AdvertisingBannerItem)
            }
            12 -> {
                val holder = receiver as ClubBannerViewHolder
                holder.listener.onClickLuckyCardBanner(payload as LuckyCardItem)
            }
            13 -> {
                (receiver as SupportHelpAdapter).categoryClickSubject.onNext(payload as CategoryModel)
            }
            14 -> {
                (receiver as SupportHelpAdapter).subcategoryClickSubject.onNext(payload as SubcategoryModel)
            }
            15 -> {
                // A null model makes the click do nothing.
                val model = receiver as SubcategoryModel?
                if (model != null) {
                    (payload as SubcategoryViewHolder).onSubcategoryClick.onNext(model)
                }
            }
            16 -> {
                (receiver as BannerViewHolder).onClick.invoke(payload as BannerItem)
            }
            17 -> {
                val holder = receiver as ServiceViewHolder
                holder.onClickItem.onHomeServiceClicked(payload as DynamicService)
            }
            18 -> {
                val holder = receiver as DynamicCardViewHolder
                holder.onClickItem.onHomeServiceClicked(payload as DynamicService)
            }
            19 -> {
                val holder = receiver as MenuIconViewHolder
                holder.onClickListener.onMenuItemClick(payload as BadgedMenuRow)
            }
            20 -> {
                val holder = receiver as TextCellViewHolder
                holder.onClickListener.onMenuItemClick(payload as TextMenuRow)
            }
            21 -> {
                val holder = receiver as ProfileCellViewHolder
                holder.onClickListener.onMenuItemClick(payload as UserMenuRow)
            }
            22 -> {
                (receiver as RideHistoryAdapter).rideItemClickListener.onNext(payload as RideHistoryInfo)
            }
            23 -> {
                (receiver as DeleteAccountReasonsAdapter.ReasonViewHolder).onItemClick.invoke(payload as DeletionReason)
            }
            24 -> {
                val holder = receiver as PaymentViewHolder
                // Nothing is sent while the holder has no payment; otherwise the payment's type,
                // which may be null, goes to the callback.
                holder.payment?.let { (payload as (String?) -> Unit).invoke(it.type) }
            }
            25 -> {
                val holder = receiver as SavedCardViewHolder
                holder.payment?.let { (payload as (String?) -> Unit).invoke(it.type) }
            }
            26 -> {
                (receiver as SubcategoryItemViewHolder).onSubcategoryClick.onNext(payload as SubcategoryModel)
            }
            27 -> {
                // Throttles taps: the action runs only if at least 500 ms have passed since the
                // last accepted tap. The LongRef may be shared, so every listener holding it
                // counts toward the same window. For example, after a tap accepted at 10,000 ms, a
                // tap at 10,300 is dropped because 300 is less than 500. A tap at 10,500 runs and
                // becomes the new mark.
                val lastTime = receiver as Ref.LongRef
                val now = System.currentTimeMillis()
                if (now - lastTime.element >= 500L) {
                    lastTime.element = now
                    (payload as () -> Unit).invoke()
                }
            }
            28 -> {
                val adapter = receiver as VoucherCategoryAdapter
                // A category is selected only on a selectable adapter, and only if it is not the
                // current selection. The holder must also still have a position; -1 means it has
                // none and is skipped. That index also looks up the category id.
                if (adapter.selectable) {
                    val vh = payload as VoucherCategoryAdapter.CategoryViewHolder
                    if (vh.adapterPosition != adapter.selectedPosition) {
                        vh.bindingAdapterPosition.takeIf { it != -1 }?.let { index ->
                            adapter.onSelectVoucherCategory(
                                adapter.voucherCategories[index].id,
                                index,
                            )
                        }
                    }
                }
            }
            else -> {
                (receiver as DestinationViewHolder).onClick.invoke(payload as DestinationItem)
            }
        }
    }
}
