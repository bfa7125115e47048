package overthemap

import cab.tallano.arch.protocol.BaseInteractor

/**
 * Interactor of the empty page over the map: the over-the-map graph's start, where the ride's
 * sheets and pages open from and go back to.
 */
class OverTheMapInteractor : BaseInteractor<OverTheMapEmptyRouter, OverTheMapEmptyPresenter>()
