/*
 * Dagger module that builds the SuperappDataBase from the Application and exposes its
 * SuperappContentDao, so injecting the DAO first requires the database.
 */
package superapp

import android.app.Application
import cab.snapp.superapp.app.db.SuperappDataBase
import dagger.Module
import dagger.Provides
import superapp.homecontent.SuperappContentDao

@Module
abstract class SuperappDatabaseModule {
    @Module
    companion object {

        @Provides
        @JvmStatic
        internal fun provideRoomDb(application: Application): SuperappDataBase {
            return SuperappDataBase.buildDatabase(application)
        }

        /**
         * Takes the database from the provider above.
         */
        @Provides
        @JvmStatic
        internal fun providesSuperAppContentDao(superappDataBase: SuperappDataBase): SuperappContentDao {
            return superappDataBase.superappContentDao()
        }
    }
}
