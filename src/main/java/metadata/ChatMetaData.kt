package metadata

/**
 * The ride's driver as the chat's header shows them: name, car, photo, plate and whether they are deaf.
 */
data class ChatMetaData(
    val driverName: String?,
    val driverCarName: String?,
    val driverAvatar: String?,
    val driverCarPlateNumber: Plate,
    val driverIsDeaf: Boolean,
) {
    data class Plate(
        val partA: String?,
        val character: String?,
        val partB: String?,
        val iranId: String?,
        val type: Int?,
        val isMotorcycle: Boolean,
    )
}
