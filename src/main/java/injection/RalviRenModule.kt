/*
 * Declares a Dagger module whose abstract @Binds methods have no bodies. Wherever a method's
 * return type is requested, Dagger hands out the implementation given as its parameter.
 */
package injection

import app.ride.options.RalviRenAnalytics
import app.ride.options.MineTiaMetrics
import app.ralviren.MineTiaService
import app.ralviren.RalviRenRepositoryImpl as MineTiaServiceImpl
import app.minetia.MineTiaService as RalviRenRepository
import app.minetia.RalviRenRepositoryImpl
import app.minetia.MineTiaStore
import app.minetia.MineTiaStore2
import dagger.Binds
import dagger.Module

/**
 * Binds each ride option interface to one implementation. For example, a request for
 * MineTiaStore is served by MineTiaStore2.
 */
@Module
abstract class RalviRenModule {

    @Module
    companion object {}

    @Binds
    abstract fun bindRalviRenDataRepository(dataRepository: MineTiaStore2): MineTiaStore

    /**
     * Import aliases matter here: MineTiaServiceImpl is app.ralviren.RalviRenRepositoryImpl, and
     * in the next binding RalviRenRepository is app.minetia.MineTiaService.
     */
    @Binds
    abstract fun bindRalviRenDataSource(dataSource: MineTiaServiceImpl): MineTiaService

    @Binds
    abstract fun bindRalviRenRepository(repository: RalviRenRepositoryImpl): RalviRenRepository

    @Binds
    abstract fun bindRalviRenEventReporter(eventReporter: RalviRenAnalytics): MineTiaMetrics
}
