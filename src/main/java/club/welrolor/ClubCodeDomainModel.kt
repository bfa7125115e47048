package club.welrolor

data class ClubCodeDomainModel(
    var type: String,
    var cardType: Int,
    var payload: ClubPayload? = null
) {
    /**
     * The no-arg form gives an empty type, card type 0 and a null payload.
     */
    constructor() : this("", 0)
}
