/*
 * Wires the profile data layer for Dagger. A single implementation type, ProfileRepositoryImpl, is
 * bound to four manager interfaces, so a request for any of them is served by that class. The
 * companion's static provider builds the ProfileService as a ProfileRemoteDataSource over the
 * shared ServiceInstances.
 */
package dalnolia

import dagger.Binds
import dagger.Module
import dagger.Provides
import app.network2.ServiceInstances
import profile.ProfileDataManager
import profile.ProfileDataManager2
import profile.ProfileDataManager3
import profile.RefreshProfileDataManager
import app.profile3.ProfileRemoteDataSource
import app.profile3.ProfileRepositoryImpl
import app.profile3.ProfileService

@Module
abstract class ProfileDataModule {

    @Binds
    abstract fun bindProfileDataManager(profileRepositoryImpl: ProfileRepositoryImpl): ProfileDataManager

    @Binds
    abstract fun bindSetProfileDataManager(profileRepositoryImpl: ProfileRepositoryImpl): ProfileDataManager2

    @Binds
    abstract fun bindEditProfileDataManager(profileRepositoryImpl: ProfileRepositoryImpl): ProfileDataManager3

    @Binds
    abstract fun bindRefreshProfileDataManager(profileRepositoryImpl: ProfileRepositoryImpl): RefreshProfileDataManager

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideProfileDataLayer(networkModules: ServiceInstances): ProfileService {
            // No scope annotation is present, so Dagger runs this method for every injection of
            // ProfileService.
            return ProfileRemoteDataSource(networkModules)
        }
    }
}
