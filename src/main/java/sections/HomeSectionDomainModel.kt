package sections

/** A section of a pro page's content, by its type's key. */
open class HomeSectionDomainModel(
    var id: Long = 0,
    var type: String? = null,
)
