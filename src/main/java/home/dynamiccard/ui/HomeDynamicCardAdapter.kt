package home.dynamiccard.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.card.view.ShimmerCardView
import app.dynamic.HomeDynamicCards
import app.home.adapter.BannerItemEvents
import app.home.adapter.ScrollStateAdapter
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import dto.CardTypes
import superapp.card.DynamicCardView
import superapp.res.SuperAppDimens

/**
 * One dynamic card row's cards, sideways: two shimmers of the row's card size while its services
 * are not fetched yet or being fetched (state 1 or 2), then a card for each of them (state 3).
 */
class HomeDynamicCardAdapter(
    private val onClickItem: BannerItemEvents.CardClickListener,
    override val scrollStates: HashMap<String, Parcelable>,
) : ScrollStateAdapter<RecyclerView.ViewHolder>() {

    var dynamicCardItem: HomeDynamicCards? = null
        private set

    private val isLoading get() = dynamicCardItem?.state.let { it == 1 || it == 2 }

    override fun getItemCount(): Int = if (isLoading) 2 else dynamicCardItem?.banners?.size ?: 0

    /**
     * The card's size, as the rows share their cards' views: a small section's cards are small, a
     * medium or large one's medium; a shimmer's is its size negated.
     */
    override fun getItemViewType(position: Int): Int =
        (if (dynamicCardItem?.size == CardTypes.CardType.SMALL) DynamicCardView.TYPE_SMALL else DynamicCardView.TYPE_MEDIUM)
            .let { if (isLoading) -it else it }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType < 0) ShimmerViewHolder(ShimmerCardView(parent.context, shimmerType = -viewType))
        else DynamicCardViewHolder2(DynamicCardView(parent.context, cardType = viewType), onClickItem)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is DynamicCardViewHolder2) return
        val card = dynamicCardItem?.banners?.getOrNull(position) ?: return
        val context = holder.itemView.context
        holder.bind(
            card,
            RichDataRenderer.RichDataOptions(ColorDrawable(Color.TRANSPARENT), context.getDimenFromAttribute(SuperAppDimens.iconSize2XSmall)),
        )
    }

    /** Shows [item]'s cards, back at the scroll position kept for it; the shimmers go or come all at once. */
    fun refreshItems(item: HomeDynamicCards) {
        val wasLoading = isLoading
        dynamicCardItem = item
        updateListItems(item.banners.orEmpty())
        if (wasLoading || isLoading) notifyDataSetChanged()
    }
}
