/*
 * Wraps a MessageDTO, forwarding most fields and mapping its optional deep link once.
 */
package messagecenter.model

import cab.tallano.core.data.model.responses.MessageDTO

data class MessageModel(val dto: MessageDTO) {
    /**
     * This is a body property, so equals, hashCode and copy ignore it; it starts from the DTO's
     * value and can then change.
     */
    var isRead: Boolean = dto.isRead
    val description: String?
        get() = dto.description
    val id: String
        get() = dto.id
    val image: String?
        get() = dto.image
    val startedTime: Long
        get() = dto.startedTime
    val title: String
        get() = dto.title
    val deepLink: DeepLinkModel? = dto.deepLink?.let { DeepLinkModel(it) }

    override fun toString(): String = "Message(dto=$dto)"
}
