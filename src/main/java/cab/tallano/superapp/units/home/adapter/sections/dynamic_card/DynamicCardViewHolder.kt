/*
 * Fills a DynamicCard view from a DynamicService. It sets rounded banner and icon images, the
 * title, subtitle and rate, and four corner info slots, each with an optional remote icon that
 * Glide loads into a CustomTarget. Each slot keeps its own target field, so the next bind on a
 * recycled holder clears the earlier request before it starts a new one. The bottom-end slot falls
 * back to a bold, primary-coloured string resource when it has no text of its own. A click on the
 * card reports the bound service to onClickItem.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.getString
import cab.snapp.snappuikit.superapp.dynamic_card.DynamicCard
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.superapp.R
import cab.tallano.superapp.data.models.home.service.DynamicService
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.tallano.superapp.util.glide.loadRoundCorners
import cab.tallano.superapp.util.glide.loadTopRoundCorners
import cab.tallano.superapp.util.span.StyleSpanHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class DynamicCardViewHolder(
    private val dynamicCard: DynamicCard,
    private val onClickItem: HomeContentAdapter.OnClickItem,
) : RecyclerView.ViewHolder(dynamicCard) {
    /**
     * The theme dimension is used as both width and height of every corner icon.
     */
    private val iconSize = dynamicCard.context.getDimenFromAttribute(R.attr.iconSize2XSmall)
    /**
     * Shown while an icon loads, and handed back through onLoadCleared when a request is cleared.
     */
    private val transparentPlaceholder = ColorDrawable(Color.TRANSPARENT)
    /**
     * Makes Glide size each corner icon to an iconSize by iconSize square.
     */
    private val iconSizeOptions = RequestOptions().override(iconSize, iconSize)
    /**
     * Holds the pending icon request for this slot between binds, so the next bind can cancel it;
     * null means no request is pending.
     */
    private var topStartIconTarget: CustomTarget<Drawable>? = null
    private var topEndIconTarget: CustomTarget<Drawable>? = null
    private var bottomStartIconTarget: CustomTarget<Drawable>? = null
    private var bottomEndIconTarget: CustomTarget<Drawable>? = null

    /**
     * Returns the same card view after binding, so the caller can work with it directly.
     */
    fun bind(card: DynamicService): DynamicCard {
        dynamicCard.bannerImageView?.loadTopRoundCorners(
            card.image,
            dynamicCard.context.getDimenFromAttribute(R.attr.cornerRadiusSmall),
        )
        dynamicCard.iconImageView?.loadRoundCorners(
            card.icon,
            dynamicCard.context.getDimenFromAttribute(R.attr.cornerRadiusMedium),
        )
        // The title is set only when present, while subtitle and rate are always passed through,
        // null included.
        card.title?.let {
            dynamicCard.applyTitle(it)
        }
        dynamicCard.applySubtitle(card.subtitle)
        dynamicCard.applyRate(card.rates)

        // Plain let instead of ?.let, so this block runs even when the slot is null and then
        // resets its text and background to null.
        card.topStartText.let { topStartText ->
            @DrawableRes val topStartBackground =
                if (topStartText?.isGrouped == true) R.drawable.superapp_bg_dynamic_card_info_text else null
            // Clearing the old target first stops a load started for the previous card from
            // finishing and writing its icon onto this one.
            topStartIconTarget?.let { Glide.with(dynamicCard.context).clear(it) }
            topStartIconTarget = null
            // The text appears at once without an icon; the Glide callbacks below apply the same
            // text and background again with a drawable.
            dynamicCard.applyTopStartInfo(topStartText?.text, infoBackgroundRes = topStartBackground)
            topStartText?.icon?.let { icon ->
                topStartIconTarget = Glide.with(dynamicCard.context).load(icon)
                    .placeholder(transparentPlaceholder)
                    .apply(iconSizeOptions)
                    .into(object : CustomTarget<Drawable>() {
                        // Runs when the icon has loaded and is sized by iconSizeOptions.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            dynamicCard.applyTopStartInfo(topStartText.text, resource, topStartBackground)
                        }

                        // Runs when Glide clears the request, for example on the next bind, and
                        // puts back the text with the placeholder drawable.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            dynamicCard.applyTopStartInfo(topStartText.text, placeholder, topStartBackground)
                        }
                    })
            }
        }

        // Same clear, reset and load sequence as the top-start slot, for the top-end slot.
        card.topEndText.let { topEndText ->
            @DrawableRes val topEndBackground =
                if (topEndText?.isGrouped == true) R.drawable.superapp_bg_dynamic_card_info_text else null
            topEndIconTarget?.let { Glide.with(dynamicCard.context).clear(it) }
            topEndIconTarget = null
            dynamicCard.applyTopEndInfo(topEndText?.text, infoBackgroundRes = topEndBackground)
            topEndText?.icon?.let { icon ->
                topEndIconTarget = Glide.with(dynamicCard.context).load(icon)
                    .placeholder(transparentPlaceholder)
                    .apply(iconSizeOptions)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            dynamicCard.applyTopEndInfo(topEndText.text, resource, topEndBackground)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            dynamicCard.applyTopEndInfo(topEndText.text, placeholder, topEndBackground)
                        }
                    })
            }
        }

        // Same sequence again, for the bottom-start slot.
        card.bottomStartText.let { bottomStartText ->
            @DrawableRes val bottomStartBackground =
                if (bottomStartText?.isGrouped == true) R.drawable.superapp_bg_dynamic_card_info_text else null
            bottomStartIconTarget?.let { Glide.with(dynamicCard.context).clear(it) }
            bottomStartIconTarget = null
            dynamicCard.applyBottomStartInfo(bottomStartText?.text, infoBackgroundRes = bottomStartBackground)
            bottomStartText?.icon?.let { icon ->
                bottomStartIconTarget = Glide.with(dynamicCard.context).load(icon)
                    .placeholder(transparentPlaceholder)
                    .apply(iconSizeOptions)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            dynamicCard.applyBottomStartInfo(bottomStartText.text, resource, bottomStartBackground)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            dynamicCard.applyBottomStartInfo(bottomStartText.text, placeholder, bottomStartBackground)
                        }
                    })
            }
        }
        // Fallback label for the bottom-end slot, used when that slot has no text.
        val viewText = dynamicCard.getString(R.string.super_app_dynamic_card_view)
        val underLineViewText = SpannableString(viewText)
        val length = underLineViewText.toString().length
        // Both spans cover the whole string, from index 0 to its length; exclusive bounds stop
        // text inserted at either edge from picking up the style.
        underLineViewText.setSpan(StyleSpanHelper.getSpan(dynamicCard.context, Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        underLineViewText.setSpan(
            ForegroundColorSpan(dynamicCard.context.getColorFromAttribute(R.attr.colorPrimary)),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Same sequence as the other slots, except that a null slot or a slot with null text shows
        // the styled fallback label instead of nothing.
        card.bottomEndText.let { bottomEndText ->
            @DrawableRes val bottomEndBackground =
                if (bottomEndText?.isGrouped == true) R.drawable.superapp_bg_dynamic_card_info_text else null
            bottomEndIconTarget?.let { Glide.with(dynamicCard.context).clear(it) }
            bottomEndIconTarget = null
            dynamicCard.applyBottomEndInfo(
                bottomEndText?.text ?: underLineViewText,
                infoBackgroundRes = bottomEndBackground,
            )

            // The icon callbacks repeat the fallback, so a loaded or cleared icon never replaces
            // the label with null.
            bottomEndText?.icon?.let { icon ->
                bottomEndIconTarget = Glide.with(dynamicCard.context).load(icon)
                    .placeholder(transparentPlaceholder)
                    .apply(iconSizeOptions)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            dynamicCard.applyBottomEndInfo(
                                bottomEndText.text ?: underLineViewText,
                                resource,
                                bottomEndBackground,
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            dynamicCard.applyBottomEndInfo(
                                bottomEndText.text ?: underLineViewText,
                                placeholder,
                                bottomEndBackground,
                            )
                        }
                    })
            }
        }
        // Assigned on every bind, replacing the previous listener, so a click always reports the
        // card bound last.
        dynamicCard.setOnClickListener { onClickItem.onClickDynamicCardItem(card) }
        return dynamicCard
    }
}
