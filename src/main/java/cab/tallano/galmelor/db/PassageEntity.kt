/*
 * Room row holding one passage value, linked to its message through the message_id column.
 */
package cab.tallano.galmelor.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting or changing a message's id cascades to its passages; the deferred check lets a
 * transaction insert a passage before its message, enforcing the key only at commit.
 */
@Entity(
    tableName = PassageEntity.KEY_TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = MessageEntity::class,
        parentColumns = [MessageEntity.KEY_ID],
        childColumns = [PassageEntity.KEY_MESSAGE_ID],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
    deferred = true)]
)
internal data class PassageEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    val passageValue: String,
    @ColumnInfo(name = KEY_MESSAGE_ID, index = true) val messageId: String
) {
    companion object {

        internal const val KEY_TABLE_NAME = "passage"

        internal const val KEY_MESSAGE_ID = "message_id"
    }
}
