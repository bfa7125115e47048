/*
 * Defines the Room database that stores message rows, with a companion that passes OneArgLazy a
 * lambda building it from a Context.
 */
package cab.tallano.evvelix.data.datasources.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity

import app.error.MessageDao

import app.util.OneArgLazy

@Database(
    entities = [MessageEntity::class],
    version = 3,
)
abstract class EvveLixDataBase : RoomDatabase() {
    abstract fun messageDao(): MessageDao

    companion object : OneArgLazy<EvveLixDataBase, Context>({
        val database =
            Room.databaseBuilder(
                it.applicationContext,
                EvveLixDataBase::class.java,
                "evvelix.db",
            ).fallbackToDestructiveMigration().build()
        database
    })
}
