package overthemap

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.over_the_map_empty.OverTheMapEmptyView

/**
 * Presenter of the empty page over the map.
 */
class OverTheMapEmptyPresenter : BasePresenter<OverTheMapEmptyView, OverTheMapInteractor>()
