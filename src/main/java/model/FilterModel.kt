package model

/**
 * Domain data model of a filter
 */
data class FilterModel(
    val id: Long,
    val text: String,
    val icon: String,
    val special: Boolean
) {
    override fun toString(): String {
        // The label differs from the class name, so logs show FilterDomainModel.
        return "FilterDomainModel(id=$id, text=$text, icon=$icon, special=$special)"
    }
}
