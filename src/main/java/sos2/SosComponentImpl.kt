package sos2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ride2.RideInfoManager
import cab.tallano.passenger.BaseApplication
import illustration.RemoteSourceIllustrationApi
import ralvavia.TalviViaRalvaViaInteractor
import sos.SosPreferences

/**
 * The SOS component as the application builds it: the app's one SOS data manager (the ride header's and the
 * safety screens'), its profile, analytics and illustrations.
 */
class SosComponentImpl(private val application: BaseApplication) : SosComponent {

    /** The SOS settings' store (can the passenger talk, their text to the agent), migrated from the older preferences. */
    val sosDataStore: DataStore<Preferences> by lazy {
        SosDataStoreModule.provideSosDataStore(application, SosPreferences(application))
    }

    /** The silent SOS: the ride's SOS on the safety service, and the passenger's number for its request. */
    override fun inject(talviViaRalvaViaInteractor: TalviViaRalvaViaInteractor) {
        talviViaRalvaViaInteractor.analytics = (application.rideInfoManager() as RideInfoManager).analytics
        talviViaRalvaViaInteractor.illustrationApi = RemoteSourceIllustrationApi()
        talviViaRalvaViaInteractor.profileDataManager = application.profileDataManager()
        talviViaRalvaViaInteractor.sosDataManager = application.sosDataManager()
    }
}
