/*
 * Package section with a single flat price, its benefits and one call to action.
 */
package club.selvavio.domain

import sections.CtaModel
import pricing.PriceModel2
import benefits.BenefitItemModel

data class FlatPackageSectionDomainModel(
    val benefitItems: List<BenefitItemModel>,
    val cta: CtaModel,
    val price: PriceModel2,
) : PackageSectionDomainModel()
