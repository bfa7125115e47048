/*
 * A package with benefits, price and cta; data-class equality ignores the inherited id, title and
 * duration.
 */
package io

import app.home.items.BenefitItem
import app.home.items.CtaItem
import app.model.PriceItem

data class FlatPackageItem(
    val benefitItems: List<BenefitItem>,
    var cta: CtaItem,
    val price: PriceItem,
) : PackageItem()
