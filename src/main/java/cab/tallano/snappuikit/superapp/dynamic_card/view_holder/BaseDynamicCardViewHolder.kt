package cab.tallano.snappuikit.superapp.dynamic_card.view_holder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cab.tallano.snappuikit.utils.ThemeUtils

/**
 * One size of the dynamic card: its layout inflated into the card, and the views the card fills. A view
 * that a size doesn't show is null.
 */
abstract class BaseDynamicCardViewHolder(protected val root: ViewGroup) {
    open val bannerImageView: AppCompatImageView? = null
    open val iconImageView: AppCompatImageView? = null
    open val titleTextView: AppCompatTextView? = null
    open val subtitleTextView: AppCompatTextView? = null
    open val rateTextView: AppCompatTextView? = null
    open val topStartInfoTextView: AppCompatTextView? = null
    open val topMiddleInfoTextView: AppCompatTextView? = null
    open val topEndInfoTextView: AppCompatTextView? = null
    open val bottomStartInfoTextView: AppCompatTextView? = null
    open val bottomEndInfoTextView: AppCompatTextView? = null

    /** A disabled card greys its images and disables its texts (their colours' disabled state). */
    fun setIsEnabled(isEnabled: Boolean) {
        root.isEnabled = isEnabled
        listOf<View?>(titleTextView, subtitleTextView, rateTextView, topStartInfoTextView, topMiddleInfoTextView,
            topEndInfoTextView, bottomStartInfoTextView, bottomEndInfoTextView).forEach { it?.isEnabled = isEnabled }
        listOfNotNull(bannerImageView, iconImageView).forEach {
            if (isEnabled) ThemeUtils.enable(it) else ThemeUtils.disable(it)
        }
    }
}
