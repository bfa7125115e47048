/*
 * Inflates one card layout into its parent and looks up the card's views by id once, at
 * construction, so each field stays fixed for the holder's life. Subclasses choose only the layout
 * resource. setIsEnabled then switches the texts and button through their enabled flag, and the
 * images through the enable and disable extensions.
 */
package superapp.card.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.view.ext.disable
import app.view.ext.enable
import cab.tallano.snappuikit.IxbeFen
import superapp.R

/**
 * One size of [superapp.card.DynamicCardView]: its layout inflated into the card, and the views the
 * card fills. A view that a size doesn't show is null.
 */
abstract class DynamicCardViewHolder(parent: ViewGroup, @LayoutRes layout: Int) {
    /**
     * Because attachToRoot is true, inflate adds the layout to the parent and returns the parent
     * itself, so root is the parent. The lookups below therefore search the parent's whole tree.
     */
    private val root: View = LayoutInflater.from(parent.context).inflate(layout, parent, true)

    val bannerImageView: AppCompatImageView? = root.findViewById(R.id.iv_dynamic_card_image)
    val iconImageView: AppCompatImageView? = root.findViewById(R.id.iv_dynamic_card_icon)
    val titleTextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_title)
    val subtitleTextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_subtitle)
    val rateTextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_rates)
    val info1TextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_info1)
    val info2TextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_info2)
    val info3TextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_info3)
    val info4TextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_info4)
    val info5TextView: AppCompatTextView? = root.findViewById(R.id.tv_dynamic_card_info5)
    val bottomButton: IxbeFen? = root.findViewById(R.id.btn_dynamic_card_bottom)

    /** A disabled card greys its images and disables its texts and its button. */
    fun setIsEnabled(isEnabled: Boolean) {
        // Setting the enabled flag on the root does not pass it down to child views, which is why
        // each view is set explicitly below.
        root.isEnabled = isEnabled
        // listOf keeps the nulls, and the safe call skips the views that this size's layout lacks.
        listOf<View?>(titleTextView, subtitleTextView, rateTextView, info1TextView, info2TextView, info3TextView,
            info4TextView, info5TextView, bottomButton).forEach { it?.isEnabled = isEnabled }
        // listOfNotNull drops the missing images before the extensions run, so enable and disable
        // are never called on null.
        listOfNotNull(bannerImageView, iconImageView).forEach { if (isEnabled) it.enable() else it.disable() }
    }
}
