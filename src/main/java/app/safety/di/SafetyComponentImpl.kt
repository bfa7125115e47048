package app.safety.di

import androidx.datastore.core.DataStoreFactory
import app.di.data.DataStoreFileSupplier
import app.ride2.RideInfoManager
import app.screenshot.ScreenshotEventsFactory
import cab.tallano.passenger.BaseApplication
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor
import java.io.File
import profile.ProfileDataManager2
import safety.data.SafetyDataManagerImpl
import safety.data.SafetyPreferencesSerializer

/**
 * The safety component as the application builds it: one safety data manager on the passenger
 * API, the app's config and ride state, and the safety preferences' store.
 */
class SafetyComponentImpl(private val application: BaseApplication) : SafetyComponent {
    val safetyDataManager by lazy {
        val file = DataStoreFileSupplier(application, 7)
        SafetyDataManagerImpl(
            application.networkModules(),
            application.configDataManager(),
            application.rideStatusManager(),
            application.rideInfoManager() as RideInfoManager,
            DataStoreFactory.create(SafetyPreferencesSerializer(), produceFile = { file.invoke() as File }),
            ScreenshotEventsFactory.newInstance(),
        )
    }

    override fun inject(safetyAddEditTrustedContactInteractor: SafetyAddEditTrustedContactInteractor) {
        safetyAddEditTrustedContactInteractor.analytics = (application.rideInfoManager() as RideInfoManager).analytics
        safetyAddEditTrustedContactInteractor.safetyDataManager = safetyDataManager
        safetyAddEditTrustedContactInteractor.profileManager = application.profileDataManager() as ProfileDataManager2
    }
}
