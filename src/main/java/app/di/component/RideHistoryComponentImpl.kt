/*
 * Builds one ride-history repository when the component is made and hands the same instance to the
 * history, TalviTec and MimeTro interactors. Ride info is taken from the application on every
 * access and cast to RideInfoManager. The coordinate manager is assembled from that manager's
 * parts the first time TalviTec or MimeTro is injected, then shared. Presenters get only the
 * coach-mark manager, and the MimeTro presenter gets nothing.
 */
package app.di.component

import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import app.ridehistory.RideHistoryRemoteDataSourceImpl
import app.ridehistory.RideHistoryRepositoryImpl
import cab.tallano.passenger.BaseApplication
import locale.LocaleManager
import mimetro.MimeTroInteractor
import mimetro.MimeTroPresenter
import ride.history.RideHistoryInteractor
import ride.history.RideHistoryPresenter
import talvitec.TalviTecInteractor
import talvitec.TalviTecPresenter

/**
 * The ride history component as the application builds it: the ride history repository on the
 * passenger API, and the app's own ride state, config, coach marks and analytics.
 */
class RideHistoryComponentImpl(private val application: BaseApplication) : RideHistoryComponent {
    /**
     * Built eagerly with the component, so the three interactors that take it share one instance.
     */
    private val rideHistoryRepository = RideHistoryRepositoryImpl(RideHistoryRemoteDataSourceImpl(application.networkModules()))
    /**
     * A getter that casts on each access; another implementation from the application makes the
     * cast throw in whichever inject reads it.
     */
    private val rideInfoManager get() = application.rideInfoManager() as RideInfoManager
    /**
     * Built from the ride info's state and id, data holders, locations and state handler on first
     * use, then kept, so TalviTec and MimeTro share one coordinate manager.
     */
    private val rideCoordinateManager by lazy {
        rideInfoManager.run {
            RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler)
        }
    }

    override fun inject(rideHistoryInteractor: RideHistoryInteractor) {
        rideHistoryInteractor.rideHistoryRepository = rideHistoryRepository
        rideHistoryInteractor.analytics = rideInfoManager.analytics
        rideHistoryInteractor.coachMarkManager = application.coachMarkManager()
        rideHistoryInteractor.configDataManager = application.configDataManager()
    }

    override fun inject(rideHistoryPresenter: RideHistoryPresenter) {
        rideHistoryPresenter.coachMarkManager = application.coachMarkManager()
    }

    /**
     * TalviTec gets the ride info's mineTiaManager as its ralviRenManager, along with the shared
     * coordinate manager and repository.
     */
    override fun inject(talviTecInteractor: TalviTecInteractor) {
        talviTecInteractor.ralviRenManager = rideInfoManager.mineTiaManager
        talviTecInteractor.rideInfoManager = rideInfoManager
        talviTecInteractor.configDataManager = application.configDataManager()
        talviTecInteractor.rideCoordinateManager = rideCoordinateManager
        talviTecInteractor.rideStatusManager = application.rideStatusManager()
        talviTecInteractor.analytics = rideInfoManager.analytics
        talviTecInteractor.rideHistoryRepository = rideHistoryRepository
        talviTecInteractor.localeManager = LocaleManager.getInstance()
    }

    override fun inject(talviTecPresenter: TalviTecPresenter) {
        talviTecPresenter.coachMarkManager = application.coachMarkManager()
    }

    override fun inject(mimeTroInteractor: MimeTroInteractor) {
        mimeTroInteractor.analytics = rideInfoManager.analytics
        mimeTroInteractor.localeManager = LocaleManager.getInstance()
        mimeTroInteractor.rideCoordinateManager = rideCoordinateManager
        mimeTroInteractor.rideHistoryRepository = rideHistoryRepository
        mimeTroInteractor.rideInfoManager = rideInfoManager
        mimeTroInteractor.rideStatusManager = application.rideStatusManager()
    }

    override fun inject(mimeTroPresenter: MimeTroPresenter) {
        // nothing of the scheduled rides' presenter is injected
    }
}
