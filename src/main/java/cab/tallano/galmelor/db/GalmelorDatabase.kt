/*
 * Room database over the message and passage tables, opened from a named file through a single
 * builder helper.
 */
package cab.tallano.galmelor.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.message.MessageDao
import app.message.PassageDao

@Database(entities = [MessageEntity::class, PassageEntity::class], version = GalmelorDatabase.VERSION)
abstract class GalmelorDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    abstract fun passageDao(): PassageDao

    companion object {

        /**
         * Because destructive fallback is enabled below, raising this without a migration makes
         * Room drop and recreate the tables, losing their rows.
         */
        const val VERSION = 2

        fun buildDatabase(context: Context): GalmelorDatabase {

            return Room.databaseBuilder(context.applicationContext, GalmelorDatabase::class.java, "Galmelor.db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
