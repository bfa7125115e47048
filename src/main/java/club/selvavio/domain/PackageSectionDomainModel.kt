/*
 * Open base for package sections, with mutable title and duration that subclasses inherit.
 */
package club.selvavio.domain

import sections.HomeSectionDomainModel

open class PackageSectionDomainModel(
    var title: String = "",
    var duration: String = "",
) : HomeSectionDomainModel()
