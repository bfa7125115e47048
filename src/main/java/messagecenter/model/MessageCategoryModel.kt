/*
 * Wraps a MessageCategoryDTO. The name and index are read from the DTO on each access, while the
 * messages are converted to MessageModel once, at construction.
 */
package messagecenter.model

import cab.tallano.core.data.model.responses.MessageCategoryDTO

class MessageCategoryModel(private val categoryDto: MessageCategoryDTO) {
    private val category: MessageCategoryDTO = categoryDto
    val categoryName: String
        get() = categoryDto.categoryName
    val index: Int
        get() = category.index
    val messages: List<MessageModel> = categoryDto.messages.map { MessageModel(it) }
}
