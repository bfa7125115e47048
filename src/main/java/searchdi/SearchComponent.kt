package searchdi

import app.search2.AddFavoriteWorkerInjectable
import app.search2.RemoveHistoryWorkerInjectable
import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker
import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker
import citysearch.CitySearchInteractor
import citysearch.CitySearchPresenter

/**
 * The map search's component: the search screen's and the city search's interactors and presenters, and the
 * search history's workers.
 */
interface SearchComponent {
    fun inject(interactor: AddFavoriteWorkerInjectable)

    fun inject(presenter: RemoveHistoryWorkerInjectable)

    fun inject(worker: AddSearchHistoryToFavoritesWorker)

    fun inject(worker: RemoveFromSearchHistoryWorker)

    fun inject(interactor: CitySearchInteractor)

    fun inject(presenter: CitySearchPresenter)
}
