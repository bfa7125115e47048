/*
 * Click callback for home services: kind 0 casts the item to ServiceItem and then closes the
 * services bottom sheet, and any other kind casts it to Service2. An item of the wrong type throws
 * ClassCastException.
 */
package home.interactor

import app.coachmark.Service2
import app.coachmark.ServiceItem
import cab.tallano.superapp.home.impl.presentation.HomeView

internal class HomeViewCallback(private val view: HomeView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                view.onHomeServiceClicked(item as ServiceItem)
                view.bottomSheetNavigator.closeServicesBottomSheet()
            }
            else -> view.onHomeServiceClicked(item as Service2)
        }
    }
}
