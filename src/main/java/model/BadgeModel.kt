package model

/**
 * Domain data model of a badge
 */
data class BadgeModel(val type: Int, val text: String) {
    override fun toString(): String {
        // The label differs from the class name, so logs show BadgeDomainModel.
        return "BadgeDomainModel(type=$type, text=$text)"
    }
}
