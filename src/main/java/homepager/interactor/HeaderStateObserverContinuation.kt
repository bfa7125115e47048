package homepager.interactor

/**
 * Collects the header state and forwards each value to [HeaderStateCollector].
 */
internal suspend fun setupHeaderStateObserver(interactor: HomePagerInteractor) {
    // Suspends for as long as headerState keeps emitting.
    interactor.headerState.collect(HeaderStateCollector(interactor))
}
