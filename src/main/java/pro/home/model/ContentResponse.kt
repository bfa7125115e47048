package pro.home.model

import sections.HomeSectionDomainModel

/** A pro page's content: its sections in the order the server gives them. */
data class ContentResponse(
    val sections: List<HomeSectionDomainModel?>,
)
