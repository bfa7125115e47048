/*
 * Declares the Room database for home content, exposing one content DAO and building its on-disk
 * file named SuperAppDataBase.db.
 */
package cab.snapp.superapp.app.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import superapp.homecontent.SuperappContentDao

abstract class SuperappDataBase : RoomDatabase() {
    companion object {
        /**
         * Uses the application context so no activity is held. If the stored schema version has no
         * migration, Room drops and recreates the tables, and stored rows are lost.
         */
        fun buildDatabase(context: Context): SuperappDataBase =
            Room.databaseBuilder(context.applicationContext, SuperappDataBase::class.java, "SuperAppDataBase.db")
                .fallbackToDestructiveMigration()
                .build()
    }

    abstract fun superappContentDao(): SuperappContentDao
}
