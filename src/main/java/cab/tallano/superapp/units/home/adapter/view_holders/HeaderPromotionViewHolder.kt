/*
 * Binds the home header that shows the wallet balance, the loyalty points and a grid of promotion
 * icons. The click listeners are set once in init because they call the shared callback without
 * using bound data. bind switches each area between its filled and empty look according to which
 * fields of the item are present. It also rebuilds the promotion grid's layout manager and adapter
 * on every call.
 */
package cab.tallano.superapp.units.home.adapter.view_holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.passenger.R
import cab.tallano.passenger.helpers.LocaleHelper
import cab.tallano.superapp.data.models.PromotionItem
import cab.tallano.superapp.data.models.ServiceIcon
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.snapp.superapp.units.home.adapter.HomePromotionAdapter

class HeaderPromotionViewHolder(itemView: View, private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.ViewHolder(itemView) {
    private val promotionsRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_promotions)
    private val viewPromotionDash: View = itemView.findViewById(R.id.view_promotion_divider)
    private val tvIncreaseWallet: TextView = itemView.findViewById(R.id.tv_increase_wallet)
    private val tvWalletAmount: TextView = itemView.findViewById(R.id.tv_wallet_amount)
    private val tvWalletCurrency: TextView = itemView.findViewById(R.id.tv_wallet_currency)
    private val addCreditIcon: ImageView = itemView.findViewById(R.id.ic_add_wallet)
    private val tvYourWallet: TextView = itemView.findViewById(R.id.your_wallet)

    private val layoutPoint: View = itemView.findViewById(R.id.point_background)
    private val pointGroup: Group = itemView.findViewById(R.id.point_group)
    private val tvPointsAmount: TextView = itemView.findViewById(R.id.tv_points_amount)
    private val tvPoints: TextView = itemView.findViewById(R.id.tv_points)


    init {
        layoutPoint.setOnClickListener { onClickItem.onClickPointItem() }
        // Four separate views, the prompt, amount, currency and icon, all lead to the same
        // add-credit callback.
        tvIncreaseWallet.setOnClickListener { onClickItem.onClickAddCredit() }
        tvWalletAmount.setOnClickListener { onClickItem.onClickAddCredit() }
        tvWalletCurrency.setOnClickListener { onClickItem.onClickAddCredit() }
        addCreditIcon.setOnClickListener { onClickItem.onClickAddCredit() }
    }

    fun bind(promotionItem: PromotionItem) {

        // Bind wallet response
        if (promotionItem.walletAmount != null) {
            tvWalletAmount.text = promotionItem.walletAmount
            tvWalletAmount.visible()
            tvWalletCurrency.visible()
            tvIncreaseWallet.gone()
        } else {
            tvWalletAmount.gone()
            tvWalletCurrency.gone()
            tvIncreaseWallet.visible()
        }

        // Points show only when loyalty is enabled and a point value exists; they replace the
        // plain wallet label.
        if (promotionItem.isLoyaltyEnabled && promotionItem.point != null) {
            tvYourWallet.gone()
            pointGroup.visible()
            tvPointsAmount.text = promotionItem.point

            // Extra top padding for the points texts in left-to-right locales
            if (!LocaleHelper.isCurrentLocalRtl()) {
                // getDimension returns a float in pixels, and toInt truncates it.
                val fakePadding = itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.padding_tiny).toInt()
                // The amount loses any start and end padding, while the label keeps its own; both
                // get zero bottom padding.
                tvPointsAmount.setPaddingRelative(0, fakePadding, 0, 0)
                tvPoints.setPaddingRelative(tvPoints.paddingStart, fakePadding, tvPoints.paddingEnd, 0)
            }
        } else {
            tvYourWallet.visible()
            pointGroup.gone()
        }

        // Binding promotion list
        if (!promotionItem.items.isNullOrEmpty() && promotionItem.enabled) {
            viewPromotionDash.visible()
            // At most four columns: 2 items give 2 columns, and 7 items give 4 columns over two
            // rows. The list is non-empty here, so the column count is at least 1.
            val columnSize = 4.coerceAtMost(promotionItem.items?.size ?: 0)
            promotionsRecyclerView.layoutManager = GridLayoutManager(itemView.context, columnSize)
            promotionsRecyclerView.itemAnimator = null
            // The adapter is created on every bind so it shows the current list.
            promotionsRecyclerView.adapter = HomePromotionAdapter(promotionItem.items as List<ServiceIcon>, onClickItem)
        } else {
            // Invisible rather than gone, so the divider still takes its space in the layout.
            viewPromotionDash.invisible()
            // Clearing the adapter removes icons left from a previous bind of a recycled holder.
            promotionsRecyclerView.adapter = null
        }
    }
}
