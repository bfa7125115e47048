package recurring2

import cab.tallano.map.recurring.api.data.RecurringModel
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.runBlocking
import recurring.data.RecurringProtoPreferenceRepositoryImp

/**
 * The recurring places' store is one for the process, as on a device, so it outlives a test and the next
 * test's favourites' manager would load this one's places: once the app's last save has landed, it is emptied.
 */
fun BaseApplication.emptyTheStoredPlaces() {
    val favorites = (getRecurringComponent() as RecurringComponentImpl).favoritesDataManager
    val store = RecurringProtoPreferenceRepositoryImp(RecurringDaggerModule.provideRecurringProtoDataStore(this))
    repeat(100) { if (runBlocking { store.getRecurringModel() } != favorites.recurringModel) Thread.sleep(50) }
    runBlocking { store.updateRecurringModel(RecurringModel.empty()) }
}
