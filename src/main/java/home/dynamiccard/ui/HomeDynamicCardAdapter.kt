package home.dynamiccard.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.HomeDynamicCards
import app.home.adapter.BannerItemEvents
import app.home.adapter.ScrollStateAdapter
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import dto.CardTypes
import superapp.card.DynamicCardView
import superapp.res.SuperAppDimens

/**
 * One dynamic card row's cards, sideways: a card for each of the section's services once they are
 * fetched (state 3), none before.
 */
class HomeDynamicCardAdapter(
    private val onClickItem: BannerItemEvents.CardClickListener,
    override val scrollStates: HashMap<String, Parcelable>,
) : ScrollStateAdapter<RecyclerView.ViewHolder>() {

    var dynamicCardItem: HomeDynamicCards? = null
        private set

    override fun getItemCount(): Int = dynamicCardItem?.banners?.size ?: 0

    /**
     * The card's size, as the rows share their cards' views: a small section's cards are small, a
     * medium or large one's medium.
     */
    override fun getItemViewType(position: Int): Int =
        if (dynamicCardItem?.size == CardTypes.CardType.SMALL) DynamicCardView.TYPE_SMALL else DynamicCardView.TYPE_MEDIUM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DynamicCardViewHolder2(DynamicCardView(parent.context, cardType = viewType), onClickItem)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = dynamicCardItem?.banners?.getOrNull(position) ?: return
        val context = holder.itemView.context
        (holder as DynamicCardViewHolder2).bind(
            card,
            RichDataRenderer.RichDataOptions(ColorDrawable(Color.TRANSPARENT), context.getDimenFromAttribute(SuperAppDimens.iconSize2XSmall)),
        )
    }

    /** Shows [item]'s cards, back at the scroll position kept for it. */
    fun refreshItems(item: HomeDynamicCards) {
        dynamicCardItem = item
        updateListItems(item.banners.orEmpty())
    }
}
