package cab.snapp.cheetah_module.model

/**
 * A simple plate number data model.
 */
data class PlateNumber(
    var partA: String? = null,
    val character: String? = null,
    val partB: String? = null,
    val iranId: String? = null,
    val type: Int = 0,
    val isMotorcycle: Boolean = false
)
