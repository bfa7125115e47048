package home.dynamiccard.ui

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.DynamicService
import app.home.adapter.BannerItemEvents
import app.resources13.AttrResources
import app.resources13.DrawableIds
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.common.helper.glide.glideLoad
import superapp.card.DynamicCardView

/**
 * A ViewHolder implementation that is used to display [DynamicService] contents as card in a RecyclerView.
 */
public class DynamicCardViewHolder2(
    dynamicCard: DynamicCardView,
    private val onClickItem: BannerItemEvents.CardClickListener,
) : RecyclerView.ViewHolder(dynamicCard) {

    /** The layout which displays [DynamicService] contents.
     */
    private val dynamicCard: DynamicCardView = dynamicCard

    /**
     * Binds a [DynamicService] item contents to related view elements.
     *
     * @param card A [DynamicService] item that provides data fields for its related view elements.
     *
     * @param options Parameters used when rendering the rich text data (placeholder and icon size).
     */
    public fun bind(
        card: DynamicService,
        options: RichDataRenderer.RichDataOptions
    ): DynamicCardView {
        // Binds data from [DynamicService] to the related view elements.
        dynamicCard.goneTextViewOnEmptyTextInApplyInfo = true
        // bottomButton is nullable, so a card layout without it is skipped. The icon tint is taken
        // from the theme's colorPrimary on every bind.
        dynamicCard.getBottomButton()?.apply {
            setIconResource(DrawableIds.uikit_ic_chevron_arrow_next_24)
            setIconTint(
                ColorStateList.valueOf(
                    context.getColorFromAttribute(
                        AttrResources.colorPrimary,
                    )
                )
            )
        }
        // bannerImageView is nullable as well. A failed image load is reported through the click
        // listener with the card's item id and image. Inside onFailedLoad, `it` is the failure,
        // not the image view, and its message may be null.
        dynamicCard.getBannerImageView()?.let {
            it.glideLoad(
                card.image,
                cornerRadius = dynamicCard.context.getDimenFromAttribute(AttrResources.cornerRadiusSmall),
                onFailedLoad = {
                    onClickItem.onSmallDynamicCardImageLoadFailed(card.itemId, card.image, it?.localizedMessage.orEmpty())
                },
            )
        }
        // These calls run after the gone-on-empty flag has been set, so it is already in effect
        // for them.
        dynamicCard.applyTitle(card.title)
        dynamicCard.applySubtitle(card.subtitle)
        dynamicCard.applyRate(card.rates)
        // All five rich-text fields share the same placeholder and icon size. Each result is
        // handed to the matching applyTextInfo setter.
        RichDataRenderer.applyRichData(dynamicCard.context, options.placeholder, options.iconSize, card.textInfo1, dynamicCard::applyTextInfo1)
        RichDataRenderer.applyRichData(dynamicCard.context, options.placeholder, options.iconSize, card.textInfo2, dynamicCard::applyTextInfo2)
        RichDataRenderer.applyRichData(dynamicCard.context, options.placeholder, options.iconSize, card.textInfo3, dynamicCard::applyTextInfo3)
        RichDataRenderer.applyRichData(dynamicCard.context, options.placeholder, options.iconSize, card.textInfo4, dynamicCard::applyTextInfo4)
        RichDataRenderer.applyRichData(dynamicCard.context, options.placeholder, options.iconSize, card.textInfo5, dynamicCard::applyTextInfo5)
        // Handles click events on a cardview item.
        dynamicCard.setOnClickListener {
            // Setting the listener again on each bind replaces the previous one, so a recycled
            // holder reports the current card.
            onClickItem.onHomeServiceClicked(card)
        }

        // Specifies the maximum number of lines for the title text based on some conditions.
        dynamicCard.setTitleMaxLine(
            if (
                card.title.isNullOrEmpty() ||
                card.textInfo5?.text == null ||
                card.rates == null ||
                card.subtitle == null ||
                card.textInfo1?.text == null
            ) 2 else 1
        )
        // The title line limit set above is 2 when the title is empty or any of textInfo5 text,
        // rates, subtitle or textInfo1 text is null; otherwise it is 1.
        return dynamicCard
    }

    /**
     * 0 is the view type that identifies this holder.
     */
    public companion object {
        /** The default view type for this ViewHolder. */
        public const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
