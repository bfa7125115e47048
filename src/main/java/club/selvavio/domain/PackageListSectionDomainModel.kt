/*
 * Home section listing packages of one type; the list may be null.
 */
package club.selvavio.domain

import sections.HomeSectionDomainModel

data class PackageListSectionDomainModel(
    val items: List<PackageSectionDomainModel>?,
    val packageType: String,
) : HomeSectionDomainModel()
