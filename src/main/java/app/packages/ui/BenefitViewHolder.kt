/*
 * Fills one benefit row from BenefitData with the title text, a title style chosen by type, and an
 * icon loaded from the item's URL.
 */
package app.packages.ui

import app.image.loadUrl
import app.res.ThemeAttr
import app.view.ext.getColorFromAttribute
import app.view.ext.getResourceFromAttribute
import androidx.recyclerview.widget.RecyclerView
import benefits.BenefitData
import databinding.ProfileBenefitsBinding

internal class BenefitViewHolder(
    private val binding: ProfileBenefitsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(benefitItem: BenefitData) {
        with(binding.root) {
            titleText = benefitItem.title

            // Type 0 gets the smaller subtitle appearance in the medium-emphasis color, and type 1
            // the larger one in the full color. Any other value sets no style, so a recycled row
            // keeps whatever style it had before.
            when (benefitItem.type) {
                TYPE_DEFAULT -> {
                    setTitleTextAppearance(
                        context.getResourceFromAttribute(
                            ThemeAttr.textAppearanceSubtitle2,
                        ),
                    )
                    titleTextColor = context.getColorFromAttribute(
                        ThemeAttr.colorOnSurfaceMedium,
                    )
                }

                TYPE_STANDOUT -> {
                    setTitleTextAppearance(
                        context.getResourceFromAttribute(
                            ThemeAttr.textAppearanceSubtitle1,
                        ),
                    )
                    titleTextColor = context.getColorFromAttribute(
                        ThemeAttr.colorOnSurface,
                    )
                }
            }

            // The loaded drawable reaches the row through the callback passed to loadUrl.
            loadUrl(
                context,
                benefitItem.icon,
            ) { setIconDrawable(it) }
        }
    }

    private companion object {

        private const val TYPE_DEFAULT = 0
        private const val TYPE_STANDOUT = 1
    }
}
