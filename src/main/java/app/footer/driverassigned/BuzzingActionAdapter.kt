/*
 * Exposes the interactor's buzzing click as a no-argument callback.
 */
package app.footer.driverassigned

internal class BuzzingActionAdapter(private val interactor: DriverAssignedFooterInteractor) : () -> Unit {
    override fun invoke() {
        interactor.onBuzzingActionClicked()
    }
}
