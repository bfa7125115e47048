/*
 * Turns one DynamicCardItem into a row of cards, or into two fixed shimmer placeholder rows while
 * the item's state equals the loading constant. getItemViewType and getItemCount both read that
 * same state, so the view type built in onCreateViewHolder matches the row count. onBindViewHolder
 * fills only loaded rows through DynamicCardViewHolder.bind, and shimmer rows stay exactly as
 * inflated. Clicks go from each card holder to the shared OnClickItem callback, carrying the
 * DynamicCard at that position.
 */
package cab.snapp.superapp.units.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.gone
import cab.snapp.extensions.inflate
import app.ui.extensions.visible
import cab.snapp.passenger.helpers.RoundedCornersTransformation
import cab.tallano.passenger.play.R
import cab.tallano.superapp.data.models.DynamicCard
import cab.tallano.superapp.data.models.DynamicCardItem
import com.squareup.picasso.Picasso

/**
 * Adapter that shows the cards of a [DynamicCardItem], or shimmer placeholders while it is loading.
 */
class HomeDynamicCardAdapter(
    private val dynamicCardItem: DynamicCardItem,
    private val onClickItem: HomeContentAdapter.OnClickItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are also the values compared with dynamicCardItem.state: a state of 1
     * means loading, and any other state value, not only 0, is treated as loaded.
     */
    companion object {
        private const val CARD_STATE_LOADED = 0
        private const val CARD_STATE_LOADING = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CARD_STATE_LOADED -> {
                DynamicCardViewHolder(parent.context.inflate(R.layout.super_app_item_home_dynamic_card, parent, false))
            }
            else -> {
                ShimmerViewHolder(parent.context.inflate(R.layout.super_app_item_home_dynamic_card_shimmer, parent, false))
            }
        }
    }

    /**
     * The type depends only on the item's state and never on position, so all rows share one type;
     * for example, state 1 gives type 1 for both placeholder rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dynamicCardItem.state == CARD_STATE_LOADING) {
            CARD_STATE_LOADING
        } else {
            CARD_STATE_LOADED
        }
    }

    /**
     * While loading, exactly two shimmer rows are shown whatever items holds; otherwise the count
     * is the size of items, and a null list yields zero rows.
     */
    override fun getItemCount(): Int {
        return if (dynamicCardItem.state != CARD_STATE_LOADING) {
            dynamicCardItem.items?.size ?: 0
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer rows need no binding, and a null entry in items skips the bind call.
        if (getItemViewType(position) == CARD_STATE_LOADED) {
            val item = dynamicCardItem.items?.get(position)
            item?.let {
                (holder as DynamicCardViewHolder).bind(item)
            }
        }
    }

    /**
     * Every child view lookup is nullable, so a layout without one of these ids still binds, and
     * each setter below is skipped for a missing view.
     */
    inner class DynamicCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dynamicCardImage: AppCompatImageView? = itemView.findViewById(cab.tallano.passenger.R.id.iv_dynamic_card_image)
        private val dynamicCardIcon: AppCompatImageView? = itemView.findViewById(cab.tallano.passenger.R.id.iv_dynamic_card_icon)
        private val dynamicCardTitle: AppCompatTextView? = itemView.findViewById(cab.tallano.passenger.R.id.tv_dynamic_card_title)
        private val dynamicCardSubtitle: AppCompatTextView? = itemView.findViewById(cab.tallano.passenger.R.id.tv_dynamic_card_subtitle)
        private val dynamicCardRates: AppCompatTextView? = itemView.findViewById(cab.tallano.passenger.R.id.tv_dynamic_card_rates)
        private val dynamicCardTopStartIcon: AppCompatImageView? = itemView.findViewById(cab.tallano.passenger.R.id.iv_dynamic_card_top_start_icon)
        private val dynamicCardTopStartText: AppCompatTextView? = itemView.findViewById(cab.tallano.passenger.R.id.tv_dynamic_card_top_start_text)
        private val dynamicCardTopEndText: AppCompatTextView? = itemView.findViewById(cab.tallano.passenger.R.id.tv_dynamic_card_top_end_text)
        private val dynamicCardBottomStartText: AppCompatTextView? = itemView.findViewById(cab.tallano.passenger.R.id.tv_dynamic_card_bottom_start_text)
        private val dynamicCardBottomEndText: AppCompatTextView? = itemView.findViewById(cab.tallano.passenger.R.id.tv_dynamic_card_bottom_end_text)
        private val dynamicCardAddIcon: AppCompatImageView? = itemView.findViewById(cab.tallano.passenger.R.id.iv_dynamic_card_add_icon)

        /**
         * The listener is set once per holder and looks up the card by adapterPosition at click
         * time, so a recycled holder reports the card it currently shows; a null list or null
         * entry sends no click.
         */
        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dynamicCardItem.items?.get(adapterPosition)?.let { item ->
                        onClickItem.onClickDynamicCardItem(item)
                    }
                }
            })
        }

        /**
         * Each optional view is set to VISIBLE or GONE on every call, because holders are recycled
         * and would otherwise keep the previous card's state.
         */
        fun bind(card: DynamicCard) {
            dynamicCardTitle?.text = card.title
            dynamicCardSubtitle?.text = card.subtitle
            // The rates text is assigned only when present, and null hides the view.
            dynamicCardRates?.visibility = if (card.rates != null) {
                dynamicCardRates?.text = card.rates
                View.VISIBLE
            } else View.GONE

            dynamicCardTopStartText?.text = card.info1
            dynamicCardBottomStartText?.text = card.info3

            dynamicCardImage?.let {
                Picasso.get()
                    .load(card.image)
                    .fit()
                    .centerCrop()
                    .into(it)
            }

            // The icon shows a placeholder drawable until it loads, and its corners are rounded by
            // the banner inner radius dimension, truncated from a float pixel value to Int.
            dynamicCardIcon?.let {
                Picasso.get()
                    .load(card.icon)
                    .placeholder(R.drawable.super_app_bg_home_dynamic_card_icon)
                    .fit()
                    .transform(
                        RoundedCornersTransformation(it.resources.getDimension(R.dimen.super_app_banners_inner_radius).toInt(), 0)
                    )
                    .into(it)
            }

            // This start-side icon is loaded from the card's topRightIcon field and is hidden when
            // that field is null.
            dynamicCardTopStartIcon?.let {
                if (card.topRightIcon != null) {
                    Picasso.get()
                        .load(card.topRightIcon)
                        .fit()
                        .into(it)
                    it.visible()
                } else it.gone()
            }

            dynamicCardTopEndText?.visibility = if (card.info2 != null) {
                dynamicCardTopEndText?.text = card.info2
                View.VISIBLE
            } else View.GONE

            // The bottom end text and the add icon exclude each other: info4 present shows the
            // text and hides the icon, while info4 absent hides the text and shows the icon. Both
            // are toggled only if the add icon view exists.
            dynamicCardAddIcon?.let {
                if (card.info4 != null) {
                    dynamicCardBottomEndText?.text = card.info4
                    dynamicCardBottomEndText?.visible()
                    it.gone()
                } else {
                    dynamicCardBottomEndText?.gone()
                    it.visible()
                }
            }
        }
    }

    /**
     * Holds the shimmer layout as inflated; it has no fields and is never bound.
     */
    inner class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
