package app.session.model

import content.ContentModel

/**
 * Represents a service section entity that includes its base section response and a list of items.
 *
 * @property baseProperties The base section properties.
 * @property services A list of items associated with this service section.
 */
data class ServiceSectionEntity(override var baseProperties: HomeBaseSection, val services: List<HomeItem?>?) :
    BasePropertiesHolder,
    ContentModel
