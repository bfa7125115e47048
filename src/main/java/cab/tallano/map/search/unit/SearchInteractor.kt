package cab.tallano.map.search.unit

import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.arch.protocol.BaseRouter

/**
 * The older map search unit's interactor, as the map component injects it. The tree holds none of
 * its handlers; the build's map search runs through app/search and search2.SearchRepository.
 */
class SearchInteractor : BaseInteractor<BaseRouter<SearchInteractor>, SearchPresenter>()
