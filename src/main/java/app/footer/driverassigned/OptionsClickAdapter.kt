/*
 * Exposes the interactor's options click as a no-argument callback.
 */
package app.footer.driverassigned

internal class OptionsClickAdapter(private val interactor: DriverAssignedFooterInteractor) : () -> Unit {
    override fun invoke() {
        interactor.onOptionsClicked()
    }
}
