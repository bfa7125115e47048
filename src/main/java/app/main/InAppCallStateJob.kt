/*
 * Sends every in-call state to the presenter's call strip. It sets the status bar color from
 * whether the call is ongoing only while the over-the-map navigation is on its empty controller
 * destination.
 */
package app.main

import tallano.call.state.ongoing
import app.resources11.ViewIds
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects in-call state flow and updates the in-call strip and status bar color.
 */
class InAppCallStateJob(private val interactor: MainInteractor) {
    suspend fun execute() {
        // collectLatest cancels handling of an earlier call state when a newer one arrives.
        interactor.inAppCallManager.get().callInfo.collectLatest { callInfo ->
            interactor.controller?.overtheMapNavigationController?.currentDestination?.id.let {
                interactor.presenter?.updateInAppCallStrip(callInfo)
                if (it == ViewIds.overTheMapEmptyController) {
                    interactor.presenter?.toggleInCallStatusBarColor(callInfo.state.ongoing())
                }
            }
        }
    }
}
