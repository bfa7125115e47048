/*
 * Builds the support units' dependencies by hand from the services passed to the constructor and
 * writes them into each unit's fields. One lazily built ticket repository and one illustration API
 * are shared by every unit this instance injects. Most overloads assign the fields directly; two
 * go through members injectors that are given lambdas returning the shared objects. Each overload
 * sets only the fields its unit is given, so adding a field to a unit means adding its assignment
 * here.
 */
package support.di

import analytics.AnalyticsReporter
import app.di.factory.SupportDataManagerImpl
import app.di.factory.SupportRepositoryImpl
import app.di.factory.TicketApiService
import app.network2.ServiceInstances
import app.network2.TallanoDataLayer
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.SupportEventSource
import app.support.tickets.TicketRepository
import cab.tallano.cab.units.ticket.TicketInteractor
import app.transactions.TransactionsDataLayer
import config.RemoteConfig
import illustration.IllustrationApi
import illustration.RemoteSourceIllustrationApi
import javax.inject.Provider
import support.SupportComponent
import app.support.SupportMainInteractor
import app.superapp.actions.SupportSubcategoryDetailInteractor
import app.support.history.SupportHistoryInteractor
import app.support.ridehistory.MembersInjectorImpl as RideHistoryInteractorMembersInjector
import app.support.ridehistory.RideHistoryInteractor
import coachmark.CoachMarkManager
import locale.LocaleManager
import support.help.SupportHelpInteractor
import support.help.SupportHelpPresenter
import support.ticketdetail.TicketDetailInteractor
import support.ticketdetail.TicketDetailPresenter
import support.ui.ActiveTicketsInteractor
import support.ui.SupportMembersInjector
import supportsearch.SupportSearchInteractor
import supporttransactionlist.SupportTransactionListInteractor
import valratro.ValraTroTicketInteractor

/**
 * The support units' graph on the app's services: one ticket repository (the support data manager
 * on the ticket, ride and wallet data layers) for the process, so that the unseen count and the
 * categories it keeps are the same on every support screen. The ride's state manager is asked for
 * when the repository is first needed.
 */
class SupportComponentImpl(
    private val networkModules: ServiceInstances,
    private val configDataManager: RemoteConfig,
    private val rideStatusManager: RideStateMachine,
    private val rideInfoManager: Provider<RideStateManager>,
    private val supportEventSource: SupportEventSource,
    private val analytics: AnalyticsReporter,
    private val coachMarkManager: CoachMarkManager,
) : SupportComponent {

    /**
     * Created with the component, so every unit injected here gets this same instance.
     */
    private val illustrationApi: IllustrationApi = RemoteSourceIllustrationApi()

    /**
     * Kotlin's default lazy is synchronized, so the repository and its three data layers are built
     * at most once, on the first inject that reads this property.
     */
    val ticketRepository: TicketRepository by lazy {
        // All three data layers are built on the same networkModules. The repository wraps them
        // together with the config, the ride state machine and the support event source.
        SupportDataManagerImpl(
            SupportRepositoryImpl(TicketApiService(networkModules), TallanoDataLayer(networkModules), TransactionsDataLayer(networkModules)),
            configDataManager, rideStatusManager, rideInfoManager.get(), supportEventSource
        )
    }

    /**
     * Assigning the repository here builds it, if no earlier inject has done so.
     */
    override fun inject(activeTicketsInteractor: ActiveTicketsInteractor) {
        // The shared objects are passed as lambdas, not values, so ticketRepository is read only
        // when the injector calls its lambda.
        SupportMembersInjector.create({ ticketRepository }, { analytics }, { illustrationApi }).injectMembers(activeTicketsInteractor)
    }

    override fun inject(valraTroTicketInteractor: ValraTroTicketInteractor) {
        valraTroTicketInteractor.analytics = analytics
        valraTroTicketInteractor.illustrationApi = illustrationApi
        // Assigning dataManager reads ticketRepository, which builds the repository here if no
        // earlier inject has done so.
        valraTroTicketInteractor.dataManager = ticketRepository
    }

    override fun inject(supportMainInteractor: SupportMainInteractor) {
        // Only the main interactor and the ticket detail presenter get the coach mark manager.
        supportMainInteractor.analytics = analytics
        supportMainInteractor.coachMarkManager = coachMarkManager
        supportMainInteractor.dataManager = ticketRepository
    }

    override fun inject(supportHistoryInteractor: SupportHistoryInteractor) {
        supportHistoryInteractor.analytics = analytics
        supportHistoryInteractor.dataManager = ticketRepository
        supportHistoryInteractor.illustrationApi = illustrationApi
        // LocaleManager comes from its singleton at inject time, not from the constructor.
        supportHistoryInteractor.localeManager = LocaleManager.getInstance()
    }

    override fun inject(supportHelpInteractor: SupportHelpInteractor) {
        supportHelpInteractor.analytics = analytics
        supportHelpInteractor.dataManager = ticketRepository
        supportHelpInteractor.illustrationApi = illustrationApi
    }

    /**
     * The help tab's presenter has nothing to be injected with.
     */
    override fun inject(supportHelpPresenter: SupportHelpPresenter) = Unit

    override fun inject(supportSubcategoryDetailInteractor: SupportSubcategoryDetailInteractor) {
        supportSubcategoryDetailInteractor.dataManager = ticketRepository
        // As with the history interactor, the locale manager is the singleton's instance.
        supportSubcategoryDetailInteractor.localeManager = LocaleManager.getInstance()
        supportSubcategoryDetailInteractor.analytics = analytics
    }

    override fun inject(rideHistoryInteractor: RideHistoryInteractor) {
        // The alias names the ride history package's MembersInjectorImpl. It follows the same
        // lambda pattern as ActiveTicketsInteractor.
        RideHistoryInteractorMembersInjector.create({ ticketRepository }, { analytics }, { illustrationApi })
            .injectMembers(rideHistoryInteractor)
    }

    /**
     * The ticket detail interactor gets no illustration API.
     */
    override fun inject(ticketDetailInteractor: TicketDetailInteractor) {
        ticketDetailInteractor.dataManager = ticketRepository
        ticketDetailInteractor.analytics = analytics
    }

    override fun inject(ticketInteractor: TicketInteractor) {
        // TicketInteractor receives only the repository, under the field name ticketRepository.
        ticketInteractor.ticketRepository = ticketRepository
    }

    override fun inject(ticketDetailPresenter: TicketDetailPresenter) {
        // This call does not read ticketRepository, so it never builds the repository.
        ticketDetailPresenter.coachMarkManager = coachMarkManager
    }

    override fun inject(supportTransactionListInteractor: SupportTransactionListInteractor) {
        // The transaction list gets the repository and illustrations, but no analytics.
        supportTransactionListInteractor.dataManager = ticketRepository
        supportTransactionListInteractor.illustrationApi = illustrationApi
    }

    /**
     * The search gets the same pair as the transaction list, and no analytics either.
     */
    override fun inject(supportSearchInteractor: SupportSearchInteractor) {
        supportSearchInteractor.dataManager = ticketRepository
        supportSearchInteractor.illustrationApi = illustrationApi
    }
}
