package cab.tallano.evvelix.domain.models.contents

import cab.tallano.evvelix.domain.models.enums.LocationActionType

sealed interface EvveLixMessageContent {
    /**
     * Holds the full JVM class name, such as EvveLixMessageContent$Text, so renaming or moving a
     * subtype changes this value.
     */
    val type: String
        get() = this.javaClass.name

    data class Text(
        val text: String,
        val smartReply: SmartReply? = null,
        val liveLocation: LiveLocation? = null,
    ) : EvveLixMessageContent

    data class LiveLocation(var actionType: LocationActionType, val lat: Float, val lng: Float) :
        EvveLixMessageContent

    data class SmartReply(val index: Int, val isUsed: Boolean, val msgId: Int) :
        EvveLixMessageContent

    data class Unknown(val message: String) : EvveLixMessageContent
}
