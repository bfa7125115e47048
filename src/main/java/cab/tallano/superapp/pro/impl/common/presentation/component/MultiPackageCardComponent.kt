/*
 * A card view for one package among several that fills in a title, a benefit list and a price
 * block with a call-to-action. It hands the benefit rows and the price block to setupBenefitItems
 * and setupPrice from PackageSetupContract. After inflation it sets its own width and applies a
 * rounded, elevated surface background built from theme values.
 */
package cab.tallano.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout
import databinding.MultiPackageCardBinding
import app.ui.extensions.getDimensionPixelSize
import app.home.items.BenefitItem
import app.home.items.CtaItem
import app.model.PriceItem
import app.res.drawable.DimenRes
import app.res.ThemeAttr
import cab.tallano.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

internal class MultiPackageCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardConstraintLayout(context, attrs, defStyleAttr), PackageSetupContract {

    private val binding = MultiPackageCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Width and background are set here, and this method runs when the card itself is inflated
     * from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The width is the screen width minus a fixed end offset, so a 1080 px screen with a 120
        // px offset gives a 960 px card.
        layoutParams.width =
            binding.root.context.resources.displayMetrics.widthPixels - context.getDimensionPixelSize(DimenRes.pro_multi_package_end_offset_card)

        applyCardBackground(
            context.getDimenFromAttribute(ThemeAttr.cornerRadiusLarge).toFloat(),
            context.getColorFromAttribute(ThemeAttr.colorSurface),
            context.getDimenFromAttribute(ThemeAttr.elevationSmall).toFloat()
        )
    }

    fun setBenefitItems(benefitItems: List<BenefitItem>) {
        setupBenefitItems(binding.benefitContainer, this, benefitItems)
    }

    /**
     * onClick is optional and goes to setupPrice together with the price, the CTA item and the
     * duration.
     */
    fun setPrice(price: PriceItem, ctaItem: CtaItem, duration: String, onClick: (() -> Unit)? = null) {
        setupPrice(binding.priceContainer, this, price, ctaItem, duration, onClick)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
