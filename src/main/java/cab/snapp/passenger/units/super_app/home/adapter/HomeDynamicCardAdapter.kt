/*
 * Renders one DynamicCardItem as a RecyclerView list. It shows three shimmer placeholder rows
 * until the item's state is 3, then one card row per entry in items. getItemCount and
 * getItemViewType both read the same state field, so the row count and the view type switch
 * together. onCreateViewHolder picks a layout from that type, and onBindViewHolder fills only real
 * card rows through DynamicCardViewHolder.bind. dynamicCardItem is read afresh on every call, so
 * the owner must notify the adapter after the state or entries change.
 */
package cab.snapp.passenger.units.super_app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.data.models.DynamicCard
import cab.tallano.superapp.data.models.DynamicCardItem
import cab.snapp.passenger.helpers.RoundedCornersTransformation
import cab.tallano.passenger.play.R

import com.squareup.picasso.Picasso

class HomeDynamicCardAdapter(private val dynamicCardItem: DynamicCardItem,
                             private val onClickItem: HomeContentAdapter.OnClickItem)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Any state other than 3 (loaded) shows shimmer placeholders
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType != 0)

            ShimmerViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_dynamic_card_shimmer, parent, false))
        else
            DynamicCardViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_dynamic_card, parent, false))

    /**
     * Every position gets the same type: 1 (shimmer) while state is not 3, otherwise 0 (card).
     * Both onCreateViewHolder and onBindViewHolder test against 0.
     */
    override fun getItemViewType(position: Int): Int =
            if (dynamicCardItem.state != 3) 1 else 0

    /**
     * Example: state 1 gives 3 shimmer rows whatever items holds; state 3 with 5 entries gives 5
     * rows; state 3 with null items gives 0 rows.
     */
    override fun getItemCount(): Int = if (dynamicCardItem.state != 3)
        3
    else
        dynamicCardItem.items?.size ?: 0

    /**
     * Shimmer rows need no data, so only type 0 is bound. A null entry at the position returns
     * early and leaves the holder's views as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            dynamicCardItem.items?.let {
                val item = it[position] ?: return
                (holder as DynamicCardViewHolder).bind(item)
            }
        }
    }

    inner class DynamicCardViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view lookup is nullable and every use below goes through ?., so a layout lacking
         * one of these ids just skips that part of the card.
         */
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


        init {
            // adapterPosition is read at click time rather than captured at bind, so a moved row
            // still maps to its current entry. getOrNull turns NO_POSITION (-1) or an index past
            // the list into a no-op.
            itemView.setOnClickListener {
                dynamicCardItem.items?.let {
                    val item = it.getOrNull(adapterPosition) ?: return@let
                    onClickItem.onClickDynamicCardItem(item)
                }
            }
        }

        fun bind(card: DynamicCard) {
            dynamicCardTitle?.text = card.title
            dynamicCardSubtitle?.text = card.subtitle
            // let returns Unit when rates is non-null and null otherwise. So also sees a non-null
            // value exactly when rates was present, and shows the rates view only then.
            card?.rates?.let {
                dynamicCardRates?.text = card.rates
            }.also {
                dynamicCardRates?.visibility = if (it != null) View.VISIBLE else View.GONE
            }
            dynamicCardTopStartText?.text = card.info1
            dynamicCardBottomStartText?.text = card.info3
            dynamicCardImage?.let {
                Picasso.get()
                        .load(card.image)
                        .fit()
                        .centerCrop()
                        .into(it)
            }
            // Corners are rounded by the home_banners_inner_radius dimension, truncated to whole
            // pixels, with 0 as the transformation's second argument.
            dynamicCardIcon?.let {
                Picasso.get()
                        .load(card.icon)
                        .fit()
                        .transform(RoundedCornersTransformation(it.resources.getDimension(R.dimen.home_banners_inner_radius).toInt(), 0))
                        .into(it)
            }
            dynamicCardTopStartIcon?.let {
                // The top-start icon view is made visible only when topRightIcon is set; when it
                // is null, run hides the view instead.
                card?.topRightIcon?.let { iconUrl ->
                    Picasso.get()
                            .load(iconUrl)
                            .fit()
                            .into(it)
                    it.visibility = View.VISIBLE
                } ?: run {
                    it.visibility = View.GONE
                }
            }
            dynamicCardTopEndText?.let {
                // info2 drives both the text and the visibility. When it is null, the old text is
                // left in place but the view is hidden.
                it.visibility = if (card.info2 != null) {
                    dynamicCardTopEndText?.text = card.info2
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            dynamicCardAddIcon?.let {
                // The bottom-end text and the add icon are mutually exclusive: info4 present shows
                // the text and hides the icon, and absent does the reverse. This block runs only
                // when the add icon view exists, so without it the bottom-end text is never
                // updated.
                if (card.info4 != null){
                    dynamicCardBottomEndText?.text = card.info4
                    dynamicCardBottomEndText?.visibility = View.VISIBLE
                    it.visibility = View.GONE
                }else{
                    dynamicCardBottomEndText?.visibility = View.GONE
                    it.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Only holds the shimmer layout; onBindViewHolder never binds it.
     */
    inner class ShimmerViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

    }

    companion object
}
