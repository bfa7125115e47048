/*
 * A package in a numbered tier group, carrying benefit data, a price and attributes.
 */
package io

import app.model.AttrItem
import app.model.PriceItem
import benefits.BenefitData

data class TieredPackageItem(
    val benefitItems: List<BenefitData>,
    val tierGroupId: Int,
    val price: PriceItem,
    val attr: AttrItem,
) : PackageItem()
