package cab.tallano.superapp.pro.impl.common.presentation.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.items.BenefitItem
import app.home.items.CtaItem
import app.model.PriceItem
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell

/**
 * What the pro package components (`FlatPackageComponent`, `MultiPackageCardComponent`) share:
 * their benefit rows and their price with its subscribe button.
 */
internal interface PackageSetupContract {

    /** One row a benefit (its title and description) in [container], in order. */
    fun setupBenefitItems(container: ViewGroup, view: View, benefitItems: List<BenefitItem>) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        benefitItems.forEach { benefit ->
            val row = inflater.inflate(R.layout.tallano_pro_benefit_item, container, false) as IconCell
            row.setTitleText(benefit.title)
            row.setCaptionText(benefit.description)
            container.addView(row)
        }
    }

    /**
     * The package's price in [container]: its duration, sale and total price, discount, and the
     * call to action, loading while [ctaItem] is.
     */
    fun setupPrice(container: ViewGroup, view: View, price: PriceItem, ctaItem: CtaItem, duration: String, onClick: (() -> Unit)?) {
        container.removeAllViews()
        val priceView = PriceComponent(view.context).apply {
            setDescription(duration)
            setSalePrice(price.price)
            setTotalPrice(price.totalPrice)
            setDiscount(price.discount)
            setCtaState(ctaItem.text, ctaItem.loading)
            onClick?.let { setOnClickCtaListener(it) }
        }
        container.addView(priceView)
    }
}
