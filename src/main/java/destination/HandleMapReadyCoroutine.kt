package destination

/**
 * Runs once the second destination's map is first ready: from then on each address the map gives
 * for the point under the pin goes to the interactor (written from the map callback's call).
 */
suspend fun handleMapReadyCoroutine(interactor: SecondDestinationInteractor) {
    interactor.mapAddressManager.address.collect { interactor.processAddress(it) }
}
