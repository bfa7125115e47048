package cab.tallano.map.search.unit

import cab.tallano.arch.protocol.BasePresenter

/** The older map search unit's presenter, as the map component injects it (see [SearchInteractor]). */
class SearchPresenter : BasePresenter<Any, SearchInteractor>()
