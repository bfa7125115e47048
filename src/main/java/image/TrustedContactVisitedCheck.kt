/*
 * Reads the trusted-contact visited flag from the data manager and pushes it to the presenter.
 */
package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor

suspend fun TalviViaInteractor.handleIsTrustedContactVisited() {
    // When presenter is null the flag is never read, because the safe call skips evaluating its
    // argument.
    presenter?.trustedContactVisited(safetyDataManager.isTalviViaTrustedContactVisited())
}
