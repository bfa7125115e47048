package homepager.interactor

/**
 * Collects the popup manager's next popup flow and handles each value with [NextPopupCollector].
 */
internal suspend fun setupNextPopupFlow(interactor: HomePagerInteractor) {
    // Suspends while the popup flow emits; values are handled one at a time.
    interactor.popupManager.nextPopupFlow.collect(NextPopupCollector(interactor))
}
