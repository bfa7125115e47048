/*
 * Room row for a message, keyed by a string id; the table and id column names are constants so
 * other entities can reference them in keys.
 */
package cab.tallano.galmelor.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MessageEntity.KEY_TABLE_NAME)
internal data class MessageEntity(
    @PrimaryKey @ColumnInfo(name = KEY_ID) val id: String,
    val typeId: String,
    val payload: String,
    val processState: Int,
    val expireTime: Long?,
    val publishTime: Long?,
    val importance: Int,
    val trackId: String?
) {
    companion object {

        internal const val KEY_TABLE_NAME = "message"

        internal const val KEY_ID = "id"
    }
}
