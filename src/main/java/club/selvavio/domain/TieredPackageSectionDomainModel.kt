/*
 * Package section for a tier group, carrying per-tier benefits, a price and an attribute model.
 */
package club.selvavio.domain

import pricing.AttributeModel
import pricing.PriceModel2
import benefits.TierBenefitItemModel

data class TieredPackageSectionDomainModel(
    val tierGroupId: Int,
    val benefitItems: List<TierBenefitItemModel>,
    val price: PriceModel2,
    val attr: AttributeModel,
) : PackageSectionDomainModel()
