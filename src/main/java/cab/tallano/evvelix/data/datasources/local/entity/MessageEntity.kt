/*
 * Describes one stored message row: chat and optional remote identifiers, content with a type
 * string, a state, and millisecond timestamps whose create and update values default to
 * construction time.
 */
package cab.tallano.evvelix.data.datasources.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import entity.MessageState

@Entity
data class MessageEntity(
    @PrimaryKey val id: Long? = null,
    val chatId: String,
    val remoteId: String? = null,
    val content: String,
    val type: String,
    val state: MessageState,
    val createDate: Long = System.currentTimeMillis(),
    val updateDate: Long = System.currentTimeMillis(),
    val sentDate: Long? = null,
    val meta: String? = null,
)
