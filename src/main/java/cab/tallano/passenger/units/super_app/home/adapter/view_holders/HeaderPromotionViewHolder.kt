/*
 * Fills the home screen's top card from one PromotionItem: wallet balance, loyalty points badge
 * and a grid of promotions. bind settles each block on its own. A balance replaces the add-credit
 * prompt. Points replace the plain wallet label only when loyalty is on. The grid shows only for
 * an enabled, non-empty list. Click listeners are set once in init because they pass no bound data
 * to onClickItem.
 */
package cab.tallano.passenger.units.super_app.home.adapter.view_holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.passenger.R
import cab.tallano.superapp.data.models.PromotionItem
import cab.tallano.passenger.helpers.LocaleHelper
import cab.snapp.passenger.units.super_app.home.adapter.HomeContentAdapter
import cab.snapp.passenger.units.super_app.home.adapter.HomePromotionAdapter

class HeaderPromotionViewHolder(itemView: View, private val onClickItem: HomeContentAdapter.OnClickItem) : RecyclerView.ViewHolder(itemView) {
    private val promotionsRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_promotions)!!
    private val viewPromotionDash: View = itemView.findViewById(R.id.view_promotion_divider)!!
    private val tvIncreaseWallet: TextView = itemView.findViewById(R.id.tv_increase_wallet)!!
    private val tvWalletAmount: TextView = itemView.findViewById(R.id.tv_wallet_amount)!!
    private val tvWalletCurrency: TextView = itemView.findViewById(R.id.tv_wallet_currency)!!
    private val addCreditIcon: ImageView = itemView.findViewById(R.id.ic_add_wallet)!!
    private val tvYourWallet: TextView = itemView.findViewById(R.id.your_wallet)!!
    private val layoutPoint: View = itemView.findViewById(R.id.point_background)!!
    private val pointGroup: Group = itemView.findViewById(R.id.point_group)!!
    private val tvPointsAmount: TextView = itemView.findViewById(R.id.tv_points_amount)!!
    private val tvPoints: TextView = itemView.findViewById(R.id.tv_points)!!
    fun bind(promotionItem: PromotionItem) {
        // A null balance shows the increase-wallet prompt instead. Balance, currency and prompt
        // all lead to onClickAddCredit.
        if (promotionItem.walletAmount != null) {
            tvWalletAmount.text = promotionItem.walletAmount
            tvWalletAmount.visibility = View.VISIBLE
            tvWalletCurrency.visibility = View.VISIBLE
            tvIncreaseWallet.visibility = View.GONE
        } else {
            tvWalletAmount.visibility = View.GONE
            tvWalletCurrency.visibility = View.GONE
            tvIncreaseWallet.visibility = View.VISIBLE
        }
        if (promotionItem.isLoyaltyEnabled && promotionItem.point != null) {
            tvYourWallet.visibility = View.GONE
            pointGroup.visibility = View.VISIBLE
            tvPointsAmount.text = promotionItem.point
            // The extra top padding is set only in left-to-right locales; in RTL both views keep
            // their current padding. tvPointsAmount's start and end padding go to 0, while
            // tvPoints keeps its own.
            if (!LocaleHelper.isCurrentLocalRtl()) {
                val paddingTop = itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.padding_tiny).toInt()
                tvPointsAmount.setPaddingRelative(0, paddingTop, 0, 0)
                tvPoints.setPaddingRelative(tvPoints.paddingStart, paddingTop, tvPoints.paddingEnd, 0)
            }
        } else {
            tvYourWallet.visibility = View.VISIBLE
            pointGroup.visibility = View.GONE
        }
        // INVISIBLE keeps the divider's space in the layout. Clearing the adapter empties any grid
        // left from an earlier bind.
        if (promotionItem.items.isNullOrEmpty() || !promotionItem.enabled) {
            viewPromotionDash.visibility = View.INVISIBLE
            promotionsRecyclerView.setAdapter(null)
        } else {
            viewPromotionDash.visibility = View.VISIBLE
            // Columns are capped at MAX_PROMOTION_COLUMN. For example, 3 items give 3 columns, and
            // 6 items give 4 columns with 2 on a second row. The non-empty check above keeps
            // spanSize at least 1, which GridLayoutManager requires.
            val spanSize = MAX_PROMOTION_COLUMN.coerceAtMost(promotionItem.items?.size ?: 0)
            // A new layout manager is made on each bind because the column count can change
            // between binds.
            promotionsRecyclerView.layoutManager = GridLayoutManager(itemView.context, spanSize)
            promotionsRecyclerView.itemAnimator = null
            // The adapter is built from this bind's items, so it shows the current list.
            promotionsRecyclerView.setAdapter(HomePromotionAdapter(promotionItem.items!!, onClickItem))
        }
    }

    /**
     * A point badge click calls onClickPointItem. The prompt, balance, currency and add icon all
     * call onClickAddCredit.
     */
    init {
        layoutPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickItem.onClickPointItem()
            }
        })
        tvIncreaseWallet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickItem.onClickAddCredit()
            }
        })
        tvWalletAmount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickItem.onClickAddCredit()
            }
        })
        tvWalletCurrency.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickItem.onClickAddCredit()
            }
        })
        addCreditIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickItem.onClickAddCredit()
            }
        })
    }

    companion object {
        private const val MAX_PROMOTION_COLUMN = 4
    }
}
