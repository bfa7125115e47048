/*
 * Mirrors the passkey badge flow into the interactor's badge count and refreshes the side menu
 * badge on each emitted value, suspending in observe while the flow runs.
 */
package app.mainheader

import kotlinx.coroutines.flow.FlowCollector

class PasskeyBadgeObserver(
    private val interactor: MainHeaderInteractor,
) {
    suspend fun observe() {
        interactor.passkeyBadgeUseCase
            .observePasskeyBadge()
            .collect(PasskeyBadgeCollector(interactor))
    }

    class PasskeyBadgeCollector(
        private val interactor: MainHeaderInteractor,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // True maps to a count of one and false to zero; the count is written before the
            // refresh call runs.
            interactor.passkeyBadgeCount = if (value) 1 else 0
            interactor.updateSideMenuBadge()
        }
    }
}
